/*
 * Streak leaderboard view contract that declares nothing beyond the base view.
 */
package io.zenvelin.presentation.streak;

import app.base.BaseView;

interface StreakLeaderboardView extends BaseView {
}
