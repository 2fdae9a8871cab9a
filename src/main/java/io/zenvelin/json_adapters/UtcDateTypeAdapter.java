/*
 * Converts java.util.Date to and from JSON strings for Gson. Reading tries the shared ISO format
 * from DateHelper and then a pattern with a literal trailing Z; writing always uses the ISO
 * format.
 */
package io.zenvelin.json_adapters;

import app.util.DateFormatter;
import app.util.DateHelper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

public final class UtcDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private static final DateFormatter utcFormat = DateHelper.newFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    /**
     * Turns a parse failure into null so deserialize can move on to the next format.
     */
    private static Date parseDate(DateFormatter format, String dateString) {
        try {
            return format.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        String dateString = json.getAsString();
        Date parsed = parseDate(DateHelper.getIsoFormat(), dateString);
        if (parsed == null) {
            // Only reached when the ISO parse failed; if this also fails, the raw text becomes the
            // JsonParseException message.
            parsed = parseDate(utcFormat, dateString);
            if (parsed == null)
                throw new JsonParseException(dateString);
        }
        return parsed;
    }

    @Override
    public JsonElement serialize(Date src, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(DateHelper.getIsoFormat().format(src));
    }

}
