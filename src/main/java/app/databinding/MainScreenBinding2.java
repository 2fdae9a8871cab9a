/*
 * Builds the data binding for a RelativeLayout screen with a pager, a page indicator, five tab
 * frames, a bottom frame and two included layouts. mapBindings fills thirteen slots, and the
 * private constructor passes eleven of them to PagerContainerBinding. It keeps the root and a
 * FrameLayout in fields of its own and links both included bindings as children. Every rebind
 * clears this binding's flags and then runs toolbarInclude followed by navInclude. Invalidating
 * marks this binding and both included bindings before one rebind is requested.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainScreenBinding2 extends PagerContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: contentRoot at 0, frame at 1, the two included bindings at 2 and 3, and
        // the nine views found by ID at 4 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // app_bar_default is included inside slot 0 (contentRoot) and lands in slot 2;
        // toolbar_shadow is included inside slot 1 (frame) and lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"app_bar_default"}, new int[]{2}, new int[]{ R.layout.app_bar_default});
        sIncludes.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{ R.layout.toolbar_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this listing order, not tab order; for example tab_frame_fifth is slot 4
        // and tab_frame_first is slot 7.
        sViewsWithIds.put(R.id.tab_frame_fifth, 4);
        sViewsWithIds.put(R.id.tab_frame_second, 5);
        sViewsWithIds.put(R.id.tab_frame_third, 6);
        sViewsWithIds.put(R.id.tab_frame_first, 7);
        sViewsWithIds.put(R.id.tab_frame_fourth, 8);
        sViewsWithIds.put(R.id.bottom_frame, 9);
        sViewsWithIds.put(R.id.indicator_layout, 10);
        sViewsWithIds.put(R.id.main_pager, 11);
        sViewsWithIds.put(R.id.page_indicator, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout contentRoot;
    @NonNull
    private final android.widget.FrameLayout frame;

    public MainScreenBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the two includes. The tab frames are passed as
        // first (slot 7), second (5), third (6), fourth (8) and fifth (4), then bottom_frame (9).
        super(bindingComponent, root, 2
            , (AppBarBinding6) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.rd.PageIndicatorView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (PlainViewBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Each included binding is linked as contained, so rebind requests from it go through this
        // binding.
        this.setContainedBinding(this.toolbarInclude);
        this.contentRoot = (android.widget.RelativeLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[1];
        this.frame.setTag(null);
        this.setContainedBinding(this.navInclude);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs after the flags are cleared, in a fixed order: toolbarInclude first, then
        // navInclude.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(navInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding, even when
        // its own flags are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (navInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two local fields the invalidate bit is 0x4, one place above their two bits.
                dirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated before requestRebind, so the scheduled pass
        // rebinds them as well.
        toolbarInclude.invalidateAll();
        navInclude.invalidateAll();
        requestRebind();
    }
}
