/*
 * Holds twelve public final view references: two LinearLayouts, four RelativeLayouts, three
 * ImageViews, two TextViews and a FrameLayout. Subclasses resolve them and pass them through the
 * constructor, which stores each one as given. There are no inflate methods and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding7 extends ViewDataBinding {

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The parameter order fixes how subclasses must pass their views. Same-typed arguments, such as
   * nameText and dateText or avatar and badge, still compile if swapped, so the order has to be
   * kept by hand.
   */
  protected ListItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, LinearLayout footer, RelativeLayout topLayout, ImageView avatar,
      ImageView badge, RelativeLayout infoLayout, TextView nameText, TextView dateText,
      ImageView thumbnail, RelativeLayout actionLayout, FrameLayout mediaContainer,
      RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.topLayout = topLayout;
    this.avatar = avatar;
    this.badge = badge;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.thumbnail = thumbnail;
    this.actionLayout = actionLayout;
    this.mediaContainer = mediaContainer;
    this.bottomLayout = bottomLayout;
  }
}
