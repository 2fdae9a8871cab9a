/*
 * Fixes the data response payload's type to a list of chat rooms; the protected constructor passes
 * null for all three base arguments.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;
import io.zenvelin.core.data.domain.chats.ChatRoom;

import java.util.List;

public final class ChatRoomListPayload extends DataResponsePayload<List<ChatRoom>> {
    protected ChatRoomListPayload() {
        super(null,null,null);
    }
}
