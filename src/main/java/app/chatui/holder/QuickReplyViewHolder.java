/*
 * Fills a flow container with a text chip for each quick reply of the bound item. Each chip uses
 * the adapter config's shared click listener and carries three tags: the reply, the item and the
 * reply's index. A click handler can use these tags to find which reply was tapped. In the
 * collapsed layout only a limited number of replies get chips, followed by either the one reply
 * left over or a "Show More" chip that counts the hidden ones.
 */
package app.chatui.holder;

import android.widget.TextView;

import io.zenvelin.core.data.domain.chats.message.QuickReply;

import java.util.List;
import java.util.ListIterator;

import app.chat.holder.BaseHolder;
import app.chat.ui2.ChatMessageAdapter.ChatAdapterConfig;
import app.chat.item.QuickRepliesItem;
import app.databinding.FlowContainerBinding;
import app.resources.ResourceIds;
import resources.ResourceLayouts;

public final class QuickReplyViewHolder extends BaseHolder<QuickRepliesItem> {

    private final FlowContainerBinding binding;
    private boolean showAll;

    public QuickReplyViewHolder(FlowContainerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(QuickRepliesItem item, ChatAdapterConfig config) {

        final List<QuickReply> quickReplies = item.getQuickReplies();
        // A max-visible value of zero falls back to 3; for example, zero with 5 replies shows 3
        // chips plus a "Show More  + 2" chip.
        final int maxVisible = item.getMaxVisible() != 0 ? item.getMaxVisible() : 3;

        if (showAll) {
            for (ListIterator<QuickReply> iterator = quickReplies.listIterator(); iterator.hasNext(); ) {
                final QuickReply reply = iterator.next();
                final TextView view = (TextView) config.inflater.inflate(ResourceLayouts.quick_reply_item, binding.container, false);
                view.setText(reply.getTitle());
                view.setOnClickListener(config.clickListener);
                view.setTag(ResourceIds.item_tag, reply);
                view.setTag(ResourceIds.carousel_item, item);
                view.setTag(ResourceIds.chat_message_original_index, iterator.nextIndex());
            }
        } else {
            // Show up to maxVisible replies; the rest go behind a "Show More" chip,
            // unless only one is left over, which is then shown directly.
            binding.container.removeAllViews();
            int displayedCount = 0;
            // The loop bound is the smaller of maxVisible and the reply count, so 2 replies with a
            // limit of 3 make 2 chips, and neither later branch fires.
            for (int i = 0; i < (maxVisible > quickReplies.size() ? quickReplies.size() : maxVisible); i++) {
                final QuickReply reply = quickReplies.get(i);
                final TextView view = (TextView) config.inflater.inflate(ResourceLayouts.quick_reply_text, binding.container, false);
                view.setText(reply.getTitle());
                view.setOnClickListener(config.clickListener);
                view.setTag(ResourceIds.item_tag, reply);
                view.setTag(ResourceIds.carousel_item, item);
                view.setTag(ResourceIds.chat_message_original_index, i);
                // The chip was inflated with attachToRoot false, so it must be added here
                // explicitly.
                binding.container.addView(view);
                displayedCount++;
            }

            // When exactly one reply is over the limit, it is shown instead of a counter; for
            // example, 4 replies with a limit of 3 show the fourth reply, tagged with index 3.
            if (quickReplies.size() - maxVisible == 1) {
                final QuickReply reply = quickReplies.get(quickReplies.size() - 1);
                final TextView view = (TextView) config.inflater.inflate(ResourceLayouts.quick_reply_text, binding.container, false);
                view.setText(reply.getTitle());
                view.setOnClickListener(config.clickListener);
                view.setTag(ResourceIds.item_tag, reply);
                view.setTag(ResourceIds.carousel_item, item);
                view.setTag(ResourceIds.chat_message_original_index, quickReplies.size() - 1);
                binding.container.addView(view);
            } else if (quickReplies.size() > maxVisible) {
                // When two or more replies are hidden, a synthetic reply stands in for them; for
                // example, 7 replies with a limit of 3 give the label "Show More  + 4".
                final QuickReply reply = new QuickReply("Show More", "show more");
                final TextView view = (TextView) config.inflater.inflate(ResourceLayouts.quick_reply_text, binding.container, false);
                view.setText("Show More  + " + (quickReplies.size() - maxVisible));
                view.setOnClickListener(config.clickListener);
                view.setTag(ResourceIds.item_tag, reply);
                view.setTag(ResourceIds.carousel_item, item);
                // The index equals the number of chips already shown, which is the position just
                // after them; with a limit of 3 and enough replies, it is 3.
                view.setTag(ResourceIds.chat_message_original_index, displayedCount);
                // This is the only chip with a message_action tag, which separates it from real
                // replies that share the same click listener.
                view.setTag(ResourceIds.message_action, "show_more");
                binding.container.addView(view);
            }
        }
    }
}
