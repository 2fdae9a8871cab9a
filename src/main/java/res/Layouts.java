/*
 * The field's name differs from its resource, activity_edit_country.
 */
package res;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Layouts {
    public static final int countryPickerLayout = io.zenvelin.R.layout.activity_edit_country;
}
