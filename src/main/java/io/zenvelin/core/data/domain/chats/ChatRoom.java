/*
 * Models one chat room as Gson maps it: each @SerializedName field binds a JSON key such as
 * "unread_count" or "members". The four @ExcludeField fields (lastAccessTime, lastSeenTime,
 * flagged, archived) carry no JSON key, and no statement here assigns them. The private
 * constructor fills the JSON-mapped fields one by one through static ChatRoomReader accessors, and
 * the class has no setters, so callers can only read a room's state. Identity rests on uuid alone:
 * equals and hashCode both use it and nothing else, so rooms with the same uuid count as one room
 * in sets and maps.
 */
package io.zenvelin.core.data.domain.chats;

import io.zenvelin.core.data.domain.ImageSpecs;

import app.annotation.ExcludeField;
import app.util.CommonUtils;
import app.util.HashBuilder;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class ChatRoom implements Serializable {

  @SerializedName("uuid")
  private final String uuid;

  @SerializedName("title")
  private final String title;

  @SerializedName("default_title")
  private final String defaultTitle;

  @SuppressWarnings({"FieldCanBeLocal", "unused"})
  @SerializedName("is_groupchat")
  private final boolean groupChat;

  @SerializedName("is_docbotchat")
  private final boolean botChat;

  @SerializedName("created_on")
  private final Date createdDate;

  @SuppressWarnings({"FieldCanBeLocal", "unused"})
  @SerializedName("chat_pic")
  private ImageSpecs imageSpecs;

  @SerializedName("unread_count")
  private final int unreadCount;

  /**
   * Held exactly as received and possibly null; getMemberCount treats null as 0, and
   * getChatMembers returns this same reference.
   */
  @SuppressWarnings("FieldCanBeLocal")
  @SerializedName("members")
  private List<ChatMember> originalChatMembers;

  @SerializedName("last_message")
  private final ChatMessage lastMessage;

  @SerializedName("is_muted")
  private boolean muted;

  @SerializedName("streak_count")
  private int streakCount;

  @SerializedName("country")
  private String countryCode;

  /**
   * The constructor does not set this, so a room built through ChatRoomReader reports false from
   * isVerified.
   */
  @SerializedName("is_verified")
  private boolean isVerified;

  /**
   * This and the next three fields are local-only: they have no JSON key and no statement in this
   * class writes them, so their getters give 0 or false unless something outside the class sets
   * them.
   */
  @ExcludeField
  private long lastAccessTime;

  @ExcludeField
  private long lastSeenTime;

  @ExcludeField
  private boolean flagged;

  @ExcludeField
  private boolean archived;

  /**
   * Reads the fields one at a time, each through its own static ChatRoomReader method, starting
   * with uuid, title and defaultTitle; isVerified and the local-only fields are not read here.
   */
  private ChatRoom(ChatRoomReader reader) {
    uuid = ChatRoomReader.readUuid(reader);
    title = ChatRoomReader.readTitle(reader);
    defaultTitle = ChatRoomReader.readDefaultTitle(reader);
    groupChat = ChatRoomReader.readGroupChat(reader);
    botChat = ChatRoomReader.readBotChat(reader);
    createdDate = ChatRoomReader.readCreatedDate(reader);
    imageSpecs = ChatRoomReader.readImageSpecs(reader);
    unreadCount = ChatRoomReader.readUnreadCount(reader);
    originalChatMembers = ChatRoomReader.readChatMembers(reader);
    lastMessage = ChatRoomReader.readLastMessage(reader);
    muted = ChatRoomReader.readMuted(reader);
    streakCount = ChatRoomReader.readStreakCount(reader);
    countryCode = ChatRoomReader.readCountryCode(reader);
  }

  // Members are never indexed here, so member lookups always fail.
  private void ensureMembersProcessed() {
    throw new RuntimeException("Chat members wasn't processed");
  }

  public ChatMember getMember(String memberUuid) {
    ensureMembersProcessed();
    return (ChatMember) ChatMemberIndex.getMemberMap(null).get(memberUuid);
  }

  public int getMemberCount() {
    // A null list and an empty list both count as 0 members, so callers need not null-check before
    // using the count.
    return originalChatMembers == null ? 0 : originalChatMembers.size();
  }

  public String getCountryCode() {
    return countryCode;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public String getDefaultTitle() {
    return defaultTitle;
  }

  /**
   * Compares uuid only, so two rooms with the same uuid but different titles or unread counts are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatRoom)) return false;

    ChatRoom chatRoom = (ChatRoom) o;
    return CommonUtils.equal(uuid, chatRoom.uuid);
  }

  public ImageSpecs getImageSpecs() {
    return imageSpecs;
  }

  public ChatMessage getLastMessage() {
    return lastMessage;
  }

  public long getLastSeenTime() {
    return lastSeenTime;
  }

  /**
   * Hashes uuid alone through HashBuilder, matching equals, so equal rooms share a hash in
   * hash-based collections.
   */
  @Override
  public int hashCode() {
    return HashBuilder.obtain()
        .addObject(uuid).getHash();
  }

  /**
   * Returns the stored list itself rather than a copy, and returns null when no members were set.
   */
  public List<ChatMember> getChatMembers() {
    return originalChatMembers;
  }

  public long getLastAccessTime() {
    return lastAccessTime;
  }

  public int getStreakCount() {
    return streakCount;
  }

  public String getTitle() {
    return title;
  }

  public int getUnreadCount() {
    return unreadCount;
  }

  public String getUuid() {
    return uuid;
  }

  public boolean isBotChat() {
    return botChat;
  }

  public boolean isFlagged() {
    return flagged;
  }

  public boolean isGroupChat() {
    return groupChat;
  }

  public boolean isMuted() {
    return muted;
  }

  public boolean isArchived() {
    return archived;
  }

  public boolean isVerified() {
    return isVerified;
  }

  /**
   * Joins three fields with " | ", and a null field prints as "null": uuid "r1", title "Team" and
   * no default title give "r1 | Team | null".
   */
  @Override
  public String toString() {
    return String.format("%s | %s | %s", uuid, title, defaultTitle);
  }

  @SuppressWarnings("ConstantConditions")
  public static final class ChatMemberIndex implements Serializable {

    static Map getMemberMap(ChatMemberIndex chatMemberIndex) {
      throw null;
    }
  }

  public static final class ChatRoomReader {

    static String readCountryCode(ChatRoomReader reader) {
      throw null;
    }

    static String readUuid(ChatRoomReader reader) {
      throw null;
    }

    static List readChatMembers(ChatRoomReader reader) {
      throw null;
    }

    static String readTitle(ChatRoomReader reader) {
      throw null;
    }

    static boolean readBotChat(ChatRoomReader reader) {
      throw null;
    }

    static String readDefaultTitle(ChatRoomReader reader) {
      throw null;
    }

    static boolean readMuted(ChatRoomReader reader) {
      throw null;
    }

    static ChatMessage readLastMessage(ChatRoomReader reader) {
      throw null;
    }

    static int readStreakCount(ChatRoomReader reader) {
      throw null;
    }

    static ImageSpecs readImageSpecs(ChatRoomReader reader) {
      throw null;
    }

    static boolean readGroupChat(ChatRoomReader reader) {
      throw null;
    }

    static int readUnreadCount(ChatRoomReader reader) {
      throw null;
    }

    static Date readCreatedDate(ChatRoomReader reader) {
      throw null;
    }
  }
}
