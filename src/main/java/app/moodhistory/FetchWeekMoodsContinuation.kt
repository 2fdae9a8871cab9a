/*
 * Turns a mood-averages query response into the view model's mood logs and stores an empty list
 * when any part is missing.
 */
package app.moodhistory

import app.hospital.MoodLogAverageQuery
import com.apollographql.apollo.api.Response
import mood.reminder.mapAverages

internal fun fetchWeekMoodsContinuation(response: Response<MoodLogAverageQuery.Data>?, viewModel: MoodHistoryViewModel) {
    val moods = response?.data?.hospitalMoodLogAverages?.mapAverages()
    // If the current state is null, it stays null.
    viewModel.mutableState.value = viewModel.mutableState.value?.copy(moodLogs = moods.orEmpty())
}
