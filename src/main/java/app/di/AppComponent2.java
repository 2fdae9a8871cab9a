/*
 * Keeps one AppComponent per Application in static fields. init rebuilds it only when the
 * Application changes, and four identical getters read it back.
 */
package app.di;

import android.app.Application;

/**
 * Holds the process's one component, built by init(Application): two components would mean two
 * databases, sockets and preference stores. The callers reach it under all the names below.
 */
public final class AppComponent2 {
    private static Application application;
    private static AppComponent component;

    private AppComponent2() {
    }

    /** A process has one Application; a new one (as each test has) gets a new component. */
    public static synchronized void init(Application app) {
        // Rebuilds only when nothing is built yet or a different Application arrives: init(a) then
        // init(a) keeps the first component, while init(b) replaces it. synchronized stops two
        // threads from building two components.
        if (component == null || application != app) {
            application = app;
            component = DaggerAppComponent.newBuilder().module(new AppModule(app)).build();
        }
    }

    /**
     * Returns null until init has run; the getters below read the same field.
     */
    public static AppComponent get() {
        return component;
    }

    public static AppComponent getInstance() {
        return component;
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static AppComponent component() {
        return component;
    }
}
