/*
 * Screen listing the institutions or associations stored on the profile, chosen by the
 * is_association extra. The add button opens the search screen for a result. A chosen entry whose
 * name is not already listed is sent to the server and added locally, and deleting asks for
 * confirmation first. A received result is handed back to the caller on back press.
 */
package app.institution;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import app.analytics.AnalyticsTracker;
import app.analytics.EventProperty;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.databinding.ButtonListBinding;
import app.resources.Drawables;
import app.resources.Layouts;
import app.util.TextFormatter;

import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.data.api.rest.request.UpdateProfileRequest;
import io.zenvelin.data.domain.Institution;
import io.zenvelin.utils.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InstitutionListActivity extends BaseActivity<InstitutionPresenter> implements InstitutionView,
        View.OnClickListener, InstitutionAdapter.Listener {

    /**
     * Ties the search screen's result to onActivityResult.
     */
    private static int addRequestCode = 101;
    private InstitutionPresenter presenter;
    private boolean isAssociation;
    private String displayString;
    private ButtonListBinding binding;
    private InstitutionAdapter adapter;
    /**
     * Last result from the search screen, kept so onBackPressed can return RESULT_OK with it.
     */
    private Intent pendingIntent;
    /**
     * The list read from the stored profile and given to the adapter; this screen adds and removes
     * entries in it, then refreshes the adapter.
     */
    private ArrayList<Profile.ProfileInstitution> institutions;

    /**
     * readIntentExtras reads both extras back under the same keys.
     */
    public static Intent newIntent(Context context, boolean isAssociation, String displayString) {
        Intent intent = new Intent(context, InstitutionListActivity.class);
        intent.putExtra("is_association", isAssociation);
        intent.putExtra("display_string", displayString);
        return intent;
    }

    /**
     * Runs as the update callback with the server's profile. It always logs the completion event.
     * Only when the profile lists institutions does it log their names, and then association names
     * too if present, as user properties.
     */
    private static void reportAssociationComplete(Institution details, Profile profile) {
        AnalyticsTracker.trackEventWithProperties("Profile > Association > Complete",
                new EventProperty("institution", details.getId()));
        HashMap<String, Object> properties = new HashMap<>();
        if (profile.getInstitutions() != null) {
            List<String> institutions = new ArrayList<>();

            for (Profile.ProfileInstitution institution : profile.getInstitutions()) {
                institutions.add(institution.getName());
            }

            properties.put(Analytics.organizationsClientSideKey, institutions);
            if (profile.getAssociations() != null) {
                List<String> associations = new ArrayList<>();

                for (Profile.ProfileInstitution association : profile.getAssociations()) {
                    associations.add(association.getName());
                }

                properties.put(Analytics.associationsClientSideKey, associations);
            }

            Analytics.logProperties(properties);
        }

    }

    /**
     * The request and the local removal happen together; the local list changes even if the
     * request fails, because the presenter ignores errors.
     */
    private void deleteInstitution(Profile.ProfileInstitution profileInstitution, DialogInterface dialog, int which) {
        this.presenter.removeInstitution(profileInstitution);
        this.institutions.remove(profileInstitution);
        this.adapter.refresh();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Needs the presenter, the binding and isAssociation in place; onCreate sets them before
     * calling this.
     */
    public void initViews() {
        this.institutions = this.presenter.loadInstitutions(this.isAssociation);
        this.setSupportActionBar(this.binding.appBar.toolbarLayout.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (this.isAssociation) {
            this.setTitle("Medical Association");
            this.binding.titleText.setText("These are the associations you are affiliated with");
        } else {
            this.setTitle("Hospital Institution");
            this.binding.titleText.setText("These are the institutions you are associated with");
        }

        this.adapter = new InstitutionAdapter(this, this.institutions, Glide.with(this), this.isAssociation, this);
        this.binding.listView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.listView.setHasFixedSize(true);
        this.binding.listView.setAdapter(this.adapter);
        this.adapter.refresh();
        this.binding.confirmButton.setOnClickListener(this);
        this.binding.confirmButton.setText("Add new " + TextFormatter.capitalize(this.displayString));
    }

    public void readIntentExtras() {
        this.isAssociation = this.getIntent().getBooleanExtra("is_association", false);
        this.displayString = this.getIntent().getStringExtra("display_string");
    }

    @Override
    public void showDeleteConfirmation(final Profile.ProfileInstitution profileInstitution) {
        (new AlertDialog.Builder(this))
                .setTitle(Html.fromHtml("<font color='#9B9B9B'>Delete </font>"))
                .setIcon(Drawables.deleteIcon)
                .setMessage("Do you want to delete selected association")
                .setPositiveButton("Delete ", (dialog, which) -> deleteInstitution(profileInstitution, dialog, which))
                .setNegativeButton("Cancel ", (dialog, which) -> dismissDialog(dialog, which)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (requestCode == addRequestCode && resultCode == Activity.RESULT_OK) {
            Institution details = (Institution) data.getParcelableExtra("institution_details");
            // The new entry is built from the chosen name only and marked unverified.
            Profile.ProfileInstitution institution = new Profile.ProfileInstitution(details.getName());
            institution.setVerified(false);
            // The result is stored before the duplicate check, so even a duplicate pick is handed
            // back on back press.
            this.pendingIntent = data;
            // A duplicate is an exact name match; it is dropped without any request.
            if (this.institutions != null) {
                for (Profile.ProfileInstitution existing : this.institutions) {
                    if (existing.getName() != null && existing.getName().equals(institution.getName())) {
                        return;
                    }
                }
            }

            // The entry is added locally at once; the analytics callback runs only when the server
            // answers.
            if (this.institutions != null && this.adapter != null) {
                this.presenter.updateProfile((new UpdateProfileRequest.Builder()).setInstitution(details.getId()).build(),
                        (profile) -> reportAssociationComplete(details, profile));
                this.institutions.add(institution);
                this.adapter.refresh();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Without a received result the caller gets the default cancelled result.
        if (this.pendingIntent != null) {
            this.setResult(Activity.RESULT_OK, this.pendingIntent);
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == this.binding.confirmButton) {
            this.startActivityForResult(InstitutionSearchActivity.newIntent(this, this.isAssociation), addRequestCode);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews touches its views.
        this.binding = (ButtonListBinding) this.inflateBinding(Layouts.buttonListLayout);
        this.readIntentExtras();
        this.presenter = new InstitutionPresenter(this);
        this.initViews();
    }

    @Override
    protected <P extends BasePresenter> P getPresenter() {
        // Unchecked cast; callers must ask for an InstitutionPresenter.
        return (P) this.presenter;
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
