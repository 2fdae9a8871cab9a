/*
 * Maps chat messages to and from JSON by their concrete class. Deserialization requires a "type"
 * key, resolves it with MessageType.fromKey and hands the element to Gson's context with that
 * type's message class. Serialization does the reverse using the message's own type, so the
 * subclass fields are written. Unlike the carousel adapter there is no fallback: a missing or
 * unknown type fails the parse.
 */
package io.zenvelin.core.data.api.chatws.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.zenvelin.core.data.domain.chats.message.Message;

import java.lang.reflect.Type;

import app.chat.messagetype.MessageType;

public final class MessageTypeAdapter implements JsonDeserializer<Message>, JsonSerializer<Message> {
    @Override
    public Message deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            if (!jsonObject.has("type")) {
                throw new JsonParseException(String.format(
                        "Malformed message JSON passed: %s", json.toString()));
            }

            String typeKey = jsonObject.get("type").getAsString();

            MessageType type = MessageType.fromKey(typeKey);
            if (type == null) {
                throw new JsonParseException(String.format(
                        "Unsupported message type passed: %s", typeKey));
            }

            return context.deserialize(json, type.getMessageClass());
        } catch (JsonParseException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(Message src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src, src.getType().getMessageClass());
    }
}
