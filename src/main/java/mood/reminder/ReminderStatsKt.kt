/*
 * Turns query results into date-sorted MoodLog lists and into reminder frequencies. Daily averages
 * get Singapore-zone dates and lose entries rated zero or below, while single logs are grouped
 * into time-of-day buckets and averaged per bucket.
 */
package mood.reminder

import app.hospital.MoodLogAverageQuery
import app.hospital.MoodLogReminderQuery
import app.hospital.MoodLogsQuery
import io.zenvelin.mental_health.model.ReminderFrequency
import app.mood.model.MoodLog
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A null reminders object or null edges gives false; only an empty edge list counts as having no
 * reminders.
 */
fun MoodLogReminderQuery.Data.hasNoReminders(): Boolean {
    return hospitalMoodLogReminders?.edges?.isEmpty() ?: false
}

fun MoodLogAverageQuery.HospitalMoodLogAverages.mapAverages(): List<MoodLog> {
    // averageRating!! throws if any average lacks a rating, and toInt truncates, so 3.8 becomes 3.
    val averages = this.averages.map { average ->
        val value = average.averageRating!!.toInt()
        val dateString = average.day.toString()
        val date = DateTime(dateString).withZone(DateTimeZone.forID("Asia/Singapore"))

        MoodLog(value, date)
    }

    return filterNonZero(averages)
}

fun MoodLogsQuery.HospitalMoodLogs.mapEdges(): List<MoodLog> {
    val moodLogs = edges.mapNotNull { node ->
        node?.node?.run {
            MoodLog(rating, DateTime(createdOn))
        }
    }

    return groupByWindow(moodLogs)
}

private fun groupByWindow(items: List<MoodLog>): List<MoodLog> {
    // Buckets the logs into windows four units wide and averages the ratings of each window, so
    // the value stays a 1..5 mood as the week view's daily averages do
    val grouped = items.sortedBy { it.date }.groupBy {
        val timeUnits = 4
        // Integer division floors the hour to a multiple of four: 14 / 4 * 4 = 12, so logs from
        // 12:00 to 15:59 share a bucket.
        val group = it.date.hourOfDay().get() / timeUnits * timeUnits
        // Only the time is reset, so buckets on different days stay apart, and the bucket start
        // becomes the averaged log's date.
        it.date.withTime(group, 0, 0, 0)
    }

    // Ratings 4 and 5 average to 4.5, which is stored as 4.
    val moodLogs = grouped.map { logs ->
        MoodLog(logs.value.map { it.rating }.average().toInt(), logs.key)
    }
    return moodLogs.sortedBy { it.date }
}

private fun filterNonZero(items: List<MoodLog>): List<MoodLog> {
    return items.sortedBy { it.date }.filter { it.rating > 0 }
}

fun MoodLogReminderQuery.Data.toReminderFrequencies(): List<ReminderFrequency> {
    val reminder = mutableListOf<ReminderFrequency>()
    // An edge with a null node also passes this filter.
    val activeReminders = hospitalMoodLogReminders?.edges
        ?.filter { it.node?.deactivatedOn == null }
    if (!activeReminders.isNullOrEmpty()) {
        // Only the frequencies of the first active reminder are read
        val frequencies = activeReminders.get(0)?.node?.recurringFrequencies
            as Map<String, Map<String, Any>>
        frequencies.forEach {
            val frequency = it.value
            reminder.add(
                ReminderFrequency(
                    every = frequency["every"].toString().toInt(),
                    timeOfDay = frequency["time_of_day"].toString(),
                    dayOfWeek = frequency["day_of_week"].toString()
                )
            )
        }
    }
    return reminder
}

fun MoodLogReminderQuery.Data.getFirstReminderDay(): String? {
    // Reads the first edge whether or not it is active; get(0) throws on an empty edge list.
    return hospitalMoodLogReminders?.edges?.get(0)?.node?.uid
}
