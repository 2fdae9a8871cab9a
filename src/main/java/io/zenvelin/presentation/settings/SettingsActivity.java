/*
 * The screen builds a SettingsPresenter, shows any profile the presenter already holds, then asks
 * for a fresh email and profile, whose results come back through the SettingsView callbacks. Row
 * taps open editors for a result, and every result goes to the presenter's handleActivityResult,
 * which decides what each request code means. The avatar sheet writes to the same preferences the
 * presenter exposes, and the icon is reread after each choice.
 */
package io.zenvelin.presentation.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.BaseActivity;
import app.databinding.CollapsingToolbarBinding;
import app.institution.InstitutionListActivity;
import app.prefs.AppPrefs;

import io.zenvelin.R;
import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.presentation.login.LoginActivity;
import io.zenvelin.presentation.settings.edit.email.EditEmailActivity;
import io.zenvelin.presentation.settings.edit.name.EditNameActivity;
import io.zenvelin.utils.ViewUtils;

import views.SettingsView;

/**
 * Profile and settings hub: the stored profile from the server, the preferred name and email
 * editors, the avatar choice, the institution, the translation language, and logout.
 */
public final class SettingsActivity extends BaseActivity<SettingsPresenter>
        implements SettingsView, View.OnClickListener, ChoiceBottomSheet.SelectionListener<Object> {

    /**
     * These request codes are read by the presenter's result handling. AVATAR_DIALOG is only the
     * sheet's caller id, so it does not clash with them.
     */
    static final int REQUEST_NAME = 1;
    static final int REQUEST_EMAIL = 2;
    static final int REQUEST_INSTITUTION = 4;
    private static final int AVATAR_DIALOG = 3;

    private CollapsingToolbarBinding binding;
    private SettingsPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_settings);
        // Created before the rows are wired, because every click and the first render read it.
        presenter = new SettingsPresenter(this, 0, this);
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.settings_title);
        ViewUtils.setClickListeners(this, binding.rowFive, binding.rowNine, binding.rowSeven, binding.rowThree, binding.rowTwo);
        // Fills the screen from what the presenter already holds before loadProfile returns. With
        // nothing stored, the rows keep their layout text.
        if (presenter.getProfile() != null) {
            showProfile(presenter.getProfile());
        }
        showAvatar();
        presenter.refreshEmail();
        presenter.loadProfile();
    }

    @Override
    public void onClick(View view) {
        Profile profile = presenter.getProfile();
        // The name and email editors need a profile to pre-fill, so those taps are ignored until
        // one is loaded. Avatar, institution and logout work without a profile.
        if (view == binding.rowFive && profile != null) {
            startActivityForResult(EditNameActivity.createFirstNameIntent(this, profile.getFirstName(), false), REQUEST_NAME);
        } else if (view == binding.rowNine && profile != null) {
            startActivityForResult(EditEmailActivity.createIntent(this, profile.getEmail()), REQUEST_EMAIL);
        } else if (view == binding.rowSeven) {
            new ChoiceBottomSheet<Object>(this, AVATAR_DIALOG, this, presenter.getProfileStore()).show();
        } else if (view == binding.rowThree) {
            startActivityForResult(InstitutionListActivity.newIntent(this, false, "institution"), REQUEST_INSTITUTION);
        } else if (view == binding.rowTwo) {
            presenter.logout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, including cancelled ones and unknown codes.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelected(int callerId, int resultCode) {
        showAvatar();
    }

    private void showAvatar() {
        binding.iconFour.setImageResource(presenter.getProfileStore().getProfileAvatar());
    }

    @Override
    public void showProfile(Profile profile) {
        // labelText holds the institution here, but showAssociation and showInstitution also write
        // it, so the last call wins.
        binding.hintText.setText(profile.getFirstName());
        binding.counterText.setText(profile.getEmail());
        binding.toolbar.titleView.setText(profile.getFullName());
        binding.labelText.setText(profile.getInstitutionName());
    }

    @Override
    public void showAssociation(String name) {
        binding.labelText.setText(name);
    }

    @Override
    public void showInstitution(String name) {
        binding.labelText.setText(name);
    }

    @Override
    public void showTranslationLanguage(String name) {
        binding.titleText.setText(name);
    }

    /** The session is gone: the stored token is cleared and sign-in starts again. */
    @Override
    public void onLogoutComplete() {
        AppPrefs prefs = presenter.getProfileStore();
        prefs.saveAuthToken("", "");
        // Onboarding is reset along with the token. NEW_TASK with CLEAR_TASK removes every screen
        // of the old task, so going back from login leaves the app.
        prefs.setOnboardingCompleted(false);
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public View getLoadingView() {
        // The toolbar's progress bar serves as the loading view, and there is no splash view.
        return binding.toolbar.progressBar;
    }

    @Override
    public SettingsPresenter getPresenter() {
        return presenter;
    }
}
