package app.mood.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources.Colors
import app.resources.Drawables
import app.resources.Strings

import d1.t1_2

import d2.y_2

/**
 * Draws a header row with the reminder switch. While reminders are on, it also shows a schedule
 * row that the user can expand into the day selector and the time picker row.
 */
@Composable
fun MoodReminderSetting(
    modifier: Modifier = Modifier,
    onRemindersToggled: (Boolean) -> Unit,
    onReminderDaysToggle: (Int) -> Unit,
    reminderDays: List<Boolean>,
    remindersEnabled: Boolean,
    onTimeSelected: () -> Unit,
    formattedTimeString: String,
    selectedTime: ux.b_2?
) {
    // Expands the day and time pickers
    var checked by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = y.a_2.a.e(),
            verticalAlignment = x0.b_2.a.g()
        ) {
            Row(
                verticalAlignment = x0.b_2.a.g()
            ) {
                SettingIcon(
                    painter = painterResource(Drawables.reminderIcon)
                )
                Spacer(modifier = Modifier.size(16.dp))
                // A letter spacing of 0.sp overrides any spacing from the text style. The other
                // labels here do the same, so they all match.
                Text(
                    text = stringResource(Strings.reminders),
                    color = t1_2.b.a(),
                    fontWeight = y_2.x.d(),
                    letterSpacing = 0.sp
                )
            }

            // The switch is controlled: it shows remindersEnabled and never flips by itself, so
            // the caller must update remindersEnabled from onRemindersToggled or the switch stays
            // where it is.
            Switch(
                checked = remindersEnabled,
                onCheckedChange = onRemindersToggled,
                modifier = Modifier
                    .semantics { w1.w_2.a(this, true) }
                    .testTag("enable reminder"),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(Colors.reminderSwitchChecked),
                    checkedTrackColor = colorResource(Colors.reminderSwitchChecked),
                )
            )
        }

        // While reminders are off, the schedule section is animated out and removed, so its
        // controls cannot be reached.
        AnimatedVisibility(visible = remindersEnabled) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = y.a_2.a.e(),
                    verticalAlignment = x0.b_2.a.g()
                ) {
                    Row(
                        verticalAlignment = x0.b_2.a.g()
                    ) {
                        SettingIcon(
                            painter = painterResource(Drawables.reminderScheduleIcon)
                        )
                        Spacer(modifier = Modifier.size(16.dp))
                        Column(
                            verticalArrangement = y.a_2.a.b(),
                            horizontalAlignment = x0.b_2.a.i()
                        ) {
                            Text(
                                text = stringResource(Strings.reminderSchedule),
                                color = t1_2.b.a(),
                                fontWeight = y_2.x.d(),
                                letterSpacing = 0.sp
                            )
                            // An empty string drops the second line, so the title stays alone in
                            // the column.
                            if (formattedTimeString.isNotEmpty()) {
                                Text(
                                    text = formattedTimeString,
                                    color = t1_2.b.c(),
                                    fontWeight = y_2.x.d(),
                                    letterSpacing = 0.sp
                                )
                            }
                        }
                    }

                    // This only flips local state. Nothing is reported to the caller.
                    IconButton(
                        onClick = { checked = !checked },
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .semantics { w1.w_2.a(this, true) }
                            .testTag("select day")
                    ) {
                        Icon(
                            imageVector = if (checked) i0.c_2.a(g0.b_2.a_2.a) else i0.d_2.a(g0.b_2.a_2.a),
                            contentDescription = null,
                            tint = t1_2.b.c()
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Shown only while both remindersEnabled and checked are true. The checked state
                // lives outside the outer AnimatedVisibility, so it keeps its value when reminders
                // are turned off and on again. It is not saved, so it resets when this composable
                // leaves composition.
                AnimatedVisibility(visible = checked) {
                    Column {
                        ReminderDaysSelector(onReminderDaysToggle, reminderDays)
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = y.a_2.a.e(),
                            verticalAlignment = x0.b_2.a.g()
                        ) {
                            Text(
                                text = stringResource(Strings.reminderTime),
                                color = t1_2.b.c(),
                                fontWeight = y_2.x.d(),
                                letterSpacing = 0.sp
                            )
                            Row(
                                verticalAlignment = x0.b_2.a.g()
                            ) {
                                // With no selected time, only the button is shown, so the row
                                // still offers a way to pick a time.
                                selectedTime?.let { time ->
                                    Text(
                                        text = time.toString("hh:mm a"),
                                        color = t1_2.b.c(),
                                        fontWeight = y_2.x.d(),
                                        letterSpacing = 0.sp
                                    )
                                }
                                // This only reports the click. The shown time changes only when
                                // the caller passes a new selectedTime.
                                IconButton(
                                    onClick = onTimeSelected,
                                    modifier = Modifier
                                        .padding(vertical = 8.dp)
                                        .semantics { w1.w_2.a(this, true) }
                                        .testTag("set time")
                                ) {
                                    Icon(
                                        imageVector = i0.d_2.a(g0.b_2.a_2.a),
                                        contentDescription = null,
                                        tint = t1_2.b.c()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun SettingIcon(painter: Painter) {
    // The background comes before the padding, so the circle fills the whole 48 dp box. The
    // padding only narrows the content area to 40 by 48 dp, which still fits the 20 dp icon.
    Box(
        modifier = Modifier
            .size(48.dp)
            .background(colorResource(Colors.settingIconBackground), CircleShape)
            .padding(horizontal = 4.dp),
        contentAlignment = x0.b_2.a.c()
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = t1_2.b.g()
        )
    }
}
