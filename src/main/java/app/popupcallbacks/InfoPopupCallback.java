/*
 * Confirm and cancel both run empty bodies, so neither button triggers further work.
 */
package app.popupcallbacks;

/**
 * What the info popup's buttons do; this one only lets the popup close.
 */
public class InfoPopupCallback {
    public void onConfirm() {
    }

    public void onCancel() {
    }
}
