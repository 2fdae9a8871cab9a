/*
 * days returns the same fixed English list each time, with Sunday at index 0.
 */
package app.mood.ui

/** Day names from Sunday to Saturday, the order of the reminder's day flags. */
object DayLabels {
    val daysEnglish = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")

    fun days(): List<String> = daysEnglish
}
