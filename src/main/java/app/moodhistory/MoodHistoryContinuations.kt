/*
 * Continuation objects that apply the outcome of the mood reminder and mood log GraphQL calls to a
 * MoodHistoryViewModel; each is built with its inputs and run once through invoke(). Success and
 * result handlers copy new values into viewModel.mutableState, Error handlers log the message and
 * post a ReminderResult failure to viewModel.moodSubject, and Failure handlers only log the
 * exception. The create and delete success handlers end by calling callFetchReminderState, so a
 * change to the reminder is followed by a new read of the reminder state. Every state update goes
 * through value?.let, so while mutableState holds null no field is written.
 */
package app.moodhistory

import app.analytics.EventProperty
import analytics.trackEvent
import analytics.trackEventWithProperties
import android.util.Log
import com.apollographql.apollo.api.Response
import app.hospital.MoodLogReminderCreateMutation
import app.hospital.MoodLogReminderDeleteMutation
import app.hospital.MoodLogReminderQuery
import app.hospital.MoodLogsQuery
import mood.reminder.ReminderResult
import mood.reminder.mapEdges
import mood.mapResponseToReminderCondition
import mood.reminder.toReminderFrequencies
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

internal class ClearReminderState(
    private val viewModel: MoodHistoryViewModel
) {
    operator fun invoke() {
        // Only remindersEnabled changes; the stored schedules, time and formatted text are kept as
        // they were.
        viewModel.mutableState.value = viewModel.mutableState.value?.let { currState ->
            currState.copy(
                remindersEnabled = false
            )
        }
    }
}

internal class FetchReminderStateResult(
    private val response: Response<MoodLogReminderQuery.Data>?,
    private val viewModel: MoodHistoryViewModel
) {
    operator fun invoke() {
        val reminderSchedules =
            response?.data?.let { data ->
                data.toReminderFrequencies()
            }

        // A null response or null data leaves this null, which the copy below turns into an empty
        // formattedReminderTime.
        val reminderCondition = response?.data?.let { mapResponseToReminderCondition(it) }
        viewModel.mutableState.value = viewModel.mutableState.value?.let { currState ->
            currState.copy(
                remindersEnabled = reminderSchedules!!.isNotEmpty(),
                reminderSchedules = reminderSchedules,
                // The reminder time is only known when at least one schedule exists
                reminderTime =
                    if (reminderSchedules.isNotEmpty()) {
                        // Only the first schedule's timeOfDay is used. It is read as Singapore
                        // wall time, moved onto today's Singapore date, then shown in the device
                        // zone; for example "08:30" becomes 00:30 on a device set to UTC.
                        DateTimeFormat.forPattern("HH:mm")
                            .withZone(DateTimeZone.forID("Asia/Singapore"))
                            .parseDateTime(reminderSchedules.first().timeOfDay)
                            .withDate(LocalDate.now(DateTimeZone.forID("Asia/Singapore")))
                            .withZone(DateTimeZone.getDefault())
                    } else {
                        null
                    },
                formattedReminderDays = viewModel.callMapDays(reminderSchedules.map { it.dayOfWeek }),
                formattedReminderTime = reminderCondition.orEmpty(),
            )
        }
        // Runs after the state copy, and it also runs when mutableState was null and nothing was
        // copied.
        viewModel.callSetupReminderState()
    }
}

internal class FetchReminderStateError(
    private val message: String,
    private val viewModel: MoodHistoryViewModel
) {
    operator fun invoke() {
        Log.e(TAG, message)
        // The UI learns of the error only through moodSubject; mutableState is left unchanged.
        viewModel.moodSubject.value = ReminderResult.MoodLogFetchFailed(
            "Failed to fetch reminders because: $message"
        )
    }
}

internal class FetchReminderStateFailure(
    private val exception: Exception
) {
    operator fun invoke(): Int {
        // Returns the value of Log.e, the number of bytes written, so invoke() has an Int result
        // rather than Unit.
        return Log.e(TAG, exception.toString())
    }
}

internal class FetchDayMoodsResult(
    private val response: Response<MoodLogsQuery.Data>?,
    private val viewModel: MoodHistoryViewModel
) {
    operator fun invoke() {
        // If the response, its data or hospitalMoodLogs is null, moodLogs is set to an empty list,
        // which clears any logs shown before.
        val listOfLogs = response?.data?.hospitalMoodLogs?.mapEdges()
        viewModel.mutableState.value = viewModel.mutableState.value?.let { currState ->
            currState.copy(moodLogs = listOfLogs ?: emptyList())
        }
    }
}

internal class FetchDayMoodsError(
    private val message: String,
    private val viewModel: MoodHistoryViewModel
) {
    operator fun invoke() {
        Log.e(TAG, message)
        viewModel.moodSubject.value = ReminderResult.MoodLogFetchFailed(
            "Failed to fetch mood logs because: $message"
        )
    }
}

internal class FetchDayMoodsFailure(
    private val exception: Exception
) {
    operator fun invoke(): Int {
        return Log.e(TAG, exception.toString())
    }
}

internal class FetchWeekMoodsError(
    private val message: String,
    private val viewModel: MoodHistoryViewModel
) {
    operator fun invoke() {
        Log.e(TAG, message)
        viewModel.moodSubject.value = ReminderResult.MoodLogFetchFailed(
            "Failed to fetch weekly mood logs because: $message"
        )
    }
}

internal class DeleteReminderSuccess(
    private val response: Response<MoodLogReminderDeleteMutation.Data>?,
    private val viewModel: MoodHistoryViewModel
) {
    operator fun invoke() {
        // A null response and a response carrying GraphQL errors both take the failure branch;
        // with a null response the message ends in "null".
        if (response != null && !response.hasErrors()) {
            // Successful deletion
            viewModel.callFetchReminderState()
            trackEvent("Mood Reminder Deleted")
        } else {
            // Handle deletion failure
            viewModel.moodSubject.value = ReminderResult.ReminderDeletionFailed(
                "Failed to delete reminder because: ${response?.errors?.get(0)?.message}"
            )
        }
    }
}

internal class DeleteReminderFailure(
    private val exception: Exception
) {
    operator fun invoke(): Int {
        return Log.e(TAG, exception.toString())
    }
}

internal class CreateReminderSuccess(
    private val response: Response<MoodLogReminderCreateMutation.Data>?,
    private val viewModel: MoodHistoryViewModel
) {
    operator fun invoke() {
        if (response != null && !response.hasErrors()) {
            // Successful creation
            viewModel.callFetchReminderState()
            // These values are read from the state as it is right after callFetchReminderState is
            // called, and the analytics event is built from them.
            val formattedDays = viewModel.mutableState.value!!.formattedReminderDays
            val selectedReminderTime = viewModel.mutableState.value!!.reminderTime?.toString("HH:mm a")

            val eventProperties =
                arrayOf(
                    EventProperty("reminder_days", formattedDays),
                    EventProperty("reminder_time", selectedReminderTime),
                )
            trackEventWithProperties("Mood Reminder Created", *eventProperties)
        } else {
            // Handle creation failure
            viewModel.moodSubject.value = ReminderResult.ReminderCreationFailed(
                "Failed to create reminder because: ${response?.errors?.get(0)?.message}"
            )
        }
    }
}

internal class CreateReminderFailure(
    private val exception: Exception
) {
    operator fun invoke(): Int {
        return Log.e(TAG, exception.toString())
    }
}

/**
 * Every handler in this file logs under the view model's tag.
 */
private const val TAG = "MoodHistoryViewModel"
