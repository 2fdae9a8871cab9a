/*
 * Hosts the mood-entry Compose UI in a DialogFragment. The layout is inflated over a transparent
 * window, its ComposeView receives the themed content with both callbacks and a dismiss action,
 * and the window is sized on start.
 */
package app.mood.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.mood.Mood
import app.resources.R2
import theme.AppTheme

class MoodEntryDialog(private val onLogMoodClicked: (Mood) -> Unit, private val onViewMoodHistoryClicked: () -> Unit) : DialogFragment() {
    /** The framework re-creates a shown dialog through this; its callbacks are gone, so it closes. */
    constructor() : this({}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved bundle means the framework built this instance through the no-argument
        // constructor, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // On a 1080 px wide screen at density 2.75, this gives 1080 − 44 = 1036 px, and the height
        // wraps the content.
        val width = resources.displayMetrics.widthPixels - (16 * resources.displayMetrics.density).toInt()
        dialog?.apply {
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            window?.setLayout(width, height)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R2.ResourceIds.mood_entry_compose_view)
        composeView.setContent {
            AppTheme {
                // The lambda is keyed on the fragment, so recompositions reuse the same dismiss
                // action.
                val onDismiss = remember(this@MoodEntryDialog) {{ dismiss() }}
                MoodEntryDialogUi.dialogContent(onLogMoodClicked, onViewMoodHistoryClicked, onDismiss)
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R2.ResourceIdsBlockG.dialog_mood_entry, container, false)
    }
}
