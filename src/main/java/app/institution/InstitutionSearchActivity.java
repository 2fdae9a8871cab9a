/*
 * Search screen that loads institutions or associations through its presenter, sorts them by name
 * ignoring case and filters them as the user types. Choosing one returns it under
 * institution_details with RESULT_OK and closes the screen. Clearing the query reloads the full
 * list from the server.
 */
package app.institution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.BaseActivity;
import app.databinding.SearchListBinding3;
import app.resources.Layouts;
import app.resources.Strings;

import io.zenvelin.data.domain.Institution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstitutionSearchActivity extends BaseActivity<InstitutionSearchPresenter> implements
        InstitutionSearchView, InstitutionSearchAdapter.Listener {

    private static final CharacterStyle plainSpan = new StyleSpan(Typeface.NORMAL);
    private InstitutionSearchPresenter presenter;
    private InstitutionSearchAdapter adapter;
    private SearchListBinding3 binding;
    /**
     * The list the adapter was built on; loading and filtering rebuild it in place, so the adapter
     * keeps the same object.
     */
    List<Institution> institutions;
    /** The last loaded list, in name order, that typing filters. */
    private List<Institution> loadedInstitutions = new ArrayList<>();
    private boolean isAssociation;

    @Override
    protected InstitutionSearchPresenter getPresenter() {
        return presenter;
    }

    public static Intent newIntent(Context context, boolean isAssociation) {
        Intent intent = new Intent(context, InstitutionSearchActivity.class);
        intent.putExtra("is_association", isAssociation);
        return intent;
    }

    private void setupViews() {
        setSupportActionBar(binding.appBar.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!isAssociation) {
            setTitle(Strings.hospitalInstitutionTitle);
            binding.searchView.setQueryHint("Search Hospital Institution");
            binding.emptyText.setText(getString(Strings.hospitalEmptyText));
        } else {
            setTitle(Strings.medicalAssociationTitle);
            binding.searchView.setQueryHint("Search Medical Association");
            binding.emptyText.setText(getString(Strings.associationEmptyText));
        }


        institutions = new ArrayList<>();
        // The cast holds because institutions was just created as an ArrayList.
        adapter = new InstitutionSearchAdapter((ArrayList<Institution>) institutions, this);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(itemAnimator);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.fastScroller.setRecyclerView(binding.recyclerView);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Non-empty text filters the cached list locally; empty text starts a new server
                // load instead of restoring the cache.
                if (!newText.isEmpty()) {
                    filterInstitutions(newText);
                } else {
                    presenter.loadInstitutions(isAssociation);
                }

                // Returning false leaves default handling to the SearchView.
                return false;
            }
        });
        // The first load starts only once the adapter and listener are ready.
        presenter.loadInstitutions(isAssociation);
    }

    /**
     * Keeps the loaded institutions whose name holds the text, in any case; none shows the empty
     * text.
     */
    private void filterInstitutions(String newText) {
        institutions.clear();
        for (Institution institution : loadedInstitutions) {
            if (institution.getName().toLowerCase().contains(newText.toLowerCase())) {
                institutions.add(institution);
            }
        }
        adapter.refresh();
        showEmptyState();
    }

    private void showEmptyState() {
        // The empty text shows whenever the visible list is empty, after either a load or a
        // filter.
        binding.emptyText.setVisibility(institutions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static int compareByName(Institution o1, Institution o2) {
        // Case is ignored, e.g. "alpha" sorts before "Beta".
        return o1.getName().compareToIgnoreCase(o2.getName());
    }


    private void readIntentExtras() {
        isAssociation = getIntent().getBooleanExtra("is_association", false);
    }

    @Override
    public void onInstitutionSelected(Institution institution) {
        // InstitutionListActivity reads the result under this key.
        Intent data = new Intent();
        data.putExtra("institution_details", institution);
        this.setResult(Activity.RESULT_OK, data);
        // Back press finishes the screen with the result set above.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SearchListBinding3) inflateBinding(Layouts.searchListLayout);
        readIntentExtras();
        presenter = new InstitutionSearchPresenter(this);
        // Location updates are requested before the views are set up.
        presenter.requestLocationUpdates();
        setupViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 200 with RESULT_OK refreshes the location.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            presenter.refreshLocation();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInstitutionsLoaded(List<Institution> institutions) {
        // Cleared and refilled in place so the adapter's list object stays the same.
        this.institutions.clear();
        for (Institution institution : institutions) {
            this.institutions.add(institution);
        }
        Collections.sort(this.institutions, (o1, o2) -> compareByName(o1, o2));
        // A copy, so filtering institutions later does not shrink the cache.
        loadedInstitutions = new ArrayList<>(this.institutions);
        adapter.refresh();
        showEmptyState();
    }

    @Override
    public void onError(int id, Throwable error) {

    }

    @Override
    public View getLoadingView() {
        return null;
    }

    @Override
    public View getSplashView() {
        return null;
    }
}
