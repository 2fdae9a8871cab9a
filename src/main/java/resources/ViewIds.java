/*
 * Holds three view ids, continueButton, gifMediaTag and profileList, each equal to the
 * io.zenvelin.R.id entry of the same name.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class ViewIds {
    public static final int continueButton = io.zenvelin.R.id.continueButton;
    public static final int gifMediaTag = io.zenvelin.R.id.gifMediaTag;
    public static final int profileList = io.zenvelin.R.id.profileList;
}
