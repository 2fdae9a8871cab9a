/*
 * Static setters that write each dependency straight into a LoginPresenter field, one call per
 * field; no argument is checked, so a null leaves that field null, and the caller picks their
 * order.
 */
package login;

import app.di.GqlApolloClientProvider;
import app.prefs.AppPrefs;

/** Sets the fields of a LoginPresenter that the component provides. */
public final class LoginPresenterInjector {
    private LoginPresenterInjector() {
    }

    public static void injectAppPrefs(LoginPresenter instance, AppPrefs appPrefs) {
        instance.appPrefs = appPrefs;
    }

    public static void injectLoginHelper(LoginPresenter instance, LoginHelper loginHelper) {
        instance.loginHelper = loginHelper;
    }

    public static void injectGqlApolloClientProvider(LoginPresenter instance, GqlApolloClientProvider provider) {
        instance.gqlApolloClientProvider = provider;
    }
}
