/*
 * Backs a mood history screen by keeping one MoodHistoryUiState in LiveData and changing it only
 * through copies. It pages a date window by day or by Monday-to-Sunday week and fetches mood logs
 * or weekly averages over GraphQL. It also logs a mood and creates, updates or deletes a weekly
 * recurring reminder. Setup injects dependencies, seeds state from preferences, then starts the
 * reminder and mood fetches. Network calls run on IO in viewModelScope, and their results return
 * on Main so LiveData can be set there. Each public mutator writes state first, then calls
 * fetchMoods or saveReminder, which read that state back.
 */
package app.moodhistory

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.analytics.events.EventBuilder
import app.di.AppComponent2
import app.di.GqlApolloClientProvider
import app.graphql.RatingInput
import app.graphql.ScheduleInput
import app.graphql.ScheduleInput2
import app.graphql.UidInput
import app.hospital.CreateMoodLogMutation
import app.hospital.HospitalMoodLogReminderUpdateMutation
import app.hospital.MoodLogAverageQuery
import app.hospital.MoodLogReminderCreateMutation
import app.hospital.MoodLogReminderDeleteMutation
import app.hospital.MoodLogReminderQuery
import app.hospital.MoodLogsQuery
import app.mood.Mood
import app.mood.ui.DayLabels
import app.mood.ui.ToggleOption
import app.prefs.AppPrefs
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mood.reminder.ReminderResult
import mood.reminder.SingleLiveEvent
import mood.reminder.getFirstReminderDay
import mood.reminder.hasNoReminders
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale

class MoodHistoryViewModel : ViewModel() {
    /**
     * Every method reads this with getValue()!!, so it depends on init assigning a non-null value
     * before any other call.
     */
    internal val mutableState: MutableLiveData<MoodHistoryUiState>
    val uiState: LiveData<MoodHistoryUiState>
    private val gqlApolloClient: ApolloClient
    /**
     * Returns the same LiveData as uiState.
     */
    val uiStateFlow: LiveData<MoodHistoryUiState>
        get() = uiState

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var gqlApolloClientProvider: GqlApolloClientProvider

    @Inject
    lateinit var appPreferences: AppPrefs
    /**
     * Holds one-shot results; logMood posts MoodLogFailed here when the mutation throws.
     */
    val moodSubject: SingleLiveEvent<ReminderResult?> = SingleLiveEvent()
    /**
     * Together with hasReminderTime, this gates saveReminder so that no schedule is sent without
     * at least one day and a time.
     */
    private val isAnyDaySelected: Boolean
        get() = mutableState.getValue()!!.reminderDays.any { it }
    private val hasReminderTime: Boolean
        get() = mutableState.getValue()!!.reminderTime != null

    init {
        // Injection must come first, because the lateinit properties read just below would throw
        // if they were still unset.
        AppComponent2.get().inject(this)
        gqlApolloClient = gqlApolloClientProvider.get()
        val id = appPreferences.getMentalHealthPrefillId()
        val surveyForm = appPreferences.getMentalHealthSurveyForm()
        val uuid: String = appPreferences.readProfile().uuid
        // The state must exist before fetchReminderState and fetchMoods run, since both read it.
        // Only the survey link and prefill fields are set here; the profile uuid becomes the
        // prefill value.
        mutableState = MutableLiveData<MoodHistoryUiState>(
            MoodHistoryUiState(
                surveyLink = surveyForm,
                prefillFieldId = id,
                prefillFieldValue = uuid
            )
        )
        uiState = mutableState
        fetchReminderState()
        fetchMoods()
        trackFetchEvent()
    }

