/*
 * Holds two string ids, gifLoadError and noGifResults, each with the same value as the
 * io.zenvelin.R.string id of that name.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class StringIds {
    public static final int gifLoadError = io.zenvelin.R.string.gifLoadError;
    public static final int noGifResults = io.zenvelin.R.string.noGifResults;
}
