package app.session;

import android.content.Context;

import app.di.GqlApolloClientProvider;
import io.zenvelin.data.api.rest.BotApi;
import app.prefs.AppPrefs;

/**
 * BindingInjector - injector methods class
 */
public final class BindingInjector {
    /**
     * Populates the session field of the given SplashPresenter instance with the provided AppPrefs instance.
     *
     * @param target  the SplashPresenter instance to be injected with the session
     * @param session the AppPrefs instance containing the session details
     */
    public static void injectSession(SplashPresenter target, AppPrefs session) {
        // Writes the field directly, so it must stay visible to this package.
        target.appPreferences = session;
    }

    /**
     * Injects the GqlApolloClientProvider instance into the given SplashPresenter instance's store field.
     *
     * @param target the SplashPresenter instance to be injected with the store
     * @param store  the GqlApolloClientProvider instance to be set as the target's store
     */
    public static void injectStore(SplashPresenter target, GqlApolloClientProvider store) {
        // The Apollo client provider ends up in authRepository.
        target.authRepository = store;
    }

    /**
     * Injects a SessionNameResolver instance into a SplashPresenter instance.
     *
     * @param target  the SplashPresenter instance to inject the handler into
     * @param handler the SessionNameResolver instance to inject
     */
    public static void injectHandler(SplashPresenter target, SessionNameResolver handler) {
        // The resolver is stored in categoryProvider.
        target.categoryProvider = handler;
    }

    public static void injectContext(SplashPresenter target, Context context) {
        target.appContext = context;
    }

    public static void injectRestClient(SplashPresenter target, BotApi client) {
        target.restClient = client;
    }
}
