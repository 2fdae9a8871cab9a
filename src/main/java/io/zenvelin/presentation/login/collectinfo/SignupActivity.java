/*
 * Collects and confirms the signed-in user's details, then hands off to the chat screen. onCreate
 * reads the intent extras, attaches the animation listener and asks NotificationSettingsPresenter
 * for reminder preferences. When the available hospital profiles arrive in onProvidersLoaded, it
 * stores device ids and auth keys in presenter.sessionManager and shows a picker if more than one
 * profile can log in. It then asks SignupPresenter to load the profile and favourites, and its
 * callbacks write both into the same session store. Submitting the name requests the channel
 * status; onStatusUpdate plays the loading animation, and when that animation ends the chat screen
 * opens and this one finishes.
 */
package io.zenvelin.presentation.login.collectinfo;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import profiles.HospitalProfilesAdapter;
import app.analytics.AnalyticsTracker;
import app.analytics.EventProperty;
import app.base.BaseActivity;
import app.base.BasePresenter;
import databinding.SignupBinding;
import events.OnboardingEvents;
import app.hospital.AvailableProfilesQuery;
import app.hospital.HospitalFavouritesQuery;
import app.hospital.HospitalProfileQuery;
import app.api.types.NotificationView;
import app.resid.DrawableResIds;
import app.resources.Drawables;
import resources.Layouts;
import resources.ViewIds;
import app.graphql.NotificationSettingsPresenter;

import io.zenvelin.core.Queries.type.ModuleResponse;
import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.core.data.domain.chats.FavouriteItems;
import io.zenvelin.presentation.chats.PusherChatActivity;
import io.zenvelin.presentation.notifications.CustomNotification;
import io.zenvelin.utils.AnalyticsEvent;
import io.zenvelin.utils.FavouriteUtils;
import io.zenvelin.utils.FavouritesUtils;
import io.zenvelin.utils.KeyboardUtils;
import io.zenvelin.utils.MediaHelper;
import io.zenvelin.utils.ProfileAnalytics;
import io.zenvelin.utils.ViewUtils;

