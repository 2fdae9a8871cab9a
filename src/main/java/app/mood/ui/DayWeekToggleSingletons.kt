/*
 * Holds one shared composable lambda that draws a black check mark with no content description, so
 * the same lambda object can be passed wherever it is needed.
 */
package app.mood.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.Color

object DayWeekToggleSingletons {

    val dayWeekToggleLambda : @Composable() () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            tint = Color.Black
        )
    }
}
