/*
 * Hands out view ids from View.generateViewId, which avoids clashing with aapt-generated resource
 * ids.
 */
package app.indicator2;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIds {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateId() {
        return View.generateViewId();
    }
}
