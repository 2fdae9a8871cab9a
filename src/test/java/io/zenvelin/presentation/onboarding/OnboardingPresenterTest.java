/*
 * Tests OnboardingPresenter against a ChatView that records its calls: each input toggle and each
 * bot payload is appended to calls in order, so the assertions check the exact sequence. The
 * offline state must play the login prompt between typing on and typing off. A cancelled sign-in
 * result must replay the continue-login intro and prompt, and answering with the continue-login
 * text must start LoginActivity for a result. awaitCalls polls until enough entries have arrived.
 */
package io.zenvelin.presentation.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.ui.BotMessage;
import app.chat.ui.ChatView;
import io.zenvelin.R;
import io.zenvelin.presentation.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class OnboardingPresenterTest {
    /**
     * The presenter reaches this activity through getActivity; the test also reads strings from it
     * and inspects the activities it started.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Shared log of view calls, cleared between phases so that each assertion sees only the calls
     * of one step.
     */
    private final List<String> calls = new ArrayList<>();
    private final ChatView view = new ChatView() {
        @Override public Activity getActivity() { return activity; }
        @Override public void setProgressVisible(boolean show, boolean loadmore) { }
        @Override public void setInputEnabled(boolean enabled) { calls.add("typing " + enabled); }
        @Override public void hideKeyboard() { }
        @Override public void showSnackbar(String text, boolean indefinite) { }
        @Override public void showAlert(String title, String message, boolean start_home) { }
        // Only the payload is logged, so bot messages are compared by the text they show.
        @Override public void showBotMessage(BotMessage message) { calls.add(message.getPayload()); }
    };

    @Test
    public void answersPickTheNextScriptAndContinuingOpensTheSignIn() throws InterruptedException {
        OnboardingPresenter presenter = new OnboardingPresenter(view);
        presenter.showOfflineState();
        awaitCalls(3);
        assertEquals(List.of("typing true", activity.getString(R.string.login_prompt), "typing false"), calls);

        calls.clear();
        // A cancelled sign-in with no data sends the bot into the continue-login script: an intro
        // and a prompt, both between typing on and typing off.
        presenter.onActivityResult(OnboardingPresenter.REQUEST_SIGN_IN, Activity.RESULT_CANCELED, null);
        awaitCalls(4);
        assertEquals(List.of("typing true", activity.getString(R.string.continue_login_intro),
                activity.getString(R.string.continue_login_prompt), "typing false"), calls);

        // The started activity is read straight after this call with no waiting, so the presenter
        // must start the sign-in screen within onStepInput itself.
        presenter.onStepInput(activity.getString(R.string.continue_login));
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
    }

    private void awaitCalls(int count) throws InterruptedException {
        // Up to 800 rounds of a 10 ms sleep plus a looper idle, about 8 s in all; the assert
        // message prints the log, so a failure shows which calls did arrive.
        for (int i = 0; i < 800 && calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(calls.toString(), calls.size() >= count);
    }
}
