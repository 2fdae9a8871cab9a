/*
 * Binds a calculator message into a chat row built from FrameBinding. It gives the
 * ImageMessageHolder base its bubble, status icon and root layout, and reports false for both
 * showBackground and showForeground. bind runs the base binding first, then fills in the title and
 * description and wires up the tap handler.
 */
package app.chat.viewholder2;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.TextViewCompat;

import app.databinding.FrameBinding;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.CalculatorMessage;

public final class CalculatorMessageViewHolder extends app.chat.holder.ImageMessageHolder {
    private final FrameBinding binding;

    public CalculatorMessageViewHolder(FrameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.frameStart;
    }

    @Override
    protected ImageView getStatusIcon() {
        return binding.image;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.frameEnd;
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
    public void bind(final app.chat.item.MessageItem messageItem, final app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig adapterConfig) {
        // super.bind runs first, so the base holder's shared setup is done before the
        // calculator-specific views are filled in.
        super.bind(messageItem, adapterConfig);

        final ChatMessage chatMessage = messageItem.getChatMessage();
        // The cast requires the item's message to be a CalculatorMessage; any other message class
        // throws ClassCastException here.
        final CalculatorMessage message = (CalculatorMessage) chatMessage.getMessage();

        // The ChatMessage is tagged on the clickable root so the shared
        // adapterConfig.clickListener can read it back from the view it receives.
        binding.contentInclude.getRoot().setTag(app.resources.ResourceIds.messageTag, messageItem.getChatMessage());
        binding.contentInclude.getRoot().setOnClickListener(adapterConfig.clickListener);

        // Puts Drawables.ICON at the start of actionText; each 0 means no drawable for the top,
        // end and bottom positions.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                binding.contentInclude.actionText,
                app.resources.Drawables.ICON, 0, 0, 0
        );

        binding.contentInclude.titleText.setText(message.getTitle());
        binding.contentInclude.descriptionText.setText(message.getDescription());
    }
}
