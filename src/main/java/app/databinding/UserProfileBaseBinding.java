/*
 * Hands the twelve views of the drug-info chat bubble to its subclass and to the code that fills
 * them. These are three images (avatarView, photoView, photoFrame), six TextViews for name,
 * description, details, source label, source and sender, a ProgressBar named interactionsView, and
 * the bubbleFrame and rootFrame FrameLayouts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the chat_item_opponent_message_drug_info binding: the views that UserProfileBinding binds, named as the drug-info holder reads them. */
public abstract class UserProfileBaseBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final ImageView photoView;
    public final ImageView photoFrame;
    public final TextView nameView;
    public final TextView descriptionView;
    public final TextView detailsView;
    public final TextView sourceLabel;
    public final TextView sourceView;
    public final TextView senderNameView;
    public final ProgressBar interactionsView;
    public final FrameLayout bubbleFrame;
    public final FrameLayout rootFrame;

    /**
     * Takes the views by position and stores each in the field of the same name. Several share a
     * type (three ImageViews, six TextViews), so the compiler can't catch two swapped arguments,
     * and the subclass must keep this exact order.
     */
    protected UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, ImageView photoView, ImageView photoFrame, TextView nameView, TextView descriptionView, TextView detailsView, TextView sourceLabel, TextView sourceView, TextView senderNameView, ProgressBar interactionsView, FrameLayout bubbleFrame, FrameLayout rootFrame) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.photoView = photoView;
        this.photoFrame = photoFrame;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.detailsView = detailsView;
        this.sourceLabel = sourceLabel;
        this.sourceView = sourceView;
        this.senderNameView = senderNameView;
        this.interactionsView = interactionsView;
        this.bubbleFrame = bubbleFrame;
        this.rootFrame = rootFrame;
    }
}
