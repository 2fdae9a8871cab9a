/*
 * menuSave points at the menu resource menu_save.
 */
package res;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class MenuIds {
    public static final int menuSave = io.zenvelin.R.menu.menu_save;
}
