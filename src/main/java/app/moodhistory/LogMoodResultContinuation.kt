/*
 * On a successful mood-log mutation, resets the mood result, refetches moods and tracks an
 * analytics event with the mood score; otherwise it publishes a failure message.
 */
package app.moodhistory

import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.hospital.CreateMoodLogMutation
import com.apollographql.apollo.api.Response
import events.MoodLogEvent
import app.mood.Mood
import mood.reminder.ReminderResult

internal fun logMoodResultContinuation(response: Response<CreateMoodLogMutation.Data>?, viewModel: MoodHistoryViewModel, mood: Mood) {
    // A null response, or one that carries errors, counts as a failure.
    if (response != null && response.hasErrors().not()) {
        viewModel.moodSubject.value = ReminderResult.Unspecified
        viewModel.callFetchMoods()
        AnalyticsTracker.trackEventWithProperties(
            MoodLogEvent().eventName,
            EventProperty("module_name", "mental_health"),
            EventProperty("mood", mood.score),
        )
    } else {
        // The message shows null when the response is null.
        viewModel.moodSubject.value = ReminderResult.MoodLogFailed("Failed to log mood because: ${response?.errors?.get(0)?.message}")
    }
}
