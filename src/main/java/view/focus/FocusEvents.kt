/*
 * Exposes the focusChanges extension as a static method for Java callers.
 */
package view.focus

import android.view.View

object FocusEvents {
    @JvmStatic
    fun focusChanges(view: View): xh.a_2<Boolean> = view.focusChanges()
}
