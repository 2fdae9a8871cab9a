/*
 * Binds a drawer layout of 12 slots, two of which are bindings of included layouts, appBarMain and
 * toolbarShadow. Ten slots go to DrawerMainBindingBase; slots 0 and 2, a RelativeLayout and a
 * FrameLayout, are kept in private fields here. Rebinding fans out: invalidateAll marks this
 * binding and both included ones, executeBindings clears its flags and runs theirs, and
 * hasPendingBindings checks all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerMainBinding extends DrawerMainBindingBase {
    
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(12);
    static {
        // The layout at slot 1 includes one layout, bound into slot 3. The layout at slot 2
        // includes one, bound into slot 4.
        includedLayouts.setIncludes(1, 
            new String[] {"app_bar_main"}, 
            new int[] {3},
            new int[] {AppResources.Layouts.appBarMain});
        includedLayouts.setIncludes(2, 
            new String[] {"toolbar_shadow"}, 
            new int[] {4},
            new int[] {AppResources.Layouts.toolbarShadow});
    }

    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.drawerLayout, 5);
        viewIdsSparse.put(AppResources.Ids.viewPager, 6);
        viewIdsSparse.put(AppResources.Ids.pagerFrame, 7);
        viewIdsSparse.put(AppResources.Ids.divider, 8);
        viewIdsSparse.put(AppResources.Ids.navigationView, 9);
        viewIdsSparse.put(AppResources.Ids.drawerContent, 10);
        viewIdsSparse.put(AppResources.Ids.animationView, 11);
    }
    /**
     * -1 keeps a rebind pending from construction. invalidateAll sets 4, which is 1 << 2, the
     * first bit past the two local fields declared in the super call.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootContent;
    private final FrameLayout contentContainer;

    public DrawerMainBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, includedLayouts, viewIdsSparse));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
            }
        ViewDataBinding.executeBindingsOn(appBarMain);
        ViewDataBinding.executeBindingsOn(toolbarShadow);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        // The children are checked outside the lock. The first one with pending work makes the
        // answer true.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        // Each included binding is invalidated so its own views are rebound along with this one.
        appBarMain.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }
    private DrawerMainBinding(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        // localFieldCount 2 covers the two included bindings in slots 3 and 4.
        super(bindings, root, 2
            , (com.airbnb.lottie.LottieAnimationView) localFieldObjects[11]
            , (app.databinding.MainTabsBinding) localFieldObjects[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) localFieldObjects[1]
            , (android.view.View) localFieldObjects[8]
            , (androidx.drawerlayout.widget.DrawerLayout) localFieldObjects[5]
            , (android.widget.RelativeLayout) localFieldObjects[10]
            , (com.google.android.material.navigation.NavigationView) localFieldObjects[9]
            , (android.widget.FrameLayout) localFieldObjects[7]
            , (app.databinding.PlainViewBinding) localFieldObjects[4]
            , (androidx.viewpager.widget.ViewPager) localFieldObjects[6]
        );
        // The included bindings are registered with setContainedBinding. The views in slots 0 and
        // 2 and the inherited rootView have their tags cleared before the root is tagged with this
        // binding.
        setContainedBinding(this.appBarMain);
        this.rootView.setTag(null);
        this.rootContent = (android.widget.RelativeLayout) localFieldObjects[0];
        this.rootContent.setTag(null);
        this.contentContainer = (android.widget.FrameLayout) localFieldObjects[2];
        this.contentContainer.setTag(null);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

}
