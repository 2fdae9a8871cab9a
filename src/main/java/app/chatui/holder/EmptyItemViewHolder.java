/*
 * Holds a progress-bar view for a header item in the chat list; binding reads neither the item nor
 * the config, so the view stays as inflated.
 */
package app.chatui.holder;

import app.chat.holder.BaseHolder;
import app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig;
import app.chat.item.HeaderItem;
import app.databinding.ProgressBarBinding;

public final class EmptyItemViewHolder extends BaseHolder<HeaderItem> {

    private final ProgressBarBinding binding;

    public EmptyItemViewHolder(ProgressBarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(HeaderItem item, ChatAdapterConfig config) {

    }
}
