/*
 * A data response payload typed to Void; its public constructor passes three nulls.
 */
package app.chatws.payload;

import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;

public final class VoidPayload extends DataResponsePayload<Void> {
    public VoidPayload() {
        super(null,null,null);
    }
}
