package io.zenvelin.presentation.chats

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.n_2
import app.analytics.AnalyticsTracker
import attachments.AttachmentHandler
import app.chat.ui2.AutoCompleteAdapter
import chat.ChatController
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.Gson
import app.databinding.ChatLayoutBinding
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.hospital.AvailableProfilesQuery.LoginableHospital
import app.hospital.CheckHeimdallSessionQuery
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery
import io.zenvelin.core.data.domain.chats.FavouriteItems
import io.zenvelin.mental_health.MoodHistoryScreen
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.utils.FavouritesUtils
import io.zenvelin.utils.KeyboardUtils
import io.zenvelin.utils.MediaHelper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.mood.ui.MoodEntryDialog
import app.api.types.NotificationView
import player.PlayerController
import app.push.presenter.FcmView
import resources.R
import tracking.TrackingEvents
import app.viewmodels.MessageViewModel

class PusherChatActivity : AppCompatActivity(), FavouriteItemListener, FavouritesAdapter.FavouriteListener, AutoCompleteAdapter.AutoCompleteListener, FcmView, n_2, NotificationView, AttachmentHandler.Listener, PlayerController.Listener {

    private var hasSettingsEntry: Boolean = false
    private var isActive: Boolean = false
    private var autoCompleteFields: HashMap<String, AutoCompleteQuery.Fields>? = null
    private var autoCompleteAdapter: AutoCompleteAdapter? = null
    private var isConnected: Boolean = false
    private var chatController: ChatController? = null
    private var attachmentHandler: AttachmentHandler? = null
    private lateinit var dialog: DialogFragment
    private lateinit var messageViewModel: MessageViewModel
    private lateinit var binding: ChatLayoutBinding
    private var overlayView: View? = null
    private var isPaused: Boolean = false
    private var titleView: TextView? = null
    private var unreadCount: Int = 0
    private var hasMessages: Boolean = false
    private var isEditMode: Boolean = false
    private val profileValidationRequestCode: Int
    private val refreshIntervalMs: Long

    companion object

    /** Lays the favourites overlay over the content of the screen. */
    private fun showFavouritesOverlay() {
        AnalyticsTracker.trackScreen(TrackingEvents().favouritesOverlayShown())
        KeyboardUtils.hideKeyboard(this)
        // The overlay attaches to the first child of the content frame, the root of the inflated
        // layout, so it sits above the chat views inside the same parent.
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        overlayView = View.inflate(this, R.layout.favourites_overlay, null)
        overlayView!!.findViewById<View>(R.id.favourites_overlay_content).visibility = View.VISIBLE
        overlayView!!.findViewById<View>(R.id.restore_defaults_button).setOnClickListener { v ->
            showRestoreFavouritesDialog(this, v)
        }
        overlayView!!.findViewById<View>(R.id.show_favourites_button).setOnClickListener { v ->
            onOverlayFavoritesClicked(rootView, this, v)
        }
        overlayView!!.findViewById<View>(R.id.close_overlay_button).setOnClickListener { v ->
            onOverlayDismissClicked(rootView, this, v)
        }
        overlayView!!.findViewById<View>(R.id.loading_overlay_button).setOnClickListener { v ->
            onOverlayLoadingClicked(rootView, this, v)
        }
        // Only these three root types get the overlay. Any other root type leaves overlayView
        // inflated but never shown.
        when (rootView) {
            is RelativeLayout -> {
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                rootView.addView(overlayView, params)
            }
            is FrameLayout -> {
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.gravity = Gravity.CENTER
                rootView.addView(overlayView, params)
            }
            is ConstraintLayout -> {
                // A generated id gives the overlay an id inside the ConstraintLayout. Without
                // constraints it is placed at the top-left corner and fills the parent through
                // MATCH_PARENT.
                overlayView?.id = View.generateViewId()
                val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                overlayView?.layoutParams = params
                rootView.addView(overlayView)
            }
        }
    }

