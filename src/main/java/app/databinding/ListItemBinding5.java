/*
 * Binds a profile list item with thirteen slots: the root RelativeLayout and twelve id-tagged
 * rows, containers, texts and an avatar view. The private constructor casts each slot and passes
 * them to the parent in its own order, clears the root's tag, stores this binding on the root and
 * marks it dirty. There are no variables, so executeBindings only clears dirtyFlags and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class ListItemBinding5 extends ProfileBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Twelve ids in slots 1 to 12 plus the root in slot 0 give the array size of 13.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.headerRow, 1);
        viewsWithIds.put(R.id.headerTitle, 2);
        viewsWithIds.put(R.id.headerSubtitle, 3);
        viewsWithIds.put(R.id.avatarContainer, 4);
        viewsWithIds.put(R.id.profileAvatar, 5);
        viewsWithIds.put(R.id.nameContainer, 6);
        viewsWithIds.put(R.id.nameText, 7);
        viewsWithIds.put(R.id.detailsContainer, 8);
        viewsWithIds.put(R.id.statusText, 9);
        viewsWithIds.put(R.id.actionsLayout, 10);
        viewsWithIds.put(R.id.metaText, 11);
        viewsWithIds.put(R.id.captionText, 12);
    }
    /**
     * All bits set at start, so a new item reports pending bindings.
     */
    private long dirtyFlags = -1;

    public ListItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ListItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is not slot order: the first argument is bindings[10], the
        // actionsLayout slot, and the root bindings[0] is the seventh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (io.zenvelin.presentation.AvatarImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears this view's tag after mapping; setRootTag then stores this binding on the root.
        this.statsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting 1 and calling requestRebind schedules a pass, which returns the flag to 0.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
