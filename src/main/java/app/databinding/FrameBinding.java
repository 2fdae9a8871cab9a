/*
 * Exposes the views of the frame layout (an image, an included EmptyStateBinding and two
 * FrameLayouts) and inflates that layout into a binding of this type. The three-argument inflate
 * fills in the default component and defers to the four-argument one. That form leaves inflation
 * and creation of the concrete binding to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.Layouts;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final EmptyStateBinding contentInclude;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  /**
   * Each field is final and set once, so the concrete subclass must hand over every view, the
   * included binding among them, in this order.
   */
  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, EmptyStateBinding contentInclude, FrameLayout frameStart,
      FrameLayout frameEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.contentInclude = contentInclude;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
  }

  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FrameBinding, so the binding generated for Layouts.frame must extend
    // this class.
    return ViewDataBinding.<FrameBinding>inflateInternal(inflater, Layouts.frame, root, attachToRoot, component);
  }
}
