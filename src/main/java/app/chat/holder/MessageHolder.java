/*
 * Shared binding for message rows. The root layout gets a selection or unpublished tint. The
 * bubble layout gets click and long-click listeners, a tag holding the message, and a bubble
 * drawable chosen by background type and pin state. Subclasses supply both layouts and can turn
 * the background or the foreground off.
 */
package app.chat.holder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.chat.ui2.ChatMessageAdapter;
import app.resources.Colors;
import app.resources.Drawables;
import app.resources.ResourceIds;

import app.chat.item.MessageItem;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.utils.SmartTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageHolder extends BaseHolder<MessageItem> {

    public abstract FrameLayout getRootLayout();

    public MessageHolder(View itemView) {
        super(itemView);

    }

    /**
     * Subclasses override this to drop the bubble drawable; if showForeground is also false, both
     * drawables are cleared.
     */
    public boolean showBackground() {
        return true;
    }

    public boolean showForeground() {
        return true;
    }

    /**
     * The long-click listener and the message tag go on the root, so a listener can read the
     * message back from the clicked view.
     */
    private void applyHighlight(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config, FrameLayout target) {
        if (target == null) {
            return;
        }
        ChatMessage chatMessage = messageItem.getChatMessage();
        target.setOnLongClickListener(config.longClickListener);
        target.setTag(ResourceIds.item_tag, chatMessage);

        // While anything is selected, selected rows get the highlight and all other rows lose
        // their foreground; the unpublished tint shows only when nothing is selected.
        if (config.hasSelection()) {
            List<String> selectedUuids = new ArrayList<>();

            for (ChatMessage message : config.getSelection()) {
                selectedUuids.add(message.getUuid());
            }

            // The uuid is matched as a whole word inside the list's string form, e.g. "[a1, b2]"
            // matches uuid b2 but not uuid b, because \b needs a boundary after it.
            if (selectedUuids.toString().matches("\\[.*\\b" + chatMessage.getUuid() + "\\b.*]")) {
                target.setForeground(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), Colors.highlightColor)));
            } else {
                target.setForeground(null);
            }

        } else if (!messageItem.getChatMessage().isPublic()) {
            target.setForeground(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), Colors.unpublishedColor)));
        } else {
            target.setForeground(null);
        }

    }

    /**
     * May return null; applyBackground then does nothing.
     */
    protected abstract FrameLayout getBubbleLayout();

    private void applyBackground(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config,
                                 FrameLayout target) {
        if (target == null) {
            return;
        }
        ChatMessage chatMessage = messageItem.getChatMessage();
        target.setOnClickListener(config.clickListener);

        // The message text gets the same listeners and tag as the bubble, plus the link callback,
        // so a tap on the text acts like a tap on the bubble.
        if (target.findViewById(ResourceIds.messageText) != null &&
                target.findViewById(ResourceIds.messageText) instanceof SmartTextView) {
            SmartTextView messageText = (SmartTextView) target.findViewById(ResourceIds.messageText);
            messageText.setOnClickListener(config.clickListener);
            messageText.setSmartTextCallback(config.textLinkListener);
            messageText.setOnLongClickListener(config.longClickListener);
            messageText.setTag(ResourceIds.item_tag, chatMessage);
        }

        target.setOnLongClickListener(config.longClickListener);
        target.setTag(ResourceIds.item_tag, chatMessage);

        if (!showBackground() && !showForeground()) {
            target.setBackground(null);
            target.setForeground(null);
        } else {
            int background;
            int backgroundRipple;
            // Types 2 and 4 share the gradient drawables, and each type picks its pinned variant
            // for pinned messages; any value other than 1 to 4 throws IllegalArgumentException.
            switch (messageItem.getBackgroundType()) {
                case 1:
                    background = chatMessage.isPinned() ? Drawables.pinnedBubble : Drawables.bubble;
                    backgroundRipple = chatMessage.isPinned() ? Drawables.pinnedBubbleRipple : Drawables.bubbleRipple;
                    break;
                case 2:
                case 4:
                    background = chatMessage.isPinned() ? Drawables.pinnedGradientBubble : Drawables.gradientBubble;
                    backgroundRipple = chatMessage.isPinned() ? Drawables.pinnedGradientRipple : Drawables.gradientRipple;
                    break;
                case 3:
                    background = chatMessage.isPinned() ? Drawables.pinnedSolidBubble : Drawables.solidBubble;
                    backgroundRipple = chatMessage.isPinned() ? Drawables.pinnedSolidRipple : Drawables.solidRipple;
                    break;
                default:
                    throw new IllegalArgumentException("Wrong background type passed: " + messageItem.getBackgroundType());
            }

            if (showBackground()) {
                target.setBackgroundResource(background);
            } else {
                target.setBackground(null);
            }
            if (showForeground()) {
                // The ripple is set as the foreground so it draws over the bubble's contents.
                Drawable foreground = ContextCompat.getDrawable(itemView.getContext(), backgroundRipple);
                target.setForeground(foreground);
            } else {
                target.setForeground(null);
            }

        }
    }

    /**
     * The root layout is highlighted before the bubble is set up; each step skips a null layout.
     */
    @Override
    public void bind(MessageItem chatItem, ChatMessageAdapter.ChatAdapterConfig config) {

        applyHighlight(chatItem, config, getRootLayout());
        applyBackground(chatItem, config, getBubbleLayout());
    }


}
