/*
 * Holds a typing-indicator view for a footer item in the chat list; binding reads neither the item
 * nor the config, so the view stays exactly as inflated.
 */
package app.chatui.holder;

import app.chat.holder.BaseHolder;
import app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig;
import app.chat.item.FooterItem;
import app.databinding.TypingIndicatorBinding;

public final class PlaceholderViewHolder extends BaseHolder<FooterItem> {

    private final TypingIndicatorBinding binding;

    public PlaceholderViewHolder(TypingIndicatorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(FooterItem item, ChatAdapterConfig config) {

    }
}
