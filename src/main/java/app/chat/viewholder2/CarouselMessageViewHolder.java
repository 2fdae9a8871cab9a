/*
 * Binds carousel-type messages using only the shared ImageMessageHolder behaviour. It maps
 * PlaceholderBinding's left frame, image view and right frame to the bubble, status icon and root
 * layout that the base holder asks for.
 */
package app.chat.viewholder2;

import android.widget.FrameLayout;

import app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig;

import app.databinding.PlaceholderBinding;

public final class CarouselMessageViewHolder extends app.chat.holder.ImageMessageHolder {
    private final PlaceholderBinding binding;

    public CarouselMessageViewHolder(PlaceholderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.leftFrame;
    }

    @Override
    protected android.widget.ImageView getStatusIcon() {
        return binding.imageView;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.rightFrame;
    }

    @Override
    public void bind(app.chat.item.MessageItem messageItem, ChatAdapterConfig adapterConfig) {
        // Nothing beyond the base binding is drawn, so this row shows no message-specific content.
        super.bind(messageItem, adapterConfig);
    }
}
