/*
 * Holds the onboarding chat rows and turns each into a bot bubble, a user bubble or a typing
 * indicator. The row kind is read from each BotMessage's text: "message", "my_message", "image" or
 * "loading_indicator". getItemViewType maps these to view types 1 to 4, and onCreateViewHolder and
 * onBindViewHolder switch on those types. Rows are only appended, or removed at the end, through
 * addMessage and the loading-indicator methods. A flag stops showLoadingIndicator from adding a
 * second indicator while one is marked shown.
 */
package io.zenvelin.presentation.onboarding;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.BotMessage;
import app.databinding.MessageBinding;
import app.databinding.MyMessageBaseBinding;
import app.databinding.TypingIndicatorBinding2;
import resources.RawResources;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final ArrayList<BotMessage> messages = new ArrayList<>();
  private final RequestManager imageLoader;

  /**
   * True from showLoadingIndicator until hideLoadingIndicator. It tracks the pairing of those
   * calls, not whether the indicator row is still in the list.
   */
  private boolean loadingIndicatorShown;

  private final AudioManager audioManager;
  private final MediaPlayer mediaPlayer;

  MessageAdapter(RequestManager imageLoader, Context context) {
    this.imageLoader = imageLoader;
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    mediaPlayer = MediaPlayer.create(context, RawResources.message_sound);
  }

  private void insertMessage(int atPosition, BotMessage message) {
    messages.add(atPosition, message);
    notifyItemInserted(atPosition);
    // Also rebinds the rows from atPosition onward, since their positions shifted; for an append,
    // that range starts at the new row.
    notifyItemRangeChanged(atPosition, getItemCount());
  }

  private BotMessage getMessage(int index) {
    return messages.get(index);
  }

  private void removeMessage(int index) {
    // Out-of-range indexes are ignored instead of throwing.
    if (index < 0 || index >= messages.size()) return;
    messages.remove(index);
    notifyItemRemoved(index);
    notifyItemRangeChanged(index, getItemCount());
  }

  /**
   * Unknown text throws, so every BotMessage added must carry one of the four kinds.
   */
  @Override
  public int getItemViewType(int position) {
    String type = getMessage(position).getText();
    int viewType;
    if ("message".equalsIgnoreCase(type)) {
      viewType = 1;
    } else if ("my_message".equalsIgnoreCase(type)) {
      viewType = 2;
    } else if ("image".equalsIgnoreCase(type)) {
      viewType = 3;
    } else if ("loading_indicator".equalsIgnoreCase(type)) {
      viewType = 4;
    } else {
      throw new RuntimeException("Wrong type passed: " + type);
    }
    return viewType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (itemType) {
      case 1:
        return new BotMessageViewHolder(MessageBinding.inflate(inflater, parent, false));
      case 2:
        return new MyMessageViewHolder(MyMessageBaseBinding.inflate(inflater, parent, false));
      // "image" maps to view type 3 but has no holder, so it falls through to the exception below.
      case 3:
        // not implemented
        break;
      case 4:
        return new LoadingViewHolder(TypingIndicatorBinding2.inflate(inflater, parent, false));
    }
    throw new RuntimeException("Wrong item view type passed: " + itemType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final BotMessage message = getMessage(position);
    switch (holder.getItemViewType()) {
      case 1:
        ((BotMessageViewHolder) holder).binding.messageView.bindMessage(imageLoader, message);
        break;
      case 2:
        ((MyMessageViewHolder) holder).binding.myMessageView.setMessage(message);
        break;
      // The typing indicator has no data to bind.
      case 4:
        break;
      default:
        throw new RuntimeException("Wrong item view type passed: " + holder.getItemViewType());
    }
  }

  @Override
  public int getItemCount() {
    return messages == null ? 0 : messages.size();
  }


  public void addMessage(BotMessage message) {
    insertMessage(messages.size(), message);
  }

  public BotMessage getMessageAt(int position) {
    // Returns null instead of throwing outside 0 to count-1. With three rows, positions 0 to 2
    // return a message and 3 returns null.
    return position >= 0 && position <= getItemCount() - 1 ? messages.get(position) : null;
  }

  public void hideLoadingIndicator() {
    if (!loadingIndicatorShown) return;
    // The indicator is removed only if it is still the last row. If a message was appended after
    // it, it stays in the list, yet the flag is still cleared.
    if (messages.size() != 0) {
      BotMessage message = messages.get(messages.size() - 1);
      if ("loading_indicator".equalsIgnoreCase(message.getText())) {
        removeMessage(messages.size() - 1);
      }
    }
    loadingIndicatorShown = false;
  }

  public void showLoadingIndicator() {
    if (loadingIndicatorShown) return;
    addMessage(new BotMessage("loading_indicator", ""));
    loadingIndicatorShown = true;
  }
}
