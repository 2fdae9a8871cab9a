/*
 * Binds an ImageMessage into an AspectImageBinding row. The content frame, overlay image and
 * footer frame serve the base holder. bind then loads the picture into coverImage through
 * GlideImages.
 */
package app.chat.viewholder2;

import android.widget.FrameLayout;

import io.zenvelin.core.data.domain.chats.message.ImageMessage;
import io.zenvelin.utils.GlideImages;

public final class ImageMessageViewHolder extends app.chat.holder.ImageMessageHolder {
    private final app.databinding.AspectImageBinding binding;

    public ImageMessageViewHolder(app.databinding.AspectImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected android.widget.FrameLayout getBubbleLayout() {
        return binding.contentFrame;
    }

    @Override
    protected android.widget.ImageView getStatusIcon() {
        return binding.overlayImage;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.footerFrame;
    }

    @Override
    public void bind(app.chat.item.MessageItem item, app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(item, config);
        // The adapter's shared Glide instance and requestOptions are used for every image row. The
        // cast requires the message to be an ImageMessage.
        GlideImages.loadImageMessage(
                config.glide,
                (ImageMessage) item.getChatMessage().getMessage(),
                config.requestOptions,
                binding.coverImage
        );
    }
}
