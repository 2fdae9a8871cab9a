/*
 * Binds a search screen that includes two other layouts, an app bar and a toolbar shadow, whose
 * bindings become the appBar and toolbarShadow fields. The constructor maps eight slots, casts
 * them for the parent, registers both included bindings as contained and clears tags before
 * linking the root. invalidateAll, hasPendingBindings and executeBindings each pass on to both
 * included bindings, so a rebind here rebinds them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public class SearchScreenBinding extends SearchListBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes are recorded against slots 0 and 1, the views that hold them. The app bar
        // include fills slot 2 and the shadow fills slot 3, out of 8 slots in all.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"app_bar_default"}
                , new int[]{2}
                , new int[]{AppResources.Layouts.app_bar_default}
        );
        sIncludes.setIncludes(1
                , new String[]{"toolbar_shadow"}
                , new int[]{3}
                , new int[]{AppResources.Layouts.toolbar_shadow}
        );
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 4 to 7, after the two includes at slots 2 and 3.
        sViewsWithIds.put(AppResources.Ids.searchView, 4);
        sViewsWithIds.put(AppResources.Ids.emptyText, 5);
        sViewsWithIds.put(AppResources.Ids.recyclerView, 6);
        sViewsWithIds.put(AppResources.Ids.fastScroller, 7);
    }

    public SearchScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppBarBinding6) bindings[2]
                , (FastScroller) bindings[7]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (SearchView) bindings[4]
                , (PlainViewBinding) bindings[3]
        );
        // Once appBar is contained, its rebind requests are routed through this binding.
        setContainedBinding(this.appBar);
        this.mRoot = (FrameLayout) bindings[1];
        this.mRoot.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This binding starts at 0x4 rather than 0x1; any nonzero value still means a rebind
            // is pending.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flag is clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(toolbarShadow);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final FrameLayout mRoot;
}
