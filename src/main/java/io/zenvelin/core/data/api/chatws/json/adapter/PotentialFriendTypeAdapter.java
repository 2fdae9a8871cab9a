/*
 * Chooses the concrete PotentialFriend class by key presence: an object with a "facebook_id" key
 * is read as the FACEBOOK_FRIEND class, and any other object as the LOCAL_CONTACT class, both
 * looked up through PotentialFriend.Kind. Serialization picks the class from the friend's own
 * kind, so subclass fields are written. Parse errors pass through, and other exceptions are
 * printed and wrapped.
 */
package io.zenvelin.core.data.api.chatws.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.zenvelin.core.data.domain.contacts.PotentialFriend;

import java.lang.reflect.Type;

public final class PotentialFriendTypeAdapter implements JsonDeserializer<PotentialFriend>,
        JsonSerializer<PotentialFriend> {
    @Override
    public PotentialFriend deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            JsonObject jsonObject = json.getAsJsonObject();

            // Only the key's presence is checked, so even a null "facebook_id" value selects the
            // FACEBOOK_FRIEND class.
            if (jsonObject.has("facebook_id")) {
                return context.deserialize(json, PotentialFriend.Kind.FACEBOOK_FRIEND.getFriendClass());
            }

            return context.deserialize(json, PotentialFriend.Kind.LOCAL_CONTACT.getFriendClass());
        } catch (JsonParseException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(PotentialFriend src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src, src.getKind().getFriendClass());
    }
}
