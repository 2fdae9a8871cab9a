/*
 * A composable card: a full-width column with a 1dp light-gray border rounded at 8dp and 16dp of
 * inner padding, holding a bold title above an end-aligned text button.
 */
package components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mood.ui.SurveySingletons
import resources.Strings

/** Card that invites the user to the mental-health survey; its button calls onClick. */
@Composable
fun SurveyCard(modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first in the chain, so its own padding or size applies outside
    // the border.
    Column(
        modifier
            .fillMaxWidth()
            .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(text = stringResource(Strings.surveyTitle), fontWeight = FontWeight.Bold, letterSpacing = 0.sp)
        // The button's label is the shared content lambda from SurveySingletons, not text set
        // here.
        TextButton(onClick = onClick, modifier = Modifier.align(Alignment.End), content = SurveySingletons.surveyLambda)
    }
}
