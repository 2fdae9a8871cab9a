/*
 * Shows a note chat message: a title view that appears only for non-public messages, and the
 * note's title text with a placeholder when it is blank. The rest of the layout comes from the
 * base holder's bind through the frame and view getters below.
 */
package app.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.holder.TextMessageHolder;
import app.chat.item.MessageItem;
import app.chat.ui2.ChatMessageAdapter;
import app.databinding.ItemInfoBinding;
import resources.Strings;

import io.zenvelin.core.data.domain.chats.message.NoteMessage;

public final class NoteViewHolder extends TextMessageHolder {
    private final ItemInfoBinding binding;

    public NoteViewHolder(ItemInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        // The cast requires the adapter to route only NoteMessage payloads to this holder.
        NoteMessage message = (NoteMessage) messageItem.getChatMessage().getMessage();

        // Visibility is set in both branches because holders are recycled; a public message must
        // hide a title shown for an earlier private one.
        if (!messageItem.getChatMessage().isPublic())
            binding.title.setVisibility(View.VISIBLE);
        else
            binding.title.setVisibility(View.GONE);

        // A null or empty note title shows the placeholder string instead, so the subtitle is
        // never left with a previous message's text.
        if (!TextUtils.isEmpty(message.getTitle()))
            binding.subtitle.setText(message.getTitle());
        else
            binding.subtitle.setText(Strings.noNote);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.firstFrame;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.secondFrame;
    }

    @Override
    public ImageView getAvatarView() {
        return binding.icon;
    }

    @Override
    protected TextView getNameView() {
        return binding.infoPanel.label;
    }

    @Override
    public TextView getSenderNameView() {
        return binding.detail;
    }
}
