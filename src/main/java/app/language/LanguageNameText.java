/*
 * Presenter that exposes the current language's display name by asking LanguageManager. The name
 * can be null when the saved code is unknown.
 */
package app.language;

import app.message.BasePresenter;

public final class LanguageNameText extends BasePresenter {
    private StorageContext holder;

    private LanguageManager languageManager;

    public LanguageNameText(StorageContext holder, LanguageManager languageManager) {
        this.holder = holder;
        this.languageManager = languageManager;
    }

    public String getLanguageName() {
        return languageManager.getLanguageName();
    }
}
