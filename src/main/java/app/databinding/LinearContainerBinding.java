/*
 * Exposes one LinearLayout as a public final field named root. It also provides static inflate
 * methods that build the binding for AppResources.Layouts.linearContainer through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * The LinearLayout field root is set from its own argument, while _root, a plain View, goes to
   * super as the binding's root.
   */
  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding inflateInternal creates for linearContainer, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.linearContainer, root, attachToRoot, component);
  }
}
