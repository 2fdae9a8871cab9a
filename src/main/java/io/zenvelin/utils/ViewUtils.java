/*
 * Static helpers that apply one setting to several views, or to one view. They touch views
 * directly, so they must be called on the UI thread.
 */
package io.zenvelin.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Sets one listener on each of the views.
     */
    public static void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Takes each of the views out of the layout (GONE).
     */
    public static void hideViews(Context context, View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the view the theme's borderless ripple as its touch feedback.
     */
    public static void applyRipple(Context context, View view) {
        TypedValue value = new TypedValue();
        // If the theme lacks the attribute, resourceId stays 0, and setBackgroundResource(0)
        // removes the background.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
        view.setBackgroundResource(value.resourceId);
    }
}
