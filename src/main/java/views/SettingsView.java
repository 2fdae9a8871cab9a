/*
 * The three row methods each take a display name as a String. onLogoutComplete takes nothing and
 * only signals that the logout has finished.
 */
package views;

import app.base.BaseView;

import io.zenvelin.core.data.domain.Profile;

/**
 * The settings screen as SettingsPresenter drives it: the stored profile, the affiliation and
 * language rows, and the end of a logout.
 */
public interface SettingsView extends BaseView {

    void showProfile(Profile profile);

    void showAssociation(String name);

    void showInstitution(String name);

    void showTranslationLanguage(String name);

    void onLogoutComplete();
}
