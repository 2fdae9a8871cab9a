/*
 * Binds a RelativeLayout screen and hands its views to FabListBinding2. These are a top text row,
 * a horizontal scroll strip, a swipe-to-refresh list with a progress bar, an overlay view, a
 * floating action menu with three buttons, and an included view_empty_images layout. mapBindings
 * fills fifteen slots, and the constructor registers the include, stored as includedToolbar, as a
 * contained binding. Rebinds, pending checks and invalidation pass on to it after the local flag
 * is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.Ids;
import app.databinding.Layouts;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class FabMenuRefreshBinding extends FabListBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(15);
        // The include sits directly under the root (index 0) and fills slot 1, and ids fill slots
        // 2 to 14, so the array size 15 must stay one more than the highest slot.
        sIncludes.setIncludes(0, new String[]{"view_empty_images"}, new int[]{1}, new int[]{Layouts.view_empty_images});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.top_layout, 2);
        sViewsWithIds.put(Ids.top_text, 3);
        sViewsWithIds.put(Ids.horizontal_scroll, 4);
        sViewsWithIds.put(Ids.scroll_content, 5);
        sViewsWithIds.put(Ids.info_text, 6);
        sViewsWithIds.put(Ids.swipe_refresh, 7);
        sViewsWithIds.put(Ids.list, 8);
        sViewsWithIds.put(Ids.progress_bar, 9);
        sViewsWithIds.put(Ids.overlay_view, 10);
        sViewsWithIds.put(Ids.fab_menu, 11);
        sViewsWithIds.put(Ids.fab_first, 12);
        sViewsWithIds.put(Ids.fab_second, 13);
        sViewsWithIds.put(Ids.fab_third, 14);
    }

    public FabMenuRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FabMenuRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FabListBinding2's parameter order rather than slot order: for example,
        // the overlay from slot 10 comes second and the include from slot 1 comes last.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (View) bindings[10], (FloatingActionButton) bindings[12], (FloatingActionButton) bindings[13], (FloatingActionButton) bindings[14], (RecyclerView) bindings[8], (ProgressBar) bindings[9], (FloatingActionMenu) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (HorizontalScrollView) bindings[4], (SwipeRefreshLayout) bindings[7], (LinearLayout) bindings[5], (EmptyStateBinding2) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included binding send its rebind requests through this one.
        this.setContainedBinding(this.includedToolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the first bit above the single local field given in the super call;
            // any nonzero value counts as pending.
            this.mDirtyFlags = 2L;
        }

        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }
}
