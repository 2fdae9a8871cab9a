/*
 * Binds a VideoMessage into an AspectImageBinding5 row. The frame container, top image and footer
 * container serve the ImageMessageHolder base. bind then draws the video's picture into the main
 * image through GlideImages.
 */
package app.chat.viewholder2;

import android.widget.FrameLayout;

import app.databinding.AspectImageBinding5;

import io.zenvelin.core.data.domain.chats.message.VideoMessage;
import io.zenvelin.utils.GlideImages;

public final class VideoMessageViewHolder extends app.chat.holder.ImageMessageHolder {
    private final AspectImageBinding5 binding;

    public VideoMessageViewHolder(AspectImageBinding5 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected android.widget.FrameLayout getBubbleLayout() {
        return binding.frameContainer;
    }

    @Override
    protected android.widget.ImageView getStatusIcon() {
        return binding.topImage;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.footerContainer;
    }

    @Override
    public void bind(app.chat.item.MessageItem item, app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(item, config);
        // The adapter's shared Glide instance and requestOptions are passed through. The cast
        // requires the message to be a VideoMessage.
        GlideImages.setVideoMessage(config.glide, (VideoMessage) item.getChatMessage().getMessage(), config.requestOptions, binding.image);
    }
}
