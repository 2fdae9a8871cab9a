/*
 * Callbacks the login flow uses to drive its screen: a list of organization keys, a login URL to
 * open, success, or the failure that ended it.
 */
package login;

import java.util.List;

import app.base.BaseView;

public interface LoginView extends BaseView {
    void showProviders(List<String> organizationKeys);

    void openLogin(String url);

    void onSignedIn();

    void onFailed(Throwable throwable);
}
