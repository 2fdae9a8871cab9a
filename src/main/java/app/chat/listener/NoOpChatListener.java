/*
 * Implements every callback of ChatMessageAdapter.ChatActionListener with an empty body. A caller
 * can pass an instance wherever a listener is required, and quick replies, carousel clicks,
 * reactions, selection changes, link, text, contact and message clicks are then ignored. A
 * subclass can override just the callbacks it needs.
 */
package app.chat.listener;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.CarouselMessage;
import io.zenvelin.core.data.domain.chats.message.ContactMessage;
import io.zenvelin.core.data.domain.chats.message.QuickReply;
import io.zenvelin.core.data.domain.chats.message.TextMessage;

import app.chat.ui2.ChatMessageAdapter;

import app.chat.item.QuickRepliesItem;

/**
 * A default implementation of the {@link ChatMessageAdapter.ChatActionListener} interface
 * that provides empty (no-op) method implementations.
 */
public class NoOpChatListener implements ChatMessageAdapter.ChatActionListener {
    /**
     * Each callback here returns void and does nothing, so the adapter gets nothing back from any
     * chat action.
     */
    @Override public void onQuickReply(QuickReply quickReply, int page, String label, QuickRepliesItem replyAction) {}
    @Override public void onCarouselItemClick(ChatMessage chatMessage, CarouselMessage.CarouselItem carouselItem, int position, ChatMessageAdapter.MessageAction action) {}
    @Override public void onReactionClick(ChatMessage chatMessage, String reaction) {}
    @Override public void onSelectionChanged(boolean canCopy, boolean canDelete, boolean canSend, boolean outgoing, boolean startPart) {}
    @Override public void onSelectionEmptied() {}
    @Override public void onMessageTypeLongPress(String messageType) {}
    @Override public void onLinkClicked(String url, int position) {}
    @Override public void onTextClick(TextMessage message) {}
    @Override public void onContactClick(ContactMessage contactMessage, int action) {}
    @Override public void onMessageClick(ChatMessage message) {}
}
