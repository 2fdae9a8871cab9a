package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class ResourceIds {
    public static final int downloadInfoError = io.zenvelin.R.string.downloadInfoError;
    public static final int imageUrlTag = io.zenvelin.R.id.imageUrlTag;
    public static final int noAppAvailable = io.zenvelin.R.string.noAppAvailable;
}
