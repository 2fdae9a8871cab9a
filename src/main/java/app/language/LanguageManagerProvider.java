/*
 * Supplies LanguageManager objects through javax.inject. Each get call fetches AppPrefs from the
 * wrapped provider and builds a new manager, with no caching.
 */
package app.language;

import javax.inject.Provider;
import app.prefs.AppPrefs;

public final class LanguageManagerProvider implements Provider {
    private final Provider<AppPrefs> provider;

    public LanguageManagerProvider(Provider<AppPrefs> provider) {
        this.provider = provider;
    }

    public static LanguageManagerProvider create(Provider<AppPrefs> provider) {
        return new LanguageManagerProvider(provider);
    }

    /**
     * Static factory that takes prefs directly, with no Provider lookup.
     */
    public static LanguageManager createManager(AppPrefs appPrefs) {
        return new LanguageManager(appPrefs);
    }

    @Override
    public LanguageManager get() {
        return createManager(this.provider.get());
    }
}
