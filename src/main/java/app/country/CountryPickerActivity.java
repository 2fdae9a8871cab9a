/*
 * Lets the user pick one entry from a name-sorted list and returns its code and name to the caller
 * as an activity result. Intent extras select location mode, work status mode, or the default
 * country list. readArguments must run before setupViews, because these flags decide the title,
 * whether the search box appears, and which source fills the list. Location and work status
 * entries come from the presenter's AppPrefs and fall back to ReferenceData when the stored list
 * is null or empty; each stored string is wrapped as a Country with an empty code. Taps and search
 * outcomes come back through CountryListAdapter.SelectionListener.
 */
package app.country;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;

import io.zenvelin.data.domain.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseActivity;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.SearchListBinding2;
import app.reference.ReferenceData;
import res.Layouts;
import res.Strings;

public final class CountryPickerActivity extends BaseActivity<CountryPickerPresenter> implements CountryPickerView, CountryListAdapter.SelectionListener {

    /**
     * Also works on the result Intent from onCountrySelected, which uses the same "country_code"
     * key.
     */
    public static String getCountryCode(Intent i) {
        return i.getStringExtra("country_code");
    }

    /**
     * Opens the default country list, with the row for countryCode highlighted once the adapter
     * exists.
     */
    public static Intent createCountryCodeIntent(Context context, String countryCode) {
        Intent i = new Intent(context, CountryPickerActivity.class);
        i.putExtra("country_code", countryCode);
        return i;
    }

    /**
     * If both flags are true, location mode wins because setupViews checks it first.
     */
    public static Intent createModeIntent(Context context, boolean location, boolean workStatus) {
        Intent i = new Intent(context, CountryPickerActivity.class);
        i.putExtra("location_mode", location);
        i.putExtra("work_status_mode", workStatus);
        return i;
    }

    private SearchListBinding2 binding;

    private CountryPickerPresenter presenter;
    private CountryListAdapter adapter;

    private String countryCode;
    private boolean locationMode;
    private boolean workStatusMode;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Extras may be absent; then both modes stay false and countryCode stays null, giving the
        // default list with nothing highlighted.
        readArguments(getIntent().getExtras());
        binding = (SearchListBinding2) inflateBinding(Layouts.countryPickerLayout);
        // The presenter has to exist before setupViews, which reads its store for the location and
        // work status lists.
        presenter = new CountryPickerPresenter(this);
        setupViews();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the adapter built in setupViews exists; setSelectedCode then
        // rebinds all rows.
        adapter.setSelectedCode(countryCode);
    }

    @Override
    public View getLoadingView() {
        return binding.appBar.toolbarLayout.loadingView;
    }

    @Override
    public View getSplashView() {
        return binding.toolbarShadow.splashView;
    }

    private void setupViews() {
        setSupportActionBar(binding.appBar.toolbarLayout.toolbar);
        requireActionBar().setDisplayHomeAsUpEnabled(true);

        if(locationMode){
            setTitle("Location");
            binding.searchInput.setVisibility(View.VISIBLE);
            // Search is wired up only in location mode. Text changes are debounced by one second
            // and delivered on the main thread, so only text left unchanged for a second reaches
            // onSearchTextChanged. The subscription is registered through addDisposable.
            addDisposable(
                    RxTextView.textChanges(binding.searchInput)
                            .debounce(1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onSearchTextChanged)
            );
        } else if (workStatusMode){
            setTitle("Work Status");
            binding.searchInput.setVisibility(View.GONE);
        } else {
            setTitle(Strings.titleDefault);
            binding.searchInput.setVisibility(View.GONE);
        }


        List<Country> list = new ArrayList<>();

        if(locationMode) {
            // A stored entry "X" becomes Country("", "X"), so picking it returns an empty
            // country_code and "X" as country_name.
            ArrayList<String> healthData = presenter.getStore().getLocationList(new Gson());

            if(healthData == null || healthData.isEmpty()) {
                list = ReferenceData.loadHealthcareSites();
            } else {
                list.clear();
                for(String tata: healthData) {
                    Country country = new Country("", tata);
                    list.add(country);
                }
            }
        } else if (workStatusMode) {
            ArrayList<String> healthData = presenter.getStore().getWorkStatusList(new Gson());
            if(healthData == null || healthData.isEmpty()) {
                 list = ReferenceData.loadLeaveStatuses();
            } else {
                list.clear();
                for(String tata: healthData) {
                    Country country = new Country("", tata);
                    list.add(country);
                }
            }
        } else {
            list = ReferenceData.loadCountries();
        }

        // The adapter's letter headers compare only adjacent rows, so this sort is required.
        // Example: [Chad, brazil, Angola] becomes [Angola, brazil, Chad].
        Collections.sort(list, (o1, o2) -> CountryPickerActivity.compareCountries(o1, o2));

        adapter = new CountryListAdapter(list, this);
        // Headers in work status mode stay INVISIBLE but still take up their space.
        if(workStatusMode) {
            adapter.setShowSectionLetters(false);
        }
        SimpleItemAnimator animator = new DefaultItemAnimator(); // disable change animations
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(animator);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // The fast scroller takes its bubble text from the adapter's getSectionTitle.
        binding.fastScroller.setRecyclerView(binding.recyclerView);
    }

    /**
     * Empty text restores the full list directly instead of going through the filter.
     */
    private void onSearchTextChanged(CharSequence searchTerm) {
        if (adapter != null) {
            if (!TextUtils.isEmpty(searchTerm)) {
                adapter.getFilter().filter(searchTerm);
            } else {
                adapter.resetCountries();
            }
        }
    }

    /**
     * Search outcomes cause no visible change on this screen.
     */
    @Override
    public void onResultsFound() {

    }

    @Override
    public void onResultsEmpty() {

    }

    /**
     * Names that differ only in case compare as 0. Collections.sort is stable, so such entries
     * keep their loaded order.
     */
    private static int compareCountries(Country o1, Country o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }


    @Override
    public void onCountrySelected(Country country) {
        Intent data = new Intent();
        data.putExtra("country_code", country.getCode());
        data.putExtra("country_name", country.getName());
        // The result is set before leaving the screen, so the caller receives both extras with
        // RESULT_OK.
        setResult(RESULT_OK, data);
        onBackPressed();
    }

    private void readArguments(Bundle args) {
        if (args == null) {
            return;
        }

        // getBoolean returns false for missing keys, so an intent from createCountryCodeIntent
        // leaves both mode flags off.
        countryCode = args.getString("country_code");
        locationMode = args.getBoolean("location_mode");
        workStatusMode = args.getBoolean("work_status_mode");
    }

    @Override
    public CountryPickerPresenter getPresenter() {
        return presenter;
    }
}
