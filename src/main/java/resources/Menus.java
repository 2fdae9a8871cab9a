/*
 * One menu id, named the same as its resource image_details.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Menus {
    public static final int image_details = io.zenvelin.R.menu.image_details;
}
