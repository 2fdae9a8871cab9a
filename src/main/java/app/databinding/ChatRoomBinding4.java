/*
 * Declares the view handles of the chat room screen and the factory that inflates that layout into
 * one of them. The three-argument inflate fills in the default DataBindingComponent and forwards
 * to the four-argument form. That form asks ViewDataBinding to inflate Layouts.chatRoom and
 * returns the binding created for it. The constructor only stores the views it receives, so
 * nothing here looks them up or changes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenvelin.presentation.base.widget.LockableScrollView;
import io.zenvelin.presentation.chats.room.AddAttachmentView;
import io.zenvelin.presentation.chats.room.SybeZaView;

import app.databinding.Layouts;

/**
 * Abstract binding for Layouts.chatRoom holding fourteen final views, including custom
 * AddAttachmentView, SybeZaView and LockableScrollView. A concrete subclass maps them from the
 * inflated hierarchy.
 */
public abstract class ChatRoomBinding4 extends ViewDataBinding {
  @NonNull
  public final AddAttachmentView attachmentView;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final SybeZaView sybeZa;

  @NonNull
  public final ImageView gifButton;

  @NonNull
  public final ImageView stickerButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView scrollToBottom;

  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout footerLayout;

  protected ChatRoomBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AddAttachmentView attachmentView, ImageView sendImage, ImageView emojiImage,
      RecyclerView messageList, EditText messageInput, SybeZaView sybeZa,
      ImageView gifButton, ImageView stickerButton, ImageView voiceButton,
      LinearLayout toolbarLayout, ImageView scrollToBottom, LockableScrollView scrollView,
      TextView headerText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentView = attachmentView;
    this.sendImage = sendImage;
    this.emojiImage = emojiImage;
    this.messageList = messageList;
    this.messageInput = messageInput;
    this.sybeZa = sybeZa;
    this.gifButton = gifButton;
    this.stickerButton = stickerButton;
    this.voiceButton = voiceButton;
    this.toolbarLayout = toolbarLayout;
    this.scrollToBottom = scrollToBottom;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static ChatRoomBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets any binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with a null root, no parent
    // supplies layout params. The result is cast to ChatRoomBinding4, so the binding generated for
    // Layouts.chatRoom must extend this class or the call fails at the cast.
    return ViewDataBinding.<ChatRoomBinding4>inflateInternal(inflater, Layouts.chatRoom, root, attachToRoot, component);
  }
}
