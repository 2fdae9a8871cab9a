/*
 * Runs the intro chat screen end to end. After the analytics tracker is initialised, it builds
 * OnboardingIntroChatActivity, waits for the greeting and the quick reply, and taps the reply. It
 * then waits for the bot's answer and for a tutorial card in the window, taps the card's second
 * child, and expects the activity to finish. withText searches for shown TextViews by exact text,
 * and await polls while advancing the main looper's clock.
 */
package io.zenvelin.presentation.onboarding.intro.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AnalyticsTracker;
import app.databinding.ChatRoomBinding2;
import app.prefs.AppPrefs;
import io.zenvelin.R;

@RunWith(RobolectricTestRunner.class)
public class OnboardingIntroChatActivityTest {
    @Test
    public void aTapOnTheQuickReplyPlaysTheAnswerThenTheTutorialPointsAtTheBotButtonAndClosesTheIntro() throws InterruptedException {
        // The tracker is set up before the activity is built, with the application context passed
        // for both context arguments and with fresh prefs.
        AnalyticsTracker.init(ApplicationProvider.getApplicationContext(), ApplicationProvider.getApplicationContext(),
                new AppPrefs(ApplicationProvider.getApplicationContext(), new Gson()));
        OnboardingIntroChatActivity activity = Robolectric.buildActivity(OnboardingIntroChatActivity.class).setup().get();
        // The data-binding root is the first child of the content frame; getBinding returns the
        // binding already attached to it, which gives access to its recycler.
        ChatRoomBinding2 binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView messages = binding.recycler;
        // The bot's greeting and prompt come with its quick reply, which the user taps.
        await(() -> withText(messages, "What can you do?") != null);
        assertNotNull(withText(messages, "Hi! Ask me a question."));
        withText(messages, "What can you do?").performClick();
        await(() -> withText(messages, "Here is an answer to your question.") != null);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The card is looked up from the decor view rather than the content frame, so it is found
        // even when it is attached outside the content.
        await(() -> decor.findViewById(R.id.tutorial_card) != null);

        View card = decor.findViewById(R.id.tutorial_card);
        ((ViewGroup) card).getChildAt(1).performClick();
        await(activity::isFinishing);
    }

    private static View withText(View view, String text) {
        // isShown requires the view and all its ancestors to be visible, so hidden copies of the
        // same text don't count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Children are searched from last to first, so the latest match under a parent wins; for a
        // view that is not a group the start index is -1 and the loop is skipped.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }
}
