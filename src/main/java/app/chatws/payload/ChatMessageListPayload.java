/*
 * Adds no members; as a final class with a protected constructor, it can be created only by code
 * in app.chatws.payload.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;

public final class ChatMessageListPayload extends DataResponsePayload<Object> {
    /**
     * Data type stays Object; all three base fields start null.
     */
    protected ChatMessageListPayload() {
        super(null, null, null);
    }
}
