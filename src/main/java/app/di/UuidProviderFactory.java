/*
 * get() returns a lambda, not a uuid: the profile is looked up each time the uuid is asked for. A
 * profile stored later is seen on the next call, and no stored profile gives null.
 */
package app.di;

import app.chatws.UuidProvider;
import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.Profile;
import javax.inject.Provider;

/**
 * Supplies the uuid of the signed-in user, read from the stored profile at each request.
 */
public final class UuidProviderFactory {
    public static Provider<UuidProvider> create(AppModule module, Provider<AppPrefs> prefs) {
        return () -> () -> {
            Profile profile = prefs.get().getProfile();
            return profile == null ? null : profile.getUuid();
        };
    }
}
