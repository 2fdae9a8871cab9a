/*
 * Screen that hosts chart pages in a tabbed ViewPager under a toolbar titled "Your Mood Graph".
 * onCreate inflates the binding, reads an optional "recommendation" string extra and then builds
 * the tabs. The pager adapter receives that string, so it has to be read before setupViews runs.
 * The activity has no presenter, and it returns no loading or splash view.
 */
package io.zenvelin.presentation.charts;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.databinding.AppBarTabsBaseBinding;
import pager.ChartPagerAdapter;
import resources.R;

import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ChartActivity extends BaseActivity<BasePresenter> implements OnChartValueSelectedListener, BaseView {

    private AppBarTabsBaseBinding binding;
    private ChartPagerAdapter pagerAdapter;
    /**
     * The default is the empty string, so the adapter never receives null when the extra is
     * missing.
     */
    private String recommendation = "";

    private void readRecommendation() {
        // The field is only overwritten when the intent actually carries the extra.
        if(getIntent().getStringExtra("recommendation") != null){
            recommendation = getIntent().getStringExtra("recommendation");
        }
    }

    public void setupViews() {

        setSupportActionBar(binding.tabBar.toolbarInclude.toolbar);
        requireActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Your Mood Graph");

        AppBarTabsBaseBinding binding = this.binding;
        TabLayout tabLayout = binding.tabBar.tabLayout;
        ViewPager viewPager = binding.viewPager;

        // The tabs take their titles and their selection from whatever adapter is set on the pager
        // later.
        tabLayout.setupWithViewPager(viewPager);
        // With a limit of 2, up to two pages on each side of the current one stay alive, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);

        pagerAdapter = new ChartPagerAdapter(this, getSupportFragmentManager(), this, recommendation);
        viewPager.setAdapter(pagerAdapter);

    }


    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AppBarTabsBaseBinding) inflateBinding(R.layout.activity_chart);
        // This must run before setupViews because the adapter is built with the recommendation
        // value.
        readRecommendation();
        setupViews();


    }

    @Override
    protected <P extends BasePresenter> P getPresenter() {
        // With no presenter for this screen, null is returned here.
        return null;
    }

    @Override
    public View getLoadingView() {
        return null;
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public void onNothingSelected() {

    }
}
