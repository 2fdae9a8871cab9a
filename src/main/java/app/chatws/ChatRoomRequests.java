/*
 * Builds chat WebSocket requests on the CHAT_ROOM stream and stamps each payload with the current
 * user's UUID, which is read from the injected UuidProvider on every call rather than cached.
 */
package app.chatws;

import io.zenvelin.core.data.api.chatws.base.ChatRequest;
import io.zenvelin.core.data.api.chatws.base.RequestStream;
import io.zenvelin.data.api.chatws.request.chatroom.GetChatRoomDetailsRequestPayload;

import chat.request.ChatListRequest;

public final class ChatRoomRequests {
    private final UuidProvider uuidProvider;

    public ChatRoomRequests(UuidProvider uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    /**
     * Asking the provider each time means a change of user between calls shows up in the next
     * request.
     */
    private String getUserUuid() {
        return uuidProvider.getUuid();
    }

    public ChatRequest getChatRoomDetails(String chatRoomUuid) {
        GetChatRoomDetailsRequestPayload payload =
            new GetChatRoomDetailsRequestPayload(getUserUuid(), chatRoomUuid);
        return new ChatRequest<>(RequestStream.CHAT_ROOM, payload);
    }

    public ChatRequest getOwnChatRoom() {
        return new ChatRequest<>(RequestStream.CHAT_ROOM, new ChatListRequest(getUserUuid()));
    }
}
