/*
 * Keeps references to a FlowLayout, a LinearLayout and a FrameLayout. It exposes static inflate
 * methods that create the concrete binding for AppResources.Layouts.flowContainer through the data
 * binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public abstract class FlowContainerBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  protected FlowContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, LinearLayout container, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.container = container;
    this.frame = frame;
  }

  @NonNull
  public static FlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the generated binding typed to this class.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.flowContainer, root, attachToRoot, component);
  }
}
