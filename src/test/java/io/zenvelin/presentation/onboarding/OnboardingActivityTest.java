/*
 * Drives the onboarding screen end to end under Robolectric. It builds the activity, waits until
 * the bot's login prompt and a single quick-reply button are present, taps that button, and then
 * waits for the user's echoed reply and the bot's mobile-login prompt. hasRow scans the
 * MessageAdapter for a row that matches both a kind and a text, and await polls a condition while
 * advancing the main looper's clock.
 */
package io.zenvelin.presentation.onboarding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.zenvelin.R;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Test
    public void aQuickReplyIsEchoedAndTheBotAnswersWithItsFlow() throws InterruptedException {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        RecyclerView messages = activity.findViewById(R.id.recyclerView);
        MessageAdapter adapter = (MessageAdapter) messages.getAdapter();
        ViewGroup replies = activity.findViewById(R.id.horizontalContainer);
        // Waiting on both conditions at once keeps the tap from happening before the prompt and
        // its button are both there.
        await(() -> replies.getChildCount() == 1 && hasRow(adapter, "message", activity.getString(R.string.login_prompt)));

        replies.getChildAt(0).performClick();
        await(() -> hasRow(adapter, "my_message", activity.getString(R.string.login_phone_reply))
                && hasRow(adapter, "message", activity.getString(R.string.mobile_login_prompt)));
    }

    private static boolean hasRow(MessageAdapter adapter, String type, String text) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // getText holds the row kind ("message" for the bot, "my_message" for the user) and
            // getPayload holds the shown string; a row counts only when both match.
            if (adapter.getMessageAt(i).getText().equals(type) && adapter.getMessageAt(i).getPayload().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 1500 rounds. Each round sleeps 5 ms of real time and advances the looper
        // 10 ms, so delayed bot messages get to run; the final assert fails if the condition still
        // does not hold.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }
}
