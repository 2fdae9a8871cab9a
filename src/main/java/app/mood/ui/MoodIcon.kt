/*
 * Draws one 48dp circular mood choice whose look depends on whether it is selected. The caller
 * owns the selection and passes it in as selected. A tap only calls onClick, so the caller must
 * update its state before the icon changes. Both colours animate toward their new target whenever
 * selected flips, and the Mood is asked for either its selected or its plain icon.
 */
package app.mood.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.mood.Mood
import app.resources.Colors

@Composable
fun MoodIcon(
    mood: Mood,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Despite its name, this value feeds the border below. It fades from transparent to
    // moodSelectedBorder on selection and back again when deselected.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) colorResource(Colors.moodSelectedBorder) else Color.Transparent,
        label = ""
    )
    // Despite its name, this value fills the circle. It moves between moodSelectedBackground and
    // moodBackground.
    val backgroundBorderColor by animateColorAsState(
        targetValue = if (selected) colorResource(Colors.moodSelectedBackground) else colorResource(Colors.moodBackground),
        label = ""
    )

    // Order matters: the border and background cover the full 48dp circle, but the click area lies
    // inside the 4dp horizontal padding, so it is 40dp wide and 48dp tall. When unselected the
    // border width is 0dp, so no ring is drawn.
    Box(modifier = Modifier.size(48.dp)
        .border(
            width = if (selected) 2.dp else 0.dp,
            color = backgroundColor,
            shape = CircleShape
        )
        .background(
            color = backgroundBorderColor,
            shape = CircleShape
        )
        .padding(horizontal = 4.dp)
        .clickable(onClick = onClick, role = Role.Button, indication = null, interactionSource = remember { MutableInteractionSource() }),
    contentAlignment = Alignment.Center) {
        Icon(
            modifier = Modifier.size(36.dp),
            painter = painterResource(mood.run { if(selected) selectedIcon() else icon() }),
            contentDescription = mood.contentDescription(),
            tint = Color.Unspecified,
        )
    }
}
