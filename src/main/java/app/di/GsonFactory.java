/*
 * The provider is a method reference, so every get() runs provideGson and builds a new Gson.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Supplies the app's Gson through AppModule.provideGson.
 */
public final class GsonFactory {
    public static Provider<Gson> create(AppModule module) {
        return module::provideGson;
    }
}
