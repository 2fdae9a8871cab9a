/*
 * Builds one chart page per ToggleOption constant, so adding a constant adds both a page and its
 * title. Each page is inflated from a data-binding layout, given the shared chart selection
 * listener and the same recommendation text, and returned as its root view. That root view is the
 * key ViewPager later hands back to destroyItem and isViewFromObject.
 */
package pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.ChartScreenBinding;
import app.mood.ui.ToggleOption;
import resources.LayoutIds;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * The mood graph's pages, one chart a range of the mood history (day, week), each with the
 * recommendation that the screen was opened with. The pages are views, so the fragment manager is
 * not needed.
 */
public class ChartPagerAdapter extends PagerAdapter {
    private final Context context;
    private final OnChartValueSelectedListener listener;
    private final String recommendation;

    public ChartPagerAdapter(Context context, FragmentManager fragmentManager, OnChartValueSelectedListener listener,
            String recommendation) {
        this.context = context;
        this.listener = listener;
        this.recommendation = recommendation;
    }

    @Override
    public int getCount() {
        // The page count follows the enum: with two constants the pager shows positions 0 and 1.
        return ToggleOption.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ToggleOption.values()[position].label();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToParent is true, so the root is already inside the container and must not be
        // added again.
        ChartScreenBinding page = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_chart_view, container, true);
        page.titleText.setText(getPageTitle(position));
        page.chart.setOnChartValueSelectedListener(listener);
        page.noteText.setText(recommendation);
        return page.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
        // Identity works because instantiateItem returns the view itself as the page key.
        return view == page;
    }
}
