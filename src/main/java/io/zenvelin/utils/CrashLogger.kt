/*
 * Thin wrappers that add lines to the Firebase Crashlytics log: one fixed platform line and one
 * caller-supplied message.
 */
package io.zenvelin.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {
    @JvmStatic
    fun logPlatformInfo() {
        FirebaseCrashlytics.getInstance().log("Platform: mobile, Channel: native, os: android")
    }

    @JvmStatic
    fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
