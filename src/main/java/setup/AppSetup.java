/*
 * A static-only class: the private constructor blocks instances, and init takes the Application.
 */
package setup;

import android.app.Application;

/**
 * Start step after the images are sized; it has nothing to set up yet.
 */
public final class AppSetup {
    private AppSetup() {
    }

    public static void init(Application application) {
    }
}
