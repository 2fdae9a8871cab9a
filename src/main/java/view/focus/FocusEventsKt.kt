package view.focus

import android.view.View

/**
 * Returns an observable of focus change events for view.
 *
 * Note: Created observable uses [View.setOnFocusChangeListener] to observe focus events and therefore
 * replaces any existing listener.
 */
internal fun View.focusChanges(): xh.a_2<Boolean> = FocusChangeObservable(this)
