/*
 * Exposes one layout id under a camelCase name for the activity_streak_leaderboard resource.
 */
package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class LayoutResources {
    public static final int activityStreakLeaderboard = io.zenvelin.R.layout.activity_streak_leaderboard;
}
