/*
 * ViewHolderFactory turns type 2004 into a PlaceholderViewHolder over the typing indicator layout.
 */
package app.chat.item;

import model.ChatItem;

/** The typing indicator kept below the messages while the other side writes (view type 2004). */
public class FooterItem implements ChatItem {
    @Override
    public int getViewType() {
        return 2004;
    }
}
