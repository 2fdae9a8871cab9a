/*
 * Fixes the data response payload's type to a single chat member; the protected constructor passes
 * null for all three base arguments.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;
import io.zenvelin.core.data.domain.chats.ChatMember;

public final class ChatMemberPayload extends DataResponsePayload<ChatMember> {
    protected ChatMemberPayload() {
        super(null, null, null);
    }
}
