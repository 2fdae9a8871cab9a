/*
 * Binds a text message row on top of the shared highlight and bubble setup. A deleted message
 * shows the placeholder with an optional sender name. A live message shows the data container, an
 * avatar when starred and an optional name label.
 */
package app.chat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ui2.ChatMessageAdapter;
import app.resources.ResourceIds;
import app.resources.Strings;
import app.util.TextFormatter;

import app.chat.item.MessageItem;

import io.zenvelin.core.data.domain.BotAvatar;
import io.zenvelin.core.data.domain.chats.ChatMember;
import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.utils.GlideImages;

public abstract class TextMessageHolder extends MessageHolder {

    /**
     * These getters may return null when the layout lacks that view; bind checks each one before
     * use.
     */
    protected abstract ImageView getAvatarView();

    protected abstract TextView getSenderNameView();

    protected abstract TextView getNameView();

    public TextMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        ChatMessage chatMessage = messageItem.getChatMessage();

        // This is the same deleted test as in the image holder: a layout without a data container
        // counts as deleted.
        if (chatMessage.isDeleted() || getRootLayout().findViewById(ResourceIds.dataContainer) == null) {
            if (getRootLayout().findViewById(ResourceIds.deletedContainer) != null) {
                getRootLayout().findViewById(ResourceIds.deletedContainer).setVisibility(View.VISIBLE);

                // A sender name needs room info, a blocked config and background type 1 or 4; type
                // 2, for example, hides it.
                boolean showSender = config.getChatRoomInfo() != null &&
                        config.isBlocked() && (
                        messageItem.getBackgroundType() == 1 ||
                                messageItem.getBackgroundType() == 4);

                TextView senderNameText = getSenderNameView();

                if (senderNameText != null) {
                    // A starred message never shows a sender name, whether deleted or not.
                    if (chatMessage.isStarred()) {
                        senderNameText.setVisibility(View.GONE);
                    } else {
                        if (showSender) {
                            ChatMember sender = config.getChatRoomInfo().getMember(chatMessage.getAuthorUuid());

                            // For an unknown author the placeholder name is shown in the label's
                            // current colour; the visibility set just below covers both cases.
                            if (sender == null) {
                                senderNameText.setText(Strings.unknownMemberName);

                            } else {
                                senderNameText.setTextColor(TextFormatter.getMemberColor(itemView.getContext(), sender));
                                senderNameText.setText(sender.getDisplayName());
                                senderNameText.setVisibility(View.VISIBLE);
                            }
                            senderNameText.setVisibility(View.VISIBLE);

                        } else {
                            senderNameText.setVisibility(View.GONE);
                        }
                    }

                }

                // The data container is hidden only after the sender label has been set.
                getRootLayout().findViewById(ResourceIds.dataContainer).setVisibility(View.GONE);
            }

        } else {

            // The placeholder is hidden explicitly because a recycled row may still show it from a
            // deleted message.
            getRootLayout().findViewById(ResourceIds.deletedContainer).setVisibility(View.GONE);
            getRootLayout().findViewById(ResourceIds.dataContainer).setVisibility(View.VISIBLE);

            // The avatar is shown only for starred messages and hidden otherwise, so a recycled
            // row loses an earlier avatar.
            ImageView avatarView = getAvatarView();
            if (avatarView != null) {
                avatarView.setVisibility(chatMessage.isStarred() ? View.VISIBLE : View.GONE);
                if (chatMessage.isStarred()) {
                    // A starred message loads its avatar from the config's preview state through
                    // the config's Glide instance.
                    BotAvatar previewState = config.getPreviewState().get();
                    GlideImages.loadAvatar(config.glide, avatarView, previewState);
                }
            }

            boolean showSender = config.getChatRoomInfo() != null &&
                    config.isBlocked() && (
                    messageItem.getBackgroundType() == 1 ||
                            messageItem.getBackgroundType() == 4);

            // The live name label follows the same rules as the deleted sender label, but it is a
            // separate view.
            TextView nameText = getNameView();

            if (nameText != null) {
                if (chatMessage.isStarred()) {
                    nameText.setVisibility(View.GONE);
                } else {
                    if (showSender) {
                        ChatMember sender = config.getChatRoomInfo().getMember(chatMessage.getAuthorUuid());

                        if (sender == null) {
                            nameText.setText(Strings.unknownMemberName);

                        } else {
                            nameText.setTextColor(TextFormatter.getMemberColor(itemView.getContext(), sender));
                            nameText.setText(sender.getDisplayName());
                            nameText.setVisibility(View.VISIBLE);
                        }
                        nameText.setVisibility(View.VISIBLE);

                    } else {
                        nameText.setVisibility(View.GONE);
                    }
                }

            }

        }


    }
}
