package di;

import app.di.AppComponent2;

/**
 * Another name under which callers reach the graph that AppComponent2 holds.
 */
public final class Injector {
    private Injector() {
    }

    public static AppComponent2 get() {
        return AppComponent2.get();
    }
}
