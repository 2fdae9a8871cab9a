package streak.friends;

import app.leaderboard.LeaderboardView;

/**
 * View contract for the streak friends screen
 */
interface StreakFriendsView extends LeaderboardView {
}
