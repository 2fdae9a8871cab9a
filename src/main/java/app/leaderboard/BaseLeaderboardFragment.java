/*
 * Gives each leaderboard page its shared view callbacks. onStart reports the page's screen name to
 * analytics, and displayItems passes the ranked rows to the subclass's adapter. The loading,
 * toggle and busy callbacks do nothing here, so a page must override them to react.
 */
package app.leaderboard;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.streak.BaseLeaderboardView;

/**
 * A page of the streak leaderboard: it reports its screen when shown and puts the ranked rows into
 * its adapter. Pages add their own loading views.
 */
public abstract class BaseLeaderboardFragment extends Fragment implements BaseLeaderboardView {

    protected abstract StreakListAdapter getAdapter();

    /** Which of the presenter's loading types this page shows. */
    protected abstract int getLeaderboardType();

    protected abstract String getScreenName();

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the page reports the screen again.
        AnalyticsTracker.trackScreen(getScreenName());
    }

    @Override
    public void displayItems(List<StreakListItem> items) {
        getAdapter().setItems(items);
    }

    /** No rows to show. */
    public void showEmptyState() {
        // Passing null empties the list, because StreakListAdapter.setItems treats null as no
        // rows.
        displayItems(null);
    }

    @Override
    public void onLoadingChanged(int type, boolean loading) {
    }

    /** Neither page has a toggle or a busy view of its own; they show loading per type. */
    @Override
    public void setToggleEnabled(boolean enabled) {
    }

    @Override
    public void onBusyChanged(boolean busy) {
    }
}
