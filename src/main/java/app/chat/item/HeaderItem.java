/*
 * ViewHolderFactory turns type 2001 into an EmptyItemViewHolder over the progress bar layout.
 */
package app.chat.item;

import model.ChatItem;

/** The progress row above the messages while earlier ones load (view type 2001). */
public class HeaderItem implements ChatItem {
    @Override
    public int getViewType() {
        return 2001;
    }
}
