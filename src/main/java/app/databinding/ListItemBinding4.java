/*
 * Exposes the views of a list item and inflates Layouts.listItem into a binding of this type. The
 * views are an icon, the row, an included IconLabelBinding2, title and subtitle texts, and two
 * FrameLayouts. The three-argument inflate supplies the default component and forwards to the
 * four-argument one. That form leaves view lookup to the concrete binding that ViewDataBinding
 * creates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.Layouts;

public abstract class ListItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final IconLabelBinding2 labelInclude;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  /**
   * Fields are final and set once, so a concrete subclass must pass every view, the included
   * binding among them, in this parameter order.
   */
  protected ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout row, IconLabelBinding2 labelInclude, TextView title,
      TextView subtitle, FrameLayout frameStart, FrameLayout frameEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row = row;
    this.labelInclude = labelInclude;
    this.title = title;
    this.subtitle = subtitle;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
  }

  @NonNull
  public static ListItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to ListItemBinding4 requires the binding generated for Layouts.listItem to extend
    // this class.
    return ViewDataBinding.<ListItemBinding4>inflateInternal(inflater, Layouts.listItem, root, attachToRoot, component);
  }
}
