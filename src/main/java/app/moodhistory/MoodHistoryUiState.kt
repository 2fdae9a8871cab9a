package app.moodhistory

import app.mood.ui.ToggleOption
import app.moodlog.MoodLog
import io.zenvelin.mental_health.model.ReminderFrequency
import ux.b_2

/**
 * Defaults describe reminders switched off: seven reminderDays flags all false, no reminderTime or
 * currentReminderUid, and no mood logs.
 */
data class MoodHistoryUiState(
    val toggleOption: ToggleOption = ToggleOption.DAY,
    val startDate: b_2 = b_2.r0(),
    val endDate: b_2 = b_2.r0(),

    val remindersEnabled: Boolean = false,
    val reminderSchedules: List<ReminderFrequency> = emptyList(),
    val reminderDays: List<Boolean> = listOf(false, false, false, false, false, false, false),
    val reminderTime: b_2? = null,
    val currentReminderUid: String? = null,
    val formattedReminderTime: String = "",

    val moodLogs: List<MoodLog> = emptyList(),

    val surveyLink: String = "",
    val prefillFieldId: String = "",
    val prefillFieldValue: String = ""
)
