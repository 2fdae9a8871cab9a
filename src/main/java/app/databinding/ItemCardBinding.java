/*
 * Binds a card layout with two images, four text views and an inner frame inside a frame at slot
 * 0, and passes all eight views to the parent class. The public constructor maps the view tree
 * into eight slots. The private constructor casts each slot, clears the slot-0 frame's tag, links
 * the binding to the root and schedules a first rebind. The dirty flag records only whether a
 * rebind is pending, since executeBindings writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemCardBinding extends ImageTextCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven ids fill slots 1 to 7 and slot 0 is the outer frame, so eight slots are requested
        // in the constructor below.
        sViewsWithIds.put(AppResources.Ids.cardImage, 1);
        sViewsWithIds.put(AppResources.Ids.cardPrimaryText, 2);
        sViewsWithIds.put(AppResources.Ids.cardFrame, 3);
        sViewsWithIds.put(AppResources.Ids.cardSecondaryImage, 4);
        sViewsWithIds.put(AppResources.Ids.cardDetailText, 5);
        sViewsWithIds.put(AppResources.Ids.cardNoteText, 6);
        sViewsWithIds.put(AppResources.Ids.cardLabelText, 7);
    }

    public ItemCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 7, the label
        // text, goes third, and slot 0, the outer frame, goes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[0]
        );
        // frame2 is slot 0, the root. Its tag is cleared before setRootTag attaches this
        // binding.
        this.frame2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
