/*
 * Holds fixed composable lambdas: a white mood history title, a white back-arrow icon, and the
 * mood history screen rendered from a default MoodHistoryUiState with every callback doing
 * nothing.
 */
package app.moodhistory

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.Color

object MoodHistoryUiComposables {
    val lambda1: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mood_history_title), color = Color.White)
    }

    val lambda2: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
    }

    // Renders the screen with an empty state and no-op callbacks
    val lambda3: @Composable () -> Unit = {
        MoodHistoryUi(
            {}, {}, {}, {}, {},
            { _ -> }, { _ -> }, {}, {},
            { _, _ -> }, MoodHistoryUiState()
        )
    }
}
