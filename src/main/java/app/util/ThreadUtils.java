/*
 * Checks whether code is running on the Android main thread. The assert methods throw a
 * RuntimeException when the caller is on the wrong kind of thread.
 */
package app.util;

import android.os.Looper;

public final class ThreadUtils {

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new RuntimeException("Method must be called in main thread");
        }
    }

    public static void assertWorkerThread() {
        if (isMainThread()) {
            throw new RuntimeException("Method must be called in worker thread");
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }

}
