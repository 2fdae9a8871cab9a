/*
 * Builds and shows an AlertDialog from InfoPopupData through the single INSTANCE. The data sets
 * the title, the message, whether the dialog can be cancelled, and optional OK and Cancel buttons
 * that forward to the data's callback.
 */
package app.popup;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows an info popup as a dialog.
 */
public final class InfoPopup {
    public static final InfoPopup INSTANCE = new InfoPopup();

    private InfoPopup() {
    }

    public AlertDialog show(Context context, InfoPopupData data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(data.title)
                .setMessage(data.message)
                .setCancelable(data.cancelable);
        if (data.showConfirm) {
            // The callback is read only when a button is pressed, so it is never touched if
            // neither button is shown.
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> data.callback.onConfirm());
        }
        if (data.showCancel) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> data.callback.onCancel());
        }
        // show both creates and displays the dialog, returning it so the caller can dismiss it
        // later.
        return builder.show();
    }
}
