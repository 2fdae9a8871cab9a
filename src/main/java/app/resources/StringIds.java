/*
 * Field names ending in ResId match their resource names exactly, so analyticsKeyResId,
 * infoMessageResId and infoTitleResId are string resources themselves, not holders of other ids.
 */
package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class StringIds {
    public static final int analyticsKeyResId = io.zenvelin.R.string.analyticsKeyResId;
    public static final int infoMessageResId = io.zenvelin.R.string.infoMessageResId;
    public static final int infoTitleResId = io.zenvelin.R.string.infoTitleResId;
    public static final int my_qr_code_description = io.zenvelin.R.string.my_qr_code_description;
    public static final int title_group_qr_code = io.zenvelin.R.string.title_group_qr_code;
    public static final int title_my_qr_code = io.zenvelin.R.string.title_my_qr_code;
}
