/*
 * Binds an aspect-ratio image layout to the AspectImageBinding base, including the nested binding
 * of an included item-image layout. The view tree is mapped into six slots, with slot 0 as the
 * root FrameLayout, and the private constructor hands every slot to the base. No expressions are
 * bound, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.base.widget.AspectRatioImageView;

public class AspectImageBinding2 extends AspectImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.itemImageInclude, 1);
        VIEWS_WITH_IDS.put(R.id.overlayFrame, 2);
        VIEWS_WITH_IDS.put(R.id.contentContainer, 3);
        VIEWS_WITH_IDS.put(R.id.aspectImage, 4);
        VIEWS_WITH_IDS.put(R.id.aspectImageIcon, 5);
    }

    public AspectImageBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private AspectImageBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Slot 1 holds the included view, which is wrapped with ItemImageBinding3.bind only when
        // present, so the base gets null when the layout lacks it. Slot 0, the root, is passed on
        // to the base instead of being kept here.
        super(bindingComponent, view, 0, (AspectRatioImageView) array[4], (ImageView) array[5], (FrameLayout) array[3], (array[1] != null) ? ItemImageBinding3.bind((View) array[1]) : null, (FrameLayout) array[2], (FrameLayout) array[0]);
        this.dirtyFlags = -1L;
        // The tag on footerFrame is cleared before setRootTag, which stores this binding as the
        // root view's tag.
        this.footerFrame.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the whole-rebind flag for a binding with no observable fields; executeBindings
            // resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
