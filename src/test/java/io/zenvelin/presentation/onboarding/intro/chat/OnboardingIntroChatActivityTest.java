package io.zenvelin.presentation.onboarding.intro.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
import io.zenvelin.core.data.domain.chats.message.QuickReply;

@RunWith(RobolectricTestRunner.class)
public class OnboardingIntroChatActivityTest {
    @Test
    public void afterTheAnswerTheTutorialPointsAtTheBotButtonAndClosesTheIntro() throws InterruptedException {
        AnalyticsTracker.init(ApplicationProvider.getApplicationContext(), ApplicationProvider.getApplicationContext(),
                new AppPrefs(ApplicationProvider.getApplicationContext(), new Gson()));
        OnboardingIntroChatActivity activity = Robolectric.buildActivity(OnboardingIntroChatActivity.class).setup().get();
        ChatRoomBinding2 binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView messages = binding.recycler;
        await(() -> messages.getAdapter().getItemCount() >= 2);

        activity.getPresenter().onQuickReply(new QuickReply("How?", "How?"), 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        await(() -> decor.findViewById(R.id.tutorial_card) != null);

        View card = decor.findViewById(R.id.tutorial_card);
        ((ViewGroup) card).getChildAt(1).performClick();
        await(activity::isFinishing);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }
}
