/*
 * Membership of one user in one chat room: active and admin flags, join and inactive dates, the
 * room uuid, and a nested Details block with the member's name, contact and presence fields.
 * ChatMember and Details are each built from a separate field-source object, ChatMemberFields and
 * DetailsFields, through static readers called once per final field. Identity comes from the
 * Details uuid, so equals and hashCode treat two memberships of the same user as equal even across
 * different rooms. The name, color and user-uuid getters go through Details' static accessors and
 * return null when details is null.
 */
package io.zenvelin.core.data.domain.chats;

import app.annotation.ExcludeField;
import app.util.CommonUtils;
import app.util.HashBuilder;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class ChatMember implements Serializable {

    /**
     * Marked ExcludeField, has no SerializedName and is not set by the constructor, so it starts
     * false.
     */
    @ExcludeField
    private boolean hidden;

    @SerializedName("is_active")
    private final boolean active;
    @SerializedName("details")
    private final Details details;
    @SerializedName("is_admin")
    private final boolean admin;
    /** Set by the server on the signed-in user's own membership. */
    @SerializedName("is_current_user")
    private boolean currentUser;
    @SerializedName("chatroom")
    private final String chatRoomUuid;
    @SerializedName("inactive_since")
    private final Date inactiveSinceDate;
    @SerializedName("joined_on")
    private final Date joinedOnDate;

    /**
     * Reads the six final fields from the builder; hidden and currentUser are left at false.
     */
    public ChatMember(ChatMemberFields builder) {
        chatRoomUuid = ChatMemberFields.readChatRoomUuid(builder);
        details = ChatMemberFields.readDetails(builder);
        admin = ChatMemberFields.readAdmin(builder);
        active = ChatMemberFields.readActive(builder);
        joinedOnDate = ChatMemberFields.readJoinedOn(builder);
        inactiveSinceDate = ChatMemberFields.readInactiveSince(builder);
    }

    public String getChatRoomUuid() {
        return chatRoomUuid;
    }

    /**
     * Returns the Details displayName, which the Details constructor leaves unset.
     */
    public String getDisplayName() {
        return details == null ? null : Details.displayNameOf(details);
    }

    public String getNameColor() {
        return details == null ? null : Details.nameColorOf(details);
    }

    public String getUserUuid() {
        return details == null ? null : Details.uuidOf(details);
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof ChatMember))
            return false;
        ChatMember chatMember = (ChatMember) object;
        // Compares user uuids taken from details. When details is null on both sides, both uuids
        // are null, and the result then depends on how CommonUtils.equal treats two nulls.
        return CommonUtils.equal(getUserUuid(), chatMember.getUserUuid());
    }

    @Override
    public int hashCode() {
        // Hashes the same user uuid that equals compares.
        return HashBuilder
                .obtain()
                .addObject(getUserUuid())
                .getHash();
    }

    /**
     * Per-user fields embedded under "details". Its constructor fills nine fields from a
     * DetailsFields source; isVerified and displayName are not assigned there and keep false and
     * null.
     */
    public static final class Details implements Serializable {

        @SerializedName("email")
        private final String email;
        @SerializedName("first_name")
        private final String firstName;
        @SerializedName("full_name")
        private final String fullName;
        @SerializedName("is_verified")
        private boolean isVerified;
        @SerializedName("last_active_on")
        private Date lastActiveDate;
        @SerializedName("last_name")
        private final String lastName;
        @SerializedName("name_color")
        private final String nameColor;
        @SerializedName("online")
        private boolean online;
        @SerializedName("phone_no")
        private final String phone;
        @SerializedName("uuid")
        private final String uuid;

        @ExcludeField
        private String displayName;

        public Details(DetailsFields builder) {
            uuid = DetailsFields.readUuid(builder);
            firstName = DetailsFields.readFirstName(builder);
            lastName = DetailsFields.readLastName(builder);
            fullName = DetailsFields.readFullName(builder);
            email = DetailsFields.readEmail(builder);
            phone = DetailsFields.readPhone(builder);
            online = DetailsFields.readOnline(builder);
            lastActiveDate = DetailsFields.readLastActiveDate(builder);
            nameColor = DetailsFields.readNameColor(builder);
        }

        /**
         * Static accessors through which ChatMember reads displayName, nameColor and uuid.
         */
        static String displayNameOf(Details details) {
            return details.displayName;
        }

        static String nameColorOf(Details details) {
            return details.nameColor;
        }

        static String uuidOf(Details details) {
            return details.uuid;
        }

        /**
         * Field source for Details, with one package-private static reader for each field the
         * Details constructor fills, each taking the source instance.
         */
        public static final class DetailsFields {

            static String readEmail(DetailsFields fields) {
                throw null;
            }

            static String readFirstName(DetailsFields fields) {
                throw null;
            }

            static String readFullName(DetailsFields fields) {
                throw null;
            }

            static Date readLastActiveDate(DetailsFields fields) {
                throw null;
            }

            static String readLastName(DetailsFields fields) {
                throw null;
            }

            static String readNameColor(DetailsFields fields) {
                throw null;
            }

            static boolean readOnline(DetailsFields fields) {
                throw null;
            }

            static String readPhone(DetailsFields fields) {
                throw null;
            }

            static String readUuid(DetailsFields fields) {
                throw null;
            }
        }
    }

    /**
     * Field source for ChatMember, with one package-private static reader for each of its six
     * final fields.
     */
    public static final class ChatMemberFields {

        static boolean readActive(ChatMemberFields fields) {
            throw null;
        }

        static boolean readAdmin(ChatMemberFields fields) {
            throw null;
        }

        static String readChatRoomUuid(ChatMemberFields fields) {
            throw null;
        }

        static Details readDetails(ChatMemberFields fields) {
            throw null;
        }

        static Date readInactiveSince(ChatMemberFields fields) {
            throw null;
        }

        static Date readJoinedOn(ChatMemberFields fields) {
            throw null;
        }
    }
}
