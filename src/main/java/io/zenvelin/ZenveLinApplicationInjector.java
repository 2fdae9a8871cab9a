/*
 * Assigns each @Inject field of ZenveLinApplication separately, so an injector or a test can set
 * them from outside the class. This works only because those fields are package-private and this
 * class is in the same package.
 */
package io.zenvelin;

import app.chatws.ChatSocket;

import io.zenvelin.cache.db.AppDatabase;
import io.zenvelin.utils.NetworkStatus;

import app.prefs.AppPrefs;

public final class ZenveLinApplicationInjector {
    public static void setDatabase(ZenveLinApplication target, AppDatabase database) {
        target.database = database;
    }

    public static void setSessionManager(ZenveLinApplication target, AppPrefs sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setDataRepository(ZenveLinApplication target, ChatSocket dataRepository) {
        target.dataRepository = dataRepository;
    }

    public static void setPreferences(ZenveLinApplication target, NetworkStatus preferences) {
        target.preferences = preferences;
    }
}
