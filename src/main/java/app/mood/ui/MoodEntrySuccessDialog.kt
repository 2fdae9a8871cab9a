/*
 * Shows a Compose success screen inside the mood-entry layout as a dialog with a transparent
 * window and nearly the full screen width. onCreateView inflates the layout, onViewCreated sets
 * the Compose content with the given callback and dismiss, and onStart sizes the window.
 */
package app.mood.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.resources.R2
import theme.AppTheme

/** Tells the user that the mood was logged, in the same frame as MoodEntryDialog. */
class MoodEntrySuccessDialog(private val onViewMoodHistoryClicked: () -> Unit) : DialogFragment() {
    /** The framework re-creates a shown dialog through this; its callback is gone, so it closes. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved bundle means the fragment is being restored, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // This leaves a 16 dp margin in total. At density 2.625 on a 1080 px wide screen, the
        // width is 1080 − 42 = 1038 px.
        val width = resources.displayMetrics.widthPixels - (16 * resources.displayMetrics.density).toInt()
        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With this background, only the inflated layout draws around the content, not the
        // window's default background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R2.ResourceIdsBlockG.dialog_mood_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R2.ResourceIds.mood_entry_compose_view).setContent {
            // onDismiss closes this fragment, and the history callback is passed on unchanged.
            AppTheme { MoodEntrySuccessDialogUi(onViewMoodHistoryClicked, onDismiss = ::dismiss) }
        }
    }
}
