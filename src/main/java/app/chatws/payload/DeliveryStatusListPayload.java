/*
 * Carries untyped Object data and no members of its own; only its package can call the
 * constructor.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;

public final class DeliveryStatusListPayload extends DataResponsePayload<Object> {
    /**
     * Data type stays Object; all three base fields start null.
     */
    protected DeliveryStatusListPayload() {
        super(null, null, null);
    }
}
