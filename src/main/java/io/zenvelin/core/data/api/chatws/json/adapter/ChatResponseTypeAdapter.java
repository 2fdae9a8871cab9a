/*
 * Deserializes a chat socket frame into a ChatResponse, choosing the payload class from the stream
 * and the action. deserialize reads "stream" and returns at once for PING with an empty
 * VoidPayload. Otherwise it reads "payload" and, for every stream except PRESENCE, that object's
 * "action". payloadType and its per-stream helpers map the stream and action to a
 * DataResponsePayload subclass, which Gson's context then fills. Every failure leaves as a
 * JsonParseException: ones raised here pass through unchanged, and any other exception is printed
 * and wrapped.
 */
package io.zenvelin.core.data.api.chatws.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.zenvelin.core.data.api.chatws.base.ChatResponse;
import io.zenvelin.core.data.api.chatws.base.DataResponsePayload;
import io.zenvelin.core.data.api.chatws.base.RequestAction;
import io.zenvelin.core.data.api.chatws.base.RequestStream;

import java.lang.reflect.Type;

import app.chatws.payload.ChatMemberDeletePayload;
import app.chatws.payload.ChatMemberPayload;
import app.chatws.payload.ChatMemberPresenceStatusPayload;
import app.chatws.payload.ChatMessageListPayload;
import app.chatws.payload.ChatMessagePayload;
import app.chatws.payload.ChatRoomListPayload;
import app.chatws.payload.ChatRoomPayload;
import app.chatws.payload.DeliveryStatusListPayload;
import app.chatws.payload.DeliveryStatusUpdatePayload;
import app.chatws.payload.VoidPayload;

public final class ChatResponseTypeAdapter implements JsonDeserializer<ChatResponse> {

    /**
     * Throws a JsonParseException quoting the whole object when the key is absent. getObject and
     * getString call it first so that a missing key never reaches get, which returns null for
     * absent keys.
     */
    private static void requireKey(JsonObject jsonObject, String key) {
        if (!jsonObject.has(key)) {
            throw new JsonParseException(String.format(
                    "Malformed message JSON passed: %s", jsonObject.toString()));
        }
    }

    /**
     * When the value is present but is not an object, getAsJsonObject throws
     * IllegalStateException, which deserialize wraps into a JsonParseException.
     */
    private static JsonObject getObject(JsonObject jsonObject, String key) {
        requireKey(jsonObject, key);

        return jsonObject.get(key).getAsJsonObject();
    }

    private static String getString(JsonObject jsonObject, String key) {
        requireKey(jsonObject, key);

        return jsonObject.get(key).getAsString();
    }

    /**
     * Only LIST, RETRIEVE, UPDATE and CREATE are accepted on the chat room stream. For example, a
     * "delete" action there throws "Unsupported request action passed: DELETE".
     */
    private static Class<? extends DataResponsePayload> chatRoomPayloadType(RequestAction action) {
        switch (action) {
            case LIST:
                return ChatRoomListPayload.class;

            case RETRIEVE:
            case UPDATE:
            case CREATE:
                return ChatRoomPayload.class;

            default:
                throw new JsonParseException(String.format(
                        "Unsupported request action passed: %s", action));
        }
    }

    private static Class<? extends DataResponsePayload> deliveryStatusPayloadType(RequestAction action) {
        switch (action) {
            case LIST:
                return DeliveryStatusListPayload.class;

            case UPDATE:
                return DeliveryStatusUpdatePayload.class;

            default:
                throw new JsonParseException(String.format(
                        "Unsupported request action passed: %s", action));
        }
    }

    /**
     * TYPING and all the membership changes share ChatMemberPayload, while DELETE gets its own
     * payload class.
     */
    private static Class<? extends DataResponsePayload> memberPayloadType(RequestAction action) {
        switch (action) {
            case UPDATE:
            case CREATE:
            case LEAVE:
            case PROMOTE:
            case MUTE:
            case UNMUTE:
            case TYPING:
                return ChatMemberPayload.class;

            case DELETE:
                return ChatMemberDeletePayload.class;

            default:
                throw new JsonParseException(String.format(
                        "Unsupported request action passed: %s", action));
        }
    }

    private static Class<? extends DataResponsePayload> messagePayloadType(RequestAction action) {
        switch (action) {
            case LIST:
                return ChatMessageListPayload.class;

            case UPDATE:
            case CREATE:
            case DELETE:
                return ChatMessagePayload.class;

            default:
                throw new JsonParseException(String.format(
                        "Unsupported request action passed: %s", action));
        }
    }

    /**
     * The PRESENCE and PING cases return without looking at the action. This matters because
     * PRESENCE arrives with a null action, and a switch on a null enum throws
     * NullPointerException.
     */
    private static Class<? extends DataResponsePayload> payloadType(RequestStream stream,
                                                                    RequestAction action) {
        switch (stream) {
            case CHAT_ROOM:
                return chatRoomPayloadType(action);

            case MESSAGE:
                return messagePayloadType(action);

            case MEMBER:
                return memberPayloadType(action);

            case DELIVERY_STATUS:
                return deliveryStatusPayloadType(action);

            case PRESENCE:
                return ChatMemberPresenceStatusPayload.class;

            case PING:
                return VoidPayload.class;

            default:
                throw new JsonParseException(String.format(
                        "Unsupported request stream passed: %s", stream));
        }
    }

    @Override
    public ChatResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            JsonObject jsonObject = json.getAsJsonObject();

            String streamKey = getString(jsonObject, "stream");

            RequestStream stream = RequestStream.fromValue(streamKey);
            if (stream == null) {
                throw new JsonParseException(String.format(
                        "Invalid request stream passed: %s", streamKey));
            }

            // PING frames need no "payload" key, because they return here before getObject would
            // require it.
            if (stream == RequestStream.PING) {
                return new ChatResponse(stream, new VoidPayload());
            }

            JsonObject payloadObject = getObject(jsonObject, "payload");

            RequestAction action;
            // Presence frames skip the action lookup, so a presence payload without an "action"
            // key is accepted.
            if (stream != RequestStream.PRESENCE) {

                String actionKey = getString(payloadObject, "action");

                action = RequestAction.fromValue(actionKey);
                if (action == null) {
                    throw new JsonParseException(String.format(
                            "Invalid request action passed: %s", actionKey));
                }
            } else {
                action = null; // Null action is ok for presence requests.
            }

            // For example, {"stream":"message","payload":{"action":"list"}} gives MESSAGE and
            // LIST, so payloadType picks ChatMessageListPayload and the whole payload object is
            // deserialized into it.
            DataResponsePayload payload = context.deserialize(payloadObject, payloadType(stream, action));

            return new ChatResponse(stream, payload);
        } catch (JsonParseException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            throw new JsonParseException(e);
        }
    }
}
