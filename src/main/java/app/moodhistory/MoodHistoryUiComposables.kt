package app.moodhistory

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import d1.t1_2
import app.resources.R

object MoodHistoryUiComposables {
    val lambda1: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mood_history_title), color = t1_2.b.h())
    }

    val lambda2: @Composable () -> Unit = {
        Icon(imageVector = i0.a_2.a(g0.b_2.a_2.a), contentDescription = null, tint = t1_2.b.h())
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
