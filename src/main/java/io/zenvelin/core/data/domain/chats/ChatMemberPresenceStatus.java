/*
 * Immutable presence snapshot for one chat member: whether they are online and when they were last
 * active, keyed by the member uuid under the "user" JSON key. Identity is the uuid alone, so a
 * newer status for the same member equals an older one.
 */
package io.zenvelin.core.data.domain.chats;

import app.util.CommonUtils;
import app.util.HashBuilder;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class ChatMemberPresenceStatus implements Serializable {

    @SerializedName("user")
    private final String chatMemberUuid;
    @SerializedName("last_active_on")
    private final Date lastActiveDate;
    @SerializedName("online")
    private final boolean online;

    public ChatMemberPresenceStatus(String chatMemberUuid, boolean online, Date lastActiveDate) {
        this.chatMemberUuid = chatMemberUuid;
        this.online = online;
        this.lastActiveDate = lastActiveDate;
    }

    public String getChatMemberUuid() {
        return chatMemberUuid;
    }

    public Date getLastActiveDate() {
        return lastActiveDate;
    }

    public boolean isOnline() {
        return online;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof ChatMemberPresenceStatus))
            return false;
        ChatMemberPresenceStatus presenceStatus = (ChatMemberPresenceStatus) object;
        // online and lastActiveDate are ignored here. As a result, adding a fresh status to a
        // HashSet that already holds one for that uuid returns false and keeps the old entry.
        return CommonUtils.equal(chatMemberUuid, presenceStatus.chatMemberUuid);
    }

    @Override
    public int hashCode() {
        return HashBuilder
                .obtain()
                .addObject(chatMemberUuid)
                .getHash();
    }

    @Override
    public String toString() {
        // Prints as [uuid|Online or Offline|last active date].
        return String.format("[%s|%s|%s]", chatMemberUuid, online ? "Online" : "Offline", lastActiveDate);
    }
}
