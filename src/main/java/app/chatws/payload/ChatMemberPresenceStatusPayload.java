/*
 * Fixes the data response payload's type to a chat member presence status; the protected
 * constructor passes null for all three base arguments.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;
import io.zenvelin.core.data.domain.chats.ChatMemberPresenceStatus;

public final class ChatMemberPresenceStatusPayload extends DataResponsePayload<ChatMemberPresenceStatus> {
    protected ChatMemberPresenceStatusPayload() {
        super(null, null, null);
    }
}
