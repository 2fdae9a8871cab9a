/*
 * Draws a reminder settings section in Compose. A header row holds an icon, a label and a switch.
 * While reminders are enabled, a schedule row appears below it and can expand into a day selector
 * and a time row. The enabled flag, day list, schedule text and selected time all come from the
 * caller, and each change goes back through a callback without being stored here, so the screen
 * changes only when the caller supplies new values. The only local state is whether the day and
 * time pickers are expanded, and SettingIcon draws the round icon badge that starts each row.
 */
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

import androidx.compose.ui.ExperimentalComposeUiApi
import app.resources.Colors
import org.joda.time.DateTime
import app.resources.Drawables
import app.resources.Strings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight



/**
 * Stateless apart from the expand flag. reminderDays and onReminderDaysToggle are passed unchanged
 * to DayTimeSelector, and the time is picked elsewhere: onTimeSelected only signals a tap, so the
 * chosen value must come back through selectedTime and formattedTimeString on a later
 * recomposition.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MoodReminderSetting(
    modifier: Modifier = Modifier,
    onRemindersToggled: (Boolean) -> Unit,
    onReminderDaysToggle: (Int) -> Unit,
    reminderDays: List<Boolean>,
    remindersEnabled: Boolean,
    onTimeSelected: () -> Unit,
    formattedTimeString: String,
    selectedTime: DateTime?
) {
    // Expands the day and time pickers
    var checked by remember { mutableStateOf(false) }

    // The `checked` flag is declared outside both AnimatedVisibility blocks, so hiding the section
    // does not reset it. If the user turns reminders off and on again, the pickers come back in
    // the same expanded or collapsed state.
    Column(
        modifier = modifier
    ) {
        // SpaceBetween pushes the icon and label group to the start and the switch to the end of
        // the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                SettingIcon(
                    painter = painterResource(Drawables.reminderIcon)
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = stringResource(Strings.reminders),
                    color = Color.Black,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.sp
                )
            }

            // Controlled switch: it shows remindersEnabled and only reports taps through
            // onRemindersToggled. If the caller does not pass back the new value, the thumb
            // returns to its old position. Only the checked colors are overridden, so the
            // unchecked look keeps the Material defaults.
            Switch(
                checked = remindersEnabled,
                onCheckedChange = onRemindersToggled,
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("enable reminder"),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(Colors.reminderSwitchChecked),
                    checkedTrackColor = colorResource(Colors.reminderSwitchChecked),
                )
            )
        }

        // Everything below the header is shown only while reminders are enabled. It animates in
        // and out instead of appearing at once.
        AnimatedVisibility(visible = remindersEnabled) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SettingIcon(
                            painter = painterResource(Drawables.reminderScheduleIcon)
                        )
                        Spacer(modifier = Modifier.size(16.dp))
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(Strings.reminderSchedule),
                                color = Color.Black,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.sp
                            )
                            // An empty string removes the second line completely, so the label
                            // stays centered beside the icon with no blank gap.
                            if (formattedTimeString.isNotEmpty()) {
                                Text(
                                    text = formattedTimeString,
                                    color = Color.Gray,
                                    fontWeight = FontWeight.Normal,
                                    letterSpacing = 0.sp
                                )
                            }
                        }
                    }

                    // Tapping flips the local expand flag. The arrow points left while the pickers
                    // are open and right while they are closed, and with a null contentDescription
                    // the button has no spoken label.
                    IconButton(
                        onClick = { checked = !checked },
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("select day")
                    ) {
                        Icon(
                            imageVector = if (checked) Icons.AutoMirrored.Filled.KeyboardArrowLeft else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            tint = Color.Gray
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Nested inside the outer block, so the day selector and time row are visible only
                // when remindersEnabled and checked are both true.
                AnimatedVisibility(visible = checked) {
                    Column {
                        DayTimeSelector(onReminderDaysToggle, reminderDays)
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(Strings.reminderTime),
                                color = Color.Gray,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.sp
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // With a null selectedTime no time text is drawn, and only the
                                // arrow button remains. Joda's "hh:mm a" pattern gives a
                                // zero-padded 12-hour clock with an AM/PM marker, in the
                                // DateTime's own zone, so 14:05 shows as "02:05 PM".
                                selectedTime?.let { time ->
                                    Text(
                                        text = time.toString("hh:mm a"),
                                        color = Color.Gray,
                                        fontWeight = FontWeight.Normal,
                                        letterSpacing = 0.sp
                                    )
                                }
                                // The button passes no time to onTimeSelected; it only asks the
                                // caller to start time selection.
                                IconButton(
                                    onClick = onTimeSelected,
                                    modifier = Modifier
                                        .padding(vertical = 8.dp)
                                        .semantics { testTagsAsResourceId = true }
                                        .testTag("set time")
                                ) {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                        contentDescription = null,
                                        tint = Color.Gray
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

/**
 * Round badge: a 48dp box with a circular settingIconBackground fill and the icon centered inside
 * it. The padding comes after the background, so it does not shrink the circle, and 4dp on each
 * side leaves 40dp of width, more than the 20dp icon needs.
 */
@Composable
fun SettingIcon(painter: Painter) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .background(colorResource(Colors.settingIconBackground), CircleShape)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // Color.Unspecified turns off tinting, so the painter draws in its own colors instead of
        // the content color.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
    }
}
