/*
 * Shows a chat as one ordered list of ChatItems (header, messages, quick-reply rows, footer) and
 * binds each row by passing it the shared ChatAdapterConfig. While a message row is bound, the
 * adapter maps its uuid to both the holder and the message, so refreshMessage and
 * notifySelectionChanged can redraw just that row. Taps and long presses on row views read tags
 * set on those views and are routed to ChatActionListener. The selection lives in the config's
 * list, which long presses toggle. The public mutators assert that they run on the main thread.
 */
package app.chat.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.analytics.AnalyticsTracker;
import app.analytics.ChatRoomLabels;
import app.analytics.EventProperty;
import app.chat.holder.BaseHolder;
import app.chat.holder.MessageHolder;
import model.ChatItem;
import app.chat.item.FooterItem;
import app.chat.item.HeaderItem;
import app.chat.item.MessageItem;
import app.chat.item.QuickRepliesItem;
import app.chat.links.ChatLinkListener;
import app.chat.messagetype.MessageType;
import app.resources.Dimens;
import app.resources.ResourceIds;
import app.util.CommonUtils;
import app.util.ThreadUtils;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.ChatRoom;
import io.zenvelin.core.data.domain.chats.message.CarouselMessage;
import io.zenvelin.core.data.domain.chats.message.ContactMessage;
import io.zenvelin.core.data.domain.chats.message.Interaction;
import io.zenvelin.core.data.domain.chats.message.QuickReply;
import io.zenvelin.core.data.domain.chats.message.TextMessage;
import io.zenvelin.utils.BotAvatarProvider;
import io.zenvelin.utils.DrawableUtils;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import io.zenvelin.utils.SmartTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ChatMessageAdapter extends RecyclerView.Adapter<BaseHolder> implements View.OnClickListener, View.OnLongClickListener, ChatLinkListener, SmartTextView.TextLinkListener {

    /**
     * Shared sentinel items; getItemAt compares against headerItem by identity.
     */
    private static final HeaderItem headerItem = new HeaderItem();
    private static final FooterItem footerItem = new FooterItem();

    private final ArrayList<ChatItem> items = new ArrayList<>();

    /**
     * Filled in onBindViewHolder and cleared in onViewRecycled, so both maps cover only message
     * rows that are currently bound.
     */
    private final HashMap<String, MessageHolder> viewsByMessageId = new HashMap<>();
    private final HashMap<String, ChatMessage> messagesById = new HashMap<>();

    /**
     * Compared with a message's author uuid in isWelcomeMessage.
     */
    private static String welcomeText;

    private boolean footerShown;
    private final ChatAdapterConfig config;

    private ChatActionListener listener;

    private static boolean isPlainText(ChatMessage message) {
        // Deleted messages fail every type check below before their type is read.
        if (message.isDeleted()) return false;

        return message.getMessage().getType() == MessageType.TEXT;
    }

    /**
     * Accepts the same seven types as isSelectableType.
     */
    private static boolean isDisplayable(ChatMessage message) {
        if (message.isDeleted()) return false;

        switch (message.getMessage().getType()) {
            case TEXT:
            case IMAGE:
            case VIDEO:
            case AUDIO:
            case CONTACT:
            case FILE:
            case NOTE:
                return true;
            default:
                return false;
        }
    }

    private boolean isWelcomeMessage(ChatMessage message) {
        if (message.isDeleted()) return false;
        // With more than one message selected, no message counts as the welcome message.
        if (getSelectedMessages().size() > 1) return false;

        return ((message.getMessage().getType() == MessageType.TEXT)
                && (message.getAuthorUuid().equals(welcomeText)));
    }

    private static boolean isSelectableType(ChatMessage message) {
        if (message.isDeleted()) return false;

        switch (message.getMessage().getType()) {
            case TEXT:
            case IMAGE:
            case VIDEO:
            case AUDIO:
            case CONTACT:
            case FILE:
            case NOTE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Text and media can be long-pressed only if no note is selected, and a note only when nothing
     * is selected, because the NOTE case falls through to default when a selection exists. So
     * notes are never mixed with other messages in a selection.
     */
    private boolean isLongPressable(ChatMessage message) {

        if (message.isDeleted()) return false;

        switch (message.getMessage().getType()) {
            case TEXT:
            case IMAGE:
            case VIDEO:
            case AUDIO:
            case CONTACT:
            case FILE:
                for (ChatMessage m : getSelectedMessages()) {
                    if (m.getMessage().getType() == MessageType.NOTE) return false;
                }
                return true;
            case NOTE:
                if (getSelectedMessages().size() == 0)
                    return true;
            default:
                return false;
        }

    }

    private static void onBrokenImageClick() {
    }

    public ChatMessageAdapter(Context context) {
        super();

        // One spacing dimension serves as the corner radius for both Glide option sets.
        final int chatMessageSpacing = context.getResources().getDimensionPixelSize(
                Dimens.chatMessageSpacing);

        // Images are center-cropped and then rounded on all corners.
        final RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(chatMessageSpacing));

        // Carousel images are rounded only on their top corners, with a 1 dp margin.
        final RequestOptions carouselRequestOptions = new RequestOptions().transform(new CenterCrop(),
                new RoundedCornersTransformation(
                        chatMessageSpacing, CommonUtils.dpToPx(context,1f), RoundedCornersTransformation.CornerType.TOP));

        // The adapter itself is passed as the click, long-click, link and text-link listener, so
        // every callback from a holder returns here.
        config = new ChatAdapterConfig(LayoutInflater.from(context), this, this, this,
                com.bumptech.glide.Glide.with(context), requestOptions, carouselRequestOptions, this, context);
    }

    public void addMessages(List<ChatItem> items, List<QuickReply> quickReplies, boolean isRefreshLastItem) {
        ThreadUtils.assertMainThread();
        // An empty batch changes nothing, even if quick replies were passed.
        if (items == null || items.isEmpty()) {
            return;
        }

        // Redraws the current last row before the new items are added.
        if (isRefreshLastItem) {
            int itemPosition = this.items.size() - 1;
            notifyItemChanged(itemPosition);
        }

        int count = this.items.size();

        // With a footer, new items go just before it. For [header, m1, footer] plus two items,
        // count is 2, the items land at 2 and 3, and a quick-reply row goes at 4, before the
        // footer, so the range 2..4 is announced.
        if (footerShown) {
            count--;

            this.items.addAll(count, items);

            if (quickReplies == null)
                notifyItemRangeInserted(count, items.size());
            else {
                this.items.add(this.items.size() - 1, new QuickRepliesItem(quickReplies));
                notifyItemRangeInserted(count, items.size()+1);
            }

        } else {

            // Without a footer, new items and any quick-reply row are appended, and count - 1 is
            // the old size, where insertion began.
            this.items.addAll(items);

            if (quickReplies == null) {
                count++;
                notifyItemRangeInserted(count - 1, items.size());
            } else {
                this.items.add(new QuickRepliesItem(quickReplies));
                count++;
                notifyItemRangeInserted(count - 1, items.size()+1);
            }

        }

    }

    public ChatItem getItemAt(int position) {
        ThreadUtils.assertMainThread();

        // When the first item is the header, positions are shifted by one, so position 0 means the
        // first item after the header.
        position += (!items.isEmpty() && items.get(0) == headerItem) ? 1 : 0;

        // Out-of-range positions give null instead of throwing.
        if (items.isEmpty() || position < 0 || position > items.size() - 1) {
            return null;
        }

        return items.get(position);
    }

    public void onReset() {
    }

    public List<ChatMessage> getSelectedMessages() {
        ThreadUtils.assertMainThread();
        // Returns the config's own list, so changes to it change the selection.
        return config.getSelection();
    }

    public void notifySelectionChanged() {
        ThreadUtils.assertMainThread();

        // Only starred messages that are currently bound are redrawn, at their current adapter
        // position.
        for (final ChatMessage message : messagesById.values()) {
            if (message.isStarred()) {
                final MessageHolder view = viewsByMessageId.get(message.getUuid());
                if (view != null) notifyItemChanged(view.getBindingAdapterPosition());
            }
        }
    }

    @Override
    public void onTextLinkClicked(String link) {
        // Each link kind passes its own type number to onLinkClicked: 5 for text links, 4 for
        // phone numbers and 3 for email addresses.
        listener.onLinkClicked(link, 5);
    }

    public void refreshMessage(String messageId) {

        ThreadUtils.assertMainThread();

        final MessageHolder holder = viewsByMessageId.get(messageId);

        // Does nothing when the message is not bound to a visible row.
        if (holder != null) {
            notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void onPhoneClicked(String phoneNumber) {
        listener.onLinkClicked(phoneNumber, 4);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {

        ChatItem item = items.get(position);

        // A quick-reply row is given its adapter position before it binds.
        if (item instanceof QuickRepliesItem) {
            QuickRepliesItem quickRepliesItem = (QuickRepliesItem) item;
            quickRepliesItem.setPosition(position);
        }

        holder.bind(item, config);

        if (holder instanceof MessageHolder) {

            // Message holders are bound only to MessageItems here.
            MessageItem messageItem = (MessageItem) item;
            final String messageId = messageItem.getMessage().getUuid();

            // The uuid tag lets onViewRecycled find the map entries to drop.
            holder.itemView.setTag(ResourceIds.chat_message_id, messageId);

            viewsByMessageId.put(messageId, (MessageHolder) holder);

            messagesById.put(messageId, messageItem.getMessage());
        }
    }
    
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, which is the item's own view type.
        return ViewHolderFactory.create(config.inflater, parent, viewType);
    }

    @Override
    public void onViewRecycled(BaseHolder holder) {

        if (holder instanceof MessageHolder) {
            final String messageId = (String) holder.itemView.getTag(ResourceIds.chat_message_id);

            viewsByMessageId.remove(messageId);
            messagesById.remove(messageId);
        }
    }

    public void setRoomInfo(BotAvatarProvider previewState) {
        ThreadUtils.assertMainThread();
        config.setPreviewState(previewState);
    }

    @Override
    public void onMediaLoaded(String url) {
    }

    public void setListener(ChatActionListener listener) {
        ThreadUtils.assertMainThread();
        this.listener = listener;
    }

    @Override
    public void onEmailClicked(String emailAddress) {
        listener.onLinkClicked(emailAddress, 3);
    }

    /**
     * Stored in the shared config that every holder receives in bind.
     */
    public void setSelectionFlags(boolean readOnly, boolean isBlocked) {
        ThreadUtils.assertMainThread();
        config.setReadOnly(readOnly);
        config.setBlocked(isBlocked);
    }

    public void setFooterVisible(boolean show) {
        ThreadUtils.assertMainThread();

        // Returns when the footer is already in the requested state.
        if (show && footerShown || (!show && !footerShown)) {
            return;
        }

        footerShown = show;

        if (!show) {
            int count = getItemCount();
            ChatItem item;

            // Removes the footer by scanning from the end through getItemAt.
            for (int i = (count - 1); i >= 0; i--) {
                item = getItemAt(i);
                // 2004 is the footer's view type
                if (item != null && item.getViewType() == 2004) {
                    items.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }

        } else {

            // The footer is always appended at the end; both branches of itemPosition give size -
            // 1, since a single item sits at 0.
            items.add(footerItem);
            int itemPosition = items.size() == 1 ? 0 : items.size() - 1;
            notifyItemInserted(itemPosition);
        }
    }

    @Override
    public void onAudioStateChanged(String actionId) {

    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag(ResourceIds.item_tag);

        // Stays -1 when the view carries no original-index tag.
        int itemOriginalIndex = -1;
        if (v.getTag(ResourceIds.chat_message_original_index) != null) {
            itemOriginalIndex = (int) v.getTag(ResourceIds.chat_message_original_index);
        }

        if (tag != null) {
            if (tag instanceof ChatMessage && listener != null) {

                ChatMessage message = (ChatMessage) tag;
                MessageType messageType = message.getMessage().getType();
 
                // Non-public messages only tell carousel taps apart from every other tap.
                if (!message.isPublic()) {
                    if (messageType.equals(MessageType.CAROUSEL)) {

                        Object carouselItem = v.getTag(ResourceIds.carousel_item);

                        if (carouselItem != null && (carouselItem instanceof CarouselMessage.CarouselItem)) {
                            listener.onCarouselItemClick(message, (CarouselMessage.CarouselItem) carouselItem, itemOriginalIndex,
                                    (MessageAction) v.getTag(ResourceIds.message_action));
                        }
                    } else {
                        listener.onMessageClick(message);
                    }
                } else {

                    switch (messageType) {
                        // On public text, a thumbs_up or thumbs_down action tag sends a reaction.
                        // Otherwise a tap reaches onMessageClick only when the text has a source.
                        case TEXT: {
                            String reaction = (String) v.getTag(ResourceIds.message_action);
                            if (reaction != null && reaction.equals("thumbs_up")) {
                                Log.d("thumbs_up", "clicked");
                                listener.onReactionClick(message, "thumbs_up");
                            } else if (reaction != null && reaction.equals("thumbs_down")) {
                                Log.d("thumbs_down", "clicked");
                                listener.onReactionClick(message, "thumbs_down");

                            } else if (((TextMessage) message.getMessage()).hasSource()) {
                                listener.onMessageClick(message);
                            }
                        }
                        break;
                        case IMAGE: {
                            ImageView imageView = v.findViewById(ResourceIds.messageMedia);
                            Drawable drawable = imageView.getDrawable();
                            // The image opens only once a drawable is loaded and not animated; any
                            // other case goes to onBrokenImageClick.
                            if (drawable != null && !DrawableUtils.isAnimated(drawable)) {
                                listener.onMessageClick(message);
                            }
                            else {
                                onBrokenImageClick();
                            }
                        }
                        break;
                        case CAROUSEL: {

                            Object carouselItem = v.getTag(ResourceIds.carousel_item);

                            if ((carouselItem != null) && (carouselItem instanceof CarouselMessage.CarouselItem)) {

                                // Public carousel taps are also sent to analytics along with the
                                // room type and the message type key.
                                AnalyticsTracker.trackEventWithProperties("Chat > Click Message",
                                        new EventProperty("chatroom_type", ChatRoomLabels.describeRoom(config.chatRoom)),
                                        new EventProperty("message_type", message.getMessage().getTypeKey()),
                                        new EventProperty("is_carousel", true),
                                        new EventProperty("source_title", null));

                                listener.onCarouselItemClick(message, (CarouselMessage.CarouselItem) carouselItem, itemOriginalIndex,
                                        (MessageAction) v.getTag(ResourceIds.message_action));
                            }
                        }
                        break;
                        default:
                            listener.onMessageClick(message);
                    }
                }

            } else if (tag instanceof ContactMessage && listener != null) {
                // The action tag is unboxed to the int position that onContactClick takes.
                listener.onContactClick((ContactMessage) tag, (Integer) v.getTag(ResourceIds.message_action));
            } else if (tag instanceof QuickReply && listener != null) {

                Integer itemIndex = (Integer) v.getTag(ResourceIds.chat_message_original_index);
                QuickRepliesItem quickRepliesItem = (QuickRepliesItem) v.getTag(ResourceIds.carousel_item);
                String actionId = (String) v.getTag(ResourceIds.message_action);

                listener.onQuickReply((QuickReply) tag, itemIndex, actionId, quickRepliesItem);

            } else if (tag instanceof Interaction) {
                Object tagMessageIndex = v.getTag(ResourceIds.chat_message_original_index);

                if (tagMessageIndex != null && tagMessageIndex instanceof Integer) {
                    Interaction interaction = (Interaction) tag;
                    // Toggles the interaction's acknowledged state and redraws the row whose index
                    // is in the tag; this branch does not need a listener.
                    interaction.setAcknowledged(!interaction.isAcknowledged());
                    notifyItemChanged((Integer)tagMessageIndex);
                }

            } else if (tag instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) tag;
                listener.onTextClick(textMessage);
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        final Object tag = view.getTag(ResourceIds.item_tag);

        if (tag != null && (tag instanceof ChatMessage) && listener != null) {
            ChatMessage message = (ChatMessage) tag;

            // Returning false here leaves the long press unconsumed.
            if (!isLongPressable(message)) {
                return false;}

            if (listener != null) {
                listener.onMessageTypeLongPress(message.getMessage().getTypeKey());
            }

            if (config.hasSelection()){
                List<String> array = new ArrayList<>();

                for(ChatMessage m : config.getSelection())
                    array.add(m.getUuid());

                // List.toString gives "[a, b]", and the regex checks whether this uuid appears
                // there between word boundaries. That decides whether the press removes the
                // message from the selection or adds it.
                if (array.toString().matches("\\[.*\\b" + message.getUuid() + "\\b.*]")){
                    config.getSelection().remove(message);

                    // Emptying the selection fires onSelectionEmptied; when one message is left,
                    // its flags are sent again. With [u1, u2] selected, a long press on u2 reports
                    // u1.
                    if (config.getSelection().size() == 0)
                        listener.onSelectionEmptied();
                    else if (config.getSelection().size() == 1)
                        listener.onSelectionChanged(isPlainText(config.getSelection().get(0)), isSelectableType(config.getSelection().get(0)), true, isWelcomeMessage(config.getSelection().get(0)), isDisplayable(config.getSelection().get(0)));
                }

                else {
                    // Adding to an existing selection always reports isPlainText as false.
                    config.getSelection().add(message);
                    listener.onSelectionChanged(false, isSelectableType(message), true, isWelcomeMessage(message), isDisplayable(message));
                }
            }

            else{
                // The first selected message reports all of its flags.
                if (config.getSelection() != null){
                    config.getSelection().add(message);
                    listener.onSelectionChanged(isPlainText(message), isSelectableType(message), true, isWelcomeMessage(message), isDisplayable(message));
                }
            }

            // Redraws the pressed row so that it shows its new selection state.
            refreshMessage(message.getUuid());
            return true;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public interface ChatActionListener {
        void onContactClick(ContactMessage contactMessage, int position);
        void onQuickReply(QuickReply quickReply, int itemPosition, String actionId, QuickRepliesItem item);
        void onSelectionEmptied();
        void onSelectionChanged(boolean isPlainText, boolean isSelectableType, boolean isSelected, boolean isWelcomeMessage, boolean isDisplayable);
        void onTextClick(TextMessage textMessage);
        void onMessageClick(ChatMessage message);
        void onMessageTypeLongPress(String type);
        void onCarouselItemClick(ChatMessage message, CarouselMessage.CarouselItem item, int messageOriginalIndex, MessageAction action);
        void onLinkClicked(String url, int type);
        void onReactionClick(ChatMessage message, String type);
    }

    /**
     * Read from the message_action view tag and passed on to onCarouselItemClick.
     */
    public enum MessageAction {
        SHARE,
        VIEW,
        DOWNLOAD
    }

    /**
     * One instance is shared by every holder's bind: fixed inflater, listeners and Glide options,
     * plus state that the adapter changes (preview state, read-only and blocked flags, and the
     * selection).
     */
    public static final class ChatAdapterConfig {

        public final LayoutInflater inflater;
        public final View.OnClickListener clickListener;
        public final View.OnLongClickListener longClickListener;
        public final RequestManager glide;
        public final RequestOptions requestOptions;
        public final RequestOptions carouselRequestOptions;
        public final ChatLinkListener linkHandler;
        public final SmartTextView.TextLinkListener textLinkListener;

        private BotAvatarProvider previewState;
        private ChatRoom chatRoom;

        private boolean readOnly;
        private boolean blocked;

        private List<ChatMessage> selectedMessages;
        public Context appContext;

        public ChatAdapterConfig(
                LayoutInflater inflater,
                View.OnClickListener clickListener,
                View.OnLongClickListener longClickListener,
                ChatLinkListener linkHandler,
                RequestManager glide,
                RequestOptions requestOptions,
                RequestOptions carouselRequestOptions,
                SmartTextView.TextLinkListener textLinkListener,
                Context context) {
            this.inflater = inflater;
            this.clickListener = clickListener;
            this.longClickListener = longClickListener;
            this.glide = glide;
            this.requestOptions = requestOptions;
            this.carouselRequestOptions = carouselRequestOptions;
            this.linkHandler = linkHandler;
            this.textLinkListener = textLinkListener;
            // The selection starts empty and is changed in place rather than replaced.
            this.selectedMessages = new ArrayList<>();
            this.appContext = context;
        }


        public BotAvatarProvider getPreviewState() {
            return previewState;
        }

        public ChatRoom getChatRoomInfo(){ return chatRoom; }

        public List<ChatMessage> getSelection() {
            return selectedMessages;
        }

        public boolean hasSelection() {
            // Also false when the list is null.
            return selectedMessages != null && selectedMessages.size() > 0;
        }

        public boolean isReadOnly() {
            return readOnly;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public void setPreviewState(BotAvatarProvider previewState) {
            this.previewState = previewState;
        }

        public void setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
        }

        public void setBlocked(boolean blocked) {
            this.blocked = blocked;
        }
    }
}
