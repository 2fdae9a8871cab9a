/*
 * Holds two layout ids, quick_reply_item and quick_reply_text. Both take
 * io.zenvelin.R.layout.text_quick_reply, so either name inflates that same layout.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class ResourceLayouts {
    public static final int quick_reply_item = io.zenvelin.R.layout.text_quick_reply;
    public static final int quick_reply_text = io.zenvelin.R.layout.text_quick_reply;
}
