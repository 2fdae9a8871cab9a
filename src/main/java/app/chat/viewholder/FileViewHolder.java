/*
 * Shows a file chat message by putting its title, or the file name when it has no title, into the
 * binding's title view. All other presentation comes from the base holder's bind, which uses the
 * getters below to find the bubble, root, avatar, name and sender-name views.
 */
package app.chat.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.holder.TextMessageHolder;
import app.chat.item.MessageItem;
import app.chat.ui2.ChatMessageAdapter;
import app.databinding.ListItemBinding4;

import io.zenvelin.core.data.domain.chats.message.FileMessage;

public final class FileViewHolder extends TextMessageHolder {
    private final ListItemBinding4 binding;

    public FileViewHolder(ListItemBinding4 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        // The cast requires the adapter to route only FileMessage payloads to this holder.
        FileMessage message = (FileMessage) messageItem.getChatMessage().getMessage();
        // The choice follows hasTitle, not the title's content, so a title reported as present
        // always wins over the file name.
        binding.title.setText(message.hasTitle() ? message.getTitle() : message.getFileName());
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.frameStart;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.frameEnd;
    }

    @Override
    public ImageView getAvatarView() {
        return binding.icon;
    }

    @Override
    protected TextView getNameView() {
        return binding.labelInclude.nameView;
    }

    @Override
    public TextView getSenderNameView() {
        return binding.subtitle;
    }
}
