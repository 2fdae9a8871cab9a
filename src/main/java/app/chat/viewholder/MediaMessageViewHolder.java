/*
 * Binds a media chat message with nothing beyond TextMessageHolder's own binding, since bind only
 * calls super.bind. The overrides supply the bubble frame, root frame, sender name view and avatar
 * view from ItemImageBinding, and getNameView returns null.
 */
package app.chat.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ui2.ChatMessageAdapter;
import app.databinding.ItemImageBinding;
import app.chat.holder.TextMessageHolder;

import app.chat.item.MessageItem;

public final class MediaMessageViewHolder extends TextMessageHolder {

    private final ItemImageBinding binder;

    @Override
    protected TextView getNameView() {
        return null;
    }

    public MediaMessageViewHolder(ItemImageBinding binder) {
        super(binder.getRoot());
        this.binder = binder;
    }

    @Override
    public void bind(MessageItem item, ChatMessageAdapter.ChatAdapterConfig config) {
        // No media-specific content is set here; only what the base binding does applies.
        super.bind(item, config);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return this.binder.leftFrame;
    }

    @Override
    public FrameLayout getRootLayout() {
        return this.binder.rightFrame;
    }

    @Override
    public TextView getSenderNameView() {
        return this.binder.titleText;
    }

    @Override
    public ImageView getAvatarView() {
        return this.binder.thumbnail;
    }
}
