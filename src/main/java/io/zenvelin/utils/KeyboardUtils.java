/*
 * Shows or hides the soft keyboard for a view through InputMethodManager. A null view or an
 * unavailable manager makes each call a no-op.
 */
package io.zenvelin.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    /**
     * Uses the activity's currently focused view, so nothing happens when no view has focus.
     */
    public static void hideKeyboardFor(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            hideSoftInput(activity, activity.getCurrentFocus());
        }
    }

    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }

        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Focus is dropped only after the hide request, and only when the manager exists.
            view.clearFocus();
        }
    }

    public static void showSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }

        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Focus is requested first because the input method is shown for the focused view.
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
