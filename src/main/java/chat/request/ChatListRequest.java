/*
 * Wraps the given oid into a list request payload that carries no data body, passing null as the
 * base payload's data.
 */
package chat.request;

import io.zenvelin.core.data.api.chatws.base.DataRequestPayload;
import io.zenvelin.core.data.api.chatws.base.RequestAction;

/**
 * Payload for a {@link RequestAction#LIST} request.
 */
public final class ChatListRequest extends DataRequestPayload<Void> {
    public ChatListRequest(final String oid) {
        super(RequestAction.LIST, oid, null);
    }
}
