/*
 * Drives OnboardingIntroChatPresenter without its activity. A real ChatMessageAdapter and
 * RecyclerView are bound to it, and the intro script must add at least two items. A quick reply
 * must then run the reply script through to the callback that enables the bot button. await polls
 * with real sleeps and looper idling.
 */
package io.zenvelin.presentation.onboarding.intro.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.ui2.ChatMessageAdapter;
import io.zenvelin.core.data.domain.chats.message.QuickReply;

@RunWith(RobolectricTestRunner.class)
public class OnboardingIntroChatPresenterTest {
    /**
     * Set only by the callback given to the presenter; the final await waits for it to turn true.
     */
    private boolean botButtonEnabled;

    @Test
    public void introScriptAsksThenTheReplyScriptEndsWithTheBotButton() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        OnboardingIntroChatPresenter presenter = new OnboardingIntroChatPresenter(() -> botButtonEnabled = true);
        ChatMessageAdapter adapter = new ChatMessageAdapter(activity);
        // The RecyclerView needs a layout manager before it can lay out items, and the adapter is
        // attached so that bindViews receives a working list.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        presenter.bindViews(adapter, list);

        // Counted first so the wait measures only what the intro adds; for example, 0 items before
        // means waiting for 2.
        int before = adapter.getItemCount();
        await(() -> adapter.getItemCount() >= before + 2);
        presenter.onQuickReply(new QuickReply("Tell me", "Tell me"), 0);
        await(() -> botButtonEnabled);
        // Releases the presenter's disposables once the flow is done.
        presenter.clearDisposables();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
