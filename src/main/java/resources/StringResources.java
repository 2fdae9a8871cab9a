/*
 * Holds three string ids, new_messages, provider_application_name and reply, each equal to the
 * io.zenvelin.R.string id of the same name.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class StringResources {
    public static final int new_messages = io.zenvelin.R.string.new_messages;
    public static final int provider_application_name = io.zenvelin.R.string.provider_application_name;
    public static final int reply = io.zenvelin.R.string.reply;
}
