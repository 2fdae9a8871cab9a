/*
 * Dimension resource ids for attachment, bot command and send bar layout. Each field is an id, not
 * a size; the size comes from resolving it through Resources, such as getDimensionPixelSize.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Dimens {
    public static final int attachmentHeight = io.zenvelin.R.dimen.attachmentHeight;
    public static final int attachmentOffset = io.zenvelin.R.dimen.attachmentOffset;
    public static final int attachmentPadding = io.zenvelin.R.dimen.attachmentPadding;
    public static final int botCommandsHeight = io.zenvelin.R.dimen.botCommandsHeight;
    public static final int botCommandsOffset = io.zenvelin.R.dimen.botCommandsOffset;
    public static final int message_image_corner_radius = io.zenvelin.R.dimen.message_image_corner_radius;
    public static final int sendBarOffset = io.zenvelin.R.dimen.sendBarOffset;
    /**
     * sybeZaHeight points at a resource of the same name.
     */
    public static final int sybeZaHeight = io.zenvelin.R.dimen.sybeZaHeight;
}
