package io.zenvelin.presentation.chats

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.n_2
import app.analytics.AnalyticsTracker
import app.api.types.NotificationView
import app.chat.ui2.AutoCompleteAdapter
import app.databinding.ChatLayoutBinding
import app.di.GqlApolloClientProvider
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.graphql.NotificationSettingsPresenter
import app.hospital.AvailableProfilesQuery
import app.prefs.AppPrefs
import profiles.HospitalProfilesAdapter
import app.push.presenter.FcmPresenter
import app.push.presenter.FcmView
import resources.R
import selection.SelectionAdapter
import app.session.SessionNameResolver
import app.viewmodels.MessageViewModel
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.art.ARTModuleActivity
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.notifications.NotificationSettingsActivity
import io.zenvelin.presentation.qrcode.scan.ScanQrCodeActivity
import io.zenvelin.presentation.reminder.TemperatureModuleActivity
import io.zenvelin.presentation.reminder.TemperatureModuleHelper
import io.zenvelin.presentation.settings.SettingsActivity
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.GlideImages
import io.zenvelin.utils.KeyboardUtils
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import zv.a1_2
import zv.l0_2

/**
 * Chat screen that also serves as the listener for the favourites, auto-complete, profile and
 * selection adapters and as the view for the push and notification presenters.
 */
class PusherChatActivity : AppCompatActivity(), FavouriteItemListener, FavouritesAdapter.FavouriteListener, AutoCompleteAdapter.AutoCompleteListener, FcmView, n_2, NotificationView, HospitalProfilesAdapter.ProfileSelectionListener, SelectionAdapter.SelectionListener {
    
    /**
     * Request code sent with the web-login QR scan intent.
     */
    private val DOWNLOAD_REQUEST_CODE: Int

    private val downloadReceiver: BroadcastReceiver

    lateinit var analytics: SessionNameResolver

    lateinit var chatRouter: GqlApolloClientProvider

    lateinit var appPreferences: AppPrefs

    lateinit var presenter: FcmPresenter

    private lateinit var binding: ChatLayoutBinding
    private lateinit var messageViewModel: MessageViewModel
    
    /**
     * While set, onResume skips the session check, and a load with no hospital list shows the
     * logged-out dialog.
     */
    private var isBusy = false
    private var messageCount = 0
    private var hasSettingsEntry = false
    private var hasMessages = false
    private var isConnected = false
    private var isPlayerPrepared = false
    private var isActive = false
    private var artModuleEnabled = false

    private var availableProfiles: AvailableProfilesQuery.Data? = null
    private var overlayView: android.view.View? = null
    private var pinnedList: androidx.recyclerview.widget.RecyclerView? = null
    private var attachmentHandler: HospitalProfilesAdapter? = null
    private var chatController: NotificationSettingsPresenter? = null
    private var temperatureHelper: TemperatureModuleHelper? = null

