/*
 * Each get() makes a new RemoteMessageParser over the Gson the provider returns, so push payloads
 * are read with that Gson's adapters.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;
import notification.RemoteMessageParser;

/**
 * Supplies the push message parser.
 */
public final class RemoteMessageParserFactory {
    public static Provider<RemoteMessageParser> create(AppModule module, Provider<Gson> gson) {
        return () -> new RemoteMessageParser(gson.get());
    }
}
