/*
 * Each get() builds a new SybeZaService on a new ApiConfig, so no configuration object is shared
 * between instances.
 */
package app.di;

import api.ApiConfig;
import app.sybeza.SybeZaService;
import javax.inject.Provider;

/**
 * Supplies the GIF search service; the tree names no API key, so requests carry an empty one.
 */
public final class SybeZaServiceFactory {
    public static Provider<SybeZaService> create(AppModule module) {
        return () -> new SybeZaService(new ApiConfig(""));
    }
}
