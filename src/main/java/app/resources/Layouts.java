/*
 * Maps layout ids to camelCase names that often differ from the resource names; for example,
 * buttonListLayout inflates activity_add_institution_association, so check the right-hand side
 * before reusing a field.
 */
package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Layouts {
    public static final int activityContactSearch = io.zenvelin.R.layout.activity_search_contact;
    public static final int artModule = io.zenvelin.R.layout.activity_art_module;
    public static final int buttonListLayout = io.zenvelin.R.layout.activity_add_institution_association;
    public static final int fragmentStreakFriends = io.zenvelin.R.layout.fragment_streak_friends_achievements;
    public static final int searchListLayout = io.zenvelin.R.layout.activity_edit_institution;
}
