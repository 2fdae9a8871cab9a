/*
 * Keeps one composable lambda that draws a gray right arrow. Because the icon is auto-mirrored, it
 * points left in right-to-left layouts, and with no content description screen readers skip it.
 */
package app.mood.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.Color

object MoodReminderSettingSingletons {

    val moodReminderSettingLambda : @Composable() () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = Color.Gray
        )
    }
}
