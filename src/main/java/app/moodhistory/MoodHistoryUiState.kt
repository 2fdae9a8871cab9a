/*
 * Holds the state shown for mood history: the day toggle and date range, reminder settings with
 * their preformatted text, the mood logs, and survey link prefill values.
 */
package app.moodhistory

import app.mood.ui.ToggleOption
import app.mood.model.MoodLog
import io.zenvelin.mental_health.model.ReminderFrequency
import org.joda.time.DateTime

/**
 * Each default is evaluated per instance, so startDate and endDate both take the construction
 * moment. reminderDays starts as seven false flags, and reminderTime and currentReminderUid stay
 * null until set.
 */
data class MoodHistoryUiState(
    val toggleOption: ToggleOption = ToggleOption.DAY,
    val startDate: DateTime = DateTime.now(),
    val endDate: DateTime = DateTime.now(),

    val remindersEnabled: Boolean = false,
    val reminderSchedules: List<ReminderFrequency> = emptyList(),
    val reminderDays: List<Boolean> = listOf(false, false, false, false, false, false, false),
    val reminderTime: DateTime? = null,
    val currentReminderUid: String? = null,
    val formattedReminderTime: String = "",
    val formattedReminderDays: String = "",

    val moodLogs: List<MoodLog> = emptyList(),

    val surveyLink: String = "",
    val prefillFieldId: String = "",
    val prefillFieldValue: String = ""
)
