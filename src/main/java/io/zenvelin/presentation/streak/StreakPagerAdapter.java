/*
 * Supplies the streak screen's two pager pages, delegating page creation to the owner's
 * PageFactory and resolving tab titles from string resources through the given context.
 */
package io.zenvelin.presentation.streak;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapters.BaseFragmentPagerAdapter;
import app.resources.StringResources;

final class StreakPagerAdapter extends BaseFragmentPagerAdapter {

	interface PageFactory {
		Fragment createFragment(int pagerPosition);
	}

	private final Context context;
	private final PageFactory pageFactory;

	StreakPagerAdapter(Context context, FragmentManager fragmentManager, PageFactory pageFactory) {
		super(fragmentManager);
		this.context = context;
		this.pageFactory = pageFactory;
	}

	@Override public Fragment getItem(int position) {
		return pageFactory.createFragment(position);
	}

	@Override public int getCount() {
		// Fixed count; getPageTitle and the owner's factory only handle positions 0 and 1, so
		// raising this needs both extended.
		return 2;
	}

	@Override public CharSequence getPageTitle(int position) {
		switch (position) {
			case 0:
				return context.getString(StringResources.friendsTabTitle);
			case 1:
				return context.getString(StringResources.countriesTabTitle);
			default:
				throw new IllegalArgumentException("Wrong tab position passed: " + position);
		}
	}
}
