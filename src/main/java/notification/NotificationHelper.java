/*
 * Static setup entry point whose body is empty, so calling it has no effect.
 */
package notification;

public final class NotificationHelper {

    public static void setup() {
    }
}
