package app.mood.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import d2.y_2
import f0.q1_2
import java.util.Locale
import app.resources.Colors
import resources.Strings

/**
 * Upper-casing uses Locale.ROOT so the label does not vary with the device locale, such as the
 * Turkish dotted i.
 */
object SurveySingletons {

    // Content of a text button: the label in upper case
    val surveyLambda: @Composable RowScope.() -> Unit = {
        q1_2.b(
            text = stringResource(Strings.surveyAction).uppercase(Locale.ROOT),
            color = colorResource(Colors.accent),
            fontWeight = y_2.x.e()
        )
    }
}
