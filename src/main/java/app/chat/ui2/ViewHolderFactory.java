/*
 * Static only, since the private constructor allows no instance. create inflates each layout
 * without attaching it to parent, leaving RecyclerView to add the view. It then wraps the view in
 * the holder for that view type.
 */
package app.chat.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.chat.holder.BaseHolder;
import app.chat.viewholder.TextViewHolder;
import app.chat.viewholder2.TextMessageViewHolder;
import app.chatui.holder.EmptyItemViewHolder;
import app.chatui.holder.PlaceholderViewHolder;
import app.chatui.holder.QuickReplyViewHolder;
import app.databinding.FlowContainerBinding;
import app.databinding.MessageItemBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.TypingIndicatorBinding;

/** Makes the holder of a legacy chat row from its item's view type. */
public final class ViewHolderFactory {
    private ViewHolderFactory() {
    }

    public static BaseHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
        switch (viewType) {
            // The types match those the chat items return, so a new item type needs a case here.
            case 1101:
                return new TextMessageViewHolder(MessageItemBinding.inflate(inflater, parent, false));
            case 1201:
                return new TextViewHolder(ProfileDetailBinding.inflate(inflater, parent, false));
            case 2001:
                return new EmptyItemViewHolder(ProgressBarBinding.inflate(inflater, parent, false));
            case 2003:
                return new QuickReplyViewHolder(FlowContainerBinding.inflate(inflater, parent, false));
            case 2004:
                return new PlaceholderViewHolder(TypingIndicatorBinding.inflate(inflater, parent, false));
            default:
                // Any other value, such as 2002, fails at once instead of showing an empty row.
                throw new IllegalArgumentException("No chat row for view type " + viewType);
        }
    }
}
