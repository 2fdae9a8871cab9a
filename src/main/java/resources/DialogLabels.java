/*
 * String ids for a dialog's two button labels, negative and positive, each under its resource's
 * name.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class DialogLabels {
    public static final int negativeButton = io.zenvelin.R.string.negativeButton;
    public static final int positiveButton = io.zenvelin.R.string.positiveButton;
}
