/*
 * Adds no members; being final with a protected constructor, it can be created only from its own
 * package.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;

public final class DeliveryStatusUpdatePayload extends DataResponsePayload<Object> {
    /**
     * Data type stays Object; all three base fields start null.
     */
    protected DeliveryStatusUpdatePayload() {
        super(null, null, null);
    }
}
