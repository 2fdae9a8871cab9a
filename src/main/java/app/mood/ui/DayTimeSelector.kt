/*
 * Draws a full-width row of circular day toggles for choosing reminder days. DayTimeSelector walks
 * the day labels and gives dayIcon each label's flag and a callback bound to its index. The caller
 * owns the selection and must pass an updated reminderDays for a tap to show.
 */
package app.mood.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources.Colors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * reminderDays needs at least one entry per label from DayLabels.days(), because each label's
 * index reads it directly; a shorter list throws on that read.
 */
@Composable
fun DayTimeSelector(onReminderDayToggle: (Int) -> Unit, reminderDays: List<Boolean>) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // One toggle per day label; the index selects the matching reminder flag
            for ((index, day) in DayLabels.days().withIndex()) {
                // The lambda captures this pass's index, so tapping the third circle calls
                // onReminderDayToggle(2).
                dayIcon(reminderDays[index], { onReminderDayToggle(index) }, day)
            }
        }
    }
}

@Composable
fun dayIcon(selected: Boolean, onClick: () -> Unit, day: String) {


    // Fades between the accent and day background colours whenever selected changes, instead of
    // switching at once.
    val colorSwitch by animateColorAsState(
        if (selected) colorResource(Colors.accent) else colorResource(Colors.dayBackground),
        label = ""
    )

    Box(
        modifier = Modifier.size(42.dp)
            .background(colorSwitch, CircleShape)
            // Clickable without an indication
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Checkbox,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        // take(2) keeps the first two characters, so "Monday" shows "Mo"; a one-letter label shows
        // as it is.
        Text(
            text = day.take(2),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = if (selected) (Color.White) else Color.Gray
        )
    }
}
