/*
 * Immutable settings that InfoPopup.show reads in the same package: the text, cancelability, which
 * buttons appear, and the callback those buttons call.
 */
package app.popup;

import app.popupcallbacks.InfoPopupCallback;

/**
 * Text and buttons of an info popup.
 */
public class InfoPopupData {
    final String title;
    final String message;
    final boolean cancelable;
    final boolean showConfirm;
    final boolean showCancel;
    /**
     * Used only when a shown button is pressed: onConfirm for OK and onCancel for Cancel.
     */
    final InfoPopupCallback callback;

    public InfoPopupData(String title, String message, boolean cancelable, boolean showConfirm, boolean showCancel,
                         InfoPopupCallback callback) {
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.showConfirm = showConfirm;
        this.showCancel = showCancel;
        this.callback = callback;
    }
}
