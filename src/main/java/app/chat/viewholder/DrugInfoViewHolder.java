/*
 * Renders a drug-information chat message into its view binding. After the base holder's bind, it
 * reads the payload as a DrugInfoMessage and fills the name, description, drug-class and source
 * views. It then hides the photo and interaction views, which this message type leaves empty. The
 * getter overrides tell the base holder which frames and views play the bubble, root, avatar and
 * sender-name roles. The name-view role gets null.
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
import app.databinding.UserProfileBaseBinding;
import resources.Strings;
import app.util.TextFormatter;

import io.zenvelin.core.data.domain.chats.message.DrugInfoMessage;
import io.zenvelin.core.data.domain.chats.message.Source;

public final class DrugInfoViewHolder extends TextMessageHolder {
    private final UserProfileBaseBinding binding;

    public DrugInfoViewHolder(UserProfileBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        // The cast assumes the adapter sends only DrugInfoMessage payloads to this holder; any
        // other payload throws ClassCastException here.
        DrugInfoMessage message = (DrugInfoMessage) messageItem.getChatMessage().getMessage();

        TextFormatter.bindText(binding.descriptionView, message.getDescription());
        TextFormatter.bindText(binding.nameView, message.getName());

        // A null or empty drug class shows a placeholder string, so a recycled view never keeps
        // the previous message's class.
        if (TextUtils.isEmpty(message.getDrugClass())) {
            binding.detailsView.setText(Strings.noDescription);
        } else {
            binding.detailsView.setText(message.getDrugClass());
        }

        // Both branches set visibility because holders are reused; without the GONE branch, a
        // source from an earlier message would stay on screen.
        if (message.hasSource()) {
            Source source = message.getSource();
            // Only a null title falls back to the URL; an empty, non-null title is shown as blank
            // text.
            binding.sourceView.setText(source.getTitle() != null ? source.getTitle() : source.getUrl());
            binding.sourceLabel.setVisibility(View.VISIBLE);
            binding.sourceView.setVisibility(View.VISIBLE);
        } else {
            binding.sourceLabel.setVisibility(View.GONE);
            binding.sourceView.setVisibility(View.GONE);
        }

        messageItem.markBound();
        // These views belong to the shared layout but are never filled for this message type, so
        // they are hidden on every bind.
        binding.photoFrame.setVisibility(View.GONE);
        binding.interactionsView.setVisibility(View.GONE);
        binding.photoView.setVisibility(View.GONE);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.bubbleFrame;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.rootFrame;
    }

    @Override
    public boolean showBackground() {
        return false;
    }

    @Override
    public ImageView getAvatarView() {
        return binding.avatarView;
    }

    @Override
    protected TextView getNameView() {
        return null;
    }

    @Override
    public TextView getSenderNameView() {
        return binding.senderNameView;
    }
}
