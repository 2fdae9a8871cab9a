/*
 * Renders the user's own onboarding chat bubble. setMessage sets the text, and OnboardingActivity
 * reveals the avatar and then the bubble image while the reply is being sent.
 */
package io.zenvelin.presentation.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.chat.ui.BotMessage;
import app.databinding.ImageTextBinding3;

@Deprecated
public final class MyMessageView extends RelativeLayout {

  private final ImageTextBinding3 binding;

  public MyMessageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Called by OnboardingActivity.showTypingThenReply, 700 ms before showBubble.
   */
  public void showAvatar() {
    binding.avatarImage.setVisibility(View.VISIBLE);
  }

  public void showBubble() {
    binding.badgeImage.setVisibility(View.VISIBLE);
  }

  public void setMessage(BotMessage message) {
    binding.titleText.setText(message.getPayload());
  }

  public MyMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = ImageTextBinding3.inflate(LayoutInflater.from(context), this, true);
  }
}
