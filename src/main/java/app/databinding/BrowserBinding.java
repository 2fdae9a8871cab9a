/*
 * Concrete binding for a browser layout with an included app bar, an included toolbar shadow, a
 * WebView, a progress bar, a divider and two relative layouts. The constructor maps eight slots,
 * passes them typed to the parent class, and links placeholder and toolbarShadow as child
 * bindings. Those two children then take part in every pending check, invalidation and execution
 * run here. With no expressions of its own, executeBindings only resets the dirty flags and runs
 * the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import app.resources.ResourceIds;

public class BrowserBinding extends WebViewBinding3  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final FrameLayout mFrameLayout;

  public BrowserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[4]
        , (AppBarBinding2) bindings[2]
        , (RelativeLayout) bindings[0]
        , (View) bindings[7]
        , (ProgressBar) bindings[6]
        , (PlainViewBinding) bindings[3]
        , (WebView) bindings[5]
        );
    setContainedBinding(this.placeholder);
    this.errorLayout.setTag(null);
    this.mFrameLayout = (FrameLayout) bindings[1];
    this.mFrameLayout.setTag(null);
    setContainedBinding(this.toolbarShadow);
    setRootTag(root);
    // Runs last, after both children are linked, because invalidateAll calls invalidateAll on each
    // of them.
    invalidateAll();
  }

  static {
    // app_bar_browser goes under the view in slot 0 and toolbar_shadow under slot 1, and their
    // bindings fill slots 2 and 3. Slots 4 to 7 come from the view ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"app_bar_browser"}, new int[] {2}, new int[] {LayoutIds.layoutAppBarBrowser});
    sIncludes.setIncludes(1, new String[] {"toolbar_shadow"}, new int[] {3}, new int[] {LayoutIds.layoutToolbarShadow});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.resIdBrowserContainer, 4);
    sViewsWithIds.put(ResourceIds.resIdWebView, 5);
    sViewsWithIds.put(ResourceIds.resIdProgressBar, 6);
    sViewsWithIds.put(ResourceIds.resIdDivider, 7);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(placeholder);
    ViewDataBinding.executeBindingsOn(toolbarShadow);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (placeholder.hasPendingBindings()) {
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
        // As in the other two-child screens, 0x4L is 1 shifted left by the local field count of 2.
        mDirtyFlags = 0x4L;
    }
    placeholder.invalidateAll();
    toolbarShadow.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
