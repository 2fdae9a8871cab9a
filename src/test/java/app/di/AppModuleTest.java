/*
 * Reads JSON with the Gson that AppModule provides and checks its custom reading. A chat frame
 * with stream message and action create becomes a ChatResponse whose payload is a
 * ChatMessagePayload holding a text message. Capitalised keys map onto the fields of
 * AutoCompleteQuery.Fields.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chatws.payload.ChatMessagePayload;
import io.zenvelin.core.data.api.chatws.base.ChatResponse;
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery;
import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModuleTest {
    private final Gson gson = new AppModule(ApplicationProvider.getApplicationContext()).provideGson();

    @Test
    public void chatFramesAreReadIntoThePayloadAndMessageOfTheirStreamActionAndType() {
        ChatResponse response = gson.fromJson("{\"stream\":\"message\",\"payload\":{\"action\":\"create\","
                + "\"request_id\":\"r1\",\"data\":{\"uuid\":\"m1\",\"message\":{\"type\":\"text\",\"text\":\"hi\"}}}}",
                ChatResponse.class);

        // request_id sits inside payload in the JSON, yet it is read through the response itself.
        assertEquals("r1", response.getRequestId());
        ChatMessage message = ((ChatMessagePayload) response.getPayload()).getData();
        assertEquals("m1", message.getUuid());
        assertEquals("hi", ((TextMessage) message.getMessage()).getText());
    }

    @Test
    public void jsonKeyNamesTheFields() {
        AutoCompleteQuery.Fields fields = gson.fromJson("{\"Query\":\"fever\",\"Frequency\":3}", AutoCompleteQuery.Fields.class);
        assertEquals("fever", fields.query);
        assertEquals(3, fields.frequency);
        // isOnboarding is absent from the input but written on output as false, so the field's
        // default value is serialised.
        assertTrue(gson.toJson(fields).contains("\"isOnboarding\":false"));
    }
}
