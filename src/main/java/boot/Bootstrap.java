/*
 * A static entry point whose start method has an empty body, so calling it has no effect.
 */
package boot;

/**
 * First step of the start, before the object graph is built; it has nothing to prepare yet.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void start() {
    }
}
