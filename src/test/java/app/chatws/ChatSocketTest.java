/*
 * Builds a ChatSocket from a default SocketConfig and a Scheduler, never connects it, and then
 * sends a chat-list request for the user id "user". It expects the returned stream to fail with an
 * ApiError of type NO_CONNECTION_ERROR. The socket must still not be open afterwards, so sending
 * does not open the connection.
 */
package app.chatws;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs.AppPrefs;
import app.scheduler.Scheduler;
import chat.request.ChatListRequest;
import io.reactivex.observers.TestObserver;
import io.zenvelin.core.data.api.chatws.base.ChatRequest;
import io.zenvelin.core.data.api.chatws.base.RequestStream;
import io.zenvelin.data.api.error.ApiError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSocketTest {
    @Test
    public void aRequestFailsAtOnceWithNoConnectionWhileTheSocketIsNotOpen() {
        Context context = ApplicationProvider.getApplicationContext();
        AppPrefs prefs = new AppPrefs(context, new Gson());
        // One AppPrefs instance goes to both the socket and its Scheduler.
        ChatSocket socket = new ChatSocket(context, prefs, new SocketConfig.Builder().build(), new Scheduler(context, prefs));

        TestObserver<Object> observer = socket.send(new ChatRequest<>(RequestStream.CHAT_ROOM, new ChatListRequest("user"))).test();
        // Idling the main looper lets an error posted there reach the observer before the assert
        // runs.
        shadowOf(Looper.getMainLooper()).idle();

        observer.assertError(e -> e instanceof ApiError
                && ((ApiError) e).getErrorType() == ApiError.ErrorType.NO_CONNECTION_ERROR);
        assertFalse(socket.isOpen());
    }
}