    override fun onPushTokenAvailable() {
        // Device registration waits until a push token is available.
        registerDevice()
    }

    override fun onOrganizationSelected(key: String, isActive: Boolean?) {
        // A null isActive throws here. An inactive organisation gets a fresh random device UUID
        // stored before it is selected.
        if (!isActive!!) {
            appPreferences.putDeviceUuidForOrg(MediaHelper.randomUuid(), true)
        }
        selectOrganization(key)
    }

    fun onMessagesLoaded(messages: List<PusherMessage>) {
        hasMessages = messages.isNotEmpty()
        // Asks for the options menu to be prepared again after hasMessages changes.
        invalidateOptionsMenu()
    }

    override fun onFavouriteChanged(item: FavouriteItems, isFavourite: Boolean) {
        FavouritesUtils.toggleFavourite(this, appPreferences, item.fileName, item.fileUrl, item.fileDescription, Gson(), false, "Menu", true)
        updateFavouritesList(isFavourite)
        // isFavourite is the state after the toggle, so false means the item was just removed.
        if (!isFavourite) {
            showUndoSnackbar("Favorite Removed", item)
            AnalyticsTracker.trackScreen(TrackingEvents().favouriteRemoved())
        } else {
            showUndoSnackbar("Favorite Restored", item)
            AnalyticsTracker.trackScreen(TrackingEvents().favouriteRestored())
        }
    }

    suspend fun checkAndUpdateMessages() {
        coroutineScope {
            launch {
            }
        }
    }

    fun onNotificationSettingsLoaded(settingsObject: Map<String, Any?>) {
        // Only the "legacy" map is read, and it must be a Map or the cast throws. Null or empty
        // reminder values are skipped, so their stored temporary reminders stay unchanged.
        if (settingsObject["legacy"] != null) {
            for (entry in (settingsObject["legacy"] as Map<*, *>).entries.iterator()) {
                if (entry.key == "reminder_1" && entry.value != null && entry.value.toString().isNotEmpty()) {
                    // Surrounding quotes are stripped first, so "\"08:00\"" becomes "08:00" before
                    // formatting.
                    val sTime = entry.value.toString().replace("\"", "")
                    val firstReminder = formatUtcTime(sTime)
                    appPreferences.setTempFirstReminder(firstReminder)
                    continue
                }
                if (entry.key == "reminder_2" && entry.value != null && entry.value.toString().isNotEmpty()) {
                    val sTime = entry.value.toString().replace("\"", "")
                    val secondReminder = formatUtcTime(sTime)
                    appPreferences.setTempSecondReminder(secondReminder)
                }
            }
        }
    }

