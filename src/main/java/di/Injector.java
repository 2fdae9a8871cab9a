/*
 * get() forwards to AppComponent2.get() unchanged; the private constructor blocks instances.
 */
package di;

import app.di.AppComponent;
import app.di.AppComponent2;

/**
 * Another name under which callers reach the graph that AppComponent2 holds.
 */
public final class Injector {
    private Injector() {
    }

    public static AppComponent get() {
        return AppComponent2.get();
    }
}
