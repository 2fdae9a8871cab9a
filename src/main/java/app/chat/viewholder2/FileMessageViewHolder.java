/*
 * Binds a FileMessage into an ItemPanelBinding row. The two frames and the icon go to the
 * ImageMessageHolder base for its shared layout, and bind then sets a single title line.
 */
package app.chat.viewholder2;

import android.widget.FrameLayout;
import android.widget.ImageView;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.FileMessage;

public final class FileMessageViewHolder extends app.chat.holder.ImageMessageHolder {
    private final app.databinding.ItemPanelBinding binding;

    public FileMessageViewHolder(app.databinding.ItemPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.firstFrame;
    }

    @Override
    protected ImageView getStatusIcon() {
        return binding.icon;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.secondFrame;
    }

    @Override
    public void bind(app.chat.item.MessageItem messageItem, app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig adapterConfig) {
        super.bind(messageItem, adapterConfig);

        final ChatMessage chatMessage = messageItem.getChatMessage();
        final FileMessage message = (FileMessage) chatMessage.getMessage();
        // Prefers the message title and falls back to the file name. For example, a message with
        // no title and file name "report.pdf" shows "report.pdf".
        binding.title.setText(message.hasTitle() ? message.getTitle() : message.getFileName());
    }
}
