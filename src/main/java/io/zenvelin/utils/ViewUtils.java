package io.zenvelin.utils;

import android.content.Context;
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
}
