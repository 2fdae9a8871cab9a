/*
 * Concrete binding for a coordinator layout that holds an included app bar, an included toolbar
 * shadow, a search field, a RecyclerView and a fast scroller. The constructor maps all seven views
 * and includes into one array and hands the typed slots to the parent class. It then links the two
 * child bindings, so that invalidating, checking or executing this binding also reaches them. The
 * layout binds no expressions of its own, so executeBindings only clears the dirty flags and runs
 * the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import resources.LayoutIds;
import app.resources.ResourceIds;

public class AppBarScrollBinding extends SearchListBinding2  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final CoordinatorLayout mCoordinatorLayout;
  @NonNull
  private final FrameLayout mFrameLayout;

  public AppBarScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array. Slots 0 and 1 are the coordinator and frame layouts, 2 and
    // 3 are the bindings listed in sIncludes, and 4 to 6 are the views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AppBarScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (AppBarBinding6) bindings[2]
        , (FastScroller) bindings[6]
        , (RecyclerView) bindings[5]
        , (PlainViewBinding) bindings[3]
        , (EditText) bindings[4]
        );
    // Makes this binding the container of the included app bar binding, so rebind requests from
    // the child go through this binding.
    setContainedBinding(this.appBar);
    this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
    this.mCoordinatorLayout.setTag(null);
    this.mFrameLayout = (FrameLayout) bindings[1];
    this.mFrameLayout.setTag(null);
    setContainedBinding(this.toolbarShadow);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The app bar is included under the view in slot 0, and its binding lands in slot 2. The
    // shadow on the next line sits under slot 1 and lands in slot 3.
    sIncludes.setIncludes(0, new String[] {"app_bar_default"}, new int[] {2}, new int[] {LayoutIds.layoutAppBarDefault});
    sIncludes.setIncludes(1, new String[] {"toolbar_shadow"}, new int[] {3}, new int[] {LayoutIds.layoutToolbarShadow});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.resIdSearchEditText, 4);
    sViewsWithIds.put(ResourceIds.resIdRecyclerView, 5);
    sViewsWithIds.put(ResourceIds.resIdFastScroller, 6);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(appBar);
    ViewDataBinding.executeBindingsOn(toolbarShadow);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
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
        // 0x4L is 1 shifted left by the local field count of 2 passed to super. Any non-zero value
        // makes hasPendingBindings report true until executeBindings resets it.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    toolbarShadow.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
