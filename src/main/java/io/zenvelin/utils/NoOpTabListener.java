package io.zenvelin.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Both callbacks have empty bodies, so every event passed to them is ignored.
 */
public class NoOpTabListener implements TabLayout.d_2 {

    @Override
    public void K1(TabLayout.g_2 tab) {
    }

    @Override
    public void X(TabLayout.g_2 tab) {
    }
}
