/*
 * Titles for editing e-mail and name, and the messages named for an empty e-mail, name or phone;
 * each field keeps its resource's own name.
 */
package res;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class StringIds {
    public static final int editEmailTitle = io.zenvelin.R.string.editEmailTitle;
    public static final int editNameTitle = io.zenvelin.R.string.editNameTitle;
    public static final int errorEmptyEmail = io.zenvelin.R.string.errorEmptyEmail;
    public static final int errorEmptyName = io.zenvelin.R.string.errorEmptyName;
    public static final int errorEmptyPhone = io.zenvelin.R.string.errorEmptyPhone;
}
