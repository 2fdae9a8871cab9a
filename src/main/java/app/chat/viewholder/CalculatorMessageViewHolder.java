/*
 * Binds a calculator chat message into a card layout. bind lets TextMessageHolder run first, then
 * fills the included card with the message's title and description and a calculator header icon.
 * The overrides give the base holder its bubble frame, root frame, sender name view and avatar
 * view, and they return false for both showBackground and showForeground.
 */
package app.chat.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.chat.ui2.ChatMessageAdapter;
import app.R;
import app.databinding.ImageGalleryBinding;
import app.chat.holder.TextMessageHolder;

import io.zenvelin.core.data.domain.chats.message.CalculatorMessage;

import app.chat.item.MessageItem;

public final class CalculatorMessageViewHolder extends TextMessageHolder {

    private final ImageGalleryBinding binder;

    @Override
    protected TextView getNameView() {
        return null;
    }

    public CalculatorMessageViewHolder(ImageGalleryBinding binder) {
        super(binder.getRoot());
        this.binder = binder;
    }

    @Override
    public void bind(MessageItem item, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(item, config);
        // The payload must be a CalculatorMessage, or this cast throws ClassCastException.
        CalculatorMessage calculatorMessage = (CalculatorMessage) item.getChatMessage().getMessage();
        // Tagging the card root with the ChatMessage lets the shared click listener tell which
        // message was tapped.
        this.binder.includedLayout.getRoot().setTag(R.id.tag_message, item.getChatMessage());
        this.binder.includedLayout.getRoot().setOnClickListener(config.clickListener);
        item.markBound();
        int i = R.id.header_text;
        TextView textView = (TextView) this.itemView.findViewById(i);
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, R.drawable.ic_calculator, 0, 0, 0);
        this.binder.includedLayout.titleText.setText(calculatorMessage.getTitle());
        this.binder.includedLayout.descriptionText.setText(calculatorMessage.getDescription());
        // The image, progress bar and subtitle views are set to View.GONE (8), so only the card
        // content shows.
        this.binder.imageOne.setVisibility(8);
        this.binder.progressBar.setVisibility(8);
        this.binder.textSubtitle.setVisibility(8);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return this.binder.frameOne;
    }

    @Override
    public FrameLayout getRootLayout() {
        return this.binder.frameTwo;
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
    public TextView getSenderNameView() {
        return this.binder.textTitle;
    }

    @Override
    public ImageView getAvatarView() {
        return this.binder.imageTwo;
    }
}
