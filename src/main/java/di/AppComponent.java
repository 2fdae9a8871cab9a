package di;

import app.di.AppComponent2;

/**
 * Another name under which callers reach the graph that AppComponent2 holds.
 */
public final class AppComponent {
    private AppComponent() {
    }

    public static AppComponent2 get() {
        return AppComponent2.get();
    }

    public static AppComponent2 getInstance() {
        return AppComponent2.get();
    }
}
