/*
 * The calls a presenter makes on the page: whether the toggle responds, an overall busy flag, a
 * loading flag keyed by an int type, and the rows to render.
 */
package app.streak;

import java.util.List;

import app.base.BaseView;
import app.leaderboard.StreakListItem;

/**
 * A streak leaderboard page: its ranked rows and its loading states.
 */
public interface BaseLeaderboardView extends BaseView {
    void setToggleEnabled(boolean enabled);

    void onBusyChanged(boolean busy);

    void onLoadingChanged(int type, boolean loading);

    void displayItems(List<StreakListItem> items);
}
