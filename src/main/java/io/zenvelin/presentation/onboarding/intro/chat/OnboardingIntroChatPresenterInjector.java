/*
 * Static setters that let outside code assign the presenter's three injected fields one at a time,
 * each setter overwriting the field it names.
 */
package io.zenvelin.presentation.onboarding.intro.chat;

import android.content.Context;

import app.prefs.AppPrefs;
import app.scheduler.Scheduler;

public final class OnboardingIntroChatPresenterInjector {

    public static void setContext(OnboardingIntroChatPresenter obj, Context element) {
        obj.context = element;
    }

    public static void setSession(OnboardingIntroChatPresenter obj, AppPrefs element) {
        obj.session = element;
    }

    public static void setChatRepository(OnboardingIntroChatPresenter obj, Scheduler element) {
        obj.chatRepository = element;
    }

}
