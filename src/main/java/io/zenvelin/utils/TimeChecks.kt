/*
 * Compares the stored autocompleteDate, in epoch milliseconds, with the current clock: one check
 * tests for under seven days, the other for over 24 hours.
 */
package io.zenvelin.utils

import app.prefs.AppPrefs

import java.util.Calendar

object TimeChecks {
    @JvmStatic
    fun isWithinLastWeek(appPreferences: AppPrefs): Boolean {
        val millis = Calendar.getInstance().timeInMillis - appPreferences.autocompleteDate
        val days = millis / (1000 * 60 * 60 * 24)
        return days < 7
    }

    @JvmStatic
    fun isOlderThanDay(appPreferences: AppPrefs): Boolean {
        val millis = Calendar.getInstance().timeInMillis - appPreferences.autocompleteDate
        // Integer division truncates, so 24 h 59 min counts as 24 and returns false.
        val hours = millis / (1000 * 60 * 60)
        return hours > 24
    }
}
