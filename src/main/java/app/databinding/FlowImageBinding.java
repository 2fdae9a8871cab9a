/*
 * Exposes the views of the flow_image layout as final fields and inflates that layout through the
 * data binding library. A subclass passes the flow layout and the six image views to the protected
 * constructor, which stores them in parameter order. Both inflate overloads end in inflateInternal
 * with R.layout.flow_image; the shorter one supplies DataBindingUtil's default component.
 */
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
 * Holds a flow layout and six image views, named imageOne to imageSix.
 */
public abstract class FlowImageBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout imageLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  /**
   * The six ImageView parameters share a type, so their position alone decides which view lands in
   * which numbered field.
   */
  protected FlowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout imageLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ImageView imageSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
  }

  @NonNull
  public static FlowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the binding wraps an unattached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowImageBinding>inflateInternal(inflater, R.layout.flow_image, root, attachToRoot, component);
  }
}
