/*
 * Exposes one layout id, keeping the snake_case resource name unchanged as the field name.
 */
package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class LayoutIds {
    public static final int activity_qr_code_details = io.zenvelin.R.layout.activity_qr_code_details;
}
