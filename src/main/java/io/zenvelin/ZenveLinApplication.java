/*
 * Starts the application process: runs the boot and setup steps, builds the dependency graph and
 * fills the four @Inject fields, then registers lifecycle observers and turns on crash collection.
 * The component must be set up before inject is called, and inject must run before any code reads
 * the injected fields. The class receives process-wide foreground and background events, whose
 * handlers are empty here.
 */
package io.zenvelin;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;

import base.BaseApplication;

import boot.Bootstrap;

import app.chatws.ChatSocket;

import app.di.AppComponent2;

import io.zenvelin.cache.db.AppDatabase;
import io.zenvelin.utils.ActivityLogger;
import io.zenvelin.utils.AppLifecycleObserver;
import io.zenvelin.utils.GlideImages;
import io.zenvelin.utils.NetworkStatus;

import app.prefs.AppPrefs;

import setup.AppSetup;

public final class ZenveLinApplication extends BaseApplication implements AppLifecycleObserver.AppStateListener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    ChatSocket dataRepository;

    @Inject
    NetworkStatus preferences;

    @Inject
    AppDatabase database;

    @Inject
    AppPrefs sessionManager;

    @Override
    public void onCreate() {
        super.onCreate();

        Bootstrap.start();
        // The component is set up with this application first; the inject call on it then assigns
        // the @Inject fields declared above.
        AppComponent2.init(this);
        AppComponent2.get()
                .inject(this);
        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        GlideImages.initSizes(this);
        AppSetup.init(this);
        // ProcessLifecycleOwner reports the lifecycle of the whole process, so the observer calls
        // onForeground and onBackground once per app-level change rather than once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));

        registerActivityLifecycleCallbacks(new ActivityLogger(false));

        AnalyticsTracker.showInfoDialog(this);
        FirebaseApp.initializeApp(this);
        crashlytics.setCrashlyticsCollectionEnabled(true);
    }


    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {
    }
}
