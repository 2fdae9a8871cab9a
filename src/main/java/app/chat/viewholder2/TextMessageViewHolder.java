/*
 * Binds a TextMessage row: the sender name, the message body with link styling, a 24-hour send
 * time, and an optional source line and history marker. The base holder gets the left frame,
 * avatar and right frame first. bind then sets each view's visibility explicitly in both branches.
 * Rows are recycled, so a view left untouched would keep the previous message's state.
 */
package app.chat.viewholder2;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.Source;
import io.zenvelin.core.data.domain.chats.message.TextMessage;

import java.text.SimpleDateFormat;

public final class TextMessageViewHolder extends app.chat.holder.ImageMessageHolder {
    private final app.databinding.MessageItemBinding binding;

    public TextMessageViewHolder(app.databinding.MessageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.leftFrame;
    }

    @Override
    protected android.widget.ImageView getStatusIcon() {
        return binding.avatarView;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.rightFrame;
    }

    @Override
    public void bind(final app.chat.item.MessageItem messageItem, final app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig adapterConfig) {
        super.bind(messageItem, adapterConfig);

        final ChatMessage chatMessage = messageItem.getChatMessage();
        final TextMessage message = (TextMessage) chatMessage.getMessage();

        // The sender name is shown only for messages that are not public.
        if (!messageItem.getChatMessage().isPublic()) {
            binding.nameText.setVisibility(View.VISIBLE);

        } else {
            binding.nameText.setVisibility(View.GONE);
        }

        binding.messageText.setText(message.getText());
        // Emails, phone numbers, hashtags and URLs are all coloured white, and mention and hashtag
        // detection are turned off.
        binding.messageText.setEmailColorCode("#ffffff");
        binding.messageText.setPhoneNumberColorCode("#ffffff");
        binding.messageText.setHashTagColorCode("#ffffff");
        binding.messageText.setUrlColorCode("#ffffff");
        binding.messageText.setDetectMentions(false);
        binding.messageText.setDetectHashTags(false);

        try {
            // A new formatter is built on every bind with the default locale. "HH:mm" gives
            // 24-hour time, so 2:05 pm shows as "14:05".
            final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            binding.titleText.setText(dateFormat.format(messageItem.getChatMessage().getSentDate()));

        } catch (final Exception e) {
            e.printStackTrace();
        }

        // The source line appears only when the message has a source and is starred. Its label is
        // the source title, or the URL when the title is null or empty.
        if (message.hasSource() && chatMessage.isStarred()) {
            final Source source = message.getSource();
            binding.countText.setText(!TextUtils.isEmpty(source.getTitle()) ? source.getTitle() : source.getUrl());
            binding.statusIcon.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);

        } else {
            binding.rootLayout.setVisibility(View.GONE);
            binding.statusIcon.setVisibility(View.GONE);
            binding.countText.setText("");
        }

        // This runs last, so a history shows rootLayout even when the source branch above hid it.
        if (chatMessage.getHistory() != null && chatMessage.getHistory().size() > 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.VISIBLE);

        } else {
            // This re-checks the source condition, so rootLayout is hidden only when the source
            // branch also hid it. timeText follows the history alone. For example, a starred
            // message with a source and no history keeps rootLayout visible but hides timeText.
            if (!(message.hasSource() && chatMessage.isStarred())) {
                binding.rootLayout.setVisibility(View.GONE);
            }
            binding.timeText.setVisibility(View.GONE);
        }
    }
}
