/*
 * Reads an error entry in either of two shapes. A bare string becomes a ResponseError under the
 * "non_field_errors" key, so "Not allowed" gives ("non_field_errors", "Not allowed"). Anything
 * else is read as a map from field name to an array of messages, such as {"email":["required"]}.
 */
package io.zenvelin.core.data.api.chatws.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.reflect.TypeToken;
import yn.ResponseError;

public final class ErrorTypeAdapter implements JsonDeserializer<ResponseError> {
    @Override
    public ResponseError deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonPrimitive()) {
            String message = context.deserialize(json, String.class);
            return new ResponseError("non_field_errors", message);
        }

        Type type = new TypeToken<Map<String, String[]>>() {
        }.getType();

        return new ResponseError((Map) context.deserialize(json, type));
    }
}
