/*
 * Draws the mood history screen as a stateless Compose layout. MoodHistoryUi reads every shown
 * value from a MoodHistoryUiState and hands each user action to a callback from the caller, so the
 * caller owns all state changes and recomposes with a new state. The screen is a top bar over one
 * scrolling column: survey card, day/week paging, a graph or empty placeholder, reminder settings,
 * a log button, and the resources section built by Links. Links emits its items straight into the
 * calling column.
 */
package app.moodhistory

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mood.ui.LinkCard
import app.mood.ui.MoodReminderSetting
import app.mood.ui.PrimaryButton
import components.SurveyCard
import app.mood.ui.ToggleOption
import app.mood.graph.EmptyGraph
import app.mood.ui.DayWeekToggle
import app.mood.graph.MoodGraph
import mentalhealth.R

/**
 * Changes nothing itself: each callback only reports the action, and the caller must supply an
 * updated state for anything on screen to change. onLinkClicked receives a link address first and
 * a short label second, as Links calls it.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MoodHistoryUi(
    onBackPressed: () -> Unit,
    onSurveyClicked: () -> Unit,
    onToggle: (ToggleOption) -> Unit,
    onPreviousPageClicked: () -> Unit,
    onNextPageClicked: () -> Unit,
    onReminderToggle: (Boolean) -> Unit,
    onReminderDaysToggle: (Int) -> Unit,
    onTimeSelected: () -> Unit,
    onLogMood: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
    state: MoodHistoryUiState,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.mood_history)) },
                navigationIcon = {
                    IconButton(onClick = { onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = colorResource(R.color.top_bar_background)
            )
        }
    ) {
        // The remembered scroll state keeps the scroll position across recompositions, so a new
        // state after a toggle or page change does not jump back to the top.
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            SurveyCard(Modifier.padding(vertical = 8.dp), onSurveyClicked)
            // The paging callbacks carry no dates, so startDate and endDate only move when the
            // caller computes a new range and passes it in through state.
            DayWeekToggle(
                modifier = Modifier.padding(vertical = 16.dp),
                onToggle = onToggle,
                toggleOption = state.toggleOption,
                startDate = state.startDate,
                endDate = state.endDate,
                onPreviousPageClicked = onPreviousPageClicked,
                onNextPageClicked = onNextPageClicked
            )
            Spacer(Modifier.height(16.dp))
            // An empty log list shows the placeholder instead, so MoodGraph is only ever given at
            // least one log, along with the current toggle so it can match the day or week view.
            if (state.moodLogs.isNotEmpty()) {
                MoodGraph(
                    modifier = Modifier.padding(4.dp),
                    moodLogs = state.moodLogs,
                    currentToggle = state.toggleOption,
                )
            } else {
                EmptyGraph(modifier = Modifier.padding(4.dp))
            }
            Spacer(Modifier.height(16.dp))
            // The reminder time arrives both as a formatted string and as a raw value; the caller
            // has to keep the two in step.
            MoodReminderSetting(
                modifier = Modifier.fillMaxWidth(),
                onRemindersToggled = onReminderToggle,
                onReminderDaysToggle = onReminderDaysToggle,
                reminderDays = state.reminderDays,
                remindersEnabled = state.remindersEnabled,
                onTimeSelected = onTimeSelected,
                formattedTimeString = state.formattedReminderTime,
                selectedTime = state.reminderTime,
            )
            Spacer(Modifier.height(16.dp))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.log_mood),
                onClick = { onLogMood() }
            )
            Links(onLinkClicked = onLinkClicked)
        }
    }
}

/**
 * Has no layout of its own, so its spacers and cards stack vertically only because it is called
 * inside the screen's Column.
 */
@Composable
fun Links(onLinkClicked: (String, String) -> Unit) {
    Spacer(Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.resources_header),
        color = Color.Black,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp
    )
    Spacer(Modifier.height(16.dp))
    // The address passed as link and the one passed to onLinkClicked are written separately, so
    // changing an address means editing both places.
    LinkCard(
        title = stringResource(R.string.mind_line),
        description = stringResource(R.string.get_a_free_callback),
        icon = painterResource(R.drawable.ic_mindline),
        link = "https://mindline.sg/",
        onLinkClick = { onLinkClicked("https://mindline.sg/", "mindline.sg") },
    )
    Spacer(Modifier.height(16.dp))
    LinkCard(
        title = stringResource(R.string.youth_live_chat),
        description = stringResource(R.string.chat_with_a_counsellor),
        icon = painterResource(R.drawable.ic_wysa),
        link = "https://mindline.sg/youth/wysa-chat",
        onLinkClick = { onLinkClicked("https://mindline.sg/youth/wysa-chat", "Wysa") }
    )
}
