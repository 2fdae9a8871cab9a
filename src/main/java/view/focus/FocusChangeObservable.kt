/*
 * Reports a view's focus changes: each subscription installs a listener that forwards every change
 * to its observer, and i0 returns view.hasFocus().
 */
package view.focus

import android.view.View
import jr.m_2

internal class FocusChangeObservable(
    private val view: View
) : xh.a_2<Boolean>() {

    override fun j0(observer: m_2<in Boolean>) {
        val listener = FocusChangeListener(view, observer)
        observer.e(listener)
        // This replaces any listener already on the view, so only the newest subscription receives
        // changes.
        view.onFocusChangeListener = listener
    }

    override fun i0(): Boolean = view.hasFocus()

    private class FocusChangeListener(
        private val view: View,
        private val observer: m_2<in Boolean>
    ) : kr.a_2(), View.OnFocusChangeListener {

        override fun a() {
            // Clears the view's listener even when a different one has been set since.
            view.onFocusChangeListener = null
        }

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!h()) {
                observer.f(hasFocus)
            }
        }
    }
}
