package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Layouts {
    public static final int activityContactSearch = io.zenvelin.R.layout.activity_search_contact;
    public static final int searchListLayout = io.zenvelin.R.layout.activity_edit_institution;
}
