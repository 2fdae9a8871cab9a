/*
 * Hosts a two-tab pager screen: a friends streak tab and a leaderboard tab scoped to a chat room
 * UUID taken from the launching intent. onCreate reads that UUID before the pager is built,
 * because the adapter asks createFragment for pages as soon as it is attached. It then inflates
 * the layout, creates the presenter and wires toolbar, adapter and tabs. Tab selections are
 * reported to analytics by position, and the presenter's disposables are cleared on destroy.
 */
package io.zenvelin.presentation.streak;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.databinding.PagerBinding;
import app.leaderboard.LeaderboardFragment;
import app.resources.LayoutResources;
import app.resources.StringResources;
import io.zenvelin.utils.NoOpTabListener;
import streak.friends.StreakFriendsFragment;

public final class StreakLeaderboardActivity extends BaseActivity<StreakLeaderboardPresenter>
		implements StreakLeaderboardView {

	private StreakLeaderboardPresenter presenter;
	private PagerBinding binding;
	private StreakPagerAdapter pagerAdapter;
	/**
	 * Set once in onCreate before the pager exists; handed to the leaderboard page when the
	 * adapter creates position 1.
	 */
	private String chatRoomUuid;

	private void setupViewPager() {
		setSupportActionBar(binding.appBarInclude.toolbarInclude.toolbar);
		requireActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle(StringResources.streakLeaderboardTitle);

		pagerAdapter = new StreakPagerAdapter(this, getSupportFragmentManager(), pageFactory);
		// With two pages the limit is 1, so the neighbouring page is kept alive rather than
		// recreated on each swipe.
		binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
		binding.viewPager.setAdapter(pagerAdapter);
		binding.appBarInclude.tabLayout.setupWithViewPager(binding.viewPager);

		binding.appBarInclude.tabLayout.addOnTabSelectedListener(tabSelectedListener);
	}

	/**
	 * Field initializers run before onCreate, so this factory and the listener below are non-null
	 * when setupViewPager uses them.
	 */
	private final StreakPagerAdapter.PageFactory pageFactory = this::createFragment;
	private final NoOpTabListener tabSelectedListener = new NoOpTabListener() {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			if (tab.getPosition() == 0) {
				AnalyticsTracker.trackScreen("Streak Leaderboard > Navigation Bar > Friends");
			}

			if (tab.getPosition() == 1) {
				AnalyticsTracker.trackScreen("Streak Leaderboard > Navigation Bar > Countries");
			}
		}
	};

	private Fragment createFragment(int pagerPosition) {
		switch (pagerPosition) {
			case 0:
				return StreakFriendsFragment.newInstance();
			case 1:
				return LeaderboardFragment.newInstance(chatRoomUuid);
			default:
				throw new IllegalArgumentException("Wrong tab index passed: " + pagerPosition);
		}
	}

	private void readChatRoomUuid() {
		// A missing extra stops start-up with an exception; an extra that is present with a null
		// value still passes and leaves chatRoomUuid null.
		if (!getIntent().hasExtra("chat_room_uuid")) {
			throw new RuntimeException("You must pass chat room UUID to start Intent");
		}
		chatRoomUuid = getIntent().getStringExtra("chat_room_uuid");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readChatRoomUuid();

		binding = (PagerBinding) inflateBinding(LayoutResources.activityStreakLeaderboard);
		presenter = new StreakLeaderboardPresenter(this);
		setupViewPager();
	}

	@Override protected void onDestroy() {
		presenter.clearDisposables();
		super.onDestroy();
	}

	@Override public View getLoadingView() {
		return binding.appBarInclude.toolbarInclude.loadingView;
	}

	@Override public View getSplashView() {
		return binding.headerInclude.splashView;
	}

	@Override
	public StreakLeaderboardPresenter getPresenter() {
		return presenter;
	}
}
