package app.language;

import app.inject.InstanceSource;
import app.prefs.AppPrefs;

/**
 * Each get() pulls AppPrefs from the source and builds a new LanguageManager; instances are not
 * shared between calls.
 */
public final class LanguageManagerProvider implements InstanceSource {
    private final InstanceSource<AppPrefs> provider;

    public LanguageManagerProvider(InstanceSource<AppPrefs> provider) {
        this.provider = provider;
    }

    public static LanguageManagerProvider create(InstanceSource<AppPrefs> provider) {
        return new LanguageManagerProvider(provider);
    }

    public static LanguageManager createManager(AppPrefs appPrefs) {
        return new LanguageManager(appPrefs);
    }

    @Override
    public LanguageManager get() {
        return createManager(this.provider.get());
    }
}
