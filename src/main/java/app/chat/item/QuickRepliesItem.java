/*
 * Keeps the list it is given rather than a copy, so later changes to that list show in the row.
 * ViewHolderFactory maps type 2003 to QuickReplyViewHolder.
 */
package app.chat.item;

import java.util.List;

import io.zenvelin.core.data.domain.chats.message.QuickReply;
import model.ChatItem;

/** The quick replies offered after the last message (view type 2003); three show until more are asked for. */
public class QuickRepliesItem implements ChatItem {
    private final List<QuickReply> quickReplies;
    /**
     * -1 until setPosition is called.
     */
    private int position = -1;

    public QuickRepliesItem(List<QuickReply> quickReplies) {
        this.quickReplies = quickReplies;
    }

    /**
     * Returns that same list, so callers can change what the row shows.
     */
    public List<QuickReply> getQuickReplies() {
        return quickReplies;
    }

    /** 0: the holder's default. */
    public int getMaxVisible() {
        return 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getViewType() {
        return 2003;
    }
}
