package app.institution;

import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.api.rest.request.UpdateProfileRequest;

import java.util.ArrayList;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.prefs.AppPrefs;

import callback.ResultListener;

/**
 * Reads the stored profile's lists and holds the API client for profile updates.
 */
public class InstitutionPresenter extends BasePresenter<InstitutionView> {

    AppPrefs profileManager;

    BotApi apiClient4;

    public InstitutionPresenter(InstitutionView view) {
        super(view);
        // The component fills the fields here, so they are set before any other method runs.
        AppComponent2.getComponent().inject(this);
    }

    public void removeInstitution(Profile.ProfileInstitution profileInstitution) {
    }


    /**
     * Returns the associations or institutions list from the stored profile as it stands, without
     * copying it.
     */
    public ArrayList<Profile.ProfileInstitution> loadInstitutions(boolean isAssociation) {

        if (isAssociation) {
            return profileManager.readProfile().getAssociations();
        } else {
            return profileManager.readProfile().getInstitutions();
        }

    }


    void updateProfile(UpdateProfileRequest build, ResultListener<Profile> tResultCallback) {

    }
}
