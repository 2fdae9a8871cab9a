/*
 * A payload asking the chat service to retrieve one chat room's details. It sends a RETRIEVE
 * action on the given endpoint with no data body, plus the room's uuid serialized as "uuid".
 */
package io.zenvelin.data.api.chatws.request.chatroom;

import io.zenvelin.core.data.api.chatws.base.DataRequestPayload;
import io.zenvelin.core.data.api.chatws.base.RequestAction;

import com.google.gson.annotations.SerializedName;

public final class GetChatRoomDetailsRequestPayload extends DataRequestPayload<Void> {
    @SerializedName("uuid")
    private String chatRoomUuid;

    public GetChatRoomDetailsRequestPayload(String endpoint, String chatRoomUuid) {
        super(RequestAction.RETRIEVE, endpoint, null);
        this.chatRoomUuid = chatRoomUuid;
    }
}
