/*
 * Holds the streak leaderboard view through the base presenter and requests injection on
 * construction.
 */
package io.zenvelin.presentation.streak;

import app.base.BasePresenter;
import app.di.AppInjector;

public final class StreakLeaderboardPresenter extends BasePresenter<StreakLeaderboardView> {

	StreakLeaderboardPresenter(StreakLeaderboardView view) {
		super(view);
		AppInjector.component().inject(this);
	}

}
