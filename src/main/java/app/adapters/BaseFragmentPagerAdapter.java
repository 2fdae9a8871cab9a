/*
 * Fixes one lifecycle policy for every subclass pager: subclasses supply the pages, and the pages
 * beside the current one are capped at STARTED.
 */
package app.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager of fragments of which only the current one is resumed.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    protected BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
