/*
 * mood is another name for rating and returns the same Int.
 */
package app.mood.model

import org.joda.time.DateTime

/** A mood rating at a time: one log, or the average of the logs of a slot. */
data class MoodLog(val rating: Int, val date: DateTime) {
    val mood get() = rating
}
