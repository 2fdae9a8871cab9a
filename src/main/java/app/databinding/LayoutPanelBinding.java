/*
 * Abstract data-binding holder for a panel made of left and right linear layouts, an image, top
 * and footer relative layouts, and a bottom frame layout. It declares no inflate method. A
 * subclass constructor passes in the six views, which are stored as public final fields alongside
 * the root given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  protected LayoutPanelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull ImageView imageView, @NonNull RelativeLayout topLayout,
      @NonNull FrameLayout bottomLayout, @NonNull RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
  }
}
