/*
 * One message in a chat room: author, room, send date, the Message payload, feedback fields,
 * deletion and visibility flags, and per-recipient delivery statuses. Instances are made through
 * ChatMessageBuilder, whose package-private static readers the constructor calls once per field it
 * copies. equals and hashCode use only the message uuid. DeliveryState wraps a map of
 * DeliveryStatus values and counts its delivered and read entries once, at construction. starred,
 * note and pinned are ExcludeField values with setters, so they can change after the message is
 * built.
 */
package io.zenvelin.core.data.domain.chats;

import app.annotation.ExcludeField;
import app.util.CommonUtils;
import app.util.HashBuilder;

import com.google.gson.JsonObject;

import io.zenvelin.core.data.domain.chats.message.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class ChatMessage implements Serializable {

    @SerializedName("sent_by_full_name")
    private String authorFullName;
    @SerializedName("chatroom")
    private final String chatRoomUuid;
    @SerializedName("sent_by_uuid")
    private final String authorUuid;
    @SerializedName("sent_by_first_name")
    private final String authorFirstName;
    @ExcludeField
    private boolean starred;
    @ExcludeField
    private String note;
    @ExcludeField
    private boolean pinned;
    @SerializedName("feedback")
    private JsonObject feedback;
    @SerializedName("feedback_required")
    private boolean isFeedbackRequired;
    /**
     * Starts at NONE through this initializer whenever the constructor runs; the constructor
     * itself never assigns it.
     */
    @SerializedName("feedback_state")
    private ChatMessage.FeedbackState feedbackState = ChatMessage.FeedbackState.NONE;
    @SerializedName("history")
    private ArrayList<Object> history;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("sent_on")
    private final Date sentDate;
    @SerializedName("message")
    private final Message message;
    @SerializedName("delivery_statuses")
    private ChatMessage.DeliveryState deliveryState;
    @SerializedName("is_deleted")
    private boolean isDeleted;
    @SerializedName("deleted_by")
    private ArrayList<String> deletedBy;
    @SerializedName("is_public")
    private boolean isPublic;

    @SerializedName("request_id")
    private String requestId;

    /**
     * Copies eleven values from the builder. authorFullName, starred, note, feedback,
     * isFeedbackRequired, feedbackState, history and requestId are not touched here and keep their
     * initial values.
     */
    public ChatMessage(ChatMessageBuilder builder) {
        uuid = ChatMessageBuilder.readUuid(builder);
        chatRoomUuid = ChatMessageBuilder.readChatRoomUuid(builder);
        authorUuid = ChatMessageBuilder.readAuthorUuid(builder);
        authorFirstName = ChatMessageBuilder.readAuthorFirstName(builder);
        sentDate = ChatMessageBuilder.readSentDate(builder);
        message = ChatMessageBuilder.readMessage(builder);
        deliveryState = ChatMessageBuilder.readDeliveryState(builder);
        isDeleted = ChatMessageBuilder.readIsDeleted(builder);
        deletedBy = ChatMessageBuilder.readDeletedBy(builder);
        isPublic = ChatMessageBuilder.readIsPublic(builder);
        pinned = ChatMessageBuilder.readPinned(builder);
    }

    public String getAuthorFirstName() {
        return authorFirstName;
    }

    public String getAuthorUuid() {
        return authorUuid;
    }

    public String getChatRoomUuid() {
        return chatRoomUuid;
    }

    public ChatMessage.DeliveryState getDeliveryState() {
        return deliveryState;
    }

    public ChatMessage.FeedbackState getFeedbackState() {
        return feedbackState;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof ChatMessage))
            return false;
        ChatMessage chatMessage = (ChatMessage) object;
        // Two messages match on uuid alone, so a copy with different content but the same uuid
        // equals the original.
        return CommonUtils.equal(uuid, chatMessage.uuid);
    }

    public ArrayList<Object> getHistory() {
        return history;
    }

    public Message getMessage() {
        return message;
    }

    public Date getSentDate() {
        return sentDate;
    }

    @Override
    public int hashCode() {
        return HashBuilder
                .obtain()
                .addObject(uuid)
                .getHash();
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * False when no delivery state was supplied to the builder or read from JSON.
     */
    public boolean hasDeliveryState() {
        return deliveryState != null;
    }

    public boolean isStarred() {
        return starred;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isFeedbackRequired() {
        return isFeedbackRequired;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isPublic() {
        return isPublic;
    }

    /**
     * These setters change only this instance's local flags and note, none of which take part in
     * equals or hashCode.
     */
    public void setStarred(boolean onTheStar) {
        starred = onTheStar;
    }

    public void setNote(String noteText) {
        note = noteText;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /**
     * Builder keyed by a required uuid. Only withAuthorUuid and withMessage set fields here; the
     * other builder fields stay null or false, and build passes them to the constructor as they
     * are.
     */
    public static final class ChatMessageBuilder {

        private String authorFirstName;
        private String authorUuid;
        private String chatRoomUuid;
        private boolean deleted;
        private ArrayList<String> deletedBy;
        private ChatMessage.DeliveryState deliveryState;
        private Message message;
        private boolean pinned;
        private boolean publicFlag;
        private Date sentDate;
        private final String uuid;

        public ChatMessageBuilder(String uuidString) {
            uuid = uuidString;
        }

        /**
         * Package-private static readers that the ChatMessage constructor uses to pull each
         * builder field.
         */
        static String readAuthorFirstName(ChatMessageBuilder builder) {
            return builder.authorFirstName;
        }

        static String readAuthorUuid(ChatMessageBuilder builder) {
            return builder.authorUuid;
        }

        static String readChatRoomUuid(ChatMessageBuilder builder) {
            return builder.chatRoomUuid;
        }

        static ArrayList readDeletedBy(ChatMessageBuilder builder) {
            return builder.deletedBy;
        }

        static DeliveryState readDeliveryState(ChatMessageBuilder builder) {
            return builder.deliveryState;
        }

        static boolean readIsDeleted(ChatMessageBuilder builder) {
            return builder.deleted;
        }

        static boolean readIsPublic(ChatMessageBuilder builder) {
            return builder.publicFlag;
        }

        static Message readMessage(ChatMessageBuilder builder) {
            return builder.message;
        }

        static Date readSentDate(ChatMessageBuilder builder) {
            return builder.sentDate;
        }

        static String readUuid(ChatMessageBuilder builder) {
            return builder.uuid;
        }

        static boolean readPinned(ChatMessageBuilder builder) {
            return builder.pinned;
        }

        public ChatMessageBuilder withAuthorUuid(String userUuid) {
            authorUuid = userUuid;
            return this;
        }

        /**
         * Each call creates a new ChatMessage from the builder's current values, so the builder
         * can be changed and built again.
         */
        public ChatMessage build() {
            return new ChatMessage(this);
        }

        public ChatMessageBuilder withMessage(Message message) {
            this.message = message;
            return this;
        }
    }

    /**
     * One recipient's delivery flags, read from "is_delivered" and "is_read"; the static accessors
     * let DeliveryState read them.
     */
    public static final class DeliveryStatus implements Serializable {

        @SerializedName("is_delivered")
        private boolean delivered;
        @SerializedName("is_read")
        private boolean read;

        public DeliveryStatus(boolean delivered, boolean read) {
            this.delivered = delivered;
            this.read = read;
        }

        static boolean isDelivered(ChatMessage.DeliveryStatus status) {
            return status.delivered;
        }

        static boolean isRead(ChatMessage.DeliveryStatus status) {
            return status.read;
        }
    }

    /**
     * Delivery summary over a map of DeliveryStatus values, with delivered and read counts
     * computed once in the constructor.
     */
    public static final class DeliveryState implements Serializable {

        /**
         * Holds the caller's map itself, so later edits to that map do not change the counts
         * already taken.
         */
        private Map<String, ChatMessage.DeliveryStatus> statuses;

        private int deliveredCount;
        private int readCount;

        public DeliveryState(Map<String, ChatMessage.DeliveryStatus> deliveryStatuses) {
            statuses = deliveryStatuses;
            int count = 0;
            int countOfReads = 0;
            // A null map gives zero delivered and zero read. Every value must be non-null, because
            // the accessors dereference it. For example, {a: delivered and read, b: delivered
            // only} gives deliveredCount 2 and readCount 1.
            if (deliveryStatuses != null) {
                Set<String> uuids = statuses.keySet();
                for (String uuid : uuids) {
                    DeliveryStatus status = statuses.get(uuid);
                    count += DeliveryStatus.isDelivered(status) ? 1 : 0;
                    countOfReads += DeliveryStatus.isRead(status) ? 1 : 0;
                }
            }
            deliveredCount = count;
            readCount = countOfReads;
        }

        /**
         * True when at least one entry was read; in the example above, readCount 1 gives true.
         */
        public boolean hasReads() {
            return readCount > 0;
        }
    }

    /**
     * Feedback outcome; NONE is the default set by the field initializer above.
     */
    public enum FeedbackState {
        POSITIVE,
        NEGATIVE,
        NONE
    }
}
