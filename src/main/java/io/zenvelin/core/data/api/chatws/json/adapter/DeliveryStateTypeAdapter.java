/*
 * Turns a JSON object keyed by member id into a ChatMessage.DeliveryState, deserializing each
 * value as a DeliveryStatus through Gson's context. Entries go into a LinkedHashMap, so the state
 * keeps the JSON key order, and an empty object gives an empty mapping. Parse errors pass through
 * unchanged; any other exception, such as one from a non-object input, is printed and wrapped as a
 * JsonParseException.
 */
package io.zenvelin.core.data.api.chatws.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.zenvelin.core.data.domain.chats.ChatMessage;

import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeliveryStateTypeAdapter implements JsonDeserializer<ChatMessage.DeliveryState> {
    @Override
    public ChatMessage.DeliveryState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            AbstractMap<String, ChatMessage.DeliveryStatus> mapping = new LinkedHashMap<>();

            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                String memberId = entry.getKey();
                JsonElement memberStatusJson = entry.getValue();

                ChatMessage.DeliveryStatus deliveryStatus = context.deserialize(memberStatusJson,
                        ChatMessage.DeliveryStatus.class);

                mapping.put(memberId, deliveryStatus);
            }

            return new ChatMessage.DeliveryState(mapping);
        } catch (JsonParseException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            throw new JsonParseException(e);
        }
    }
}
