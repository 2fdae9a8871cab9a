/*
 * Reports a screen view to analytics each time the view gains focus; losing focus reports nothing.
 */
package io.zenvelin.presentation.chats

import android.view.View
import app.analytics.AnalyticsTracker
import tools.MeasureCountTool

class FocusLogListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) AnalyticsTracker.trackScreen(MeasureCountTool().build())
    }
}
