/*
 * Binds a menu layout with a flow of tags, eight images and a row of two buttons to the
 * FlowTagsBinding base, keeping the LinearLayout root itself. The ids are mapped into thirteen
 * slots, and the private constructor then reorders them for the base. No expressions are bound, so
 * a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public class FlowMenuBinding extends FlowTagsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers do not follow the image names: image six gets slot 2 and image one gets
        // slot 7.
        VIEWS_WITH_IDS.put(R.id.flowMenuTags, 1);
        VIEWS_WITH_IDS.put(R.id.flowMenuImageSix, 2);
        VIEWS_WITH_IDS.put(R.id.flowMenuImageFive, 3);
        VIEWS_WITH_IDS.put(R.id.flowMenuImageEight, 4);
        VIEWS_WITH_IDS.put(R.id.flowMenuImageSeven, 5);
        VIEWS_WITH_IDS.put(R.id.flowMenuImageTwo, 6);
        VIEWS_WITH_IDS.put(R.id.flowMenuImageOne, 7);
        VIEWS_WITH_IDS.put(R.id.flowMenuImageFour, 8);
        VIEWS_WITH_IDS.put(R.id.flowMenuImageThree, 9);
        VIEWS_WITH_IDS.put(R.id.flowMenuButtonRow, 10);
        VIEWS_WITH_IDS.put(R.id.flowMenuButtonOne, 11);
        VIEWS_WITH_IDS.put(R.id.flowMenuButtonTwo, 12);
    }

    public FlowMenuBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private FlowMenuBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The base gets the flow layout first, then the images in name order One through Eight
        // from slots 7, 6, 9, 8, 3, 2, 5, 4, then button one (11), the button row (10) and button
        // two (12). All eight images share a type, so swapping two slots here would compile and
        // bind the wrong image.
        super(bindingComponent, view, 0, (FlowLayout) array[1], (ImageView) array[7], (ImageView) array[6], (ImageView) array[9], (ImageView) array[8], (ImageView) array[3], (ImageView) array[2], (ImageView) array[5], (ImageView) array[4], (Button) array[11], (LinearLayout) array[10], (Button) array[12]);
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) array[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.root.setTag((Object) null);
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
            // Flag 1 marks a full pass for a binding with no observable fields.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
