/*
 * Each chat step is an Observable of bot messages from OnboardingScript. play subscribes to it off
 * the main thread, shows every message on the main thread, and can open the web sign-in after the
 * last one. The user's answers arrive as text in onStepInput and are matched against string
 * resources to pick the next flow. The sign-in result returns through onActivityResult, which the
 * screen has to forward. Every subscription is added to the presenter's disposables.
 */
package io.zenvelin.presentation.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import app.base.BasePresenter;
import app.chat.ui.BotMessage;
import app.chat.ui.ChatView;
import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;
import app.prefs.AppPrefs;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.presentation.login.LoginActivity;
import io.zenvelin.utils.ErrorMessages;
import login.LoginHelper;
import resources.Strings;

/**
 * The scripted sign-in chat: each answer of the user picks the next part of OnboardingScript, whose
 * messages reach the view one by one while the typing row shows. Continuing, or typing an answer,
 * opens the web sign-in; coming back from it without signing in offers to continue or change.
 */
public final class OnboardingPresenter extends BasePresenter<ChatView> {
    /**
     * This is the request code for LoginActivity, and onActivityResult reacts only to results that
     * carry it.
     */
    static final int REQUEST_SIGN_IN = 100;

    @Inject Context context;
    @Inject AppPrefs appPrefs;
    @Inject BotApi botApi;
    @Inject GqlApolloClientProvider gqlApolloClientProvider;
    @Inject LoginHelper loginHelper;

    private final OnboardingScript script;

    public OnboardingPresenter(ChatView view) {
        super(view);
        // Injection has to come first, because it fills the context field that the script
        // constructor below reads.
        AppComponent2.get().inject(this);
        script = new OnboardingScript(context);
    }

    /** The chat opens signed out: the bot asks the user to sign in. */
    void showOfflineState() {
        play(script.loginPromptFlow(), false);
    }

    /**
     * Answers are matched exactly, case included, against localised strings, and text must not be
     * null. For example, the phone reply string plays the mobile flow. Text that matches none of
     * them plays the reply flow and then opens sign-in.
     */
    void onStepInput(String text) {
        if (text.equals(context.getString(Strings.login_phone_reply))) {
            play(script.mobileLoginFlow(), false);
        } else if (text.equals(context.getString(Strings.login_email_reply))) {
            play(script.emailLoginFlow(), false);
        } else if (text.equals(context.getString(Strings.login_facebook_reply))) {
            play(script.facebookLoginFlow(), false);
        } else if (text.equals(context.getString(Strings.change_login_reply))) {
            play(script.emailLoginPromptFlow(), false);
        } else if (text.equals(context.getString(Strings.alternative_login))) {
            play(script.phoneLoginPromptFlow(), false);
        } else if (text.equals(context.getString(Strings.continue_login))) {
            openSignIn();
        } else {
            play(script.phoneLoginReplyFlow(), true);
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any outcome other than RESULT_OK for the sign-in request, such as RESULT_CANCELED after
        // the back button, plays the continue flow. RESULT_OK does nothing here.
        if (requestCode == REQUEST_SIGN_IN && resultCode != Activity.RESULT_OK) {
            play(script.loginContinueFlow(), false);
        }
    }

    /** Nothing to restart: the scripts start from showOfflineState and from the user's answers. */
    void onStart() {
    }

    /**
     * Input is enabled while a flow plays and disabled once it completes, fails or is disposed,
     * through doFinally. Each call subscribes on its own, so starting a second flow does not stop
     * the first.
     */
    private void play(Observable<BotMessage> flow, boolean signInAfter) {
        getView().setInputEnabled(true);
        // An error is only logged, so the chat stops at that point. Sign-in is then not opened
        // even when signInAfter is set, because only the completion handler opens it.
        addDisposable(flow.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().setInputEnabled(false))
                .subscribe(getView()::showBotMessage, ErrorMessages::logError, () -> {
                    if (signInAfter) {
                        openSignIn();
                    }
                }));
    }

    private void openSignIn() {
        // Started from the view's activity, so the result comes back to that activity with
        // REQUEST_SIGN_IN, and the activity has to pass it on here.
        Activity activity = getView().getActivity();
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), REQUEST_SIGN_IN);
    }
}
