/*
 * Provides one row-scoped composable lambda that shows the survey action string in semi-bold, in
 * the accent colour.
 */
package app.mood.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import java.util.Locale
import app.resources.Colors
import resources.Strings
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight

object SurveySingletons {

    // Content of a text button: the label in upper case
    val surveyLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Strings.surveyAction).uppercase(Locale.ROOT),
            color = colorResource(Colors.accent),
            fontWeight = FontWeight.SemiBold
        )
    }
}
