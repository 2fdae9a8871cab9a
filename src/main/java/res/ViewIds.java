/*
 * One view id, kept under the resource's own name.
 */
package res;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class ViewIds {
    public static final int actionSave = io.zenvelin.R.id.actionSave;
}
