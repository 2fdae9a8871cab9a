/*
 * Wraps the Material Button as the app's filled primary action. It has a 4dp corner radius and no
 * elevation, so no shadow is drawn. The background switches between buttonPrimary and
 * buttonDisabled according to enabled. The label text stays white in both states.
 */
package app.mood.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Colors

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    onClick: () -> Unit
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(Colors.buttonPrimary),
            contentColor = Color.White,
            disabledBackgroundColor = colorResource(Colors.buttonDisabled),
            disabledContentColor = Color.White
        )
    ) {
        // The label is centred and drawn at 16sp semi-bold. SecondaryButton uses the same styling.
        Text(
            text = label,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center
        )
    }
}
