package io.zenvelin.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Both callbacks have empty bodies, so every event passed to them is ignored; subclasses supply
 * onTabSelected.
 */
public abstract class NoOpTabListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
