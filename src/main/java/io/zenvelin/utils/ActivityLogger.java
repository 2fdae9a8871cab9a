/*
 * Logs each activity lifecycle callback at debug level under the tag "ActivityCallbacks" as
 * "<activity simple class name> | <event>". Every callback checks the debug flag fixed at
 * construction, so when it is false the callbacks still run but write nothing.
 */
package io.zenvelin.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class ActivityLogger implements Application.ActivityLifecycleCallbacks {
    /**
     * Read on every callback and never changed, so logging cannot be switched on or off after the
     * instance is registered.
     */
    private final boolean debug;

    public ActivityLogger(final boolean debug) {
        this.debug = debug;
    }

    /**
     * The simple name drops the package, so activities with the same class name in different
     * packages produce identical lines.
     */
    private String activityName(final Activity activity) {
        return activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (debug) {
            // A non-null bundle means the activity is being recreated from saved state, so an
            // activity class named HomeActivity restored after rotation logs "HomeActivity |
            // CREATED (RESTORED INSTANCE)".
            String msg = savedInstanceState == null ? "CREATED" : "CREATED (RESTORED INSTANCE)";
            Log.d("ActivityCallbacks", String.format("%s | %s", activityName(activity), msg));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (debug) {
            Log.d("ActivityCallbacks", String.format("%s | DESTROYED", activityName(activity)));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (debug) {
            Log.d("ActivityCallbacks", String.format("%s | PAUSED", activityName(activity)));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (debug) {
            Log.d("ActivityCallbacks", String.format("%s | RESUMED", activityName(activity)));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (debug) {
            Log.d("ActivityCallbacks", String.format("%s | SAVED INSTANCE STATE", activityName(activity)));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (debug) {
            Log.d("ActivityCallbacks", String.format("%s | STARTED", activityName(activity)));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (debug) {
            Log.d("ActivityCallbacks", String.format("%s | STOPPED", activityName(activity)));
        }
    }
}
