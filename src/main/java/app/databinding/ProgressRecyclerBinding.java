/*
 * Binds a list screen. A RecyclerView, a message text and a progress bar go to the parent class,
 * and the FrameLayout at slot 0 stays private in mRoot. The public constructor maps the tree into
 * four slots. The private constructor casts them, clears the frame's tag, links the binding to the
 * root and schedules a first rebind. Only the dirty flag changes on a rebind; no view values are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ProgressRecyclerBinding extends RecyclerListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 3; with slot 0 for the frame, mapBindings is asked for 4 slots.
        sViewsWithIds.put(AppResources.Ids.itemList, 1);
        sViewsWithIds.put(AppResources.Ids.listMessage, 2);
        sViewsWithIds.put(AppResources.Ids.listProgress, 3);
    }

    // views
    @NonNull
    private final FrameLayout mRoot;

    public ProgressRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects progress bar, list, then message text, so the slots go in as 3, 1, 2.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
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
