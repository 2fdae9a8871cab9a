/*
 * Renders an ICD-10 code message as a clickable card with a fixed header, a title and a
 * description. The included card layout is tagged with the whole ChatMessage and forwards clicks
 * to the adapter's shared listener. The header title is found by id in the item view on every bind
 * and gets a fixed icon and text. Unused image, progress and subtitle views of the shared layout
 * are hidden, and the getters map the base holder's roles onto this binding.
 */
package app.chat.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.chat.holder.TextMessageHolder;
import app.chat.item.MessageItem;
import app.chat.ui2.ChatMessageAdapter;
import app.databinding.ImageGalleryBinding;
import app.resid.DrawableResIds;
import app.resources.ResourceIds;

import io.zenvelin.core.data.domain.chats.message.ICD10Message;

public class Icd10ViewHolder extends TextMessageHolder {
    private final ImageGalleryBinding binding;

    public Icd10ViewHolder(ImageGalleryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        // The cast requires the adapter to route only ICD10Message payloads to this holder.
        ICD10Message message = (ICD10Message) messageItem.getChatMessage().getMessage();

        // The tag is the ChatMessage rather than the payload. It is reset on each bind, so a
        // recycled card never reports the previously bound message to the click listener.
        binding.includedLayout.getRoot().setTag(ResourceIds.item_tag, messageItem.getChatMessage());
        binding.includedLayout.getRoot().setOnClickListener(config.clickListener);

        messageItem.markBound();

        // The id must resolve to a TextView somewhere in the item view hierarchy; otherwise the
        // cast or the call fails.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(((TextView) itemView.findViewById(ResourceIds.headerTitle)), DrawableResIds.icd10Icon, 0, 0, 0);
        ((TextView) itemView.findViewById(ResourceIds.headerTitle)).setText("ICD10 Codes");

        // imageThree is forced visible while the other optional views below are hidden, so the
        // layout's state does not depend on an earlier bind.
        binding.imageThree.setVisibility(View.VISIBLE);
        binding.includedLayout.titleText.setText(message.getTitle());
        binding.includedLayout.descriptionText.setText(message.getDescription());

        binding.imageOne.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.textSubtitle.setVisibility(View.GONE);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.frameOne;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.frameTwo;
    }

    @Override
    public boolean showBackground() {
        return false;
    }

    @Override
    public boolean showForeground() {
        return false;
    }

    @Override
    public ImageView getAvatarView() {
        return binding.imageTwo;
    }

    @Override
    protected TextView getNameView() {
        // This holder supplies no name view to the base holder.
        return null;
    }

    @Override
    public TextView getSenderNameView() {
        return binding.textTitle;
    }
}
