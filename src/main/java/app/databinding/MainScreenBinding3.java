/*
 * Binds a CoordinatorLayout screen with an included app bar, an included toolbar_shadow layout,
 * four sections with icons and titles, a main button and label, a seek bar and a footer to the
 * fields of ChatScreenBinding. mapBindings collects the root, a FrameLayout, the two included
 * bindings and 22 views into a 26-slot array, and the private constructor casts each slot and
 * registers both included bindings as contained. executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding's dirtyFlags and then on includedAppBar and
 * includedFooter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainScreenBinding3 extends ChatScreenBinding {

    /**
     * 26 entries, one per binding slot; only slot 1, the FrameLayout, contains includes.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;
    private final FrameLayout frameLayout;

    // Included layouts and view ids mapped to their slots in the bindings array
    static {
        // Both includes sit inside the view in slot 1: app_bar_default goes to slot 2 and
        // toolbar_shadow to slot 3.
        includes.setIncludes(1, new String[] {"app_bar_default", "toolbar_shadow"},
                new int[] { 2, 3},
                new int[] { AppResources.Layouts.app_bar_default, AppResources.Layouts.toolbar_shadow });
        // View ids take slots 4 to 25; seek_bar is 22, so the private constructor casts
        // bindings[22] to IndicatorSeekBar.
        viewIdMap.put(AppResources.Ids.header_section, 4);
        viewIdMap.put(AppResources.Ids.header_icon, 5);
        viewIdMap.put(AppResources.Ids.header_title, 6);
        viewIdMap.put(AppResources.Ids.header_value, 7);
        viewIdMap.put(AppResources.Ids.info_section, 8);
        viewIdMap.put(AppResources.Ids.info_icon, 9);
        viewIdMap.put(AppResources.Ids.info_title, 10);
        viewIdMap.put(AppResources.Ids.info_value, 11);
        viewIdMap.put(AppResources.Ids.detail_section, 12);
        viewIdMap.put(AppResources.Ids.detail_icon, 13);
        viewIdMap.put(AppResources.Ids.detail_title, 14);
        viewIdMap.put(AppResources.Ids.detail_value, 15);
        viewIdMap.put(AppResources.Ids.option_section, 16);
        viewIdMap.put(AppResources.Ids.option_icon, 17);
        viewIdMap.put(AppResources.Ids.option_title, 18);
        viewIdMap.put(AppResources.Ids.main_button, 19);
        viewIdMap.put(AppResources.Ids.main_label, 20);
        viewIdMap.put(AppResources.Ids.seek_bar_container, 21);
        viewIdMap.put(AppResources.Ids.seek_bar, 22);
        viewIdMap.put(AppResources.Ids.footer_section, 23);
        viewIdMap.put(AppResources.Ids.footer_icon, 24);
        viewIdMap.put(AppResources.Ids.footer_text, 25);
    }

    public MainScreenBinding3(DataBindingComponent bindingComponent, View view) {
        // 26 = root (0) + FrameLayout (1) + two includes (2, 3) + 22 ids (4 to 25).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26,
                includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The app bar runs first, then includedFooter, both after this binding's flags are
        // cleared.
        executeBindingsOn(includedAppBar);
        executeBindingsOn(includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Either included binding with pending work keeps this one pending; the checks stop at the
        // first true.
        if (includedAppBar.hasPendingBindings()) return true;
        if (includedFooter.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; executeBindings sets it back to 0.
            dirtyFlags = 4L;
        }
        // Passes invalidateAll() on to both included bindings as well.
        includedAppBar.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    private MainScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not slot order: the second argument is slot 22,
        // the seek bar, and the last is slot 4, header_section.
        super(bindingComponent, root, 2, (AppBarBinding6) bindings[2],
                (com.warkiz.widget.IndicatorSeekBar) bindings[22], (android.widget.Button) bindings[19],
                (android.widget.LinearLayout) bindings[21], (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[5],
                (RelativeLayout) bindings[23], (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6], (PlainViewBinding) bindings[3],
                (RelativeLayout) bindings[16], (RelativeLayout) bindings[8], (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[4]);
        // Registers the app bar as contained so its rebind requests are routed through this
        // binding.
        setContainedBinding(includedAppBar);
        // The root and the FrameLayout are not passed to the superclass constructor, so they are
        // kept in this class's own fields; their plain tags are cleared after mapping.
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        frameLayout = (FrameLayout) bindings[1];
        frameLayout.setTag(null);
        // includedFooter is registered the same way, so both included bindings report to this one.
        setContainedBinding(includedFooter);
        setRootTag(root);
        // Runs last because invalidateAll() calls invalidateAll() on both included bindings, which must be assigned by
        // then.
        invalidateAll();
    }


}
