/*
 * Layout ids for editing the e-mail address and the name, renamed to camel case.
 */
package res;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class LayoutIds {
    public static final int activityEditEmail = io.zenvelin.R.layout.activity_edit_email;
    public static final int activityEditName = io.zenvelin.R.layout.activity_edit_name;
}
