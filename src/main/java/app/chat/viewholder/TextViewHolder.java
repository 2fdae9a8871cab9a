/*
 * Renders a text chat message. It shows the body with link colouring, a "show more" action for
 * long text, an optional source line for starred messages, the sent time as HH:mm, history
 * indicators, and a thumbs up/down feedback bar with one-shot animations. The show-more button and
 * both feedback icons send clicks to the adapter's shared listener, tagged with an action string
 * and the relevant object. One animationListener, created with the holder, hides both animation
 * views when an animation it observes ends.
 */
package app.chat.viewholder;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.holder.TextMessageHolder;
import app.chat.item.MessageItem;
import app.chat.ui2.ChatMessageAdapter;
import app.databinding.ProfileDetailBinding;
import app.resources.Drawables;
import app.resources.ResourceIds;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.Source;
import io.zenvelin.core.data.domain.chats.message.TextMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class TextViewHolder extends TextMessageHolder {
    private final ProfileDetailBinding binding;

    public TextViewHolder(ProfileDetailBinding profileDetailBinding) {
        super(profileDetailBinding.getRoot());
        this.binding = profileDetailBinding;
    }

    /**
     * Splits on CRLF, CR or LF. "a\nb\r\nc" gives 3. String.split drops trailing empty pieces, so
     * "a\n\n" gives 1, and an empty string also gives 1.
     */
    private static int countLines(String text) {
        String[] lines = text.split("\r\n|\r|\n");
        return lines.length;
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        ChatMessage chatMessage = messageItem.getChatMessage();
        // The cast requires the adapter to route only TextMessage payloads to this holder.
        TextMessage textMessage = (TextMessage) chatMessage.getMessage();

        // The date text is visible only for non-public messages; both branches run so recycled
        // views reset.
        if (!messageItem.getChatMessage().isPublic())
            binding.dateText.setVisibility(View.VISIBLE);
        else
            binding.dateText.setVisibility(View.GONE);
        binding.description.setText(textMessage.getText());

        // All four link kinds use the same colour, and mention and hashtag detection are switched
        // off.
        binding.description.setEmailColorCode("#343434");
        binding.description.setPhoneNumberColorCode("#343434");
        binding.description.setHashTagColorCode("#343434");
        binding.description.setUrlColorCode("#343434");
        binding.description.setDetectMentions(false);
        binding.description.setDetectHashTags(false);

        // The button appears when the text has more than 200 characters or more than 5 lines. 150
        // characters over 6 lines shows it; exactly 200 characters on 5 lines does not.
        if (textMessage.getText().length() > 200 || (countLines(textMessage.getText()) > 5)) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setTag(ResourceIds.message_action, "show_more");
            // The show-more tag carries the TextMessage payload, while the feedback icons below
            // carry the whole ChatMessage.
            binding.actionButton.setTag(ResourceIds.item_tag, textMessage);
            binding.actionButton.setOnClickListener(config.clickListener);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }

        // A source is shown only when the message has one and is starred. Unlike the null check in
        // the drug-info holder, an empty title here also falls back to the URL.
        if (textMessage.hasSource() && chatMessage.isStarred()) {
            Source source = textMessage.getSource();
            binding.priceText.setText(!TextUtils.isEmpty(source.getTitle()) ? source.getTitle() : source.getUrl());
            binding.badge.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
        }

        // A new formatter is built on each bind with the default locale and time zone. If
        // formatting throws, the stack trace is printed and the time view keeps whatever text it
        // had before.
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            binding.titleText.setText(simpleDateFormat.format(messageItem.getChatMessage().getSentDate()));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // These views of the shared layout are unused by text messages and are hidden on every
        // bind.
        messageItem.markBound();
        binding.countText.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.ratingText.setVisibility(View.GONE);
        binding.arrowIcon.setVisibility(View.GONE);
        binding.bodyFrame.setVisibility(View.GONE);
        binding.distanceText.setVisibility(View.GONE);

        // A null or empty history hides both the header and the bottom frame.
        if (chatMessage.getHistory() != null && chatMessage.getHistory().size() > 0) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.bottomFrame.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.setVisibility(View.GONE);
            binding.bottomFrame.setVisibility(View.GONE);
        }

        // Each icon is tagged with the ChatMessage and its action string, so the shared listener
        // knows which vote was cast and on which message.
        if (chatMessage.isFeedbackRequired()) {
            binding.placeholder.root.setVisibility(View.VISIBLE);
            binding.placeholder.rightIcon.setTag(ResourceIds.item_tag, chatMessage);
            binding.placeholder.rightIcon.setTag(ResourceIds.message_action, "thumbs_down");
            binding.placeholder.leftIcon.setTag(ResourceIds.item_tag, chatMessage);
            binding.placeholder.leftIcon.setTag(ResourceIds.message_action, "thumbs_up");
            binding.placeholder.rightIcon.setOnClickListener(config.clickListener);
            binding.placeholder.leftIcon.setOnClickListener(config.clickListener);
            binding.loadingAnimation.addAnimatorListener(animationListener);
            binding.successAnimation.addAnimatorListener(animationListener);
        } else {
            binding.placeholder.root.setVisibility(View.GONE);
        }
        // The feedback state is applied whether or not feedback is required. POSITIVE highlights
        // thumbs-up and plays the thumbs_up.json animation in loadingAnimation. NEGATIVE mirrors
        // this with successAnimation and thumbs_down.json. NONE resets both icons, and any other
        // value, including null, leaves the icons as they were.
        if (chatMessage.getFeedbackState() == ChatMessage.FeedbackState.POSITIVE) {
            binding.placeholder.leftIcon.setImageDrawable(config.appContext.getResources().getDrawable(Drawables.thumbsUpSelected));
            binding.placeholder.rightIcon.setImageDrawable(config.appContext.getResources().getDrawable(Drawables.thumbsDownUnselected));
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            binding.loadingAnimation.setAnimation("thumbs_up.json");
            binding.loadingAnimation.playAnimation();
        } else if (chatMessage.getFeedbackState() == ChatMessage.FeedbackState.NEGATIVE) {
            binding.placeholder.rightIcon.setImageDrawable(config.appContext.getResources().getDrawable(Drawables.thumbsDownSelected));
            binding.placeholder.leftIcon.setImageDrawable(config.appContext.getResources().getDrawable(Drawables.thumbsUpUnselected));
            binding.successAnimation.setVisibility(View.VISIBLE);
            binding.successAnimation.setAnimation("thumbs_down.json");
            binding.successAnimation.playAnimation();
        } else if (chatMessage.getFeedbackState() == ChatMessage.FeedbackState.NONE) {
            binding.placeholder.rightIcon.setImageDrawable(config.appContext.getResources().getDrawable(Drawables.thumbsDownUnselected));
            binding.placeholder.leftIcon.setImageDrawable(config.appContext.getResources().getDrawable(Drawables.thumbsUpUnselected));
        }
    }

    /**
     * A field initializer, so each holder owns one listener. Whichever animation ends, both
     * animation views are cancelled and hidden, so a finished feedback animation leaves no overlay
     * behind.
     */
    Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            binding.loadingAnimation.cancelAnimation();
            binding.loadingAnimation.setVisibility(View.GONE);

            binding.successAnimation.cancelAnimation();
            binding.successAnimation.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.headerFrame;
    }

    @Override
    public FrameLayout getRootLayout() {
        // The cast requires the binding's root view to be a FrameLayout; any other root throws
        // ClassCastException.
        return (FrameLayout) binding.getRoot();
    }

    @Override
    public ImageView getAvatarView() {
        return binding.cover;
    }

    @Override
    public TextView getNameView() {
        return binding.actionRow.nameView;
    }

    @Override
    public TextView getSenderNameView() {
        return binding.subtitleText;
    }

}
