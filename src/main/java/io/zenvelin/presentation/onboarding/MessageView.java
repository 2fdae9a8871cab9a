/*
 * Renders one bot chat bubble for the onboarding list. bindMessage picks the bubble background
 * from the message's enabled and checked flags and shows an image only when the count is nonzero.
 * It also hides the avatar of dismissed messages and puts the payload in the title.
 */
package io.zenvelin.presentation.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.chat.ui.BotMessage;
import app.databinding.ImageCardBinding;
import resources.Dimens;
import app.resources.Drawables;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.zenvelin.utils.GlideImages;

/**
 * Inflates ImageCardBinding into itself; MessageAdapter calls bindMessage for view type 1.
 */
@Deprecated
public final class MessageView extends RelativeLayout {

  private final ImageCardBinding binding;

  public MessageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void bindMessage(RequestManager imageLoader, BotMessage message) {
    // Equal flags give the plain bubble, enabled only gives the first-in-run shape and checked
    // only gives the last. OnboardingScript sets intro lines to enabled and closing prompts to
    // checked.
    if ((message.isEnabled() && message.isChecked()) || (!message.isEnabled() && !message.isChecked())) {
      binding.frame.setBackgroundResource(Drawables.bg_message);
    } else if (message.isEnabled()) {
      binding.frame.setBackgroundResource(Drawables.bg_message_first);
    } else if (message.isChecked()) {
      binding.frame.setBackgroundResource(Drawables.bg_message_last);
    }

    if (message.getCount() != 0) {
      // The background is cleared when an image is shown. A recycled view gets it back on its next
      // bind, because the branch above sets one for every flag combination.
      binding.frame.setBackground(null);
      binding.contentImage.setVisibility(View.VISIBLE);
      int roundPadding = getContext().getResources().getDimensionPixelSize(Dimens.message_image_corner_radius);
      RequestOptions requestOptions = new RequestOptions()
          .transform(new CenterCrop(), new RoundedCorners(roundPadding));
      imageLoader.load(message.getCount())
          .apply(requestOptions)
          .into(binding.contentImage);

    } else binding.contentImage.setVisibility(View.GONE);

    if (message.isDismissed()) {
      // INVISIBLE rather than GONE keeps the avatar's space in the layout.
      binding.avatarImage.setVisibility(View.INVISIBLE);
    } else {
      binding.avatarImage.setVisibility(View.VISIBLE);
      GlideImages.loadAvatar(imageLoader, binding.avatarImage, null);
    }

    binding.titleText.setText(message.getPayload());
    binding.iconImage.setVisibility(View.GONE);
    binding.subtitleText.setVisibility(View.GONE);
  }

  public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    binding = ImageCardBinding.inflate(LayoutInflater.from(context), this, true);
  }
}
