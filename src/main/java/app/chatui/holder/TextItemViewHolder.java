/*
 * Shows a text item's date in a single text view, formatted by
 * TextFormatter.formatRelativeWithDate with the view's own context; no other part of the item is
 * displayed.
 */
package app.chatui.holder;

import app.chat.holder.BaseHolder;
import app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig;
import item.TextItem;
import databinding.TextItemBinding;
import app.util.TextFormatter;

public final class TextItemViewHolder extends BaseHolder<TextItem> {

    private final TextItemBinding binding;

    public TextItemViewHolder(TextItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(TextItem item, ChatAdapterConfig config) {
        binding.text.setText(TextFormatter.formatRelativeWithDate(binding.text.getContext(), item.getDate()));
    }
}
