/*
 * Holds one raw resource id, message_sound, with the same value as
 * io.zenvelin.R.raw.message_sound.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class RawResources {
    public static final int message_sound = io.zenvelin.R.raw.message_sound;
}
