package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;

public final class ObjectPayloadThree extends DataResponsePayload<Object> {
    /**
     * Data type stays Object; all three base fields start null.
     */
    protected ObjectPayloadThree() {
        super(null, null, null);
    }
}
