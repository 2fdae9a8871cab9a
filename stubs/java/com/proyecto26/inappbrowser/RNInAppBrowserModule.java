// Stand-in for the React Native in-app browser module (published only as an npm package): no browser session is kept ready.
package com.proyecto26.inappbrowser;

import android.app.Activity;

public class RNInAppBrowserModule {

    /** The module warms up a browser for the started activity; with no browser there is nothing to do. */
    public static void onStart(Activity activity) {
    }
}
