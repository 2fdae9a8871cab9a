/*
 * Immutable, parcelable description of a chat room to open: the user and room UUIDs plus the
 * title, subtitle, image URL and status to display. Instances are made through Builder, whose
 * build rejects the case where both UUIDs are null, or rebuilt from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle the six strings in the same order. Every
 * string field may be null.
 */
package io.zenvelin.presentation.chats.room;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ConstantConditions")
public final class ChatRoomInfo implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is userUuid, chatRoomUuid, title, subtitle, imageUrl, status, and it must
     * match the reads in the Parcel constructor exactly, or the fields come back shifted.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(userUuid);
        dest.writeString(chatRoomUuid);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(status);
    }

    private final String userUuid;
    private final String chatRoomUuid;

    private final String title;
    private final String subtitle;

    private final String imageUrl;

    private final String status;

    /**
     * The builder's values are read through its private static accessors, and nothing is checked
     * here because build has already validated.
     */
    private ChatRoomInfo(final Builder builder) {
        userUuid = Builder.getUserUuid(builder);
        chatRoomUuid = Builder.getChatRoomUuid(builder);
        title = Builder.getTitle(builder);
        subtitle = Builder.getSubtitle(builder);
        imageUrl = Builder.getImageUrl(builder);
        status = Builder.getStatus(builder);
    }

    /**
     * This is only reached through CREATOR, and it reads the strings in the same order
     * writeToParcel wrote them.
     */
    private ChatRoomInfo(final Parcel parcel) {
        userUuid = parcel.readString();
        chatRoomUuid = parcel.readString();
        title = parcel.readString();
        subtitle = parcel.readString();
        imageUrl = parcel.readString();
        status = parcel.readString();
    }

    public String getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances.
     */
    public static final Creator<ChatRoomInfo> CREATOR = new Creator<ChatRoomInfo>() {
        @Override
        public ChatRoomInfo createFromParcel(final Parcel in) {
            return new ChatRoomInfo(in);
        }

        @Override
        public ChatRoomInfo[] newArray(final int size) {
            return new ChatRoomInfo[size];
        }
    };

    public static final class Builder {

        /**
         * The identifiers are fixed when the builder is created, while the display fields can be
         * set in any order afterwards.
         */
        private final String userUuid;
        private final String chatRoomUuid;
        private String title;
        private String subtitle;
        private String imageUrl;
        private String status;

        private Builder(final String userUuid, final String chatRoomUuid) {
            this.userUuid = userUuid;
            this.chatRoomUuid = chatRoomUuid;
        }

        private static String getChatRoomUuid(final Builder builder) {
            return builder.chatRoomUuid;
        }

        private static String getStatus(final Builder builder) {
            return builder.status;
        }

        private static String getImageUrl(final Builder builder) {
            return builder.imageUrl;
        }

        private static String getSubtitle(final Builder builder) {
            return builder.subtitle;
        }

        private static String getTitle(final Builder builder) {
            return builder.title;
        }

        private static String getUserUuid(final Builder builder) {
            return builder.userUuid;
        }

        private void validate() {
            // A build is only refused when both are null. For example, forUser(null).build()
            // throws, because forUser also leaves chatRoomUuid null.
            if (userUuid == null && chatRoomUuid == null) {
                throw new IllegalArgumentException("Both user and chat room UUIDs can't be null");
            }
        }

        /**
         * A builder for a user has no room UUID, so userUuid must be non-null for build to
         * succeed.
         */
        public static Builder forUser(final String userUuid) {

            return new Builder(userUuid, null);
        }

        public ChatRoomInfo build() {
            // Validation runs on every build, so a builder that is valid can be built more than
            // once into separate instances.
            validate();
            return new ChatRoomInfo(this);
        }

        /**
         * The setters accept null and return this so calls can be chained before build.
         */
        public Builder setStatus(final String status) {
            this.status = status;
            return this;
        }

        public Builder setImageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setSubtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }
    }
}
