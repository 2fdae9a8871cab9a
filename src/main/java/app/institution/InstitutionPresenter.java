package app.institution;

import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.api.rest.request.UpdateProfileRequest;

import java.util.ArrayList;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.prefs.AppPrefs;

import callback.ResultListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * A profile institution carries no id, so the request names it; the server drops an
     * institution that the profile already lists.
     */
    public void removeInstitution(Profile.ProfileInstitution profileInstitution) {
        updateProfile(new UpdateProfileRequest.Builder().setInstitution(profileInstitution.getName()).build(),
                profile -> { });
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


    /**
     * The server's answer becomes the stored profile before the listener gets it. A failed request
     * changes nothing.
     */
    void updateProfile(UpdateProfileRequest build, ResultListener<Profile> tResultCallback) {
        addDisposable(apiClient4.updateProfile(build)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> tResultCallback.onResult(profileManager.saveProfile(profile)), error -> { }));
    }
}
