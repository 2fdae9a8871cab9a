/*
 * Wraps one message for the list; only position and bound change after construction, and the rest
 * is fixed. ViewHolderFactory reads the view type, so 1101 gives a TextMessageViewHolder and 1201
 * a TextViewHolder.
 */
package app.chat.item;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import model.ChatItem;

/**
 * A message row of the legacy chat list: the message, its view type (1101 own text, 1201 incoming
 * text) and its bubble in a run of messages (1 first, 2 middle, 3 last, 4 single; none given is 4).
 */
public class MessageItem implements ChatItem {
    private final ChatMessage chatMessage;
    private final int viewType;
    private final int backgroundType;
    /**
     * -1 until setPosition is called.
     */
    private int position = -1;
    private boolean bound;

    public MessageItem(ChatMessage chatMessage, int viewType, Integer backgroundType) {
        this.chatMessage = chatMessage;
        this.viewType = viewType;
        // Checked before unboxing, since a null Integer would throw; null gives 4, a lone bubble.
        this.backgroundType = backgroundType == null ? 4 : backgroundType;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    /**
     * Returns the same object as getChatMessage.
     */
    public ChatMessage getMessage() {
        return chatMessage;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The row has been shown once. */
    public void markBound() {
        bound = true;
    }
}
