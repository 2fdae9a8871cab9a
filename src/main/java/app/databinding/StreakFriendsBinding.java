/*
 * Concrete binding for a refreshable list screen: a FrameLayout container holding an included
 * empty-state layout, a SwipeRefreshLayout, a RecyclerView and a ProgressBar. The constructor maps
 * five slots, passes them to the parent, and links listBinding as a child binding. Its pending
 * work is then checked, invalidated and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import resources.LayoutIds;
import app.resources.ResourceIds;

public class StreakFriendsBinding extends RefreshListBinding2  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public StreakFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the container, slot 1 the binding of the included empty-state layout, and slots 2
    // to 4 the views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StreakFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (FrameLayout) bindings[0]
        , (IncludedBinding) bindings[1]
        );
    this.container.setTag(null);
    setContainedBinding(this.listBinding);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The empty-state layout is included under the container in slot 0, and its binding is placed
    // in slot 1.
    sIncludes.setIncludes(0, new String[] {"view_streak_friends_achievements_empty"}, new int[] {1}, new int[] {LayoutIds.layoutViewStreakFriendsAchievementsEmpty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.resIdSwipeRefreshLayout, 2);
    sViewsWithIds.put(ResourceIds.resIdRecyclerView, 3);
    sViewsWithIds.put(ResourceIds.resIdProgressBar, 4);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(listBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (listBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With one local field the flag is 1 shifted left once, giving 0x2L. listBinding is
        // invalidated before the rebind request for this binding.
        mDirtyFlags = 0x2L;
    }
    listBinding.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
