/*
 * Collects the chat room screen's views and nested bindings into final fields, so screen code can
 * reach each one without id lookups. The protected constructor is the only place these fields are
 * set. A subclass maps the inflated layout, then passes each view or nested binding in the
 * parameter order shown. Nothing here reads or changes the views after assignment; all behaviour
 * lives in the subclass and in callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenvelin.presentation.chats.room.SendMessageView;
import io.zenvelin.presentation.chats.room.adapter.StickyNestedScrollView;

/**
 * Holds the chat room's views. AppBar, footer and toolbarShadow are nested bindings of included
 * layouts, not plain views.
 */
public abstract class ChatRoomBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView send;

  @NonNull
  public final RecyclerView shortcutRecycler;

  @NonNull
  public final CoordinatorLayout gifLayout;

  /**
   * Typed as a plain View, so only View-level methods such as visibility or alpha are available
   * without a cast.
   */
  @NonNull
  public final View dim;

  @NonNull
  public final TextView emptyGifText;

  @NonNull
  public final FrameLayout takeoverView;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView softwareAttachIcon;

  @NonNull
  public final RecyclerView peersCombined;

  @NonNull
  public final RelativeLayout gifButton;

  @NonNull
  public final StickyNestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ThreeBlockBinding footer;

  @NonNull
  public final RecyclerView preview;

  @NonNull
  public final FrameLayout menuView;

  @NonNull
  public final SendMessageView sendMessageView;

  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout scrollDown;

  /**
   * The parameter order must match the subclass call exactly. Several neighbours share a type:
   * five RecyclerViews, three CoordinatorLayouts, three ImageViews and two FrameLayouts. A swapped
   * argument would still compile but wire the wrong view to a field.
   */
  protected ChatRoomBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myRecycler, AppBarProfileBinding appBar, CoordinatorLayout layout, RecyclerView recycler,
      ImageView send, RecyclerView shortcutRecycler, CoordinatorLayout gifLayout, View dim,
      TextView emptyGifText, FrameLayout takeoverView, TextView search, ImageView searchIcon,
      ImageView softwareAttachIcon, RecyclerView peersCombined, RelativeLayout gifButton,
      StickyNestedScrollView scrollView, CoordinatorLayout rootLayout, ThreeBlockBinding footer,
      RecyclerView preview, FrameLayout menuView, SendMessageView sendMessageView,
      ToolbarShadowBinding toolbarShadow, LinearLayout firstRow, LinearLayout scrollDown) {
    // The component, root and local field count go to ViewDataBinding first, because Java requires
    // the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecycler = myRecycler;
    this.appBar = appBar;
    this.layout = layout;
    this.recycler = recycler;
    this.send = send;
    this.shortcutRecycler = shortcutRecycler;
    this.gifLayout = gifLayout;
    this.dim = dim;
    this.emptyGifText = emptyGifText;
    this.takeoverView = takeoverView;
    this.search = search;
    this.searchIcon = searchIcon;
    this.softwareAttachIcon = softwareAttachIcon;
    this.peersCombined = peersCombined;
    this.gifButton = gifButton;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.footer = footer;
    this.preview = preview;
    this.menuView = menuView;
    this.sendMessageView = sendMessageView;
    this.toolbarShadow = toolbarShadow;
    this.firstRow = firstRow;
    this.scrollDown = scrollDown;
  }
}
