/*
 * Runs the onboarding chat. Bot messages arrive from OnboardingPresenter through showBotMessage,
 * and the user answers by typing or by tapping quick-reply chips. A sent answer is added as a
 * "my_message" row; after delays, that row's avatar and bubble are revealed and the text goes to
 * presenter.onStepInput. The scroll, quick-reply and reply steps are chained with Handler delays,
 * so their order rests on timing rather than callbacks. setupViews must run before messages
 * arrive, since showBotMessage, sendMessage and setInputEnabled do nothing while the adapter is
 * null.
 */
package io.zenvelin.presentation.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.chat.ui.BotMessage;
import app.chat.ui.ChatView;
import app.chat.ui.SlideItemAnimator;
import app.databinding.SendMessageBinding;
import resources.Anims;
import app.resources.Drawables;
import resources.Layouts;
import resources.Strings;

import com.bumptech.glide.Glide;

import io.zenvelin.core.data.domain.chats.message.QuickReply;
import io.zenvelin.presentation.chats.room.SendMessageView;
import io.zenvelin.utils.GlideImages;
import io.zenvelin.utils.KeyboardUtils;

import java.util.List;

public final class OnboardingActivity extends BaseActivity<OnboardingPresenter> implements ChatView {
  private SendMessageBinding binding;
  private OnboardingPresenter presenter;
  private MessageAdapter messageAdapter;
  /**
   * Main-thread handler used for the quick-reply container delay; onDestroy clears only what was
   * posted here.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /** The send bar's typed text goes the way of a quick reply. */
  private final SendMessageView.Callbacks sendMessageCallbacks = new SendMessageView.NoOpCallbacks() {
    @Override
    public void onSendClick(String text) {
      sendMessage(text);
    }
  };

  private void dismissStartDialog() {
    // Looked up by tag, since no field holds the dialog. A missing fragment, or one that is not a
    // DialogFragment, is left alone.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog_onboarding_start");
    if ((fragment != null) && (fragment instanceof DialogFragment)) {
      ((DialogFragment) fragment).dismiss();
    }
  }

