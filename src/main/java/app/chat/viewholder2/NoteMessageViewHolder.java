/*
 * Binds a NoteMessage into an OverlayBinding row. The base holder gets the frame, image view and
 * overlay layout. bind shows the note's title, or a generic "untitled" string when there is none.
 */
package app.chat.viewholder2;

import android.text.TextUtils;
import android.widget.FrameLayout;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.NoteMessage;

public final class NoteMessageViewHolder extends app.chat.holder.ImageMessageHolder {
    private final app.databinding.OverlayBinding binding;

    public NoteMessageViewHolder(app.databinding.OverlayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected android.widget.FrameLayout getBubbleLayout() {
        return binding.frameLayout;
    }

    @Override
    protected android.widget.ImageView getStatusIcon() {
        return binding.imageView;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.overlayLayout;
    }

    @Override
    public void bind(
            final app.chat.item.MessageItem item,
            final app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig config
    ) {
        super.bind(item, config);

        final ChatMessage chat = item.getChatMessage();
        // The cast requires an ImageMessageHolder item whose message is a NoteMessage; any other
        // class throws ClassCastException.
        final NoteMessage message = (NoteMessage) chat.getMessage();

        // TextUtils.isEmpty is true for both null and "", so a title of "" also falls back to
        // Strings.untitled instead of showing a blank line.
        if (!TextUtils.isEmpty(message.getTitle())) {
            binding.textView.setText(message.getTitle());

        } else {
            binding.textView.setText(app.resources.Strings.untitled);
        }
    }
}