    override fun onOptionsItemSelected(menuItem: android.view.MenuItem): Boolean {
        binding.menuOverlay.visibility = android.view.View.GONE
        val itemId = menuItem.itemId
        var url: String

        when {
            itemId == android.R.id.home -> onBackPressed()
            itemId == R.id.nav_web -> {
                val intent = ScanQrCodeActivity.createWebLoginScanIntent(this)
                startActivityForResult(intent, DOWNLOAD_REQUEST_CODE)
                AnalyticsTracker.trackScreen("Navigation drawer > ExampleApp Web > Start")
            }
            itemId == R.id.nav_remindme -> {
                // A non-null overlay means the profile switcher is showing, so it is taken down
                // before the reminder preferences load.
                if (overlayView != null) {
                    val rootView = findViewById<ViewGroup>(android.R.id.content)
                    val contentView = rootView.getChildAt(0) as ViewGroup
                    contentView.removeView(overlayView)
                    overlayView!!.visibility = android.view.View.GONE
                    overlayView = null
                    binding.profileSwitcherContainer.visibility = android.view.View.GONE
                }
                chatController?.loadReminderPreferences()
            }
            itemId == R.id.nav_settings -> startActivity(SettingsActivity.createIntent(this))
            itemId == R.id.nav_notification -> startActivity(Intent(this, NotificationSettingsActivity::class.java))
            itemId == R.id.nav_help -> {
                val uri = "https://help.example/collection/13-hospital"
                val intent = InAppBrowserActivity.newIntent(this, "Help & Support", uri)
                startActivity(intent)
            }
            itemId == R.id.nav_feedback -> {
                val uri = "https://forms.example/FORM_ID/?FIELD_ID=${appPreferences?.getProfileAuthToken()}&device_uuid=${appPreferences.getAppInstanceUuid()}"
                val intent = InAppBrowserActivity.newIntent(this, "Give Feedback", uri)
                startActivity(intent)
            }
            itemId == R.id.nav_alerts -> {
                messageCount = 0
                val currentTime = Calendar.getInstance().timeInMillis
                appPreferences.setLastTapDate(currentTime)
                startActivity(Intent(this, AlertPusherActivity::class.java))
                // The fade set after finish() applies to this switch to the alerts screen.
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            itemId == R.id.nav_player_settings -> {
                startActivity(TemperatureModuleActivity.createIntent(this, temperatureHelper))
            }
            itemId == R.id.nav_art -> {
                val intent = Intent(this, ARTModuleActivity::class.java)
                startActivity(intent)
            }
            itemId == R.id.nav_terms -> {
                AnalyticsTracker.trackScreen("Profile > Terms of Use > Start")
                url = "https://terms.example/terms.html"
                val intent = InAppBrowserActivity.newIntent(this, "Terms of Use", url)
                startActivity(intent)
            }
            itemId == R.id.nav_privacy -> {
                AnalyticsTracker.trackScreen("Profile > Privacy Disclaimer > Start")
                url = appPreferences.getPrivacyUrl(this)
                val intent = InAppBrowserActivity.newIntent(this, "Privacy Policy", url)
                startActivity(intent)
            }
        }
        // Every item, handled or not, returns the superclass result.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()
        // timeInMillis is epoch time, so the UTC zone here gives the same value as the
        // default-zone Calendar used for the alerts item.
        val currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        appPreferences.setLastTapDate(currentTime)
        // presenter and appPreferences may not be injected yet, and touching an uninitialized
        // lateinit throws.
        if (this::presenter.isInitialized && this::appPreferences.isInitialized) {
            presenter.preferences.setCurrentChatRoomUuid("")
        }
        if (this::messageViewModel.isInitialized) {
            // Stored messages are dropped when the screen pauses. onResume clears them again and
            // observes new alerts afresh.
            messageViewModel.getMessagesRepository().deleteAllMessages()
        }
        // The player is stopped only while its container is visible.
        if (binding.playerContainer.visibility == android.view.View.VISIBLE) {
            val player = binding.playerView.player
            player?.stop()
        }
    }

    override fun onPrepareOptionsMenu(menu: android.view.Menu): Boolean {
        menu.findItem(R.id.nav_deletedata).isVisible = false
        menu.findItem(R.id.nav_clearChat).isVisible = false
        // This runs each time the menu is prepared, so the alerts item follows the current
        // hasMessages value.
        menu.findItem(R.id.nav_alerts).isVisible = hasMessages
        menu.findItem(R.id.nav_mechat).isVisible = false
        menu.findItem(R.id.nav_myhealth).isVisible = false
        menu.findItem(R.id.nav_appointments).isVisible = false
        menu.findItem(R.id.nav_reminders).isVisible = false
        menu.findItem(R.id.nav_prescription).isVisible = false
        menu.findItem(R.id.nav_settings_entry).isVisible = hasSettingsEntry
        menu.findItem(R.id.nav_help).isVisible = true
        menu.findItem(R.id.nav_player_settings).isVisible = isPlayerPrepared
        menu.findItem(R.id.nav_chatwithbot).isVisible = false
        menu.findItem(R.id.nav_web).isVisible = isActive
        menu.findItem(R.id.nav_art).isVisible = artModuleEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        updateFavourites()
        GlideImages.putHeader("Authorization", "Bearer " + appPreferences.getAuthToken())
        val scope = l0_2.a(a1_2.c())
        scope.launch {
            checkAndUpdateMessages()
        }
        if (this::appPreferences.isInitialized) {
            // The session is checked only when no Smooch user id is stored and no other check is
            // in progress.
            if (appPreferences.getSmoochUserId() == null && !isBusy) {
                checkIfSessionValid()
            }
            if (appPreferences.getFeatures() != null) {
                applyPreferenceSettings()
            }
            // The chat room id is set while the screen is resumed. onPause sets it back to an
            // empty string through presenter.preferences.
            appPreferences.setCurrentChatRoomUuid(appPreferences.getProfileAuthToken())
        }
        if (this::presenter.isInitialized) {
            presenter.fetchRequests()
            presenter.fetchBlocked()
            presenter.storePushToken("zenvelin")
            presenter.storePushToken("alertUUID1234")
        }
        if (this::messageViewModel.isInitialized) {
            messageViewModel.setChatRoomType("bot")
            messageViewModel.clearMessages()
            messageViewModel.getNewAlertMessages().observe(this, object : Observer<List<PusherMessage>> {
                override fun onChanged(messages: List<PusherMessage>?) {
                    setMessages(messages!!)
                }
            })
        }
    }

    /**
     * The receiver is registered in onStart and unregistered in onStop. Keep the two balanced,
     * because unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    override fun onStart() {
        super.onStart()
        // 4 registers the receiver as not exported
        ContextCompat.registerReceiver(this, downloadReceiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), 4)
        AnalyticsTracker.trackEvent(AnalyticsEvent("Chat View Start", null, null))
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(downloadReceiver)
    }

    /**
     * Caches the profile data and saves an auth key for each loginable organisation. Organisations
     * on the logout list get an empty key in place of their session token.
     */
    override fun onProvidersLoaded(data: AvailableProfilesQuery.Data) {
        availableProfiles = data
        if (data.getHospitalLoginableHospitals() != null) {
            appPreferences.saveAvailableProfiles(data.getHospitalLoginableHospitals()?.getLoginableHospitals())
            for (org in data.getHospitalLoginableHospitals()!!.getLoginableHospitals()) {
                if (appPreferences.getLogoutList().contains(org.getOrganizationKey())) {
                    appPreferences.putAuthKey(org.getOrganizationKey(), "")
                } else {
                    appPreferences.putAuthKey(org.getOrganizationKey(), org.getSessionToken())
                }
            }
        }
        // With no hospital list, a busy screen shows the logged-out dialog. Otherwise the profile
        // switcher is built from the list.
        if (data.getHospitalLoginableHospitals() == null) {
            if (isBusy && (data.getHospitalLoginableHospitals()?.getLoginableHospitals()?.size ?: 0) > 0) {
                setFavourites(data.getHospitalLoginableHospitals()!!.getLoginableHospitals())
            } else if (isBusy) {
                showSessionUnverifiedDialog("You have been logged out and do not have any active profiles associated at this moment, you can continue to use the basic features of the app by logging in as an individual user")
            }
        } else {
            setFavourites(data.getHospitalLoginableHospitals()!!.getLoginableHospitals())
        }
    }

    /**
     * Builds the profile switcher: it shows the container, inflates the overlay into it and fills
     * the list with an adapter that reports picks back to this activity.
     */
    fun setFavourites(orgs: List<AvailableProfilesQuery.LoginableHospital>) {
        KeyboardUtils.hideKeyboardFor(this)
        val rootLayout = binding.profileSwitcherContainer
        binding.profileSwitcherContainer.visibility = android.view.View.VISIBLE
        binding.profileSwitcherContainer.setOnClickListener { onProfileSwitcherContainerClick(this, it) }
        overlayView = android.view.View.inflate(this, R.layout.recommended_feature_layout, null)
        val params = android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        // 17 is Gravity.CENTER, which is CENTER_VERTICAL (16) combined with CENTER_HORIZONTAL (1).
        params.gravity = 17
        rootLayout.addView(overlayView, params)
        // The overlay and list are kept in fields so the reminder item can remove the overlay
        // later.
        pinnedList = overlayView!!.findViewById(R.id.recommendedRecycler)
        pinnedList!!.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(this))
        if (overlayView != null) {
            val closeButton = overlayView!!.findViewById<android.widget.Button>(R.id.closeButton)
            closeButton?.setOnClickListener { onProfileSwitcherButtonClick(this, it) }
        }
        attachmentHandler = HospitalProfilesAdapter(this, orgs, this, false, presenter?.preferences)
        pinnedList!!.setAdapter(attachmentHandler)
    }

    companion object
}
