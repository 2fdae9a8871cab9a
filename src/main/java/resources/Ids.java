/*
 * Menu action ids plus view ids; several fields carry other names than the resources they point
 * at.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Ids {
    public static final int action_delete = io.zenvelin.R.id.action_delete;
    public static final int action_edit = io.zenvelin.R.id.action_edit;
    public static final int action_save = io.zenvelin.R.id.action_save;
    public static final int action_share = io.zenvelin.R.id.action_share;
    /**
     * chip_group, description_text, details_container and title_text map to chipGroup,
     * captionText, captionContainer and captionTitle, so search the XML by the right-hand name.
     */
    public static final int chip_group = io.zenvelin.R.id.chipGroup;
    public static final int description_text = io.zenvelin.R.id.captionText;
    public static final int details_container = io.zenvelin.R.id.captionContainer;
    public static final int notification_tag = io.zenvelin.R.id.notification_tag;
    public static final int title_text = io.zenvelin.R.id.captionTitle;
}