    fun logMood(mood: Mood) {
        // Sends mood.score as the rating. Any exception is logged and reported as MoodLogFailed
        // with its message.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = gqlApolloClientProvider.get().mutate(
                    CreateMoodLogMutation.builder()
                        .createInput(
                            RatingInput.newBuilder()
                                .setRating(mood.score)
                                .build()
                        )
                        .build()
                )?.await()
                // Moves back to Main because LiveData.setValue must be called on the main thread.
                withContext(Dispatchers.Main) {
                    logMoodResultContinuation(response, this@MoodHistoryViewModel, mood)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.e("MoodHistoryViewModel", e.message, e)
                    moodSubject.value = ReminderResult.MoodLogFailed("Failed to log mood because: ${e.message}")
                }
            }
        }
    }

    private fun trackScreenView() {
        // Called from fetchMoods, so every refetch of the window is recorded as a screen view.
        AnalyticsTracker.trackEventWithProperties(
            EventBuilder().screenView(),
            EventProperty("module_name", "mental_health")
        )
    }

    private fun trackFetchEvent() {
        // Sent once, from init.
        AnalyticsTracker.trackEventWithProperties(
            EventBuilder().fetch(),
            EventProperty("module_name", "mental_health")
        )
    }

    private fun trackDeleteEvent() {
        // Sent by saveReminder before each create or update call.
        AnalyticsTracker.trackEventWithProperties(
            EventBuilder().delete(),
            EventProperty("module_name", "mental_health")
        )
    }

    /**
     * Turns lowercase day names into seven flags that use the same positions as
     * DayLabels.daysEnglish. If "friday" matches lowercased label k, flag k becomes true. A
     * repeated name sets the same flag again.
     */
    private fun mapDaysToFlags(strList: List<String>): MutableList<Boolean> {
        val flags = mutableListOf(false, false, false, false, false, false, false)
        val daysEnglish = DayLabels.daysEnglish
        val lowercaseDays = ArrayList<String>()
        val iterator: Iterator<String?> = daysEnglish.iterator()
        while (iterator.hasNext()) {
            // Lowercasing with Locale.ROOT keeps matching independent of the device locale.
            lowercaseDays.add((iterator.next() as String).lowercase(Locale.ROOT))
        }
        for (day in strList) {
            flags[lowercaseDays.indexOf(day)] = true
        }
        return flags
    }

    /**
     * Shifts the window one step later, unless its start is already today or later. Either way the
     * moods are fetched again.
     */
    fun moveForward() {
        val value: MoodHistoryUiState = mutableState.getValue()!!
        val startDate: DateTime = value.startDate
        val endDate: DateTime = value.endDate
        val today: DateTime = DateTime.now().withTimeAtStartOfDay()
        // Moving forward stops once the current day or week is shown
        val reachedToday =
            startDate.isAfter(today) || startDate.withTimeAtStartOfDay() == today
        if (value.toggleOption === ToggleOption.DAY) {
            if (!reachedToday) {
                // Day mode: if the start was yesterday, both bounds move forward one day and the
                // old logs are cleared before the fetch.
                mutableState.setValue(
                    mutableState.getValue()!!.copy(
                        startDate = startDate.plusDays(1),
                        endDate = endDate.plusDays(1),
                        moodLogs = emptyList()
                    )
                )
            }
        } else if (!reachedToday) {
            var newStartDate = today.withDayOfWeek(1)
            if (startDate.withTimeAtStartOfDay() != today) {
                // Week mode, start before today: the new start is the Monday after the start's
                // week. For example, a start on a Wednesday gives the next Monday, and the end
                // becomes the Sunday six days after it.
                newStartDate = startDate.withDayOfWeek(1)
                    .plusWeeks(1)
            }
            mutableState.setValue(
                mutableState.getValue()!!.copy(
                    startDate = newStartDate,
                    endDate = newStartDate.plusDays(6),
                    moodLogs = emptyList()
                )
            )
        }
        // Runs even when the window did not move, so the same range is fetched again.
        fetchMoods()
    }

    /**
     * Shifts the window one step earlier, with no lower limit. In day mode both bounds go back one
     * day.
     */
    fun moveBackward() {
        var newEndDate: DateTime
        var newStartDate: DateTime
        val value: MoodHistoryUiState = mutableState.getValue()!!
        val startDate: DateTime = value.startDate
        val endDate: DateTime = value.endDate
        val today: DateTime = DateTime.now().withTimeAtStartOfDay()
        if (value.toggleOption === ToggleOption.DAY) {
            newStartDate = startDate.minusDays(1)
            newEndDate = endDate.minusDays(1)
        } else {
            // In week mode both branches give the Monday of the previous week. The today-based one
            // has a midnight time; the start-based one keeps the start's time of day, which the
            // fetches trim anyway.
            newStartDate = today.minusWeeks(1).withDayOfWeek(1)
            if (startDate.withTimeAtStartOfDay() != today) {
                newStartDate = startDate.withDayOfWeek(1).minusWeeks(1)
            }
            newEndDate = newStartDate.plusDays(6)
        }
        mutableState.setValue(
            mutableState.getValue()!!
                .copy(startDate = newStartDate, endDate = newEndDate, moodLogs = emptyList())
        )
        fetchMoods()
    }

    private fun saveReminder() {
        // Creates a schedule when there is no currentReminderUid, and otherwise updates that one.
        // Both requests read the state when their coroutine runs.
        if (isAnyDaySelected && hasReminderTime) {
            trackDeleteEvent()
            if (uiState.getValue()!!.currentReminderUid == null) {
                createReminder()
            } else {
                updateReminder()
            }
        }
    }

    fun setReminderTime(time: DateTime) {
        // The summary is refreshed before the save so both reflect the new time.
        mutableState.setValue(mutableState.getValue()?.copy(reminderTime = time))
        updateReminderSummary()
        saveReminder()
    }

    fun setToggleOption(option: ToggleOption) {
        // Day mode spans just now. Week mode spans Monday to Sunday of the current week, keeping
        // the current time of day, which the fetch functions round to whole days.
        val now: DateTime = DateTime.now()
        val newStartDate =
            if (option === ToggleOption.DAY) now else now.withDayOfWeek(1)
        val newEndDate =
            if (option === ToggleOption.DAY) now else now.withDayOfWeek(7)
        mutableState.setValue(
            mutableState.getValue()!!.copy(
                toggleOption = option,
                startDate = newStartDate,
                endDate = newEndDate,
                moodLogs = emptyList()
            )
        )
        fetchMoods()
    }

    fun toggleDay(index: Int) {
        // index selects one of the seven flags, which use the positions of DayLabels.daysEnglish.
        val newDays = mutableState.getValue()!!.reminderDays.toMutableList()
        newDays[index] = !newDays[index]
        // When the last selected day is cleared, reminders are switched off, the time is dropped
        // and the server schedule is deleted. Example: with only flag 2 set, toggleDay(2) takes
        // this path.
        if (newDays.none { it }) {
            mutableState.setValue(
                mutableState.getValue()!!.copy(
                    remindersEnabled = false,
                    reminderTime = null
                )
            )
            deleteReminder()
        }
        // Copies from the state just written, so the disabled flag and null time from the branch
        // above are kept.
        mutableState.setValue(mutableState.getValue()!!.copy(reminderDays = newDays))
        updateReminderSummary()
        // After a clear, this does nothing, because no day is selected and the time is null.
        saveReminder()
    }

    fun setReminderEnabled(enabled: Boolean) {
        mutableState.setValue(
            mutableState.getValue()?.copy(remindersEnabled = enabled)
        )
        // Enabling saves only when both a day and a time are already set. Disabling keeps the days
        // and time and deletes the server schedule only if a uid is known.
        if (enabled) {
            saveReminder()
        } else {
            deleteReminder()
        }
    }

    /**
     * Rebuilds formattedReminderTime from the flags and the time, which is formatted as 12-hour
     * "hh:mm a". Without a time, the text ends in a trailing space, e.g. "Weekend ".
     */
    private fun updateReminderSummary() {
        val value: MoodHistoryUiState = mutableState.getValue()!!
        val time: String = value.reminderTime?.toString("hh:mm a") ?: ""
        val days: List<Boolean> = value.reminderDays
        val sb: StringBuilder = StringBuilder()
        if (days.any { it }) {
            // Only positions 0 and 6 set gives "Weekend <time>". Positions 1 to 5 all set, with
            // neither end set, gives "Weekday <time>".
            if (days[0] && days[6] && !days.slice(1 until 6).any { it }) {
                sb.append("Weekend ").append(time)
            } else if (!days[0] && !days[6] && days.slice(1 until 6).all { it }) {
                sb.append("Weekday ").append(time)
            } else {
                // Any other mix lists the first letter of each selected label. For example, flags
                // 1 and 3 give the initials of labels 1 and 3, joined by ", " and followed by the
                // time.
                val initials = ArrayList<String>()
                for (i in days.indices) {
                    if (days[i]) {
                        initials.add(DayLabels.daysEnglish[i].take(1))
                    }
                }
                sb.append(initials.joinToString(", ")).append(" ").append(time)
            }
        } else {
            sb.append("")
        }
        val summary = sb.toString()
        mutableState.setValue(
            mutableState.getValue()!!.copy(
                formattedReminderTime = summary
            )
        )
    }

    private fun updateReminder() {
        // Sends the current uid, the window start as startOn, a null deactivatedOn and one payload
        // per selected day. Failures are only logged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val value: MoodHistoryUiState = mutableState.getValue()!!
                val response = gqlApolloClientProvider.get().mutate(
                    HospitalMoodLogReminderUpdateMutation.builder()
                        .updateInput(
                            ScheduleInput2.builder()
                                .uid(value.currentReminderUid)
                                .startOn(value.startDate.toString())
                                .deactivatedOn(null)
                                .recurringFrequencies(buildReminderPayloads())
                                .build()
                        )
                        .build()
                )?.await()
                withContext(Dispatchers.Main) {
                    updateReminderResultContinuation(response, this@MoodHistoryViewModel)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.e("MoodHistoryViewModel", e.message, e)
                }
            }
        }
    }

    /**
     * Builds one weekly entry for each true flag, using the label at the same position. A
     * precondition is that reminderTime is non-null, which saveReminder ensures. No selected day
     * yields an empty list.
     */
    private fun buildReminderPayloads(): MutableList<MutableMap<String, Any?>> {
        val value: MoodHistoryUiState = uiState.getValue()!!
        val reminderTime: DateTime? = value.reminderTime
        val selectedDays = mutableListOf<String?>()
        var i = 0
        for (next in value.reminderDays) {
            // i follows the flag's position so that each flag lines up with its label.
            val nextIndex = i + 1
            if (next) {
                selectedDays.add(DayLabels.daysEnglish[i])
            }
            i = nextIndex
        }
        // One weekly schedule entry per selected day
        val payloads = ArrayList<MutableMap<String, Any?>>()
        val iterator: Iterator<String?> = selectedDays.iterator()
        while (iterator.hasNext()) {
            payloads.add(
                mutableMapOf<String, Any?>(
                    "every" to 1,
                    "unit" to "week",
                    "time_of_day" to reminderTime!!
                        .withZone(DateTimeZone.forID("Asia/Singapore"))
                        .toString("HH:mm"),
                    "day_of_week" to (iterator.next()!! as String)
                        .lowercase(Locale.ROOT)
                )
            )
        }
        return payloads
    }

    private fun createReminder() {
        // Same schedule input as updateReminder but without a uid. The response goes to
        // CreateReminderSuccess on Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val value: MoodHistoryUiState = mutableState.getValue()!!
                val response = gqlApolloClientProvider.get().mutate(
                    MoodLogReminderCreateMutation.builder()
                        .setInput(
                            ScheduleInput.newBuilder()
                                .setStartOn(value.startDate.toString())
                                .setRecurringFrequencies(buildReminderPayloads())
                                .setDeactivatedOn(null)
                                .build()
                        )
                        .build()
                )?.await()
                withContext(Dispatchers.Main) {
                    CreateReminderSuccess(response, this@MoodHistoryViewModel)()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.e("MoodHistoryViewModel", e.message, e)
                }
            }
        }
    }

    /**
     * Read inside the fetchMoods coroutine, so the mode in effect when it starts picks the query.
     */
    private val toggleOption: ToggleOption
        private get() = mutableState.getValue()!!.toggleOption

    private fun deleteReminder() {
        // The uid is captured before launching, so later state changes cannot alter which schedule
        // is deleted. When it is null, nothing is sent.
        val currentReminderUid = mutableState.getValue()!!.currentReminderUid
        if (currentReminderUid != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = gqlApolloClientProvider.get().mutate(
                        MoodLogReminderDeleteMutation.builder()
                            .setDeleteInput(UidInput.newBuilder().setUid(currentReminderUid).build())
                            .build()
                    )?.await()
                    withContext(Dispatchers.Main) {
                        DeleteReminderSuccess(response, this@MoodHistoryViewModel)()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Log.e("MoodHistoryViewModel", e.message, e)
                    }
                }
            }
        }
    }

    private fun fetchMoods() {
        trackScreenView()
        viewModelScope.launch(Dispatchers.IO) {
            if (toggleOption === ToggleOption.DAY) {
                fetchDayMoods()
            } else {
                fetchWeekMoods()
            }
        }
    }

    private suspend fun fetchDayMoods() {
        try {
            val value: MoodHistoryUiState? = uiState.getValue()
            val startOfDay: DateTime? = value?.startDate?.withTimeAtStartOfDay()
            // Both bounds come from startDate: midnight through the day's last millisecond,
            // 23:59:59.999.
            val endOfDay: DateTime? = value?.startDate?.millisOfDay()?.withMaximumValue()
            val response = gqlApolloClient.query(
                MoodLogsQuery.builder().createdOn_Gte(startOfDay.toString())
                    .createdOn_Lte(endOfDay.toString()).build()
            )?.await()
            // Only the first error message is passed on. If that message is null, the function
            // returns without reporting anything.
            if (response != null && response.hasErrors()) {
                val message = response.errors?.get(0)?.message ?: return
                withContext(Dispatchers.Main) {
                    FetchDayMoodsError(message, this@MoodHistoryViewModel)()
                }
                return
            }
            withContext(Dispatchers.Main) {
                // Also reached with a null response, which is handed over as is.
                FetchDayMoodsResult(response, this@MoodHistoryViewModel)()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Log.e("MoodHistoryViewModel", e.message, e)
            }
        }
    }

    private suspend fun fetchWeekMoods() {
        try {
            val value: MoodHistoryUiState? = uiState.getValue()
            val startOfDay: DateTime? = value?.startDate?.withTimeAtStartOfDay()
            // Covers midnight of the window's start through the last millisecond of its end date,
            // e.g. Monday 00:00 to Sunday 23:59:59.999.
            val endOfDay: DateTime? = value?.endDate?.millisOfDay()?.withMaximumValue()
            val response = gqlApolloClient.query(
                MoodLogAverageQuery.builder().startOn(startOfDay.toString())
                    .endOn(endOfDay.toString()).build()
            )?.await()
            if (response != null && response.hasErrors()) {
                val message = response.errors?.get(0)?.message ?: return
                withContext(Dispatchers.Main) {
                    FetchWeekMoodsError(message, this@MoodHistoryViewModel)()
                }
                return
            }
            withContext(Dispatchers.Main) {
                fetchWeekMoodsContinuation(response, this@MoodHistoryViewModel)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Log.e("MoodHistoryViewModel", e.message, e)
            }
        }
    }

    /**
     * Loads the reminder schedule. Errors go to FetchReminderStateError with the first message,
     * and the other paths record the uid for later update or delete calls.
     */
    private fun fetchReminderState() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    gqlApolloClient.query(MoodLogReminderQuery.builder().build())?.await()
                if (response != null && response.hasErrors()) {
                    val message = response.errors?.get(0)?.message ?: return@launch
                    withContext(Dispatchers.Main) {
                        FetchReminderStateError(message, this@MoodHistoryViewModel)()
                    }
                    return@launch
                }
                if (response != null) {
                    val data = response.data
                    // With no reminders on the server, reminders are switched off and the uid is
                    // cleared, so the next save creates a new schedule instead of updating one.
                    if (data != null && data.hasNoReminders()) {
                        withContext(Dispatchers.Main) {
                            mutableState.setValue(
                                mutableState.getValue()?.copy(
                                    remindersEnabled = false,
                                    currentReminderUid = null
                                )
                            )
                        }
                        return@launch
                    }
                }
                withContext(Dispatchers.Main) {
                    // Reached also when the response is null, which leaves currentReminderUid
                    // null.
                    mutableState.setValue(
                        mutableState.getValue()?.copy(currentReminderUid = response?.data?.getFirstReminderDay())
                    )
                    FetchReminderStateResult(response, this@MoodHistoryViewModel)()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.e("MoodHistoryViewModel", e.message, e)
                }
            }
        }
    }

    internal fun callFetchMoods() = fetchMoods()

    internal fun callFetchReminderState() = fetchReminderState()

    /**
     * Joins the names with ", ", so ["mon","wed"] becomes "mon, wed".
     */
    internal fun callMapDays(days: List<String>): String = days.joinToString(", ")

    /** Restores the day flags and the summary from the reminder schedules just fetched. */
    internal fun callSetupReminderState() {
        // Returns without change when the state or reminderSchedules is null. An empty list clears
        // every flag and leaves the summary empty.
        val schedules = mutableState.getValue()?.reminderSchedules ?: return
        mutableState.setValue(
            mutableState.getValue()!!.copy(reminderDays = mapDaysToFlags(schedules.map { it.dayOfWeek }))
        )
        // Must follow the flag update, because the summary is built from those flags.
        updateReminderSummary()
    }
}
