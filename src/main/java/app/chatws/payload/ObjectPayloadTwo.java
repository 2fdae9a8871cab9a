package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;

public final class ObjectPayloadTwo extends DataResponsePayload<Object> {
    /**
     * Data type stays Object; all three base fields start null.
     */
    protected ObjectPayloadTwo() {
        super(null, null, null);
    }
}
