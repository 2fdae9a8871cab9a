/*
 * Binds a ContactMessage into a row with two icons. The base holder receives the content
 * container, the right icon and the footer container. bind shows the contact's user name and loads
 * the profile image into the left icon. It also makes the title clickable through the adapter's
 * shared listener.
 */
package app.chat.viewholder2;

import android.widget.FrameLayout;
import android.widget.ImageView;

import io.zenvelin.core.data.domain.chats.message.ContactMessage;
import io.zenvelin.utils.GlideImages;

public final class ContactMessageViewHolder extends app.chat.holder.ImageMessageHolder {
    private final app.databinding.DualIconBinding binding;

    public ContactMessageViewHolder(app.databinding.DualIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.contentContainer;
    }

    @Override
    protected ImageView getStatusIcon() {
        return binding.rightIcon;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.footerContainer;
    }

    @Override
    public void bind(final app.chat.item.MessageItem messageItem, final app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig adapterConfig) {
        super.bind(messageItem, adapterConfig);

        final io.zenvelin.core.data.domain.chats.ChatMessage chatMessage = messageItem.getChatMessage();
        // The cast requires the message to be a ContactMessage, or ClassCastException is thrown.
        final ContactMessage message = (ContactMessage) chatMessage.getMessage();

        // Unlike the calculator holder, this tags the ContactMessage itself rather than the
        // ChatMessage. It also sets a typeTag of 1, and the shared click listener receives both
        // tags.
        binding.titleText.setTag(app.resources.ResourceIds.messageTag, message);
        binding.titleText.setTag(app.resources.ResourceIds.typeTag, 1);
        binding.titleText.setOnClickListener(adapterConfig.clickListener);
        binding.subtitleText.setText(message.getUserName());

        // Uses the adapter's shared Glide instance and writes into leftIcon, while rightIcon stays
        // the base holder's status icon.
        GlideImages.setMessageImage(adapterConfig.glide, message.getProfileImage(), binding.leftIcon);
    }
}
