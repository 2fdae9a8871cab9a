/*
 * Static setters fill OnboardingPresenter's package-access dependency fields one at a time, so
 * injection code outside the package can reach them. Each call simply overwrites its field. The
 * presenter builds its script from context right after its inject call, so context has to be set
 * during that call.
 */
package io.zenvelin.presentation.onboarding;

import android.content.Context;

import app.di.GqlApolloClientProvider;
import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.BotApi;
import login.LoginHelper;

/**
 * Sets OnboardingPresenter's injected fields, which have package access.
 */
public final class OnboardingPresenterInjector {
    public static void injectContext(OnboardingPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectAppPrefs(OnboardingPresenter presenter, AppPrefs appPrefs) {
        presenter.appPrefs = appPrefs;
    }

    public static void injectBotApi(OnboardingPresenter presenter, BotApi botApi) {
        presenter.botApi = botApi;
    }

    public static void injectGqlApolloClientProvider(OnboardingPresenter presenter, GqlApolloClientProvider provider) {
        presenter.gqlApolloClientProvider = provider;
    }

    public static void injectLoginHelper(OnboardingPresenter presenter, LoginHelper loginHelper) {
        presenter.loginHelper = loginHelper;
    }
}
