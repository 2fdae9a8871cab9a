/*
 * Converts between OverriddenUsersInfo and a JSON object whose keys are user ids and whose values
 * are serialized UserInfo records. Deserialization walks the entries in order into a LinkedHashMap
 * and passes it to the builder. Serialization writes one property per entry of getUsers, so both
 * directions use the same shape.
 */
package io.zenvelin.core.data.api.chatws.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.zenvelin.core.data.domain.OverriddenUsersInfo;

import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OverriddenUsersInfoTypeAdapter implements JsonSerializer<OverriddenUsersInfo>,
        JsonDeserializer<OverriddenUsersInfo> {

    @Override
    public OverriddenUsersInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject userData = json.getAsJsonObject();

        AbstractMap<String, OverriddenUsersInfo.UserInfo> users = new LinkedHashMap<>();

        // There is no try block, so a non-object input or a failing UserInfo deserialize
        // propagates whatever exception getAsJsonObject or Gson's context throws.
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            String userId = entry.getKey();
            JsonElement userInfoJson = entry.getValue();

            OverriddenUsersInfo.UserInfo userInfo = context.deserialize(userInfoJson, OverriddenUsersInfo.UserInfo.class);

            users.put(userId, userInfo);
        }

        return new OverriddenUsersInfo.OverriddenUsersInfoBuilder(users).build();
    }

    @Override
    public JsonElement serialize(OverriddenUsersInfo src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject userData = new JsonObject();

        for (Map.Entry<String, OverriddenUsersInfo.UserInfo> entry : src.getUsers().entrySet()) {
            // context.serialize with no type argument uses each value's runtime class.
            userData.add(entry.getKey(), context.serialize(entry.getValue()));
        }

        return userData;
    }
}
