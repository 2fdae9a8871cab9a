/*
 * Holds three string ids, each named exactly like its resource, for the leaderboard title and its
 * two tab titles.
 */
package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class StringResources {
    public static final int countriesTabTitle = io.zenvelin.R.string.countriesTabTitle;
    public static final int friendsTabTitle = io.zenvelin.R.string.friendsTabTitle;
    public static final int streakLeaderboardTitle = io.zenvelin.R.string.streakLeaderboardTitle;
}
