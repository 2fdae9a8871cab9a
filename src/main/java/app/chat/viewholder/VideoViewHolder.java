/*
 * Displays a video chat message by passing the VideoMessage payload, the adapter's Glide instance
 * and its request options to GlideImages.setVideoMessage, which targets the aspect image view. The
 * remaining overrides tell the base holder which frames and views fill the bubble, root, avatar
 * and sender-name roles. The name-view role gets null.
 */
package app.chat.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.holder.TextMessageHolder;
import app.chat.item.MessageItem;
import app.chat.ui2.ChatMessageAdapter;
import app.databinding.AspectImageBinding3;

import io.zenvelin.core.data.domain.chats.message.VideoMessage;
import io.zenvelin.utils.GlideImages;

public final class VideoViewHolder extends TextMessageHolder {
    private final AspectImageBinding3 binding;

    public VideoViewHolder(AspectImageBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        // The cast requires the adapter to route only VideoMessage payloads to this holder.
        // Request options come from the shared config, so every video row loads with the same
        // settings.
        GlideImages.setVideoMessage(config.glide, (VideoMessage) messageItem.getChatMessage().getMessage(), config.requestOptions, binding.aspectImage);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.frameLayout;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.overlayLayout;
    }

    @Override
    public ImageView getAvatarView() {
        return binding.leftIcon;
    }

    @Override
    protected TextView getNameView() {
        return null;
    }

    @Override
    public TextView getSenderNameView() {
        return binding.label;
    }
}
