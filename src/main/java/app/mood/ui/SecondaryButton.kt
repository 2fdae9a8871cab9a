/*
 * Wraps the Material TextButton as the lighter counterpart of PrimaryButton. It has no fill, and
 * the label takes the same buttonPrimary colour that PrimaryButton uses as its background.
 */
package app.mood.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Colors

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit
) {
    // It has the same 4dp shape and label text style as PrimaryButton. No enabled value is passed,
    // so the TextButton uses its default.
    TextButton(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.textButtonColors(
            contentColor = colorResource(Colors.buttonPrimary),
            disabledContentColor = colorResource(Colors.buttonDisabled)
        ),
    ) {
        Text(
            text = label,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center
        )
    }
}
