/*
 * Fixes the data response payload's type to one chat room; the protected constructor passes null
 * for all three base arguments.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;
import io.zenvelin.core.data.domain.chats.ChatRoom;

public final class ChatRoomPayload extends DataResponsePayload<ChatRoom> {
    protected ChatRoomPayload() {
        super(null, null, null);
    }
}