    fun showStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.show(WindowInsets.Type.statusBars())
        } else {
            // Assigning the flags replaces any earlier ones, so hide flags such as
            // SYSTEM_UI_FLAG_FULLSCREEN are dropped. The status bar shows again while content
            // stays laid out behind it.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    /** Refresh the list of alternate logins, if any */
    override fun refreshAlternateLogins() {
        val alList = appPreferences.availableProfiles
        if (alList != null && alList.isNotEmpty()) {
            // Drops the organisation that is already selected, so only the other profiles are
            // offered. A null or empty list leaves the favourites untouched.
            val predicate = { it: LoginableHospital -> it.organizationKey == presenter.prefs.selectedOrg }
            // removeIf changes the list returned by availableProfiles in place.
            alList.removeIf(predicate)
            setFavourites(alList)
        }
    }

    fun checkIfSessionValid() {
        GlobalScope.launch(Dispatchers.c()) {
            mediaController?.query(CheckHeimdallSessionQuery.builder().build())?.enqueue { }
        }
    }

    private fun showMoodEntryDialog() {
        val moodDialog = MoodEntryDialog({ mood ->
            messageViewModel.saveMood(mood)
            dialog.dismiss()
        }, {
            startActivity(MoodHistoryScreen.newIntent(this))
            dialog.dismiss()
        })
        // The field is set before show(), because both callbacks dismiss through dialog when they
        // fire later.
        dialog = moodDialog
        moodDialog.show(supportFragmentManager, "MoodEntryDialog")
    }

    /**
     * Each overlay handler removes the view and clears overlayView, so the next
     * showFavouritesOverlay inflates a new one.
     */
    private fun onOverlayDismissClicked(root: ViewGroup, activity: PusherChatActivity, v: View) {
        root.removeView(activity.overlayView)
        activity.overlayView = null
    }

    private fun onOverlayFavoritesClicked(root: ViewGroup, activity: PusherChatActivity, v: View) {
        root.removeView(activity.overlayView)
        activity.overlayView = null
        activity.showFavorites()
    }

    private fun onOverlayLoadingClicked(root: ViewGroup, activity: PusherChatActivity, v: View) {
        root.removeView(activity.overlayView)
        activity.overlayView = null
        activity.setLoadingOverlay(true)
    }

    /** Reuses the stored session of the selected profile, otherwise validates the profile in the browser. */
    private fun onOverlayContinueClicked(activity: PusherChatActivity, v: View) {
        // Stays false unless the selected hospital has a session token and the auth key stored for
        // its organisation equals that token. Any other case falls through to browser validation
        // or back navigation.
        var bHandled = false
        val attachmentHandler = activity.attachmentHandler
        if (!TextUtils.isEmpty(
                attachmentHandler?.selectedHospital?.sessionToken
            )
        ) {
            if (activity.presenter.prefs.getAuthKey(
                    activity.attachmentHandler?.selectedHospital?.organizationKey
                ) != null)
            {
                if (activity.presenter.prefs.getAuthKey(
                        activity.attachmentHandler?.selectedHospital?.organizationKey
                    ) == activity.attachmentHandler?.selectedHospital?.sessionToken)
                {
                    activity.attachmentHandler?.selectedOrganizationKey?.let {
                        activity.presenter.prefs.putAuthKey(
                            it, activity.attachmentHandler?.selectedHospital?.sessionToken
                        )
                        // messageViewModel is lateinit, so reading it before assignment would
                        // throw. This check lets the session be reused before the view model
                        // exists.
                        if (activity::messageViewModel.isInitialized) {
                            activity.messageViewModel.messagesRepository.refresh()
                        }
                        activity.chatController?.fetchChannelStatus(it)
                    }
                    bHandled = true
                }
            }
        }

        if (!bHandled) {
            if (activity.attachmentHandler?.selectedOrganizationKey.toString().isNotEmpty()) {
                activity.attachmentHandler?.selectedOrganizationKey?.let { sOrganizationKey ->
                    activity.presenter.prefs.selectedOrg = sOrganizationKey
                    activity.openProfileValidation(sOrganizationKey)
                }
            } else {
                activity.onBackPressed()
            }
        }

        // The overlay is hidden and released on every path, including after browser validation
        // starts.
        activity.overlayView?.visibility = View.GONE
        activity.overlayView = null
    }

    private fun onRestoreFavouritesClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    /** Asks before replacing the favourites with the institution's default list. */
    private fun showRestoreFavouritesDialog(activity: PusherChatActivity, v: View) {
        AlertDialog.Builder(activity)
            .setTitle("Restore Default Favourites?")
            .setMessage("Your favourites list will be replaced with the default list defined by your institution")
            .setCancelable(true)
            .setPositiveButton(R.string.confirm) { dialogInterface, which ->
                onRestoreFavouritesConfirmed(activity, dialogInterface, which)
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, which ->
                onRestoreFavouritesCancelled(dialogInterface, which)
            }
            .show()
    }

    private fun onRestoreFavouritesConfirmed(activity: PusherChatActivity, dialogInterface: DialogInterface, which: Int) {
        // Resetting through the presenter replaces the whole favourites list with the institution
        // default.
        activity.presenter.resetFavourites()
        AnalyticsTracker.trackScreen(TrackingEvents().defaultFavouritesRestored())

    }

    private fun onRestoreFavouritesCancelled(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.cancel()
    }

    private fun onFullscreenToggleTapped(activity: PusherChatActivity, v: View) {
        // isEditMode is read here as the fullscreen state. A tap switches to the other mode.
        if (activity.isEditMode) {
            activity.exitFullscreen()
        } else {
            activity.enterFullscreen()
        }
    }

    private fun onFullscreenBackClicked(activity: PusherChatActivity, v: View) {
        // Fullscreen is exited before the back navigation runs.
        activity.exitFullscreen()
        activity.onBackPressed()
    }

    private fun onBackButtonClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    private fun onToggleFullscreenClicked(activity: PusherChatActivity, v: View) {
        if (activity.isEditMode) {
            activity.exitFullscreen()
        } else {
            activity.enterFullscreen()
        }
    }

    private fun onCloseClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    private fun onBackLinkClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    private fun onToolbarBackClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    /** HTTP source that sends the session header with every request. */
    private fun sessionDataSource(activity: PusherChatActivity): DataSource {
        // Cross-protocol redirects let requests follow redirects between http and https. The
        // header is set on the created source, so every request through it sends X-Session.
        val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        val source = httpDataSourceFactory.createDataSource()
        source.setRequestProperty("X-Session", activity.appPreferences.sessionKey)
        return source
    }

    private fun sessionHttpDataSource(activity: PusherChatActivity): DataSource {
        val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val source = httpDataSourceFactory.createDataSource()
        source.setRequestProperty("X-Session", activity.appPreferences.sessionKey)
        return source
    }

    private fun authorizedDataSource(activity: PusherChatActivity): DataSource {
        val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val source = httpDataSourceFactory.createDataSource()
        source.setRequestProperty("X-Session", activity.appPreferences.sessionKey)
        return source
    }

    /** Opens the login page for the organisation; some organisations also pass a client id. */
    fun openProfileValidation(key: String) {
        val db = presenter.prefs
        // pref supplies the uid value and, for some organisations, the client_id key.
        var pref = db?.getLoginKey(key)

        var sUrl = "https://login.production-sg.example/"
        // Prefix matching ignores case, so "SGH…" and "sgh…" both take the client_id branch.
        if ( key.startsWith("sgh", true)
             || key.startsWith("nccs", true)
             || key.startsWith("cgh", true)
             || key.startsWith("ttsh", true) ) {
            val sTitle = "Validate Profile - " + key.uppercase(Locale.ROOT)
            // The login host changes only when the GraphQL endpoint is exactly this production
            // URI. Otherwise the default login host is kept.
            if ( presenter.gqlUri == "https://graphql.production.example/gql/" ) {
                sUrl = "https://login.production.example/"
            }
            val intent = InAppBrowserActivity.newIntent(this,
                sTitle,
                sUrl + "?uid=" + pref?.value + "&gql_uri=" + presenter.gqlUri + "&redirectTo=chatapp://auth/callback" + "&client_id=" + pref?.key + "&applicationInput={\"allow_guest\":false ,\"organization_key\":\"" + key.lowercase(Locale.getDefault()) + "\"}")
            // The result comes back to onActivityResult under profileValidationRequestCode.
            startActivityForResult(intent, profileValidationRequestCode)
        }
        else {
            val sTitle = "Validate Profile - " + key.uppercase(Locale.ROOT)
            if ( presenter.gqlUri == "https://graphql.production.example/gql/" ) {
                sUrl = "https://login.production.example/"
            }
            val intent = InAppBrowserActivity.newIntent(this,
                sTitle,
                sUrl + "?uid=" + pref?.value + "&gql_uri=" + presenter.gqlUri + "&redirectTo=chatapp://auth/callback" + "&applicationInput={\"allow_guest\":false ,\"organization_key\":\"" + key.lowercase(Locale.getDefault()) + "\"}")
            startActivityForResult(intent, profileValidationRequestCode)
        }
    }
}
