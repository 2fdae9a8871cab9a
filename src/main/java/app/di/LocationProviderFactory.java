/*
 * Each get() returns a new anonymous LocationProvider, so two callers never share one instance.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;
import location.LocationProvider;
import okhttp3.OkHttpClient;

/**
 * Supplies the institution search's location source; the interface asks for no member yet.
 */
public final class LocationProviderFactory {
    public static Provider<LocationProvider> create(AppModule module, Provider<OkHttpClient> client,
            Provider<Gson> gson) {
        return () -> new LocationProvider() { };
    }
}
