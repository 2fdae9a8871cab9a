/*
 * Binds a LinearLayout that holds an included tab bar layout and a ViewPager, located through a
 * three-slot array built by mapBindings. The tab bar's binding is registered as a child, so
 * invalidateAll, executeBindings and hasPendingBindings cover it as well as this binding's own
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.Ids;
import app.databinding.Layouts;

public class AppBarTabsPagerBinding extends AppBarTabsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // Included layouts and views with ids, keyed by their binding index
  static {
    // Three entries, one per slot: app_bar_tabs is included at slot 1 inside the view at slot 0,
    // and view_pager maps to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"app_bar_tabs"}, new int[] {1},
        new int[] {Layouts.app_bar_tabs});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.view_pager, 2);
  }

  private final LinearLayout linearLayout;

  private long dirtyFlags = -1L;

  public AppBarTabsPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AppBarTabsPagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (TabBarBinding) bindings[1],
        (ViewPager) bindings[2]);
    // tabBar can only be read after super has run; registering it here routes its rebind requests
    // through this binding.
    setContainedBinding(tabBar);
    linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (tabBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(tabBar);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the bit just above the single local field passed to the base constructor.
      dirtyFlags = 0x2L;
    }
    tabBar.invalidateAll();
    requestRebind();
  }
}
