/*
 * Logs the exception's text at error level under the MoodHistoryViewModel tag.
 */
package app.moodhistory

import android.util.Log

internal fun fetchWeekMoodsErrorContinuation(e: Exception): Int =
    Log.e("MoodHistoryViewModel", "$e")
