/*
 * Binds a settings screen whose root and one inner frame each contain an included layout.
 * mapBindings builds a 29-slot array that holds two child binding objects for the includes and the
 * id-tagged rows, sections, icons, texts and switch. The private constructor passes these to the
 * parent, keeps coordinator and frame itself, registers the two children as contained bindings and
 * marks everything dirty. executeBindings, hasPendingBindings and invalidateAll each forward to
 * both children, so the whole tree rebinds, reports and invalidates as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class CollapsingToolbarBinding extends SettingsItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // 29 is the slot count: root 0, frame 1, the two includes 2 and 3, and ids 4 to 28.
        includes = new ViewDataBinding.IncludedLayouts(29);
        // Layout inside slot 0 gets app_bar_collapsing_info inflated as a child binding stored in
        // slot 2, which the constructor casts to AppBarBinding4.
        includes.setIncludes(0, new String[]{"app_bar_collapsing_info"},
            new int[]{2},
            new int[]{R.layout.app_bar_collapsing_info});
        // Likewise toolbar_shadow inside the frame at slot 1 lands in slot 3 and is cast to
        // ToolbarShadowBinding2.
        includes.setIncludes(1, new String[]{"toolbar_shadow"},
            new int[]{3},
            new int[]{R.layout.toolbar_shadow});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.firstRow, 4);
        viewsWithIds.put(R.id.firstRowIcon, 5);
        viewsWithIds.put(R.id.firstRowTitle, 6);
        viewsWithIds.put(R.id.firstRowSubtitle, 7);
        viewsWithIds.put(R.id.secondRow, 8);
        viewsWithIds.put(R.id.secondRowIcon, 9);
        viewsWithIds.put(R.id.secondRowTitle, 10);
        viewsWithIds.put(R.id.secondRowSubtitle, 11);
        viewsWithIds.put(R.id.thirdRow, 12);
        viewsWithIds.put(R.id.thirdRowIcon, 13);
        viewsWithIds.put(R.id.thirdRowTitle, 14);
        viewsWithIds.put(R.id.fourthRow, 15);
        viewsWithIds.put(R.id.fourthRowIcon, 16);
        viewsWithIds.put(R.id.fourthRowTitle, 17);
        viewsWithIds.put(R.id.fourthRowSubtitle, 18);
        viewsWithIds.put(R.id.fifthRow, 19);
        viewsWithIds.put(R.id.fifthRowIcon, 20);
        viewsWithIds.put(R.id.fifthRowTitle, 21);
        viewsWithIds.put(R.id.fifthRowEndIcon, 22);
        viewsWithIds.put(R.id.fifthRowSwitch, 23);
        viewsWithIds.put(R.id.firstSection, 24);
        viewsWithIds.put(R.id.secondSection, 25);
        viewsWithIds.put(R.id.thirdSection, 26);
        viewsWithIds.put(R.id.fourthSection, 27);
        viewsWithIds.put(R.id.footerText, 28);
    }
    /**
     * Starts at -1, every bit set, so the binding reads as pending until its first pass.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinator;
    private final FrameLayout frame;

    public CollapsingToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private CollapsingToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 2, where the layouts without includes pass 0.
        super(bindingComponent, root, 2
            , (AppBarBinding4) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (ToolbarShadowBinding2) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Registers the included binding as a child of this one before invalidateAll below reaches
        // into it.
        setContainedBinding(this.toolbar);
        // The root and the frame hold the includes, take no id, and are not among the parent's
        // arguments, so this class keeps them itself.
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings right after this binding's own pass, so they update
        // in the same frame.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.toolbarShadow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when dirtyFlags is
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 1 shifted left by the local field count of 2, which gives 4; layouts
            // with a count of 0 use 1 and the one with 1 uses 2.
            this.dirtyFlags = 4;
        }
        // Invalidates both children too, so a single requestRebind refreshes the whole tree.
        toolbar.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }
}
