/*
 * Binds a contact-card chat message. After TextMessageHolder's own binding, it shows the contact's
 * user name and profile image and wires two clickable text views to the shared click listener. The
 * getters hand the base holder its frames, sender name view and avatar view from
 * ImageTextCardBinding.
 */
package app.chat.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ui2.ChatMessageAdapter;
import app.R;
import app.databinding.ImageTextCardBinding;
import app.chat.holder.TextMessageHolder;
import io.zenvelin.core.data.domain.chats.message.ContactMessage;
import io.zenvelin.utils.GlideImages;

import app.chat.item.MessageItem;

public final class ContactMessageViewHolder extends TextMessageHolder {

    private final ImageTextCardBinding binder;

    @Override
    protected TextView getNameView() {
        return null;
    }

    public ContactMessageViewHolder(ImageTextCardBinding binder) {
        super(binder.getRoot());
        this.binder = binder;
    }

    @Override
    public void bind(MessageItem item, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(item, config);
        ContactMessage contact = (ContactMessage) item.getChatMessage().getMessage();
        // Unlike the other holders here, this tag holds the ContactMessage itself, not the
        // ChatMessage. The two views carry tag_action 1 and 2 so the single listener can tell them
        // apart.
        this.binder.subtitleText.setTag(R.id.tag_message, contact);
        this.binder.subtitleText.setTag(R.id.tag_action, 1);
        this.binder.subtitleText.setOnClickListener(config.clickListener);
        this.binder.titleText.setTag(R.id.tag_message, contact);
        this.binder.titleText.setTag(R.id.tag_action, 2);
        this.binder.titleText.setOnClickListener(config.clickListener);
        this.binder.firstText.setText(contact.getUserName());
        // The profile image goes to rightIcon, while leftIcon serves as the avatar view.
        GlideImages.loadProfileImage(config.glide, contact.getProfileImage(), this.binder.rightIcon);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return this.binder.firstFrame;
    }

    @Override
    public FrameLayout getRootLayout() {
        return this.binder.secondFrame;
    }

    @Override
    public TextView getSenderNameView() {
        return this.binder.secondText;
    }

    @Override
    public ImageView getAvatarView() {
        return this.binder.leftIcon;
    }
}