import org.json.JSONObject;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class SignupActivity
        extends BaseActivity<SignupPresenter>
        implements SignupView, View.OnClickListener, NotificationView, HospitalProfilesAdapter.ProfileSelectionListener {

    private static final CharacterStyle boldSpan = new StyleSpan(Typeface.NORMAL);
    private SignupBinding binding;
    private SignupPresenter presenter;
    private HospitalProfilesAdapter adapter;
    private View overlayView;
    private RecyclerView recyclerView;

    private ArrayList<String> firstNames = new ArrayList<>();
    private ArrayList<String> lastNames = new ArrayList<>();
    private ImageView selectedView;

    /**
     * Upper-cases the first letter of each run of ASCII letters and lower-cases the rest of the
     * run, copying everything between runs unchanged; for example "mary-ann o'neil" gives
     * "Mary-Ann O'Neil", because "mary", "ann", "o" and "neil" are matched separately.
     */
    private String toTitleCase(String str) {
        StringBuffer s = new StringBuffer();

        Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str);
        while (m.find()) {
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }

        return m.appendTail(s).toString();
    }

    /**
     * Filled by readIntentExtras from the extras the factory methods below set, so the key strings
     * in both places must match.
     */
    private String username;
    private boolean isOnboardingRequired = false;
    private boolean isVerified = true;

    /**
     * Leaves out "is_verified" and the profile-switch flag, so readIntentExtras falls back to true
     * for both.
     */
    public static Intent createOnboardingIntent(Context context, boolean isOnboardingReq, String username) {
        Intent intent = new Intent(context, SignupActivity.class);
        intent.putExtra("is_onboarding_req", isOnboardingReq);
        intent.putExtra("username", username);
        return intent;
    }

    public static Intent createVerifiedIntent(Context context, boolean isOnboardingReq, String username, boolean isVerified) {
        Intent intent = new Intent(context, SignupActivity.class);
        intent.putExtra("is_onboarding_req", isOnboardingReq);
        intent.putExtra("is_verified", isVerified);
        intent.putExtra("username", username);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that, if this activity is already on the back stack, the
     * activities above it are removed instead of a second copy being stacked.
     */
    public static Intent createProfileSwitchIntent(Context context, boolean isOnboardingReq, String username, boolean isVerified, boolean isProfileSwitchEnabled) {
        Intent intent = new Intent(context, SignupActivity.class);
        intent.putExtra("is_onboarding_req", isOnboardingReq);
        intent.putExtra("is_verified", isVerified);
        intent.putExtra("username", username);
        intent.putExtra("enable+profile_switch", isProfileSwitchEnabled);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private void trackSignIn() {
        // Formats the current time with the device's default time zone and locale, in the pattern
        // year-month-day then 24-hour time.
        Long timeDate = Calendar.getInstance().getTimeInMillis();
        Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<EventProperty> eventProperties = new ArrayList<>();
        eventProperties.add(new EventProperty("sign_in_date", formatter.format(timeDate).toString()));
        AnalyticsTracker.trackEvent(new AnalyticsEvent("Sign In Completed", eventProperties));
    }

    /**
     * Must run before setupTutorial, which reads username; any missing flag takes the default
     * shown here, so profile switching stays on unless a caller turns it off.
     */
    private void readIntentExtras() {
        isOnboardingRequired = getIntent().getBooleanExtra("is_onboarding_req", false);
        username = getIntent().getStringExtra("username");
        isVerified = getIntent().getBooleanExtra("is_verified", true);
        isProfileSwitchEnabled = getIntent().getBooleanExtra("enable+profile_switch", true);
    }

    @Override
    public void onStatusUpdate(String uuid, Boolean authenticate) {
        // Only an unauthenticated status stores the returned uuid, paired with a fresh random id;
        // the last-tap time is recorded either way.
        if (!authenticate) {
            presenter.sessionManager.putDeviceUuid(uuid, MediaHelper.randomId(), true);
        }
        presenter.sessionManager.setLastTapDate(Calendar.getInstance().getTimeInMillis());
        binding.overlayLayout.setVisibility(View.VISIBLE);
        // Playing this animation is what finishes the screen, because the listener attached in
        // setupTutorial opens the chat screen when it ends.
        binding.loadingAnimation.setScaleX(2.0f); binding.loadingAnimation.setScaleY(2.0f);
        binding.loadingAnimation.playAnimation();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showNotifications(List<CustomNotification> itemArrayList) {

    }

    /**
     * Requests the channel status for whichever org is currently selected, so the choice made in
     * onProvidersLoaded or in the picker decides which org is queried.
     */
    public void submitSignup() {
        AnalyticsTracker.trackScreen(new OnboardingEvents().nameSubmitted());
        flowController.fetchChannelStatus(presenter.sessionManager.getSelectedOrg());
    }

    private NotificationSettingsPresenter flowController;
    private boolean isProfileSwitchEnabled;

    /**
     * Holds the last available-profiles response so that tapping the left panel can reopen the
     * picker without another request.
     */
    private AvailableProfilesQuery.Data favouritesResponse;

    public void showFavouritesPicker(List<AvailableProfilesQuery.LoginableHospital> providers) {
        // A non-null overlay means a picker is already on screen; returning here stops a second
        // one being stacked over it.
        if (overlayView != null)
            return;

        KeyboardUtils.hideKeyboardFor(this);

        FrameLayout container = binding.imageFrame;

        container.setVisibility(View.VISIBLE);

        overlayView = View.inflate(this, Layouts.profilePicker, null);

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        container.addView(overlayView, params);

        recyclerView = overlayView.findViewById(ViewIds.profileList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        overlayView.findViewById(ViewIds.continueButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Stores the chosen org and its auth token before the loads below, so that the
                // profile and favourites are fetched for the new selection.
                presenter.sessionManager.setSelectedOrg(adapter.getSelectedOrg());
                presenter.sessionManager.putAuthKey(adapter.getSelectedOrg(), adapter.getSelectedProfile().getAuthToken());

                String deviceUuid = presenter.sessionManager.getDeviceUuid();
                // A device uuid is created only if the session has none yet; an existing one is
                // kept.
                if (deviceUuid == null) {
                    deviceUuid = MediaHelper.randomId();
                    presenter.sessionManager.putDeviceUuidForOrg(deviceUuid, false);
                }

                overlayView.setVisibility(View.GONE);
                // Clearing the field lets the picker be opened again from the left panel later.
                overlayView = null;
                binding.imageFrame.setVisibility(View.GONE);
                presenter.loadProfile();
                presenter.loadFavourites();
                AnalyticsTracker.trackScreen(new OnboardingEvents().profileSelected());
            }
        });

        // Built after the continue listener is set but before anything can be tapped, so the
        // listener always finds an adapter.
        adapter = new HospitalProfilesAdapter(this, providers, this, true, presenter.sessionManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onError(final String message) {

    }


    /**
     * The same generic toast is shown for every code, including the 100 that SignupPresenter
     * passes on every failure.
     */
    @Override
    public void showError(int errorCode, Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "Oops! Something went wrong, please try again later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onModuleLoaded(ModuleResponse moduleResponse) {

    }

    @Override
    public void onFavouritesLoaded(HospitalFavouritesQuery.Data responseQuestion) {
        // Server favourites are merged with those stored locally, matched by file URL.
        for (FavouriteItems favouriteItems : mapFavourites(extractFavourites(responseQuestion))) {
            if (FavouriteUtils.containsFileUrl(presenter.sessionManager.getFavCommands(), favouriteItems.fileUrl) ||
                    FavouriteUtils.containsFileUrl(presenter.sessionManager.getRemovedFavCommands(), favouriteItems.fileUrl)) {
                // A URL found only in the removed list is skipped, so a favourite the user removed
                // is not brought back; a URL already in the favourites has its name and
                // description refreshed.
                if (FavouriteUtils.containsFileUrl(presenter.sessionManager.getFavCommands(), favouriteItems.fileUrl)) {
                    FavouritesUtils.renameFavourite(presenter.sessionManager, new Gson(), favouriteItems.fileName, favouriteItems.fileUrl, favouriteItems.fileDescription);
                }
            } else {
                // URLs that are in neither list are passed to toggleFavourite with the source
                // "auto".
                FavouritesUtils.toggleFavourite(SignupActivity.this, presenter.sessionManager, favouriteItems.fileName, favouriteItems.fileUrl, favouriteItems.fileDescription,
                        new Gson(), false, "auto", false);
            }
        }
    }

    /**
     * Maps one item per node, keeping the server's order.
     */
    public List<FavouriteItems> mapFavourites(List<HospitalFavouritesQuery.Node> nodes) {

        List<FavouriteItems> list = new ArrayList<>();
        for (HospitalFavouritesQuery.Node node : nodes) {
            list.add(mapFavouriteNode(node));
        }
        return list;
    }

    public FavouriteItems mapFavouriteNode(HospitalFavouritesQuery.Node node) {
        String cmd = node.getName();
        String url = node.getUrl();
        String desc = node.getDescription();
        // The three trailing flags all start as false for favourites that come from the server.
        return new FavouriteItems(
                cmd,
                url,
                desc,
                false,
                false,
                false
        );
    }

    public List<HospitalFavouritesQuery.Node> extractFavourites(HospitalFavouritesQuery.Data responseQuestion) {
        HospitalFavouritesQuery.HospitalFavourites favourites = responseQuestion.getHospitalFavourites();
        // No favourites object yields an empty list, so the merge loop does nothing; edges whose
        // node is null are dropped by the filter below.
        if (favourites == null) {
            return Collections.emptyList();
        }

        return favourites.getEdges()
                .stream()
                .map(HospitalFavouritesQuery.Edge::getNode)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    @Override
    public void onProfileLoaded(HospitalProfileQuery.HospitalProfileData responseQuestion) {
        binding.bodyText.setText(responseQuestion.getProfile().getFirstName() + " " + responseQuestion.getProfile().getLastName());
        // A missing first name replaces the joined text; for example a null first name with the
        // last name "Lee" first writes "null Lee", which this then overwrites with "Guest User".
        if (responseQuestion.getProfile() == null || responseQuestion.getProfile().getFirstName() == null || responseQuestion.getProfile().getFirstName().isEmpty()) {
            binding.bodyText.setText("Guest User");
        }
        binding.dateText.setText(responseQuestion.getProfile().getDesignation());
        binding.titleText.setText(responseQuestion.getProfile().getDepartment());
        binding.countText.setText(responseQuestion.getProfile().getHospital().getName());
        responseQuestion.getProfile().getHospital();
        // Any exception in this block is only printed, and the steps after the failing one are
        // skipped; a failure while reading the legacy config, for example, means the profile is
        // never saved.
        try {
            if (responseQuestion.getProfile().getHospital().getConfig().containsKey("legacy")) {
                // The legacy config map is stored as a JSON string under features; the settings
                // map below is stored the same way.
                String json = new JSONObject(((LinkedHashMap) responseQuestion.getProfile().getHospital().getConfig().get("legacy"))).toString();
                presenter.sessionManager.setFeatures(json);
            }
            if (responseQuestion.getProfile().getSettings() != null) {
                LinkedHashMap<String, Object> data = (LinkedHashMap<String, Object>) responseQuestion.getProfile().getSettings();
                String settings = new JSONObject(data).toString();
                presenter.sessionManager.setSettings(settings);
            }
            Profile profile = new Profile();
            profile.setFirstName(responseQuestion.getProfile().getFirstName());
            profile.setLastName(responseQuestion.getProfile().getLastName());
            profile.setFullName(profile.getFirstName() + " " + profile.getLastName());
            profile.setDepartment(responseQuestion.getProfile().getDepartment());
            profile.setDesignation(responseQuestion.getProfile().getDesignation());
            profile.setInstitutionName(responseQuestion.getProfile().getHospital().getName());
            profile.setUuid(responseQuestion.getProfile().getUuid());
            presenter.sessionManager.saveProfile(profile);
            // Runs after saveProfile, so the chat room uuid is read once the new profile has been
            // stored.
            presenter.sessionManager.setCurrentChatRoomUuid(presenter.sessionManager.getProfileUuid());
            String deviceUuid = presenter.sessionManager.getDeviceUuid();
            if (deviceUuid == null) {
                deviceUuid = MediaHelper.randomId();
                presenter.sessionManager.putDeviceUuidForOrg(deviceUuid, false);
            }
            ProfileAnalytics.INSTANCE.trackProfile(profile, presenter.sessionManager.getSelectedOrg());
            AnalyticsTracker.identifyUser(profile, deviceUuid, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from onCreate, before anything can play the animation, so the end listener is in
     * place for onStatusUpdate.
     */
    public void setupTutorial() {
        binding.loadingAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AnalyticsTracker.trackEvent(new AnalyticsEvent("Onboarding > Tutorial > Start", null));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AnalyticsTracker.trackScreen("Onboarding > Tutorial > Finish");
                // The end of the loading animation is what moves the user on to the chat screen.
                Intent intent = new Intent(SignupActivity.this, PusherChatActivity.class);
                startActivity(intent);
                // Lottie's cancel ends the animation again; this listener has had its end.
                binding.loadingAnimation.removeAnimatorListener(this);
                binding.loadingAnimation.cancelAnimation();
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The name field shows the title-cased username and is disabled in both branches, so the
        // user cannot edit it here.
        if (username != null) {
            binding.bodyText.setText(toTitleCase(username.toLowerCase()));
            binding.bodyText.setEnabled(false);
        } else {
            binding.bodyText.setEnabled(false);
        }
        // Makes the close icon the default avatar choice; onClick needs selectedView to be
        // non-null before any avatar tap.
        binding.closeIcon.setSelected(true);
        selectedView = binding.closeIcon;
        binding.tagLayout.setMaxRows(2);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.actionButton) {
            // An empty name field blocks submission and shows a toast instead.
            if (binding.bodyText.getText().length() > 0) {
                KeyboardUtils.hideSoftInput(this, binding.bodyText);
                submitSignup();
            } else {
                Toast.makeText(this, "Please enter your name to proceed", Toast.LENGTH_SHORT).show();
            }
        } else if (view == binding.leftPanel) {
            // The picker reopens only after a profiles response with a hospital list has arrived,
            // and only while profile switching is enabled.
            if (favouritesResponse != null && favouritesResponse.getUser() != null && favouritesResponse.getUser().getLoginableHospitals() != null && isProfileSwitchEnabled) {
                showFavouritesPicker(favouritesResponse.getUser().getLoginableHospitals());
            }
        } else if (view == binding.avatar) {
            // Each avatar branch deselects the previous choice, selects the tapped view and stores
            // its drawable in the session, so at most one avatar view is selected at a time.
            selectedView.setSelected(false);
            binding.avatar.setSelected(true);
            selectedView = binding.avatar;
            presenter.sessionManager.setProfileAvatar(Drawables.avatarImage);
        } else if (view == binding.cover) {
            selectedView.setSelected(false);
            binding.cover.setSelected(true);
            selectedView = binding.cover;
            presenter.sessionManager.setProfileAvatar(Drawables.coverImage);
        } else if (view == binding.shareIcon) {
            selectedView.setSelected(false);
            binding.shareIcon.setSelected(true);
            selectedView = binding.shareIcon;
            presenter.sessionManager.setProfileAvatar(Drawables.shareImage);
        } else if (view == binding.playIcon) {
            selectedView.setSelected(false);
            binding.playIcon.setSelected(true);
            selectedView = binding.playIcon;
            presenter.sessionManager.setProfileAvatar(Drawables.playImage);
        } else if (view == binding.likeIcon) {
            selectedView.setSelected(false);
            binding.likeIcon.setSelected(true);
            selectedView = binding.likeIcon;
            presenter.sessionManager.setProfileAvatar(Drawables.likeImage);
        } else if (view == binding.moreIcon) {
            selectedView.setSelected(false);
            binding.moreIcon.setSelected(true);
            selectedView = binding.moreIcon;
            presenter.sessionManager.setProfileAvatar(Drawables.moreImage);
        } else if (view == binding.closeIcon) {
            selectedView.setSelected(false);
            binding.closeIcon.setSelected(true);
            selectedView = binding.closeIcon;
            presenter.sessionManager.setProfileAvatar(DrawableResIds.defaultAvatar);
        } else if (view == binding.backIcon) {
            selectedView.setSelected(false);
            binding.backIcon.setSelected(true);
            selectedView = binding.backIcon;
            presenter.sessionManager.setProfileAvatar(Drawables.backImage);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built first because setupTutorial and the click wiring below use its
        // views.
        binding = (SignupBinding) inflateBinding(Layouts.activitySignup);
        presenter = new SignupPresenter(this);
        flowController = new NotificationSettingsPresenter(this);
        readIntentExtras();
        setupTutorial();
        ViewUtils.setClickListeners(this, binding.actionButton, binding.avatar, binding.cover, binding.playIcon,
                binding.shareIcon, binding.likeIcon, binding.closeIcon, binding.backIcon, binding.moreIcon, binding.leftPanel);
        binding.headerInclude.toolbarLayout.toolbar.setTitle("                Verify your information");

        // Sign-in analytics are sent each time this activity is created.
        flowController.loadReminderPreferences();
        trackSignIn();

    }

    @Override
    protected <P extends BasePresenter> P getPresenter() {
        return (P) presenter;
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
    public void onProvidersLoaded(AvailableProfilesQuery.Data response) {
        // Saved even when it has no user, which keeps the left-panel picker closed because its
        // check fails.
        favouritesResponse = response;
        if (response.getUser() != null && response.getUser().getLoginableHospitals() != null) {
            presenter.sessionManager.saveAvailableProfiles(response.getUser().getLoginableHospitals());
            int loggedCount = 0;
            // Stops at the default profile; every profile before it gets its own device id
            for (AvailableProfilesQuery.LoginableHospital loginableHospital : response.getUser().getLoginableHospitals()) {
                // For example, with [A, B (default), C], A is given a device id for its own org, B
                // becomes the selected org and gets the id passed with true, and C is left
                // untouched; if no profile is marked as default, every profile gets an id and the
                // selected org is not changed.
                if (loginableHospital != null && loginableHospital.isDefault() != null && loginableHospital.isDefault()) {
                    presenter.sessionManager.setSelectedOrg(loginableHospital.getId());
                    String deviceUuid = MediaHelper.randomId();
                    presenter.sessionManager.putDeviceUuidForOrg(deviceUuid, true);
                    break;
                } else {
                    String deviceUuid = MediaHelper.randomId();
                    presenter.sessionManager.putDeviceUuid(loginableHospital.getId(), deviceUuid, false);
                }
            }
            // Every profile with a non-empty token stores its auth key, not only those seen before
            // the default.
            for (AvailableProfilesQuery.LoginableHospital loginableHospital: response.getUser().getLoginableHospitals()) {
                if (!TextUtils.isEmpty(loginableHospital.getAuthToken())) {
                    presenter.sessionManager.putAuthKey(loginableHospital.getId(), loginableHospital.getAuthToken());
                    loggedCount++;
                }
            }
            // With two or more tokens and switching enabled, the picker opens; the profile and
            // favourites are still loaded for the current org straight away, and are loaded again
            // once a choice is confirmed.
            if (loggedCount > 1 && isProfileSwitchEnabled) {
                showFavouritesPicker(response.getUser().getLoginableHospitals());
            }
            presenter.loadProfile();
            presenter.loadFavourites();
        }
    }

    @Override
    public void onBackPressed() {
        if (overlayView != null) {
            ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).removeView(overlayView);
            binding.imageFrame.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            overlayView = null;
        }
    }

}
