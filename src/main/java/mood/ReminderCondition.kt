/*
 * Turns the reminder query's schedules into a label and a 12-hour time: days are matched by
 * lowercasing DayLabels.daysEnglish entries against each schedule's dayOfWeek, and only the first
 * schedule's time is used.
 */
package mood

import app.hospital.MoodLogReminderQuery
import app.mood.ui.DayLabels
import mood.reminder.toReminderFrequencies
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * Summary of the first active reminder: "Weekend 08:30 AM" for Saturday and Sunday, "Weekday …" for
 * Monday to Friday, else the days' initials and the time, which is sent in Asia/Singapore time and
 * shown in the device's zone. No active reminder gives an empty summary.
 */
fun mapResponseToReminderCondition(data: MoodLogReminderQuery.Data): String {
    val schedules = data.toReminderFrequencies()
    if (schedules.isEmpty()) return ""
    val zone = DateTimeZone.forID("Asia/Singapore")
    // Example: "09:00" read as Singapore time (UTC+8) on a device set to UTC gives "01:00 AM";
    // today's Singapore date fixes the offset for zones with daylight saving.
    val time = DateTimeFormat.forPattern("HH:mm").withZone(zone).parseDateTime(schedules.first().timeOfDay)
        .withDate(LocalDate.now(zone)).withZone(DateTimeZone.getDefault()).toString("hh:mm a")
    val days = DayLabels.daysEnglish.map { day -> schedules.any { it.dayOfWeek == day.lowercase(Locale.ROOT) } }
    val weekdays = days.slice(1 until 6)
    val label = when {
        days[0] && days[6] && weekdays.none { it } -> "Weekend"
        !days[0] && !days[6] && weekdays.all { it } -> "Weekday"
        else -> DayLabels.daysEnglish.filterIndexed { i, _ -> days[i] }.joinToString(", ") { it.take(1) }
    }
    return "$label $time"
}
