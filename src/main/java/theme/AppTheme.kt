/*
 * Wraps content in MaterialTheme with a light palette whose primary is the buttonPrimary colour
 * and whose secondary is the accent colour. colorResource reads both during composition, so the
 * palette follows resource qualifiers.
 */
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.resources.Colors

/** The app's Compose theme: Material with the app's button and accent colours. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(primary = colorResource(Colors.buttonPrimary), secondary = colorResource(Colors.accent)),
        content = content,
    )
}
