/*
 * Displays an image chat message by passing the ImageMessage payload, the adapter's Glide instance
 * and its request options to GlideImages.loadImageMessage, which targets the cover image view. The
 * remaining overrides tell the base holder which frames and views fill the bubble, root, avatar,
 * name and sender-name roles.
 */
package app.chat.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.holder.TextMessageHolder;
import app.chat.item.MessageItem;
import app.chat.ui2.ChatMessageAdapter;
import app.databinding.AvatarInfoBinding;

import io.zenvelin.core.data.domain.chats.message.ImageMessage;
import io.zenvelin.utils.GlideImages;

public final class ImageViewHolder extends TextMessageHolder {
    private final AvatarInfoBinding binding;

    public ImageViewHolder(AvatarInfoBinding avatarInfoBinding) {
        super(avatarInfoBinding.getRoot());
        this.binding = avatarInfoBinding;
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        // The cast requires an ImageMessage payload. Request options come from the shared config,
        // so every image row loads with the same settings.
        GlideImages.loadImageMessage(config.glide, (ImageMessage) messageItem.getChatMessage().getMessage(), config.requestOptions, binding.coverImage);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.leftContainer;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.rightContainer;
    }

    @Override
    public ImageView getAvatarView() {
        return binding.iconImage;
    }

    @Override
    protected TextView getNameView() {
        return binding.avatar.nameView;
    }

    @Override
    public TextView getSenderNameView() {
        return binding.nameText;
    }
}
