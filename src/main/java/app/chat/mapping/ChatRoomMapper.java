/*
 * Converts ChatRoom domain objects into ChatRoom2 entities, one at a time or as a list, using an
 * injected Gson to turn the last message and the member list into JSON strings. toChatRoomDtos
 * loops over toChatRoomDto, which runs validateRoom before copying any field. Each public method
 * first calls ThreadUtils.assertWorkerThread. The Gson instance, set once in the constructor, is
 * the only state the methods share.
 */
package app.chat.mapping;

import app.util.CommonUtils;
import app.util.ThreadUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.zenvelin.core.data.domain.chats.ChatMember;
import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.ChatRoom;

import app.chat.entity.ChatRoom2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatRoomMapper {
  /**
   * Gson needs the full generic type to serialize List<ChatMember> with its element type, because
   * the list's runtime class does not carry it; both tokens are built once and reused by every
   * call.
   */
  private static final Type chatMessageType = new TypeToken<ChatMessage>() {
  }.getType();
  private static final Type chatMemberListType = new TypeToken<List<ChatMember>>() {
  }.getType();

  private final Gson gson;

  public ChatRoomMapper(Gson gson) {
    this.gson = gson;
  }

  /**
   * Throws IllegalArgumentException for a null room or a room without a UUID, so no ChatRoom2 is
   * built without one.
   */
  private static void validateRoom(ChatRoom room) {
    // Check room.
    if (room == null) {
      throw new IllegalArgumentException("Chat room can't be null");
    }
    if (room.getUuid() == null) {
      throw new IllegalArgumentException("Chat room UUID can't be null");
    }
  }

  public ChatRoom2 toChatRoomDto(ChatRoom room) {
    ThreadUtils.assertWorkerThread();
    validateRoom(room);

    ChatRoom2 chatRoom = new ChatRoom2();
    chatRoom.setUuid(room.getUuid());
    chatRoom.setTitle(room.getTitle());
    chatRoom.setDefaultTitle(room.getDefaultTitle());
    chatRoom.setGroupChat(room.isGroupChat());
    chatRoom.setMemberCount(room.getMemberCount());
    chatRoom.setBotChat(room.isBotChat());
    chatRoom.setCreatedDate(room.getCreatedDate());
    chatRoom.setLogoImageSpecs(room.getImageSpecs());
    chatRoom.setUnreadCount(room.getUnreadCount());
    // Gson writes a null last message as the string "null" rather than leaving the field as a Java
    // null.
    chatRoom.setLastMessageJson(gson.toJson(room.getLastMessage(), chatMessageType));
    chatRoom.setMuted(room.isMuted());
    chatRoom.setOriginalChatMembersJson(gson.toJson(room.getChatMembers(), chatMemberListType));
    chatRoom.setFlagged(room.isFlagged());
    chatRoom.setLastSeenTime(room.getLastSeenTime());
    chatRoom.setArchived(room.isArchived());
    chatRoom.setLastAccessTime(room.getLastAccessTime());
    chatRoom.setStreakCount(room.getStreakCount());
    chatRoom.setCountry(room.getCountryCode());
    return chatRoom;
  }

  /**
   * A null list maps to an empty list. A null room, or a room lacking a UUID, anywhere in the list
   * makes validateRoom throw, so no partial list is returned.
   */
  public List<ChatRoom2> toChatRoomDtos(List<ChatRoom> rooms) {
    ThreadUtils.assertWorkerThread();

    List<ChatRoom2> dtos;
    if (rooms == null) {
      dtos = Collections.emptyList();
    } else {
      dtos = new ArrayList<>(rooms.size());
      for (ChatRoom room : rooms) {
        dtos.add(toChatRoomDto(room));
      }
    }
    return CommonUtils.immutableListCopy(dtos);
  }

  public String toJson(Object value) {
    ThreadUtils.assertWorkerThread();
    return gson.toJson(value);
  }
}
