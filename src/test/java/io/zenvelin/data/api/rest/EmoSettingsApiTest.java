/*
 * Posts a settings mutation through EmoSettingsApi to a local GraphqlServer, then reads the
 * hospital profile back with a separate OkHttp call to see the change. The API comes from
 * RestApiFactory2, given the module and suppliers for Gson and the preferences, after the token
 * and server URL are saved. The server is stopped in finally, so a failed assertion does not leave
 * it running.
 */
package io.zenvelin.data.api.rest;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.di.AppModule;
import app.di.RestApiFactory2;
import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.request.EmoSettingVariable;
import io.zenvelin.data.api.rest.request.EmoSettingsRequest;
import io.zenvelin.data.api.rest.request.UpdateEmoSettingsRequest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.GraphqlServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmoSettingsApiTest {

    /** The hand-written settings mutation is posted to the GraphQL server and changes the profile. */
    @Test
    public void reminderSettingsReachTheProfile() throws Exception {
        GraphqlServer server = GraphqlServer.start(0);
        try {
            AppModule module = new AppModule(RuntimeEnvironment.getApplication());
            Gson gson = module.provideGson();
            AppPrefs prefs = module.provideSession(RuntimeEnvironment.getApplication(), gson);
            prefs.saveAuthToken("token-ana", "Bearer");
            prefs.setSelectedServer(server.url());
            // The suppliers return the gson and prefs already built above; get() then yields the
            // API.
            EmoSettingsApi api = RestApiFactory2.create(module, () -> gson, () -> prefs).get();

            // The request is nested four levels deep: variables, input, settings and emobot. Each
            // level must be created before the next field is set, or the assignment throws a
            // NullPointerException.
            UpdateEmoSettingsRequest request = new UpdateEmoSettingsRequest();
            request.variables = new EmoSettingVariable();
            request.variables.input = new EmoSettingVariable.EmoSettingsObject();
            request.variables.input.settings = new EmoSettingVariable.EmoSettingsObject.EmoBotObject();
            request.variables.input.settings.emobot = new EmoSettingsRequest();
            request.variables.input.settings.emobot.setReminderTime("08:30");
            // The selected server's URL is passed as the call's first argument, alongside the
            // request body.
            assertEquals(200, api.updateEmoSettings(prefs.getSelectedServer(), request).blockingGet().code());

            // A plain client sends the profile query by operation name only, outside the app's own
            // client, so the answer reflects what the server has stored.
            String profile = new OkHttpClient().newCall(new Request.Builder().url(server.url())
                    .post(RequestBody.create("{\"operationName\":\"hospitalProfileQuery\"}", MediaType.get("application/json")))
                    .build()).execute().body().string();
            // The reminder set through setReminderTime is read back under
            // data.hospitalProfile.settings.emobot.reminder_time.
            assertEquals("08:30", JsonParser.parseString(profile).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonObject("hospitalProfile").getAsJsonObject("settings").getAsJsonObject("emobot")
                    .get("reminder_time").getAsString());
        } finally {
            server.stop();
        }
    }
}
