/*
 * Fixes the data response payload's type to a single chat message; the protected constructor
 * passes null for all three base arguments.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;
import io.zenvelin.core.data.domain.chats.ChatMessage;

public final class ChatMessagePayload extends DataResponsePayload<ChatMessage> {
    protected ChatMessagePayload() {
        super(null, null, null);
    }
}
