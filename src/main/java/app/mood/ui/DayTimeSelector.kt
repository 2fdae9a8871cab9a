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
import d1.t1_2
import d2.y_2
import f0.q1_2
import k2.u_2
import app.resources.Colors

/**
 * reminderDays needs at least as many entries as DayLabels.days(), otherwise the indexed lookup
 * throws.
 */
@Composable
fun DayTimeSelector(onReminderDayToggle: (Int) -> Unit, reminderDays: List<Boolean>) {

    Column(
        modifier = androidx.compose.foundation.layout.n_2.g(Modifier),
        verticalArrangement = y.a_2.a.g(),
        horizontalAlignment = x0.b_2.a.i()
    ) {
        Row(
            modifier = androidx.compose.foundation.layout.n_2.g(Modifier),
            horizontalArrangement = y.a_2.a.e(),
            verticalAlignment = x0.b_2.a.j()
        ) {

            // One toggle per day label; the index selects the matching reminder flag
            for ((index, day) in DayLabels.days().withIndex()) {
                // Each iteration has its own index, so every toggle reports its own day position.
                dayIcon(reminderDays[index], { onReminderDayToggle(index) }, day)
            }
        }
    }
}

/**
 * selected drives both the animated background and the text colour, and clicks show no ripple.
 */
@Composable
fun dayIcon(selected: Boolean, onClick: () -> Unit, day: String) {


    val colorSwitch by animateColorAsState(
        if (selected) colorResource(Colors.accent) else colorResource(Colors.dayBackground),
        label = ""
    )

    // The interaction source is remembered so it survives recomposition of this Box.
    Box(
        modifier = androidx.compose.foundation.layout.n_2.k(Modifier, k2.h_2.A(42))
            .background(colorSwitch, b0.g_2.e())
            // Clickable without an indication
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = w1.i_2.b.b(),
                onClick = onClick,
            ),
        contentAlignment = x0.b_2.a.c()
    ) {
        q1_2.b(
            text = xv.m_2.Q0(day, 2),
            fontSize = u_2.d(16),
            fontWeight = y_2.x.a(),
            color = if (selected) (t1_2.b.h()) else t1_2.b.c()
        )
    }
}
