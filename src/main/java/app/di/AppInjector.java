/*
 * Both getters delegate to AppComponent2.get(), so they return null before AppComponent2.init and
 * the same component afterwards.
 */
package app.di;

/**
 * Another name under which callers reach the graph that AppComponent2 holds.
 */
public final class AppInjector {
    private AppInjector() {
    }

    public static AppComponent getComponent() {
        return AppComponent2.get();
    }

    public static AppComponent component() {
        return AppComponent2.get();
    }
}
