/*
 * Builds the data binding for a RelativeLayout panel with a header, a content frame, an image,
 * icons, action and info layouts, a title, a subtitle and a footer, all found by ID. mapBindings
 * fills eleven slots, and the private constructor passes each one to DetailPanelBinding in that
 * class's parameter order. There are no includes or expressions, so rebinding only clears one
 * dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileSectionBinding extends DetailPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten IDs fill slots 1 to 10 in this order; the root RelativeLayout is slot 0, for eleven
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_header, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
        sViewsWithIds.put(R.id.detail_image, 3);
        sViewsWithIds.put(R.id.detail_icon, 4);
        sViewsWithIds.put(R.id.detail_action_layout, 5);
        sViewsWithIds.put(R.id.detail_action_icon, 6);
        sViewsWithIds.put(R.id.detail_info_layout, 7);
        sViewsWithIds.put(R.id.detail_title, 8);
        sViewsWithIds.put(R.id.detail_subtitle, 9);
        sViewsWithIds.put(R.id.detail_footer, 10);
    }

    public ProfileSectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: detail_footer (slot
        // 10) comes first and the root (slot 0) comes last. Title (8) comes after subtitle (9),
        // and because several arguments share a type, a misplaced index still compiles.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag of this superclass view once mapBindings has read it.
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Zero local fields give an invalidate bit of 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
