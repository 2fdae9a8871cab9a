/*
 * View contract for the leaderboard that adds an empty-state callback.
 */
package app.leaderboard;

import app.streak.BaseLeaderboardView;

public interface LeaderboardView extends BaseLeaderboardView {
    void showEmptyState();
}
