/*
 * Picks the concrete carousel item class from the JSON "type" key and lets Gson's context
 * deserialize the same element into that class. MessageType.fromKey turns the key into a message
 * type, and a switch maps that type to a subclass, with several types sharing one class. Any
 * JsonParseException ends in a DefaultCarouselItem rather than an error. That covers a missing
 * key, an unknown key, an unmapped type, and such an exception thrown inside the nested
 * deserialize.
 */
package io.zenvelin.core.data.api.chatws.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.zenvelin.core.data.domain.chats.message.CarouselMessage;

import java.lang.reflect.Type;

import app.chat.messagetype.MessageType;

public final class CarouselItemTypeAdapter implements JsonDeserializer<CarouselMessage.CarouselItem> {
    @Override
    public CarouselMessage.CarouselItem deserialize(JsonElement json, Type typeOfT,
                                                    JsonDeserializationContext context) {
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            // Without a "type" key there is nothing to dispatch on; the exception thrown here is
            // caught below and turned into a default item.
            if (!jsonObject.has("type")) {
                throw new JsonParseException(String.format(
                        "Malformed carousel item JSON passed: %s", json.toString()));
            }

            String typeKey = jsonObject.get("type").getAsString();

            MessageType type = MessageType.fromKey(typeKey);
            if (type == null) {
                throw new JsonParseException(String.format(
                        "Unsupported message type passed: %s", typeKey));
            }

            CarouselMessage.CarouselItem carouselItem;
            switch (type) {
                case IMAGE:
                    carouselItem = context.deserialize(json, CarouselMessage.ImageCarouselItem.class);
                    break;

                case VIDEO:
                    carouselItem = context.deserialize(json, CarouselMessage.VideoCarouselItem.class);
                    break;

                // CALCULATOR, ICD10 and WEBAPP all map to CalculatorCarouselItem, and PDF_RESULTS
                // and PDF both map to PDFCarouselItem, so changing either class affects every type
                // that uses it.
                case CALCULATOR:
                    carouselItem = context.deserialize(json, CarouselMessage.CalculatorCarouselItem.class);
                    break;

                // WEBSITE items are read as JournalCarouselItem.
                case WEBSITE:
                    carouselItem = context.deserialize(json, CarouselMessage.JournalCarouselItem.class);
                    break;

                case COMMANDS:
                    carouselItem = context.deserialize(json, CarouselMessage.CommandCarouselItem.class);
                    break;

                case ICD10:
                    carouselItem = context.deserialize(json, CarouselMessage.CalculatorCarouselItem.class);
                    break;

                case PDF_RESULTS:
                    carouselItem = context.deserialize(json, CarouselMessage.PDFCarouselItem.class);
                    break;

                case PDF:
                    carouselItem = context.deserialize(json, CarouselMessage.PDFCarouselItem.class);
                    break;

                case QUIZ:
                    carouselItem = context.deserialize(json, CarouselMessage.QuizCarouselItem.class);
                    break;

                case WEBAPP:
                    carouselItem = context.deserialize(json, CarouselMessage.CalculatorCarouselItem.class);
                    break;

                // A message type that MessageType knows but this switch does not list lands here
                // and still ends up as a default item through the catch below.
                default:
                    throw new JsonParseException(String.format(
                            "Unsupported carousel item type passed: %s", typeKey));
            }

            return carouselItem;
        } catch (JsonParseException e) {
            return context.deserialize(json, CarouselMessage.DefaultCarouselItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return context.deserialize(json, CarouselMessage.DefaultCarouselItem.class);
    }
}
