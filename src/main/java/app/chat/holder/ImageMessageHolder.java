/*
 * Binds an image message row on top of the shared highlight and bubble setup: it switches between
 * the deleted placeholder and the data container, then sets the status icon.
 */
package app.chat.holder;

import android.view.View;
import android.widget.ImageView;

import app.chat.ui2.ChatMessageAdapter;
import app.resources.Drawables;
import app.resources.ResourceIds;

import app.chat.item.MessageItem;

import io.zenvelin.core.data.domain.chats.ChatMessage;

public abstract class ImageMessageHolder extends MessageHolder {

    /**
     * May return null for layouts without a status icon; bind then leaves the icon alone.
     */
    protected abstract ImageView getStatusIcon();

    public ImageMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        // Highlight and bubble setup run first; this method only changes child visibility and the
        // icon.
        super.bind(messageItem, config);
        ChatMessage chatMessage = messageItem.getChatMessage();
        ChatMessage.DeliveryState deliveryState = chatMessage.getDeliveryState();


        // A layout without a data container is handled like a deleted message, so the else branch
        // never looks that container up.
        if (chatMessage.isDeleted() || getRootLayout().findViewById(ResourceIds.dataContainer) == null) {

            if (getRootLayout().findViewById(ResourceIds.deletedContainer) != null) {
                getRootLayout().findViewById(ResourceIds.deletedContainer).setVisibility(View.VISIBLE);
                getRootLayout().findViewById(ResourceIds.dataContainer).setVisibility(View.GONE);
            }
        } else {
            getRootLayout().findViewById(ResourceIds.deletedContainer).setVisibility(View.GONE);
            getRootLayout().findViewById(ResourceIds.dataContainer).setVisibility(View.VISIBLE);

            ImageView readStatusIcon = getStatusIcon();

            if (readStatusIcon != null) {
                // A read-only config always shows the read icon, whatever the delivery state.
                if (config.isReadOnly()) {
                    readStatusIcon.setImageResource(Drawables.readStatusIcon);
                } else {
                    // The read icon needs a delivery state that reports reads; no delivery state,
                    // or one without reads, gives the sent icon.
                    readStatusIcon.setImageResource(chatMessage.hasDeliveryState() ? (
                            deliveryState.hasReads() ? Drawables.readStatusIcon : Drawables.sentStatusIcon) : Drawables.sentStatusIcon);
                }
            }

        }
    }

}
