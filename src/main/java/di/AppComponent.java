/*
 * Both static methods forward to AppComponent2.get() unchanged, and the private constructor blocks
 * instances.
 */
package di;

import app.di.AppComponent2;

/**
 * Another name under which callers reach the graph that AppComponent2 holds.
 */
public final class AppComponent {
    private AppComponent() {
    }

    public static app.di.AppComponent get() {
        return AppComponent2.get();
    }

    public static app.di.AppComponent getInstance() {
        return AppComponent2.get();
    }
}
