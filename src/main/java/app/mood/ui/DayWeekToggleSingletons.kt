package app.mood.ui

import androidx.compose.runtime.Composable
import d1.t1_2
import f0.o0_2

object DayWeekToggleSingletons {

    /**
     * Kept as one lambda in an object, so every caller shares a single instance.
     */
    val dayWeekToggleLambda : @Composable() () -> Unit = {
        o0_2.b(
            imageVector = h0.a_2.a(g0.a_2.a),
            contentDescription = null,
            tint = t1_2.b.a()
        )
    }
}
