/*
 * Adds nothing to DataResponsePayload; the protected constructor of this final class can be
 * reached only within its package.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;

public final class ChatMemberDeletePayload extends DataResponsePayload<Object> {
    /**
     * Data type stays Object; all three base fields start null.
     */
    protected ChatMemberDeletePayload() {
        super(null, null, null);
    }
}
