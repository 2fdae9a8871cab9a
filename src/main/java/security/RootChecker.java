/*
 * Checks the build tags for test-keys first and then each listed path in turn. It returns true on
 * the first hit and false only when nothing matches.
 */
package security;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted: a system built with test keys, or an su binary or
 * Superuser app where rooting tools put them.
 */
public class RootChecker {
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    private final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    public boolean isDeviceRooted() {
        // Build.TAGS can be null, hence the null check before contains.
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        // Each path is probed with File.exists, which costs one file system call per entry.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