  private void setupViews() {
    setSupportActionBar(binding.includedLayout.toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    setTitle(null);
    GlideImages.loadAvatar(Glide.with(this), binding.includedLayout.imageView, null);
    binding.includedLayout.titleView.setText(Strings.onboarding_title);
    binding.includedLayout.subtitleView.setText(Strings.onboarding_subtitle);
    binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    binding.recycler.setHasFixedSize(true);
    binding.recycler.setItemAnimator(new SlideItemAnimator());
    binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes when the user
        // starts dragging the list.
        if (scrollState == 1) {
          KeyboardUtils.hideKeyboardFor(OnboardingActivity.this);
        }
      }
    });
    messageAdapter = new MessageAdapter(Glide.with(this), this);
    binding.recycler.setAdapter(messageAdapter);
    binding.sendMessageView.setSendingEnabled(false);
    binding.sendMessageView.hideBotButton();
    binding.sendMessageView.setCallbacks(sendMessageCallbacks);
    binding.sendMessageView.setShowCameraButton(false);
    binding.sendMessageView.setHint(getString(Strings.message_hint));
    binding.sendMessageView.setInputType(InputType.TYPE_CLASS_TEXT);
  }

  private void scrollToLastItem() {
    binding.recycler.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
  }

  /**
   * The cast holds because showTypingThenReply calls this only after its instanceof check.
   */
  private void sendReplyToPresenter(RecyclerView.ViewHolder viewHolder, String text) {
    ((MyMessageViewHolder) viewHolder).binding.myMessageView.showBubble();
    presenter.onStepInput(text);
  }

  /**
   * Timing from a send: sendMessage adds the row, 700 ms later this shows the avatar, and 700 ms
   * after that the bubble appears and the presenter gets the text, about 1.4 s in all.
   */
  private void showTypingThenReply(int itemPosition, String reply) {
    // A null or non-user holder fails the instanceof check, and the reply reaches the presenter
    // without the avatar or bubble.
    RecyclerView.ViewHolder viewHolder = binding.recycler.findViewHolderForAdapterPosition(itemPosition);
    if (viewHolder instanceof MyMessageViewHolder) {
      ((MyMessageViewHolder) viewHolder).binding.myMessageView.showAvatar();
      // Each new Handler() binds to the calling thread's looper, here the main one. Its callbacks
      // are outside the field handler that onDestroy clears.
      new Handler().postDelayed(() -> sendReplyToPresenter(viewHolder, reply), 700);
    } else {
      new Handler().postDelayed(() -> presenter.onStepInput(reply), 700);
    }
  }

  private void showQuickReplyContainer() {
    binding.scrollView.setVisibility(View.VISIBLE);
    Animation anim = AnimationUtils.loadAnimation(this, Anims.quick_replies_enter);
    // Overrides the animation resource's own duration with 500 ms.
    anim.setDuration(500);
    binding.leftLayout.startAnimation(anim);
  }

  /**
   * Known keys send a localized sentence instead of the key, and any other key is sent as typed
   * text. Example: "login_email" sends Strings.login_email_reply, while "abc" sends "abc".
   */
  private void onQuickReplyClicked(QuickReply reply, View v) {
    if (reply.getKey().equals("login_fb")) {
      sendMessage(getString(Strings.login_facebook_reply));
    } else if (reply.getKey().equals("login_fb_continue")) {
      sendMessage(getString(Strings.continue_login));
    } else if (reply.getKey().equals("login_phone")) {
      sendMessage(getString(Strings.login_phone_reply));
    } else if (reply.getKey().equals("login_email")) {
      sendMessage(getString(Strings.login_email_reply));
    } else if (reply.getKey().equals("change_login")) {
      sendMessage(getString(Strings.change_login_reply));
    }
    else sendMessage(reply.getKey());
  }

  private void scrollToLastItemDelayed() {
    // The 300 ms gives the just-added row time to lay out before the smooth scroll reaches it.
    binding.recycler.postDelayed(this::scrollToLastItem, 300);
  }

  /**
   * The value passed as messageCount is the adapter position of the user's row, captured right
   * after that row was added.
   */
  private void sendReplyDelayed(String reply, int messageCount) {
    new Handler().postDelayed(() -> showTypingThenReply(messageCount, reply), 700);
  }

  private void showQuickReplies(List<QuickReply> replies) {
    // A null or empty list leaves the current chips and container as they are; showBotMessage
    // hides the container itself in that case.
    if (replies == null || replies.isEmpty()) return;
    handler.postDelayed(this::showQuickReplyContainer, 500);
    // Old chips are cleared and the new set is added at once, while the container's reveal waits
    // 500 ms.
    binding.leftLayout.removeAllViews();
    for (QuickReply reply : replies) {
      String title = reply.getTitle();
      View view;
      // A blank title gets an image chip instead of a text chip; a null title throws here.
      if(!TextUtils.isEmpty(title.trim())) {
        TextView textView = (TextView) LayoutInflater.from(this)
            .inflate(Layouts.item_quick_reply_text, binding.leftLayout, false);

        // Only login_phone and login_email get an icon; other keys show plain text or an empty
        // image.
        if (reply.getKey().equals("login_phone")) {
          TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, Drawables.ic_phone, 0, 0, 0);
          textView.setText("Login with Mobile");
        } else if (reply.getKey().equals("login_email"))
          TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, Drawables.ic_email, 0, 0, 0);

        textView.setText(title);
        view = textView;

      } else {
        ImageView imageView = (ImageView) LayoutInflater.from(this)
                .inflate(Layouts.item_quick_reply_image, binding.leftLayout, false);

        if (reply.getKey().equals("login_phone"))
          imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), Drawables.ic_phone));
        else if (reply.getKey().equals("login_email")){
          imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), Drawables.ic_email));
        }
        view = imageView;
      }

      view.setOnClickListener(v -> onQuickReplyClicked(reply, v));
      binding.leftLayout.addView(view);
    }
  }

  @Override
  public void hideKeyboard() {
    isFinishing();
  }

  @Override
  public OnboardingPresenter getPresenter() {
    return presenter;
  }

  public void showLoading() {

  }

  public void onOptionChanged(String key, boolean value) {

  }

  public void hideLoading() {

  }

  public void onSessionExpired() {

  }

  public void onMessageSent() {

  }

  public void showProgress() {
  }

  public void setBotButtonState(boolean disable, boolean selected) {

  }

  public void onAttachmentClicked() {

  }

  public void onQuickReplySelected(String key) {

  }

  public void onTextChanged(String key) {

  }

  @Override
  public void showAlert(String title, String message, boolean isTransient) {

  }

  @Override
  public void setProgressVisible(boolean show, boolean loadmore) {
  }

  @Override
  public void showSnackbar(String text, boolean indefinite) {
  }

  @Override
  public void showBotMessage(BotMessage message) {
    if (messageAdapter == null) return;
    // When a bot message follows another bot message, the earlier one is marked dismissed and
    // rebound. That hides its avatar in MessageView, so only the latest bubble in a run shows one.
    if ("message".equalsIgnoreCase(message.getText()) && messageAdapter.getItemCount() != 0) {
      BotMessage existingMessage = messageAdapter.getMessageAt(messageAdapter.getItemCount() - 1);
      if ("message".equalsIgnoreCase(existingMessage.getText())) {
        existingMessage.setDismissed(true);
        messageAdapter.notifyItemChanged(messageAdapter.getItemCount() - 1);
      }
    }
    messageAdapter.addMessage(message);
    scrollToLastItemDelayed();
    List<QuickReply> quickReplies = message.getQuickReplies();
    // A message without quick replies hides the previous chips.
    if (quickReplies == null || quickReplies.size() == 0) binding.scrollView.setVisibility(View.GONE);
    else showQuickReplies(quickReplies);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  public void sendMessage(String message) {
    // The chips go away at once, so the same choice can't be tapped again while the reply is
    // pending.
    binding.scrollView.setVisibility(View.GONE);
    KeyboardUtils.hideKeyboardFor(this);
    if (messageAdapter != null) {
      messageAdapter.addMessage(new BotMessage("my_message", message));
      scrollToLastItemDelayed();
      // getItemCount() - 1 is the row just added, for example 4 when it joined four earlier rows.
      // It is where the avatar and bubble appear later.
      sendReplyDelayed(message, messageAdapter.getItemCount() - 1);
    }
  }

  @Override
  public void setInputEnabled(boolean enabled) {
    // true adds the typing row and scrolls to it; false removes it.
    if (messageAdapter != null) {
      if (enabled) {
        messageAdapter.showLoadingIndicator();
        scrollToLastItemDelayed();
      } else messageAdapter.hideLoadingIndicator();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = (SendMessageBinding) inflateBinding(Layouts.activity_onboarding);
    // The presenter is created before setupViews, so the send callbacks wired there can reach it.
    presenter = new OnboardingPresenter(this);
    setupViews();
  }

  @Override
  protected void onDestroy() {
    dismissStartDialog();
    // Removes pending callbacks on the field handler only, such as the quick-reply reveal.
    // Callbacks posted with new Handler() or recycler.postDelayed are not removed here.
    handler.removeCallbacksAndMessages(null);
    presenter.onStart();
    presenter.clearDisposables();
    super.onDestroy();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Runs after onCreate, once setupViews has created the adapter.
    presenter.showOfflineState();
  }

  @Override
  protected void onStart() {
    super.onStart();
    AnalyticsTracker.trackScreen("Onboarding > Start");
  }

  @Override
  public View getSplashView() {
    return null;
  }

  @Override
  public View getLoadingView() {
    // The toolbar's progress bar serves as the loading view; there is no splash view.
    return binding.includedLayout.progressBar;
  }
}
