package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import app.R;

/**
 * Holds a flow layout and six image views, named one to six.
 */
public abstract class FlowImageBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout imageLayout;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ImageView two;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView six;

  /**
   * The six images are stored in parameter order, and callers must pass them in sequence.
   */
  protected FlowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout imageLayout, ImageView one, ImageView two, ImageView three, ImageView four,
      ImageView five, ImageView six) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.one = one;
    this.two = two;
    this.three = three;
    this.four = four;
    this.five = five;
    this.six = six;
  }

  @NonNull
  public static FlowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout must produce a binding of this type, or the cast fails.
    return ViewDataBinding.<FlowImageBinding>inflateInternal(inflater, R.layout.flow_image, root, attachToRoot, component);
  }
}
