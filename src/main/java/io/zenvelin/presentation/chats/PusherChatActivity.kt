/*
 * Runs the chat screen: it builds the message list and input bar, registers the device for push
 * messages, and then creates a MessageViewModel whose LiveData streams feed the message list, the
 * alert badge, the logout flow and the mood dialogs. Organisation switching, logout and session
 * reset all write through AppPrefs and then rebuild state, so their order matters:
 * selectOrganization stores the org before registerDevice runs, and registerDevice calls
 * initMessenger only after the register mutation returns a device. Taps on messages and favourites
 * are routed by view tags, content types and file extensions to the in-app browser, the PDF
 * viewer, the image viewer or an ExoPlayer shown in headerLayout. Module responses switch
 * input-bar buttons and menu items on or off, and the favourites, suggestion and profile overlays
 * share the overlayView field, which close buttons and back presses remove.
 */
package io.zenvelin.presentation.chats

import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import app.analytics.events.MiniAppEvents
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.AnalyticsTracker
import kotlin.jvm.internal.Ref
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.reactivex.functions.Consumer
import app.analytics.EventProperty
import app.analytics.events.AnalyticsEvents
import app.api.types.NotificationView
import app.chat.MessageAdapter
import app.chat.ui2.AutoCompleteAdapter
import app.databinding.ChatLayoutBinding
import app.di.AppComponent2
import app.di.GqlApolloClientProvider
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.graphql.ChannelInput
import app.graphql.NotificationSettingsPresenter
import app.graphql.ProviderApplicationInput
import app.graphql.PushTokenInput
import app.hospital.AvailableProfilesQuery
import app.hospital.AvailableProfilesQuery.LoginableHospital
import app.hospital.CheckHeimdallSessionQuery
import app.hospital.HospitalFavouritesQuery
import app.hospital.HospitalProfileQuery
import app.hospital.HospitalRegisterDeviceMutation
import app.message.MessageRepository
import app.mood.ui.MoodEntryDialog
import app.mood.ui.MoodEntrySuccessDialog
import app.prefs.AppPrefs
import app.push.presenter.FcmPresenter
import app.push.presenter.FcmView
import app.session.SessionNameResolver
import app.viewmodels.MessageViewModel
import biometric.BiometricPromptManager
import com.amplitude.core.events.Identify
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.pdftron.pdf.config.ViewerConfig
import com.pdftron.pdf.controls.DocumentActivity
import events.ChatEvents
import events.FavoriteEvents
import events.FavouriteAddedEvent
import events.InputBarClickEvent
import events.SearchScreenEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.zenvelin.R
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.core.Queries.type.ModuleResponse
import io.zenvelin.core.data.domain.ImageInfo
import io.zenvelin.core.data.domain.Profile
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery.Fields
import io.zenvelin.core.data.domain.chats.FavouriteItems
import io.zenvelin.mental_health.MoodHistoryScreen
import io.zenvelin.permissions.RequestPermissionActivity
import io.zenvelin.presentation.art.ARTModuleActivity
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.chats.pusher.item.PusherAction
import io.zenvelin.presentation.chats.pusher.item.PusherAudio
import io.zenvelin.presentation.chats.pusher.item.PusherDataMessage
import io.zenvelin.presentation.chats.pusher.item.PusherImage
import io.zenvelin.presentation.chats.pusher.item.PusherLink
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.presentation.chats.pusher.item.PusherParagraph
import io.zenvelin.presentation.chats.pusher.item.PusherQuickReply
import io.zenvelin.presentation.chats.pusher.item.PusherVideo
import io.zenvelin.presentation.chats.pusher.item.Section
import io.zenvelin.presentation.image.details.ImageDetailsActivity
import io.zenvelin.presentation.login.LoginActivity
import io.zenvelin.presentation.login.collectinfo.SignupActivity
import io.zenvelin.presentation.notifications.CustomNotification
import io.zenvelin.presentation.notifications.NotificationSettingsActivity
import io.zenvelin.presentation.qrcode.scan.ScanQrCodeActivity
import io.zenvelin.presentation.reminder.TemperatureModuleActivity
import io.zenvelin.presentation.reminder.TemperatureModuleHelper
import io.zenvelin.presentation.settings.SettingsActivity
import io.zenvelin.utils.Analytics
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.AutoCompleteSyncWorker
import io.zenvelin.utils.ContactActionsSheet
import io.zenvelin.utils.CrashLogger
import io.zenvelin.utils.DownloadUtils
import io.zenvelin.utils.FavouriteUtils
import io.zenvelin.utils.FavouritesUtils
import io.zenvelin.utils.FavouritesUtils.addFavourites
import io.zenvelin.utils.FavouritesUtils.toFavouriteItems
import io.zenvelin.utils.FavouritesUtils.extractFavourites
import io.zenvelin.utils.GlideImages
import io.zenvelin.utils.KeyboardUtils
import io.zenvelin.utils.MediaHelper
import io.zenvelin.utils.OrgKeyValidator
import io.zenvelin.utils.ProfileAnalytics
import io.zenvelin.utils.TimeChecks
import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mood.reminder.ReminderResult
import org.json.JSONObject
import profiles.HospitalProfilesAdapter
import resources.DialogLabels
import tracking.TrackingEvents
import unnamed.DateSeparatorDecoration

/**
 * Chat screen that renders messages from MessageViewModel and hosts the input box, suggestion
 * list, favourites and toolbar callbacks.
 */
/**
 * Chat screen that also serves as the listener for the favourites, auto-complete, profile and
 * selection adapters and as the view for the push and notification presenters.
 */
class PusherChatActivity : AppCompatActivity(), FavouriteItemListener, FavouritesAdapter.FavouriteListener,
    AutoCompleteAdapter.AutoCompleteListener, FcmView, NotificationView, HospitalProfilesAdapter.ProfileSelectionListener,
    BiometricPromptManager.AuthenticationListener {

    companion object

    private val SEARCH_DEBOUNCE_MS = 500
    /**
     * Serves as the request code of the web-login QR scan, whose result shows the login toasts in
     * onActivityResult, and as the position that onMessageClicked passes to showPlayer when a file
     * is not in Downloads. In downloadReceiver the value 502 matches neither branch, so a finished
     * download then only hides the progress bar.
     */
    private val DOWNLOAD_REQUEST_CODE = 502
    /**
     * The same value is used for profileValidationRequestCode, so the result of the profile
     * validation browser is handled by this branch of onActivityResult: on RESULT_OK with data,
     * the selected org leaves the logout list and the signup screen opens.
     */
    private val PERMISSION_REQUEST_CODE = 503
    /**
     * Selects the DocumentActivity branch of downloadReceiver. The value 1 is also the literal
     * request code that onActivityResult checks before prompting for biometrics again on a result
     * other than RESULT_OK.
     */
    private val FAVORITES_REQUEST_CODE = 1
    /**
     * Selects the branch of downloadReceiver that opens the finished file from its path. The share
     * path of onMessageClick sets it through showPlayer, by way of filePickerRequestCode.
     */
    private val FILE_PICKER_REQUEST_CODE = 2
    /**
     * Holds the last position given to showPlayer and is read when a download finishes. The
     * initial -1 matches no branch of downloadReceiver, so a download that completes before any
     * showPlayer call does nothing beyond hiding the progress bar.
     */
    private var currentPosition = -1
    /**
     * Used only as the fallback when a broadcast has no EXTRA_DOWNLOAD_ID, which makes
     * queryDownloadInfo look up id -1.
     */
    private val pendingDownloadId = -1L
    /**
     * Reacts to every DOWNLOAD_COMPLETE broadcast delivered while the activity is started, between
     * registration in onStart and removal in onStop. The id from the broadcast is looked up as
     * given, and what happens next depends only on currentPosition.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Hidden first, whatever the branch, so the spinner from showPlayer goes away even
            // when nothing can be opened.
            binding.progressBar.visibility = View.GONE
            val downloadId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, pendingDownloadId)
            // Turns the stored content uri into a file path and hands it to openPdf(path), which
            // opens it in DocumentActivity as a local file.
            if (currentPosition == FILE_PICKER_REQUEST_CODE) { // open file
                try {
                    // queryDownloadInfo returns a map read by the "uri" key. A missing key or a
                    // uri without a path makes the !! throw, which the catch below absorbs.
                    val info = DownloadUtils.queryDownloadInfo(this@PusherChatActivity, downloadId)
                    openPdf(Uri.parse(info["uri"]).path!!)
                } catch (e: Exception) {
                    // Any failure is printed and the broadcast is otherwise dropped, so no error
                    // reaches the user.
                    e.printStackTrace()
                }

            } else if (currentPosition == FAVORITES_REQUEST_CODE) {
                // Built with the same builder calls as openPdf(path), so both download branches
                // configure the viewer alike.
                val config = ViewerConfig.Builder()
                        .b(false)
                        .d("").build()
                val info = DownloadUtils.queryDownloadInfo(this@PusherChatActivity, downloadId)
                // A missing "uri" entry skips the viewer, leaving only the hidden progress bar as
                // the visible effect.
                if (info["uri"] != null) {
                    val uri = Uri.parse(info["uri"])
                    DocumentActivity.openDocument(this@PusherChatActivity, uri, config)
                }
            }
        }
    }

    private var fragmentManager: FragmentManager? = null
    /**
     * Cleared in onCreate, at the start of triggerLogout and after a successful profile
     * validation, and set only through setPendingSync. onResume skips the session check while it
     * is true, triggerLogout's coroutines return early, and onProvidersLoaded shows the logged-out
     * dialog only when it is true.
     */
    private var isBusy = false
    private var isPlayerPrepared = false
    /**
     * Set from the "art_module" entry in applyModules and read by onPrepareOptionsMenu to show the
     * ART menu item.
     */
    private var artModuleEnabled = false
    /**
     * One reference shared by every overlay this screen shows: the favourites overlay, the
     * favourites list and the profile switcher. Null means no overlay is tracked, and
     * onBackPressed and the close handlers clear it after removing the view.
     */
    private var overlayView: View? = null
    /**
     * The list inside the favourites overlay. updateFavouritesList and onFilterResultsChanged do
     * nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Holds a FavouritesAdapter for the favourites overlay and is replaced by every showFavorites,
     * showOverlay and updateFavouritesList call.
     */
    private var autoCompleteAdapter: FavouritesAdapter? = null
    /**
     * Read by onPrepareOptionsMenu to show the alerts menu item. setMessages only ever sets it to
     * true, while onMessagesLoaded sets it from the list and can turn it off again.
     */
    private var hasMessages = false
    /**
     * Set from the "mental_health_module" entry. applyModules binds the input bar's mental health
     * click only when it is true.
     */
    private var hasMentalHealth = false

    /**
     * Assigned by playAudio and playMediaWithSource, and by the video branches of onMessageClicked
     * and onMessageClick before they call playVideo or playYoutube. Each of these builds a new
     * ExoPlayer and puts it into this field.
     */
    lateinit var player: ExoPlayer
    /**
     * Built from the "temp_module" metadata and passed to TemperatureModuleActivity by the player
     * settings menu item. It stays null until a module response containing temp_module arrives.
     */
    private var temperatureHelper: TemperatureModuleHelper? = null

    /**
     * Wired nowhere shown here. The two-argument overload below is the one bound to the audio
     * header's back button.
     */
    private fun onBackButtonClicked(v: View) {
        onBackPressed()
    }

    /**
     * Shows the overlay's removed-favourites view: it lists appPreferences.removedFavCommands with
     * the adapter's last flag set to true, filters as the user types, and its action button swaps
     * to showFavouritesOverlay. The show-favourites button of showFavouritesOverlay reaches it
     * through onOverlayFavoritesClicked.
     */
    @SuppressLint("RxLeakedSubscription")
    private fun showFavorites() {
        AnalyticsTracker.trackEvent(AnalyticsEvent("Show Favorites", null, null))
        KeyboardUtils.hideKeyboardFor(this)
        // The overlay attaches to the first child of the content frame, which is the root of the
        // inflated chat layout.
        val containerView = findViewById<View>(android.R.id.content) as ViewGroup
        val parent: ViewGroup = containerView.getChildAt(0) as ViewGroup
        // A fresh overlay is inflated on every call, and the overlayView reference is replaced
        // with it.
        val layoutInflater: View = View.inflate(this, R.layout.favourites_overlay, null)
        overlayView = layoutInflater
        // The same layout serves several overlays, and this pair of visibilities selects the part
        // meant for this view.
        overlayView!!.findViewById<View>(R.id.favorites_visible_view).visibility = View.VISIBLE
        overlayView!!.findViewById<View>(R.id.favorites_hidden_view).visibility = View.GONE
        // Removing the view and clearing the field lets onBackPressed fall through to the next
        // state afterwards.
        overlayView!!.findViewById<View>(R.id.close_button).setOnClickListener {
            parent.removeView(overlayView)
            overlayView = null
        }

        // The field is cleared before showFavouritesOverlay runs, and that method inflates and
        // stores its own overlay.
        overlayView!!.findViewById<View>(R.id.overlay_action_button).setOnClickListener {
            parent.removeView(overlayView)
            overlayView = null
            showFavouritesOverlay()

        }

        // Only these three parent types receive the overlay. For any other type it stays inflated
        // and detached while overlayView still points at it.
        when (parent) {
            is RelativeLayout -> {
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                // -1 is the value of RelativeLayout.TRUE, the same rule showFavouritesOverlay adds
                // by name, so the overlay is centred and fills the parent.
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                parent.addView(overlayView, params)
            }
            is FrameLayout -> {
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                params.gravity = Gravity.CENTER
                parent.addView(overlayView, params)
            }
            is ConstraintLayout -> {
                // ConstraintLayout needs its children to have ids, so one is generated. Without
                // constraints the view sits at the top-left and fills the parent through
                // MATCH_PARENT.
                overlayView?.id = View.generateViewId()
                val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                overlayView?.layoutParams = params
                parent.addView(overlayView)
            }
        }
        var text: AppCompatEditText = overlayView!!.findViewById<View>(R.id.universal_search_view) as AppCompatEditText
        var back: ImageView = overlayView!!.findViewById<View>(R.id.back_button) as ImageView
        // Besides removing the overlay, the back button rebinds every chat row, so favourite
        // changes made in the overlay show in the message list.
        back.setOnClickListener {
            parent.removeView(overlayView)
            overlayView = null
            chatAdapter.notifyDataSetChanged()
        }
        // Stored in the field so that updateFavouritesList and onFilterResultsChanged can swap
        // adapters and toggle visibility later.
        recyclerView = overlayView!!.findViewById<RecyclerView>(R.id.favorites_list)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        val st = appPreferences.removedFavCommands
        // The final true is the same flag updateFavouritesList passes when apiCall is true, which
        // also builds the adapter from the removed list.
        autoCompleteAdapter = FavouritesAdapter(this, st, this, true)
        recyclerView!!.adapter = autoCompleteAdapter

        // Tracks the search screen each time the field gains focus, so a second tap after losing
        // focus is counted again.
        text.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    AnalyticsTracker.trackScreen(SearchScreenEvent().build())
                }
            }
        }

        // Filters the favourites as the search text changes, debounced by 500 ms
        RxTextView.textChangeEvents(text).debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<TextViewTextChangeEvent> { item ->
            val `val` = item.text()
            // Non-empty text filters the list and shows "No Results Found" in place of the list
            // when the adapter holds no items. Empty text resets the filter, shows the list and
            // hides the message, leaving its text as "No Favorites Added" for later use.
            if (`val`.isNotEmpty()) {
                autoCompleteAdapter!!.filter.filter(`val`)

                overlayView!!.findViewById<TextView>(R.id.empty_view_text).text = "No Results Found"
                if (autoCompleteAdapter!!.itemCount == 0) {
                    recyclerView!!.visibility = View.GONE
                    overlayView!!.findViewById<TextView>(R.id.empty_view_text).visibility = View.VISIBLE
                } else {
                    recyclerView!!.visibility = View.VISIBLE
                    overlayView!!.findViewById<TextView>(R.id.empty_view_text).visibility = View.GONE
                }
            } else {
                autoCompleteAdapter!!.filter.filter("")
                recyclerView!!.visibility = View.VISIBLE
                overlayView!!.findViewById<TextView>(R.id.empty_view_text).text = "No Favorites Added"
                overlayView!!.findViewById<TextView>(R.id.empty_view_text).visibility = View.GONE
            }
        },

                Consumer<Throwable> { throwable -> throwable.printStackTrace() })
    }

    /**
     * The last profile data passed to onProvidersLoaded, stored before anything is written to
     * preferences.
     */
    private var availableProfiles: AvailableProfilesQuery.Data? = null
    // Chat layout
    internal lateinit var binding: ChatLayoutBinding


    /**
     * Created in onCreate with this activity as its view. Module loading, reminder preferences and
     * channel status requests all go through it, and the ?. calls do nothing while it is null.
     */
    private var chatController: NotificationSettingsPresenter? = null
    /**
     * Assigned by initMessenger after device registration, or by resetSession when a channel uuid
     * is stored. Every other reader checks isInitialized first, because reading an unassigned
     * lateinit throws.
     */
    internal lateinit var messageViewModel: MessageViewModel

    lateinit var chatRouter: GqlApolloClientProvider

    lateinit var chatRepository: MessageRepository

    /**
     * Created in onCreate. Many paths read its preferences object next to appPreferences, and both
     * are used to store auth keys, the logout list and the selected org.
     */
    lateinit var presenter: FcmPresenter

    lateinit var analytics: SessionNameResolver

    /**
     * Must be set by the time onCreate builds the biometric manager, which reads it right after
     * injection. onPause, onResume and refreshFavourites still check isInitialized before reading
     * it.
     */
    lateinit var appPreferences: AppPrefs
    /**
     * Created in initViews. It must exist before any message list update or overlay back press,
     * since both call it directly.
     */
    private lateinit var chatAdapter: MessageAdapter

    /**
     * True between enterFullscreen and exitFullscreen. exitFullscreen returns at once while it is
     * false, so a second call does nothing.
     */
    private var isEditMode = false

    /**
     * Set from the "web_login" module flag and read by onPrepareOptionsMenu to show the web login
     * menu item.
     */
    private var isActive = false

    /**
     * Set from the "emobot" module flag and used for the visibility of the settings entry in the
     * menu.
     */
    private var hasSettingsEntry = false

    /**
     * Suggestion history keyed by lowercased query text. The send handler in initViews adds to it,
     * refreshFavourites reloads it from preferences, and sendMessage and onAutoSuggestionRemoved
     * save it back.
     */
    private var autoCompleteFields: HashMap<String, AutoCompleteQuery.Fields?>? = null
    /**
     * The AutoCompleteAdapter bound to binding.listView, built once by refreshFavourites on the
     * first call with a non-empty map. Every later call only replaces its default queries.
     */
    private var favoritesAdapter: AutoCompleteAdapter? = null
    /**
     * Set to true when the input loses focus and when a suggestion is picked. While it is true,
     * onResultsCounted hides the suggestion list whatever the count.
     */
    private var autoSuggestionShown = false

    /**
     * Runs from the positive button of onQueryRemoved. It removes the entry from the map, saves
     * the map, rebuilds the adapter's default queries and drops the row, in that order, so the
     * saved history and the list agree. The key lookup uses val exactly as given, and the map is
     * keyed by lowercased text.
     */
    private fun onAutoSuggestionRemoved(
        `val`: String?,
        activity: PusherChatActivity,
        index: Int,
        dialog: DialogInterface, which: Int
    ) {
        val eventList = ArrayList<EventProperty>()
        eventList.add(EventProperty("text", `val`))
        AnalyticsTracker.trackEvent(AnalyticsEvent("AutoSuggestion Removed", eventList, null))
        activity.autoCompleteFields!!.remove(`val`!!)
        activity.appPreferences.saveAutoComplete(Gson(), activity.autoCompleteFields)
        activity.favoritesAdapter!!.setDefaultQueries(ArrayList(activity.autoCompleteFields!!.values))
        activity.favoritesAdapter!!.removeAt(index)
        // Recounts after the removal. When the last row is gone, a count of 0 makes
        // onResultsCounted hide the list.
        activity.onResultsCounted(activity.favoritesAdapter!!.itemCount)
    }


    /**
     * Called only from playAudio, with true, so audio prefers extension renderers over the
     * built-in decoders. Decoder fallback lets ExoPlayer try another decoder when the first one
     * fails to initialise.
     */
    private fun buildRenderersFactory(context: Context, preferExtensionRenderer: Boolean): RenderersFactory {
        val extensionRendererMode =
            if (preferExtensionRenderer)
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
    }

    private fun onDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    /**
     * POST_NOTIFICATIONS exists only from API 33 (Tiramisu). Older devices skip the check, and on
     * newer ones a denied permission opens RequestPermissionActivity on top of the chat.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                startActivity(Intent(this, RequestPermissionActivity::class.java))
            }
        }
    }

    /**
     * Called from the video header's toggle handlers. It hides the system bars, turns the screen
     * to landscape, makes the header fill its RelativeLayout parent and records the state in
     * isEditMode.
     */
    private fun enterFullscreen() {
        hideSystemBars()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The new params replace any rules the header had in the layout, so the header fills its
        // parent in both modes.
        binding.headerLayout.layoutParams =
            android.widget.RelativeLayout.LayoutParams(
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
            )
        isEditMode = true
    }

    /**
     * The header receives the same MATCH_PARENT params as in enterFullscreen, so only the
     * orientation, the status bar and the flag change back.
     */
    private fun exitFullscreen() {
        if (!isEditMode) return
        showStatusBar()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.headerLayout.layoutParams =
            android.widget.RelativeLayout.LayoutParams(
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
            )
        isEditMode = false
    }

    /**
     * The list inside the profile switcher overlay built by setFavourites, which fills it through
     * the HospitalProfilesAdapter.
     */
    private var pinnedList: RecyclerView? = null
    private var chatAutoCompleteEnabled = false

    /**
     * Creates one source each time the playAudio factory asks for one. The X-Session header is
     * added only when the URL contains "stitch", and every other audio URL is fetched without it.
     * audioUrl decides the header, while the media item passed to playAudio decides what plays.
     */
    private fun buildAudioDataSource(audioUrl: String, activity: PusherChatActivity): DataSource {
        val factory: HttpDataSource.Factory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val audioDataSourceFactory = factory.createDataSource()
        if (audioUrl.contains("stitch")) {
            audioDataSourceFactory.setRequestProperty("X-Session", activity.appPreferences.authToken)
        }
        return audioDataSourceFactory
    }

    /**
     * Bound in onCreateOptionsMenu to the action view's title text, and the same view is used as
     * the count badge.
     */
    private var titleView: TextView? = null
    /**
     * Set by setMessages to the size of the new alert list and reset to 0 when the alerts item is
     * tapped. updateMessageCountBadge shows it capped at 99.
     */
    private var messageCount = 0

    /**
     * Set to true by applyModules whenever a module list arrives, and nothing here sets it back.
     * While it is true, applyModules binds the input bar's favourites button to showOverlay.
     */
    private var hasFavourites = false


    /**
     * A shared listener instance added to the player by playDownloadUrl, which the YouTube
     * playback path uses.
     */
    private val lifecycleCallback: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // buffering
                2 -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                // ready or ended
                3, 4 -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Walks a fixed list of itags and returns the URL of the first one present in the extractor's
     * map, or null when none is. For a map holding itags 18 and 22, the URL of 22 is returned,
     * because 22 comes first in the list.
     */
    private fun selectYoutubeUrl(ytFiles: SparseArray<YtFile>): String? {
        for (itag in listOf(22, 45, 35, 44, 18, 43, 5, 34, 6, 17, 36, 37, 46, 38)) {
            ytFiles.get(itag)?.url?.let { return it }
        }
        return null
    }


    /**
     * Switches the chat to another organisation. The device uid is cleared, the old org's messages
     * are deleted and the repository is released, the new org is stored, and registerDevice then
     * builds a fresh view model. The profile query and module load that follow run outside the UI
     * block, so their order relative to it depends on the calling thread.
     */
    private fun selectOrganization(orgKey: String) {
        presenter.sendFriendRequest(orgKey)
        // Cleared so that only a successful registerDevice stores the uid for the new org.
        appPreferences.setDeviceUid("")
        runOnUiThread {
            binding.progressBar.visibility = View.VISIBLE
            if (::messageViewModel.isInitialized) {
                // selectedOrg still holds the previous org at this point, because setSelectedOrg
                // runs a few lines later, so the old org's messages are the ones deleted.
                messageViewModel.deleteMessagesFor(appPreferences.selectedOrg)
                messageViewModel.messagesRepository.release()
                // Only a real switch resets the suggestion history to an empty map. The unique
                // sync work is cancelled before rescheduling, because schedulePeriodicSync
                // enqueues with KEEP and would otherwise keep the existing work.
                if (appPreferences.selectedOrg != orgKey) {
                    val emptyMap = hashMapOf<String, AutoCompleteQuery.Fields>()
                    appPreferences.saveAutoComplete(Gson(), emptyMap)
                    WorkManager.getInstance(this).cancelUniqueWork("newAutoCompleteSync")
                    schedulePeriodicSync()
                }
                appPreferences.setSelectedOrg(orgKey)
                messageViewModel.messagesRepository.clearMessages()
                // The old view model's item stream stops updating the list. initMessenger attaches
                // new observers once registration succeeds.
                messageViewModel.messageItems.removeObservers(this)
                messageViewModel.deleteLogoutMessages()
            }
            // Set again outside the guard, so the org is stored even when no view model exists
            // yet.
            appPreferences.setSelectedOrg(orgKey)
            presenter.fetchRequests()
            // Runs after the org is stored, so registration reads the new org's state from
            // preferences.
            registerDevice()
            binding.progressBar.visibility = View.GONE
            // Hides the container of the profile switcher that led to this selection.
            binding.containerLayout.visibility = View.GONE
            if (::messageViewModel.isInitialized) {
                val rxUtils = CompositeDisposable()
                // one-shot timer fired a second after the switch
                val timerDisposable =
                    Observable.timer(1000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { }
                        .subscribe { }
                rxUtils.add(timerDisposable)
            }
        }
        // A null client skips the query. Failures are ignored, and an answer without errors stores
        // the new org's loginable hospitals as the available profiles.
        apolloClient?.query(AvailableProfilesQuery.builder().build())?.enqueue(object : com.apollographql.apollo.ApolloCall.Callback<AvailableProfilesQuery.Data>() {
            override fun onFailure(e: ApolloException) {}
            override fun onResponse(response: com.apollographql.apollo.api.Response<AvailableProfilesQuery.Data>) {
                if (!response.hasErrors()) {
                    appPreferences.saveAvailableProfiles(
                        response.data?.hospitalLoginableHospitals()?.loginableHospitals()
                    )
                }
            }
        })
        // The module response changes which input-bar buttons and menu items show for the new org.
        chatController?.loadModules()
        presenter?.fetchBlocked()
        // Makes onPrepareOptionsMenu run again, so menu visibility follows the flags of the new
        // org.
        invalidateOptionsMenu()
    }


    private lateinit var biometricPromptManager: BiometricPromptManager
    /**
     * Holds whichever DialogFragment was shown last, either the mood entry or the success dialog.
     * The mood entry callbacks dismiss through this field, so they close whatever it holds when
     * they fire.
     */
    internal lateinit var dialog: DialogFragment
    /**
     * Points at the same TextView as titleView once the options menu is created. Until then it is
     * null and updateMessageCountBadge does nothing.
     */
    private var countBadge: TextView? = null
    private var isSearchOpen = false
    private val browserRequestCode = 504
    private val settingsRequestCode = 505
    private val loginRequestCode = 506
    private var selectedPosition = 0

    private fun showBiometricPrompt() {
        biometricPromptManager.authenticate()
    }

    /**
     * Opens the page with an empty title. The message adapter's link callback and ".html" share
     * links come through here.
     */
    private fun openBrowser(strUrl: String) {
        val intent = InAppBrowserActivity.newIntent(this, "", strUrl)
        startActivity(intent)
    }

    /**
     * Clears stored messages through the view model; when it is not initialized yet, one is built
     * on the UI thread, but only if a channel uuid is saved, otherwise no messages are deleted.
     */
    internal fun resetSession(message: String) {
        if (::messageViewModel.isInitialized) {
            messageViewModel.deleteAllMessages()
            messageViewModel.deleteLogoutMessages()
        } else {
            runOnUiThread {
                if (appPreferences.appChannelUuid != null) {
                    val repository = messagesRepository
                    val dispatcher = Dispatchers.Main
                    val channelUuid = appPreferences.appChannelUuid
                    // Built with the stored channel uuid and the "bot" room type. Unlike
                    // initMessenger, no organisation key is passed.
                    val messageViewModel = MessageViewModel(
                        repository,
                        this@PusherChatActivity,
                        dispatcher,
                        channelUuid,
                        "bot"
                    )
                    this.messageViewModel = messageViewModel
                    messageViewModel.deleteAllMessages()
                    messageViewModel.deleteLogoutMessages()
                }
            }
        }

        // Everything below runs whether or not the messages were cleared, so the session is always
        // wiped.
        appPreferences.saveAuthToken("", "")
        // The Smooch-named values are cleared together with the auth token, so nothing from the
        // old session remains in preferences.
        appPreferences.setSmoochMessages(null)
        appPreferences.setSmoochJwt(null)
        appPreferences.setSmoochAuthToken(null)
        // The auth key and device uuid are blanked only for the currently selected org key;
        // entries stored under other org keys stay as they are.
        appPreferences.putAuthKey(appPreferences.selectedOrg, "")
        appPreferences.setSmoochUserId(null)
        // The app instance uuid is cleared too, which changes the device_uuid sent by the feedback
        // menu item until a new one is stored.
        appPreferences.setAppInstanceUuid(null)
        appPreferences.setAutoLoggedOut(true)
        appPreferences.putDeviceUuid(appPreferences.selectedOrg, "", false)
        appPreferences.saveAutoComplete(Gson(), null)
        appPreferences.saveOnboardingAutoComplete(Gson(), null);
        appPreferences.setFeatures(null);
        appPreferences.setAutosuggestList(null)

        // Cancels all work enqueued through WorkManagerHelper so no background job keeps running
        // after the session is wiped.
        WorkManager.getInstance(this).cancelAllWork();

        // The dialog cannot be cancelled, so OK is the only way out; it opens login and finishes
        // this activity.
        runOnUiThread(Runnable { // Create the dialog instance
            val dialog: Dialog = AlertDialog.Builder(this@PusherChatActivity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    "OK"
                ) { dialog1, which ->
                    val intent = Intent(this@PusherChatActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                .create()
            dialog.show()
            // Applied after show(), and 0.8 darkens what lies behind the dialog to 80 percent, so
            // the chat behind it can barely be seen.
            dialog.window?.setDimAmount(0.8f)
        })

    }

    /**
     * Shares the URL as plain text through the system chooser, after tracking it as a share event.
     */
    private fun shareUrl(urlToShare: String) {
        val analyticsProperties: MutableList<EventProperty> = ArrayList()
        analyticsProperties.add(EventProperty("source", "(V2) Share"))
        analyticsProperties.add(EventProperty("url", urlToShare))
        val analyticsEvent = AnalyticsEvent("(V2) Share Url", analyticsProperties, null)
        AnalyticsTracker.trackEvent(analyticsEvent)
        // A VmPolicy built from a fresh Builder has no detections, and it replaces any VM policy
        // set earlier for the whole process.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // ACTION_SEND with text/plain lets any text-sharing app receive the message, and the null
        // title leaves the chooser's heading to the system.
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, "Please find the required file here : $urlToShare")
        startActivity(Intent.createChooser(share, null))
    }

    private fun onNoOpEvent(description: String) {
    }

    /**
     * Bound to the input box in initViews and runs on both focus gain and focus loss. An empty or
     * null history triggers refreshFavourites, which can build the suggestion adapter the first
     * time the input is tapped.
     */
    private fun onAutoCompleteFocusChanged(view: View, hasFocus: Boolean) {
        // Favourites are refreshed when the autocomplete fields are null or empty.
        if (autoCompleteFields != null) {
            if (autoCompleteFields!!.size == 0) {
                refreshFavourites()
            }
        } else {
            refreshFavourites()
        }

        // On focus loss the suggestion list is hidden and the shown flag is set.
        if (!hasFocus) {
            autoSuggestionShown = true
            binding.listView.visibility = View.GONE
        }
    }

    /**
     * Forwards to onOptionsItemSelected, so every menu action runs through one handler.
     */
    private fun onMenuItemClicked(menuItem: MenuItem, view: View) {
        onOptionsItemSelected(menuItem)
    }

    /**
     * Bound as the UNDO action of showUndoSnackbar. It makes the same toggle call again to reverse
     * the last one, then rebuilds the overlay list: "Favorite Removed" reloads the saved
     * favourites, and any other text reloads the removed list.
     */
    private fun onFavouriteMenuClicked(item: FavouriteItems, message: String, view: View) {
        FavouritesUtils.toggleFavourite(
            binding.gridView.context,
            appPreferences,
            item.fileName,
            item.fileUrl,
            item.fileDescription,
            Gson(),
            false,
            "Menu",
            true
        )

        // Case-sensitive match: only the exact text "Favorite Removed" updates the list as
        // removed; any other message is treated as added.
        if (message.equals("Favorite Removed")) {
            updateFavouritesList(false)
        } else {
            updateFavouritesList(true)
        }
    }

    /**
     * open the url within the app webview
     */
    private fun openInAppBrowser(fileName: String, filePath: String, mode: String = "1") {
        // Orgs the validator marks as special use a separate GraphQL host.
        val baseUrl = if (OrgKeyValidator.isSpecialOrg(appPreferences.selectedOrg)) "https://gql.sg.example/gql/" else "https://gql.example/gql/"
        // filePath and the session id are inserted as given, without URL encoding; mode becomes
        // the page fragment, so the default "1" ends in "#page=1".
        val url = "${appPreferences.viewerUrl}?disableAnnotations=true&gql_uri=$baseUrl&document=$filePath?x-session=${appPreferences.sessionId}#page=$mode"
        AnalyticsTracker.trackEventWithProperties(
            AnalyticsEvents().documentOpened(),
            EventProperty("url", filePath), EventProperty("title", fileName)
        )
        // Started with browserRequestCode so its result can be told apart from the settings and
        // login results.
        startActivityForResult(InAppBrowserActivity.newIntent(this, fileName, url), browserRequestCode)
    }

    /**
     * Plays a direct URL on the current player, which the YouTube branches assign just before
     * calling playYoutube. The player is driven on the main thread, whichever thread the extractor
     * reports on.
     */
    private fun playDownloadUrl(downloadUrl: String) {
        // Posted to the main thread so this can be called from any thread.
        runOnUiThread {
            // Replaces whatever was at index 0, so the player holds only this video.
            val mediaItem = MediaItem.fromUri(downloadUrl)
            if (player.mediaItemCount > 0) {
                player.removeMediaItem(0)
            }
            // Each call adds the shared listener again, so the progress bar follows buffering for
            // this item.
            player.addListener(lifecycleCallback)
            player.setMediaItem(mediaItem)
            player.prepare()
            player.playWhenReady = true
        }
    }

    /**
     * Called once from onCreate. It stores the first-run time of the suggestion feature, schedules
     * the periodic sync, and leaves the suggestion list hidden until typing shows it.
     */
    private fun initAutocompleteDate() {
        try {
            // -1 means no date was stored; the first call stores the current time. Exceptions from
            // storing or scheduling are printed and swallowed so the list below is still hidden.
            if (appPreferences.autocompleteDate == -1L) appPreferences.setAutocompleteDate(Calendar.getInstance().timeInMillis)
            schedulePeriodicSync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Read again because the block above may have just set it.
        if (appPreferences.autocompleteDate != -1L) {
            TimeChecks.isWithinLastWeek(appPreferences)
        }
        // Runs even when storing or scheduling threw, so the list starts hidden in every case.
        binding.listView.visibility = View.GONE
    }

    /**
     * Shows the saved favourites from appPreferences.favCommands in the favourites overlay, with
     * search filtering. applyModules binds it to the input bar's favourites button, and the
     * loading button of showFavouritesOverlay calls it with isReuse set.
     */
    private fun showOverlay(isReuse: Boolean = false) {

        // The screen is tracked even when the call returns early below.
        AnalyticsTracker.trackScreen(FavoriteEvents().favoritesScreen())
        // Only one overlay at a time unless isReuse; with isReuse a new overlay is inflated and
        // assigned to overlayView.
        if (overlayView != null && !isReuse) {
            return
        }
        AnalyticsTracker.trackEvent(AnalyticsEvent("Show Favorites", null, null))
        KeyboardUtils.hideKeyboardFor(this)

        // The overlay is attached to the first child of the content root.
        val parent = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        // Inflated fresh each time. The action button below leaves overlayView set to this view
        // until showFavouritesOverlay stores its own.
        overlayView = View.inflate(this, R.layout.favourites_overlay, null)
        overlayView!!.findViewById<View>(R.id.default_header).visibility = View.GONE
        overlayView!!.findViewById<View>(R.id.favourites_header).visibility = View.VISIBLE
        overlayView!!.findViewById<View>(R.id.overlay_action_button).setOnClickListener { v: View? ->
            parent.removeView(overlayView)
            showFavouritesOverlay()
        }
        overlayView!!.findViewById<View>(R.id.close_button).setOnClickListener { v: View? ->
            parent.removeView(overlayView)
            overlayView = null
        }
        // Only these three parent types get the overlay; for any other type it stays detached
        // while overlayView is set, so later calls without isReuse return early.
        when (parent) {
            is RelativeLayout -> {
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                parent.addView(overlayView, params)
            }
            is FrameLayout -> {
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.gravity = Gravity.CENTER
                parent.addView(overlayView, params)
            }
            is ConstraintLayout -> {
                // ConstraintLayout children need an id, so one is generated here.
                overlayView?.id = View.generateViewId()
                val params = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                overlayView?.layoutParams = params
                parent.addView(overlayView)
            }
        }
        val editText = overlayView!!.findViewById<AppCompatEditText>(R.id.universal_search_view)
        val backImg = overlayView!!.findViewById<ImageView>(R.id.back_button)
        backImg.setOnClickListener { view: View? ->
            parent.removeView(overlayView)
            overlayView = null
            chatAdapter.notifyDataSetChanged()
        }
        recyclerView = overlayView!!.findViewById(R.id.favourites_list)
        recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        // The final false matches updateFavouritesList(false), which also builds the adapter from
        // favCommands.
        autoCompleteAdapter = FavouritesAdapter(this, appPreferences.favCommands, this, false)
        recyclerView!!.adapter = autoCompleteAdapter

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
        // Filtering waits for 500 ms without typing, so typing "abc" quickly gives a single filter
        // pass for "abc".
        val textViewEventObservable = RxTextView.textChangeEvents(editText)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        textViewEventObservable.subscribe({ textViewEvent: TextViewTextChangeEvent ->
            val text = textViewEvent.text()
            // Non-empty text shows "No Results Found" when nothing matches; empty text restores
            // the full list and hides the message.
            if (text.length > 0) {
                autoCompleteAdapter!!.filter.filter(text)
                (overlayView!!.findViewById<View>(R.id.no_results_text) as TextView).text = "No Results Found"
                if (autoCompleteAdapter!!.itemCount == 0) {
                    recyclerView!!.visibility = View.GONE
                    (overlayView!!.findViewById<View>(R.id.no_results_text) as TextView).visibility = View.VISIBLE
                } else {
                    recyclerView!!.visibility = View.VISIBLE
                    (overlayView!!.findViewById<View>(R.id.no_results_text) as TextView).visibility = View.GONE
                }
            } else {
                autoCompleteAdapter!!.filter.filter("")
                recyclerView!!.visibility = View.VISIBLE
                (overlayView!!.findViewById<View>(R.id.no_results_text) as TextView).text = "No Favorites Added"
                (overlayView!!.findViewById<View>(R.id.no_results_text) as TextView).visibility = View.GONE
            }
        }) { throwable: Throwable -> throwable.printStackTrace() }
        // The slide-up animation plays only when the overlay is reused.
        if (isReuse) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            overlayView!!.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }

    }

    /**
     * Called once per new view model from initMessenger. The observer is tied to this activity's
     * lifecycle, so LiveData stops delivering events after the activity is destroyed.
     */
    private fun observeMoodState() {
        val events = messageViewModel.events
        events.observe(this) {
            when (it) {
                is ReminderResult.Unspecified -> {
                    // Kept in the dialog field, replacing any earlier dialog reference.
                    dialog = MoodEntrySuccessDialog(MoodHistoryOpener(this))
                    dialog.show(
                        supportFragmentManager,
                        "MoodEntrySuccessDialog"
                    )
                }

                is ReminderResult.MoodLogFailed -> {
                    // A failed mood log shows the event's own message over the message list for a
                    // short time.
                    val snack = Snackbar.make(binding.gridView, it.message, Snackbar.LENGTH_SHORT)
                    snack.show()
                }

                is ReminderResult.MoodLogFetchFailed,
                is ReminderResult.ReminderCreationFailed,
                is ReminderResult.ReminderDeletionFailed -> {
                    TODO()
                }

                else -> {

                }
            }
        }
    }

    /**
     * true hides the status bar through hideSystemBars, and false shows it again through
     * showStatusBar.
     */
    private fun toggleSystemUi(hide: Boolean) {
        val decorView = window.decorView
        if (hide) {
            hideSystemBars()
        } else {
            showStatusBar()
        }
    }

    private fun trackChatScreen() {
        AnalyticsTracker.trackScreen(ChatEvents().chatScreen())
    }

    private fun trackChatDetailScreen() {
        AnalyticsTracker.trackScreen(ChatEvents().chatDetailScreen())
    }

    /**
     * Called from onCreateOptionsMenu right after countBadge is bound. setMessages invalidates the
     * menu, so the badge is refreshed on every new alert list.
     */
    private fun updateMessageCountBadge() {
        // Without a badge view the count is not shown.
        if (countBadge != null) {
            if (messageCount == 0) {
                // Visibility is compared first so it is set only when it changes.
                if (countBadge!!.visibility != View.GONE) {
                    countBadge!!.visibility = View.GONE
                }
            } else {
                // The badge shows at most 99; a count of 150 shows "99", and zero hides it.
                countBadge!!.text = Math.min(messageCount, 99).toString()
                if (countBadge!!.visibility != View.VISIBLE) {
                    countBadge!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The "message_type" property tells apart typed messages ("user"), quick replies
     * ("quick_reply") and picked suggestions ("autocomplete", sent from onQuerySelected). All
     * three share the messageSent event.
     */
    private fun trackUserMessage(message: String) {
        AnalyticsTracker.trackEventWithProperties(
            ChatEvents().messageSent(),
            EventProperty("message", message), EventProperty("message_type", "user")
        )
    }

    private fun trackQuickReplyMessage(message: String) {
        AnalyticsTracker.trackEventWithProperties(
            ChatEvents().messageSent(),
            EventProperty("message", message), EventProperty("message_type", "quick_reply")
        )
    }

    // Phone links open the contact sheet, mail links open the mail app
    private fun handleContactLink(title: String, link: String) {
        // The scheme comparison is case-sensitive; any other scheme, or a link without one, does
        // nothing.
        val scheme = Uri.parse(link).scheme
        // Called through the contact callback that initViews gives MessageAdapter. A "tel:" link
        // opens the contact actions sheet with the link text as its title.
        if (scheme == "tel") {
            val contactSheet = ContactActionsSheet(title, link)
            contactSheet.show(supportFragmentManager, contactSheet.tag)
        } else if (scheme == "mailto") {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse(link)
            startActivity(intent)
        }
    }


    /**
     * Mirrors the last status update. A null connected value counts as not connected.
     */
    private var isConnected: Boolean = false
    private var isPaused: Boolean = false
    private var unreadCount: Int = 0
    /**
     * Equal to PERMISSION_REQUEST_CODE (503), so the validation browser's result goes through that
     * branch of onActivityResult.
     */
    private val profileValidationRequestCode = PERMISSION_REQUEST_CODE
    private val refreshIntervalMs = 1000L


    /** Lays the favourites overlay over the content of the screen. */
    private fun showFavouritesOverlay() {
        AnalyticsTracker.trackScreen(TrackingEvents().favouritesOverlayShown())
        KeyboardUtils.hideKeyboardFor(this)
        // The overlay attaches to the first child of the content frame, the root of the inflated
        // layout, so it sits above the chat views inside the same parent.
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        overlayView = View.inflate(this, R.layout.favourites_overlay, null)
        // Three buttons lead on from here: restore asks for confirmation, show favourites opens
        // the removed-favourites view, and loading reopens showOverlay with isReuse. Each one
        // except restore removes this overlay first.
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

    override fun onRegistrationFinished() {
        // Device registration waits until a push token is available.
        registerDevice()
    }

    override fun onOrganizationSelected(key: String, isActive: Boolean?) {
        // A null isActive throws here. An inactive organisation gets a fresh random device UUID
        // stored before it is selected.
        if (!isActive!!) {
            appPreferences.putDeviceUuidForOrg(MediaHelper.generateRandomId(), true)
        }
        selectOrganization(key)
    }

    /**
     * Observer of alertMessages, set up in initMessenger. Unlike setMessages, it sets hasMessages
     * to false again on an empty list, which hides the alerts menu item on the next menu
     * preparation.
     */
    fun onMessagesLoaded(messages: List<PusherMessage>) {
        hasMessages = messages.isNotEmpty()
        // Asks for the options menu to be prepared again after hasMessages changes.
        invalidateOptionsMenu()
    }

    /**
     * Uses the same toggle call that the snackbar's UNDO repeats through onFavouriteMenuClicked,
     * so undo reverses this toggle. The overlay list is rebuilt before the snackbar appears.
     */
    override fun onFavouriteClicked2(item: FavouriteItems, isFavourite: Boolean) {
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

    /**
     * coroutineScope waits for its launched child, so this returns only after refreshMessages
     * finishes. onResume calls it on a main-dispatcher scope.
     */
    suspend fun checkAndUpdateMessages() {
        coroutineScope {
            launch {
                refreshMessages(this@PusherChatActivity)
            }
        }
    }

    /**
     * Called from applyPreferenceSettings with the stored settings. Each reminder time is
     * converted from UTC to the device hour by formatUtcTime before it is stored as a temporary
     * reminder.
     */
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

    /**
     * From API 30 only the status bars are shown through the insets controller, and navigation
     * bars are left as they are. Older versions use the flags in the else branch.
     */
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
    override fun onRefresh() {
        val alList = appPreferences.availableProfiles
        if (alList != null && alList.isNotEmpty()) {
            // Drops the organisation that is already selected, so only the other profiles are
            // offered. A null or empty list leaves the favourites untouched.
            val predicate = { it: LoginableHospital -> it.organizationKey == presenter.preferences.selectedOrg }
            // removeIf changes the list returned by availableProfiles in place.
            alList.removeIf(predicate)
            setFavourites(alList)
        }
    }

    /**
     * Runs the session query off the main thread. apolloClient is null before onCreate sets it,
     * and then the ?. skips the query. SessionCheckCallback receives the result. onResume and a
     * failed registerDevice both call this.
     */
    fun checkIfSessionValid() {
        GlobalScope.launch(Dispatchers.IO) {
            apolloClient?.query(CheckHeimdallSessionQuery.builder().build())?.enqueue(SessionCheckCallback(this@PusherChatActivity))
        }
    }

    /**
     * Opened from the input bar's mental health button and from "log-mood" links. The first
     * callback logs the chosen mood through the view model, and the second opens the mood history
     * screen. Both close the dialog through the dialog field afterwards.
     */
    private fun showMoodEntryDialog() {
        val moodDialog = MoodEntryDialog({ mood ->
            messageViewModel.logMood(mood)
            dialog.dismiss()
        }, {
            startActivity(MoodHistoryScreen.createIntent(this))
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
        // Leads to the removed-favourites view, which can then swap back through its own action
        // button.
        activity.showFavorites()
    }

    private fun onOverlayLoadingClicked(root: ViewGroup, activity: PusherChatActivity, v: View) {
        root.removeView(activity.overlayView)
        activity.overlayView = null
        // isReuse skips the early return, so the list overlay always appears here, with the
        // slide-up animation.
        activity.showOverlay(true)
    }

    /** Reuses the stored session of the selected profile, otherwise validates the profile in the browser. */
    private fun onOverlayContinueClicked(activity: PusherChatActivity, v: View) {
        // Stays false unless the selected hospital has a session token and the auth key stored for
        // its organisation equals that token. Any other case falls through to browser validation
        // or back navigation.
        var bHandled = false
        // The adapter built by setFavourites, whose selected hospital and organisation key come
        // from the user's pick in the switcher.
        val attachmentHandler = activity.attachmentHandler
        if (!TextUtils.isEmpty(
                attachmentHandler?.selectedHospital?.sessionToken
            )
        ) {
            if (activity.presenter.preferences.getAuthKey(
                    activity.attachmentHandler?.selectedHospital?.organizationKey
                ) != null)
            {
                if (activity.presenter.preferences.getAuthKey(
                        activity.attachmentHandler?.selectedHospital?.organizationKey
                    ) == activity.attachmentHandler?.selectedHospital?.sessionToken)
                {
                    // The matching session token is written under the selected organisation key,
                    // and the channel status is then fetched for that key.
                    activity.attachmentHandler?.selectedOrganizationKey?.let {
                        activity.presenter.preferences.putAuthKey(
                            it, activity.attachmentHandler?.selectedHospital?.sessionToken
                        )
                        // messageViewModel is lateinit, so reading it before assignment would
                        // throw. This check lets the session be reused before the view model
                        // exists.
                        if (activity::messageViewModel.isInitialized) {
                            activity.messageViewModel.messagesRepository.cancelPending()
                        }
                        // A null chatController skips the status request.
                        activity.chatController?.fetchChannelStatus(it)
                    }
                    bHandled = true
                }
            }
        }

        if (!bHandled) {
            if (activity.attachmentHandler?.selectedOrganizationKey.toString().isNotEmpty()) {
                activity.attachmentHandler?.selectedOrganizationKey?.let { sOrganizationKey ->
                    activity.presenter.preferences.selectedOrg = sOrganizationKey
                    // The org is stored before validation starts, so the result handler in
                    // onActivityResult reads the new org.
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

    /**
     * Bound to the profile switcher container in setFavourites. Because overlayView is set, the
     * back press removes the overlay and hides the container.
     */
    private fun onRestoreFavouritesClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    /** Asks before replacing the favourites with the institution's default list. */
    private fun showRestoreFavouritesDialog(activity: PusherChatActivity, v: View) {
        // The dialog can be cancelled by tapping outside it. Only the confirm button starts the
        // reset, and cancel closes it without effect.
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
        activity.presenter.fetchFriends()
        // Tracked when the request is made, before the default list has arrived.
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

    /**
     * One of several back handlers bound to header views. Each calls onBackPressed, whose header
     * branch stops and releases the player.
     */
    private fun onBackButtonClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    /**
     * Bound to iconView for video links. onFullscreenToggleTapped does the same for direct video
     * taps.
     */
    private fun onToggleFullscreenClicked(activity: PusherChatActivity, v: View) {
        if (activity.isEditMode) {
            activity.exitFullscreen()
        } else {
            activity.enterFullscreen()
        }
    }

    /**
     * Bound to the header close button for favourite videos. The back press that follows stops and
     * releases the player through the header branch of onBackPressed.
     */
    private fun onCloseClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    /**
     * Bound to the header back button for audio links, with the same effect as the other back
     * handlers.
     */
    private fun onBackLinkClicked(activity: PusherChatActivity, v: View) {
        activity.onBackPressed()
    }

    /**
     * Bound to the header back button for direct video taps.
     */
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
        source.setRequestProperty("X-Session", activity.appPreferences.authToken)
        return source
    }

    /**
     * Gives the same source as sessionDataSource and is used for direct video taps whose URL
     * contains "stitch". Unlike buildAudioDataSource, it adds the header whatever the URL, and its
     * callers apply it only to "stitch" URLs.
     */
    private fun sessionHttpDataSource(activity: PusherChatActivity): DataSource {
        val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val source = httpDataSourceFactory.createDataSource()
        source.setRequestProperty("X-Session", activity.appPreferences.authToken)
        return source
    }

    /**
     * Built the same way and used for video links whose URL contains "stitch".
     */
    private fun authorizedDataSource(activity: PusherChatActivity): DataSource {
        val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val source = httpDataSourceFactory.createDataSource()
        source.setRequestProperty("X-Session", activity.appPreferences.authToken)
        return source
    }

    /** Opens the login page for the organisation; some organisations also pass a client id. */
    fun openProfileValidation(key: String) {
        // Holds the login key of this organisation. Its value becomes the uid parameter, and in
        // the first branch its key becomes the client_id.
        val db = presenter.preferences
        // pref supplies the uid value and, for some organisations, the client_id key.
        var pref = db?.getLoginKey(key)

        // The default host, replaced below only for the production GraphQL endpoint.
        var sUrl = "https://login.production-sg.example/"
        // Prefix matching ignores case, so "SGH…" and "sgh…" both take the client_id branch.
        if ( key.startsWith("sgh", true)
             || key.startsWith("nccs", true)
             || key.startsWith("cgh", true)
             || key.startsWith("ttsh", true) ) {
            // The title uses the key uppercased with the root locale, while the organisation key
            // in applicationInput is lowercased with the default locale. For key "Sgh", the title
            // reads "Validate Profile - SGH" and organization_key is "sgh".
            val sTitle = "Validate Profile - " + key.uppercase(Locale.ROOT)
            // The login host changes only when the GraphQL endpoint is exactly this production
            // URI. Otherwise the default login host is kept.
            if ( appPreferences.selectedServer == "https://graphql.production.example/gql/" ) {
                sUrl = "https://login.production.example/"
            }
            val intent = InAppBrowserActivity.newIntent(this,
                sTitle,
                sUrl + "?uid=" + pref?.value + "&gql_uri=" + appPreferences.selectedServer + "&redirectTo=chatapp://auth/callback" + "&client_id=" + pref?.key + "&applicationInput={\"allow_guest\":false ,\"organization_key\":\"" + key.lowercase(Locale.getDefault()) + "\"}")
            // The result comes back to onActivityResult under profileValidationRequestCode.
            startActivityForResult(intent, profileValidationRequestCode)
        }
        else {
            val sTitle = "Validate Profile - " + key.uppercase(Locale.ROOT)
            if ( appPreferences.selectedServer == "https://graphql.production.example/gql/" ) {
                sUrl = "https://login.production.example/"
            }
            // Same URL as the other branch without the client_id parameter, so only the listed
            // prefixes send one.
            val intent = InAppBrowserActivity.newIntent(this,
                sTitle,
                sUrl + "?uid=" + pref?.value + "&gql_uri=" + appPreferences.selectedServer + "&redirectTo=chatapp://auth/callback" + "&applicationInput={\"allow_guest\":false ,\"organization_key\":\"" + key.lowercase(Locale.getDefault()) + "\"}")
            startActivityForResult(intent, profileValidationRequestCode)
        }
    }

    /**
     * Passed to every MessageViewModel built by initMessenger and resetSession, and used for
     * retrying pending messages.
     */
    lateinit var messagesRepository: MessageRepository


    /**
     * Taken from the provider in onCreate and private to writes. Every query here goes through ?.,
     * so a null provider turns those calls into no-ops.
     */
    var apolloClient: com.apollographql.apollo.ApolloClient? = null
        private set





    /**
     * Logs out one organisation. An empty org falls back to the selected one. That org's auth key
     * and device uuid are blanked, its profile is dropped, and it is recorded in the logout list.
     * If no remaining profile has a session token, the unverified dialog is shown and nothing more
     * runs.
     */
    fun triggerLogout(message: String, org: String){
        Log.d("logout", "got triggered logout"+message+org)
        // A single Ref.IntRef object is created here and handed to every ChannelLoadCallback
        // below, so all of them read and write the same counter, which starts at 0.
        val responseCount = Ref.IntRef()
        // Cleared so the per-profile coroutines below proceed, unless setPendingSync(true) arrives
        // before one of them checks.
        isBusy = false
        // An empty org falls back to the selected one. For example, triggerLogout(msg, "") logs
        // out appPreferences.selectedOrg.
        val organization = org.takeIf{ it.isNotEmpty()} ?:  appPreferences.selectedOrg

        appPreferences.putAuthKey(organization,"")
        appPreferences.putDeviceUuid(organization,"",false)
        // The removeIf below relies on this being a mutable list.
        val availableProfiles = appPreferences.getAvailableProfiles()
        if (availableProfiles.size > 0) {
            availableProfiles.removeIf { it.organizationKey == organization }
            // Cast to ArrayList so the org can be appended before the list is saved.
            var logoutList = presenter.preferences.getLogoutList() as ArrayList<String>
            // The logout list is saved only when the org is new, so it never holds duplicates.
            if (!logoutList.contains(organization)) {
                logoutList.add(organization)
                presenter.preferences.saveLogoutList(Gson(), logoutList)
            }

            val mutableMap = appPreferences.getDeviceUuidList()
            mutableMap.entries.removeIf { it.key == organization }

            val map = appPreferences.getAuthKeyList()
            map.entries.removeIf { it.key == organization }

            // Saved without the logged-out org, so the session scan below and later readers no
            // longer see it.
            appPreferences.saveAvailableProfiles(availableProfiles)
            // Reads the profiles back after saving, so the removed org is not counted.
            var availableSession = false
            for (hospital in appPreferences.getAvailableProfiles()) {
                if (!TextUtils.isEmpty(hospital.sessionToken)) {
                    availableSession = true
                    break
                }
            }
            if(!availableSession){
                val sessionUnverifiedMessage = "Your session has been unverified at the request of your institution.\n\n" +
                        "If you have access to another institution, please login again to validate it.\n\n" +
                        "Otherwise, write to customersupport@company.example to request access."
                resetSession(sessionUnverifiedMessage)
                return
            }

            // Read back after the save, so only the remaining profiles get a coroutine.
            val orgs = appPreferences.getAvailableProfiles()
            for (hospital in orgs) {
                // Launches one coroutine per remaining profile on the main dispatcher. GlobalScope
                // does not cancel them when the activity is destroyed.
                GlobalScope.launch(Dispatchers.Main) {
                    val key = hospital.organizationKey
                    // A profile on the logout list gets a blank auth key even if it still holds a
                    // session token.
                    if (appPreferences.getAuthKey(key) != null && appPreferences.getLogoutList()
                            .contains(key)
                    ) {
                        appPreferences.putAuthKey(key, "")
                    } else {
                        // Profiles not on the logout list get their session token written back as
                        // the auth key.
                        appPreferences.putAuthKey(key, hospital.sessionToken)
                    }
                    // isBusy is cleared at the start of triggerLogout. Setting it before this
                    // check skips the delay and the profile query.
                    if (isBusy) {
                        return@launch
                    }
                    // Suspends for 500 ms without blocking the main thread.
                    delay(500)

                    if (!TextUtils.isEmpty(appPreferences.getAuthToken())) {
                        // A new client is built for each profile, with the session header
                        // interceptor and NETWORK_ONLY, so the answer always comes from the server
                        // and never from the HTTP cache.
                        val oClient = com.apollographql.apollo.ApolloClient.builder().okHttpClient(
                            okhttp3.OkHttpClient.Builder()
                                .addInterceptor(SessionHeaderInterceptor(appPreferences))
                                .build()
                        )
                            .serverUrl(appPreferences.getSelectedServer())
                            .defaultHttpCachePolicy(com.apollographql.apollo.api.cache.http.HttpCachePolicy.NETWORK_ONLY).build()

                        val channelQuery: AvailableProfilesQuery = AvailableProfilesQuery.builder().build()
                        // responseCount is an Int that starts at 0, so the callback receives its
                        // own copy of that value.
                        oClient?.query(channelQuery)?.enqueue(ChannelLoadCallback(responseCount, this@PusherChatActivity, Ref.ObjectRef<List<AvailableProfilesQuery.LoginableHospital>>().apply { element = availableProfiles }))
                    } else {

                        // availableSession is true on this path, so favourites are rebuilt from
                        // the saved profiles whenever no auth token exists.
                        if(availableSession) runOnUiThread{
                            setFavourites(presenter.preferences.getAvailableProfiles())
                        }
                    }
                }
            }
        }
        else{
            // An empty profile list shows the same dialog as when no session remains.
            val sessionUnverifiedMessage = "Your session has been unverified at the request of your institution.\n\n" +
                    "If you have access to another institution, please login again to validate it.\n\n" +
                    "Otherwise, write to customersupport@company.example to request access."
            resetSession(sessionUnverifiedMessage)
            return
        }



    }

    /**
     * Builds a new ExoPlayer for every call, with extension renderers preferred and media fetched
     * through buildAudioDataSource. The new player replaces the field and the player view's
     * player. Callers show headerLayout first, so onBackPressed can stop and release it.
     */
    fun playAudio(audioUrl: String, mediaItem: MediaItem) {
        val context = applicationContext

        // Create ExoPlayer instance
        val renderersFactory = buildRenderersFactory(context, preferExtensionRenderer = true)
        // A DefaultTrackSelector kept under this name. It is passed to the builder and then
        // configured through trackSelectionParameters.
        val cache = DefaultTrackSelector(context)
        // The factory is called for each source the player needs, and every call builds a source
        // with the header rule for audioUrl.
        val dataSourceFactory = DataSource.Factory {
            buildAudioDataSource(audioUrl, this)
        }
        val player = ExoPlayer.Builder(this,renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setTrackSelector(cache)
            .build()
        binding.playerView.player = player
        player.trackSelectionParameters = (DefaultTrackSelector.Parameters.Builder(context).build())
        if (player.mediaItemCount > 0) {
            player.removeMediaItem(0)
        }
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true
        // Stored after playback has started, so the field always points at the player that is
        // currently playing.
        this.player = player

        // Added once to this fresh player, so the progress bar follows buffering of this stream
        // only.
        player.addListener(object : Player.Listener {
            // Only states 2, 3 and 4 change the progress bar. Any other state leaves it as it is.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    3, 4 -> {
                        // Hide the loading indicator when the video is ready or ended
                        binding.progressBar.visibility = View.GONE
                    }

                    2 -> {
                        // Show the loading indicator while buffering
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        })
    }
    /**
     * Shows the progress bar and stores the position but starts no playback.
     */
    fun showPlayer( fileName : String,url: String, isAudio: Boolean,position: Int) {
        binding.progressBar.visibility = View.VISIBLE
        // The stored value selects the downloadReceiver branch: 2 opens the finished file from its
        // path, 1 opens it through DocumentActivity, and any other value does nothing.
        currentPosition = position

    }

    /**
     * player is lateinit, so this throws unless playAudio or playMediaWithSource has
     * already assigned it.
     */
    fun playVideo(mediaItem: MediaItem) {
        if (player.mediaItemCount > 0) {
            player.removeMediaItem(0)
        }

        // Each call adds another listener to the current player. Players built just before this
        // call start with none.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    3, 4 -> {
                        // Hide the loading indicator when the video is ready or ended
                        binding.progressBar.visibility = View.GONE
                    }

                    2 -> {
                        // Show the loading indicator while buffering
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        })
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * Builds a new player from the given factory and stores it in the field and the view. A player
     * the caller may have built a moment earlier is replaced by this one.
     */
    fun playMediaWithSource(mediaItem: MediaItem, dataSourceFactory: DataSource.Factory) {

        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        player = ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build()

        binding.playerView.player = player
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    3, 4 -> {
                        // Hide the loading indicator when the video is ready or ended
                        binding.progressBar.visibility = View.GONE
                    }

                    2 -> {
                        // Show the loading indicator while buffering
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        })

        if (player.mediaItemCount > 0) {
            player.removeMediaItem(0)
        }

        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * hasMessages is only ever set to true here. An empty list resets messageCount to 0 but leaves
     * hasMessages as it was.
     */
    fun setMessages(messages: List<PusherMessage>) {

        if (messages.isNotEmpty()) {
            hasMessages = true
            // For example, a list of 150 alerts stores 150, and the badge then shows "99".
            messageCount = messages.size
        } else {
            messageCount = 0
        }

        // Makes Android rebuild the options menu so it reflects the new counts.
        invalidateOptionsMenu()
    }

    /**
     * The extraction runs asynchronously. When a usable stream is found, it plays through
     * playDownloadUrl on the player assigned just before this call.
     */
    fun playYoutube(youtubeLink: String) {
        object : YouTubeExtractor(this) {
            override fun onExtractionComplete(videoMap: SparseArray<YtFile>?, videoMeta: VideoMeta?) {
                // Handle extracted video URLs
                if (videoMap != null) {
                    // Picks the stream in the fixed itag order of selectYoutubeUrl. When none of
                    // those itags is present, only the progress bar is hidden.
                    val youtubeLink = selectYoutubeUrl(videoMap)
                    if (youtubeLink != null) {
                        playDownloadUrl(youtubeLink)
                    } else {
                        // The view is changed through runOnUiThread so it is touched on the main
                        // thread whichever thread calls back.
                        runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }.extract(youtubeLink)
    }


    /**
     * Expects "H:mm"-style input. The hour is shifted by the device's raw offset, which leaves out
     * daylight saving, and integer division drops partial hours, so UTC+5:30 counts as +5. For
     * example, "22:15" at UTC+9 gives 31, which wraps to "7:15"; "02:00" at UTC-5 gives -3, which
     * wraps to "21:00". The hour is not zero-padded, and minutes pass through unchanged. Input
     * without a colon or with a non-numeric hour throws.
     */
    fun formatUtcTime(utcTime: String): String {
        val parts = utcTime.split(":").toTypedArray()
        val utcHour = parts[0].toInt()
        val offsetMillis = java.util.Calendar.getInstance().timeZone.rawOffset
        val deviceOffsetHours = (offsetMillis / (3600 * 1000))
        var deviceHour = utcHour + deviceOffsetHours
        // Wrap the shifted hour back into 0..23
        if (deviceHour >= 24) {
            deviceHour -= 24
        } else if (deviceHour < 0) {
            deviceHour += 24
        }
        return "$deviceHour" + ":" + parts[1]
    }

    /**
     * Any exception from building or showing the snackbar is printed and swallowed, so the caller
     * keeps running.
     */
    fun showUndoSnackbar(text: String, item: FavouriteItems) {
        try {
            val snackbar = Snackbar.make(binding.gridView, text, Snackbar.LENGTH_SHORT)
            // The UNDO action passes the snackbar's own text, which tells onFavouriteMenuClicked
            // which list to reload after toggling the item back.
            snackbar.setAction(
                "UNDO",
                View.OnClickListener { view ->
                    onFavouriteMenuClicked(item, text, view)
                })
            // The action colour comes from the snackbar_action colour resource.
            snackbar.setActionTextColor(resources.getColor(R.color.snackbar_action))
            snackbar.show()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }


    /**
     * Stores the favourites from the response through addFavourites in presenter.preferences, then
     * shows a short "Favourites Reset" snackbar over the message list.
     */
    override fun onFriendsUpdated(favourites: HospitalFavouritesQuery.Data?) {
        val nodeList = extractFavourites(favourites)
        val favouriteItems = toFavouriteItems(nodeList)
        addFavourites(
            this@PusherChatActivity,
            presenter.preferences,
            Gson(), favouriteItems
        )
        try {
            // A failure to show the snackbar is printed and swallowed, after the favourites have
            // already been saved.
            val tMessage = "Favourites Reset"
            val tSnackBar = Snackbar.make(
                binding.gridView,
                tMessage,
                Snackbar.LENGTH_SHORT
            )
            tSnackBar.show()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * Notifications are not shown by this screen, so the list is ignored.
     */
    override fun showNotifications(list: List<CustomNotification>?) {}

    override fun onStatusUpdate(status: String?, connected: Boolean?) {
        isConnected = connected == true
    }

    override fun onError(error: String?) {

    }
    /**
     * Null fields still log events, with null text and count and the type "autosuggest".
     * Afterwards the query fills the input box and the suggestion list is hidden.
     */
    override fun onQuerySelected(context: Context?, fields: Fields?) {
        val properties: MutableList<EventProperty> = ArrayList()
        val message: String? = fields?.query
        properties.add(EventProperty("text", message))
        properties.add(EventProperty("count", fields?.frequency))
        // isLocal is checked first, so a field that is both local and onboarding is logged as
        // "history".
        if (fields != null && fields.isLocal) {
            properties.add(EventProperty("type", "history"))
        } else if (fields != null && fields.isOnboarding) {
            properties.add(EventProperty("type", "onboarding"))
        } else {
            properties.add(EventProperty("type", "autosuggest"))
        }
        val peopleProperties: MutableList<Identify> = ArrayList()

        // Identify.add increments the user property by 1 instead of setting it, so the property
        // counts how often suggestions are used.
        val autoSuggestionsUsed: Identify = Identify()
            .add(Analytics.autosuggestionsUsedKey, 1) as Identify
        peopleProperties.add(autoSuggestionsUsed)

        // This sends a separate message event in addition to the "AutoSuggestion Used" event
        // below.
        AnalyticsTracker.trackEventWithProperties(
            ChatEvents().messageSent(),
            EventProperty("message", fields?.query),
            EventProperty("message_type", "autocomplete")
        )

        AnalyticsTracker.trackEvent(AnalyticsEvent("AutoSuggestion Used", properties, peopleProperties))

        // The chosen query is put in the input box and not sent. The user still taps send, which
        // then records it as a typed message as well.
        binding.inputBox.setText(fields?.query)
        autoSuggestionShown = true
        binding.listView.visibility = View.GONE
    }


    private var isStarted = false
    @JvmField
    var gqlApolloClientProvider: GqlApolloClientProvider? = null


    /**
     * Opens a favourite by kind. Web links go by extension: images to the image viewer, office
     * files to the document viewer page, video and audio to the header player, anything else to
     * the browser. Other items go to openPdf for ".pdf", to the image viewer for images, and to a
     * local file in Downloads otherwise. Extension checks are case-sensitive, so "photo.PNG" does
     * not count as an image.
     */
    override fun onMessageClicked(item: FavouriteItems) {
        if (item.isWebLink) {
            if (item.fileUrl.endsWith(".png") ||
                item.fileUrl.endsWith(".jpg") ||
                item.fileUrl.endsWith(".jpeg")
            ) {
                // A single-image list opened at index 0, with the favourite's name as the title.
                startActivity(ImageDetailsActivity.newIntentForList(
                    this,
                    ArrayList<ImageInfo>().apply {
                        add(ImageInfo(
                            item.fileUrl,
                            175,
                            175,
                            "image/jpeg"
                        ).apply { title = item.fileName })
                    },
                    0
                ))
            } else if (item.fileUrl.endsWith(".xls")
                || item.fileUrl.endsWith(".xlsx")
                || item.fileUrl.endsWith(".ppt")
                || item.fileUrl.endsWith(".pptx")
                || item.fileUrl.endsWith(".docx")
            ) {
                // Office documents are tracked as favourite opens from a chat message before the
                // viewer page is built.
                AnalyticsTracker.trackEventWithProperties(
                    AnalyticsEvents().documentOpened(),
                    EventProperty("url",item.fileUrl),
                    EventProperty("title",item.fileName),
                    EventProperty("type","favourite"),
                    EventProperty("source","chat_message")
                )
                // The viewer page comes from the document_viewer_url resource, with annotations
                // disabled and the auth token appended after the document URL.
                startActivity(InAppBrowserActivity.newIntent(
                    this,
                    item.fileName,
                    getString(R.string.document_viewer_url) + "?disableAnnotations=true&document=" + item.fileUrl +
                            "?x-session=" + appPreferences.getAuthToken()
                ))
            } else if (MediaHelper.getMediaType(item.fileUrl) == "video") {
                // The header shows the favourite's name while the video plays.
                binding.emptyView.text = item.fileName
                binding.headerLayout.visibility = View.VISIBLE
                // Closing goes through onBackPressed, whose header branch stops, clears and
                // releases the player.
                binding.imageView.setOnClickListener {
                    onCloseClicked(this, it)
                }
                // Only "stitch" URLs need the session header, so only they get a source from
                // sessionDataSource.
                if (item.fileUrl != null && item.fileUrl!!.contains("stitch")) {
                    val dataSourceFactory: DataSource.Factory = DataSource.Factory { sessionDataSource(this) }
                    player = ExoPlayer.Builder(this)
                        .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                        .build()
                    binding.playerView.player = player
                    val mediaItem: MediaItem = MediaItem.fromUri(item.fileUrl!!)
                    playMediaWithSource(mediaItem, dataSourceFactory)
                } else if (item.fileUrl != null && MediaHelper.isYouTubeUrl(item.fileUrl)) {
                    // YouTube links get a plain player, and playYoutube then loads the extracted
                    // stream into it.
                    player = ExoPlayer.Builder(this)
                        .build()
                    binding.playerView.player = player
                    playYoutube(item.fileUrl!!)
                } else {
                    player = ExoPlayer.Builder(this)
                        .build()
                    binding.playerView.player = player
                    val mediaItem: MediaItem = MediaItem.fromUri(item.fileUrl)!!
                    playVideo(mediaItem)
                }
            } else if (MediaHelper.getMediaType(item.fileUrl) == "audio") {
                // Audio shows the same header. Its back button goes through onBackPressed as well.
                binding.emptyView.text = item.fileName
                binding.headerLayout.visibility = View.VISIBLE
                binding.imageView.setOnClickListener {
                    onBackButtonClicked(this, it)
                }
                // The media item plays the URL, and playAudio uses the same URL to decide on the
                // session header.
                val mediaItem: MediaItem? = MediaItem.fromUri(item.fileUrl)
                playAudio(item.fileUrl, mediaItem!!)
            } else {
                startActivity(InAppBrowserActivity.newIntent(
                    this,
                    item.fileName,
                    item.fileUrl
                ))
            }
        } else {
            // Uses contains and not endsWith, so "guide.pdf?x=1" also opens as a PDF.
            if (item.fileUrl.contains(".pdf")) {
                openPdf(
                    item.fileName,
                    item.fileUrl
                )
            } else if (item.fileUrl.endsWith(".png") ||
                item.fileUrl.endsWith(".jpg") ||
                item.fileUrl.endsWith(".jpeg")
            ) {
                startActivity(ImageDetailsActivity.newIntentForList(
                    this,
                    ArrayList<ImageInfo>().apply {
                        add(ImageInfo(
                            item.fileUrl,
                            175,
                            175,
                            "image/jpeg"
                        ).apply { title = item.fileName })
                    },
                    0
                ))
            } else {
                // Non-web files that are not PDFs or images are expected in the public Downloads
                // directory.
                val directory = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString()
                // Spaces become underscores. With name "Ward Guide" and URL ".../guide.docx", the
                // path is "<Downloads>/Ward_Guide.docx".
                val fileName = item.fileName.replace(" ","_")
                // The extension comes from the last path segment of the URL, and a segment without
                // a dot gives an empty extension.
                val fileExtension = item.fileUrl.substringAfterLast("/").let { segment ->
                    if (segment.contains(".")) segment.substring(segment.lastIndexOf(".")) else ""
                }
                val filePath = "$directory/$fileName$fileExtension"
                // The path must resolve inside Downloads before the file is checked for existence,
                // so a name containing "../" counts as not present.
                val fileExists = isInsideDirectory(directory, filePath) &&
                    DownloadUtils.fileExists(filePath)
                // A missing file leads to showPlayer with code 502, which shows the spinner and
                // records the position. Nothing here starts a download.
                if (!fileExists) {
                    showPlayer(
                        item.fileName,
                        item.fileUrl,
                        false,
                        DOWNLOAD_REQUEST_CODE
                    )
                } else {
                    val config: ViewerConfig = ViewerConfig.Builder()
                        .b(false)
                        .d(item.fileName)
                        .c(item.isShareable)
                        .build()
                    DocumentActivity.openDocument(this, Uri.fromFile(File(filePath)), config)
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and requires a separator
     * after the base. Thus "/d/Download/x" passes for "/d/Download", while "/d/Downloads2/x" and
     * "/d/Download/../x" do not.
     */
    private fun isInsideDirectory(directory: String, path: String): Boolean {
        val base = File(directory).canonicalFile.path
        val target = File(path).canonicalFile.path
        return target.startsWith(base + File.separator)
    }

    /**
     * From API 30 only the status bars are hidden through the insets controller. Older versions
     * use immersive flags that hide the navigation bar too, with content laid out behind both.
     */
    fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    // Hide the system bars
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_IMMERSIVE or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    )
        }
    }

    /**
     * Rebuilds the overlay's adapter from the saved favourites when apiCall is false and from the
     * removed list when it is true, then reapplies any search text or shows the empty message. It
     * does nothing unless the overlay, its list and an adapter already exist. A non-empty removed
     * list with no search text leaves the visibilities as they were.
     */
    fun updateFavouritesList(apiCall: Boolean) {
        if (recyclerView != null && autoCompleteAdapter != null && overlayView != null) {
            // The old adapter is detached before the new one is built, so the list never shows a
            // mix of both.
            recyclerView!!.adapter = null
            if(!apiCall) {
                autoCompleteAdapter = FavouritesAdapter(
                    this,
                    appPreferences.getFavCommands(),
                    this,
                    apiCall
                )
            }else{
                autoCompleteAdapter = FavouritesAdapter(
                    this,
                    appPreferences.getRemovedFavCommands(),
                    this,
                    apiCall
                )
            }
            recyclerView!!.adapter = autoCompleteAdapter
            // Looks up the search field by et_search. When the text is non-empty, the new adapter
            // is filtered by it at once, so a rebuild keeps the user's search.
            val editText = overlayView!!.findViewById<AppCompatEditText?>(R.id.et_search)
            if (editText != null && editText.text != null && editText.text!!.length > 0) {
                autoCompleteAdapter!!.filter.filter(editText.text.toString())
            } else if (!apiCall && (appPreferences.getFavCommands() == null || appPreferences.getFavCommands().size == 0)) {
                (overlayView!!.findViewById<TextView>(R.id.tv_empty)).text = "No Favorites Added"
                (overlayView!!.findViewById<TextView>(R.id.tv_empty)).visibility = View.VISIBLE
                recyclerView!!.visibility = View.GONE
            } else if (!apiCall && appPreferences.getFavCommands() != null && appPreferences.getFavCommands().size > 0){
                (overlayView!!.findViewById<TextView>(R.id.tv_empty)).text = "No Favorites Added"
                (overlayView!!.findViewById<TextView>(R.id.tv_empty)).visibility = View.GONE
                recyclerView!!.visibility = View.VISIBLE
            } else if (apiCall && (appPreferences.getRemovedFavCommands() == null || appPreferences.getRemovedFavCommands().size == 0)) {
                (overlayView!!.findViewById<TextView>(R.id.tv_empty)).text = "No Favorites Removed"
                (overlayView!!.findViewById<TextView>(R.id.tv_empty)).visibility = View.VISIBLE
                recyclerView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Registers this device's push channel for the current org. The channel name is "private-"
     * plus the stored channel uuid, or a new random id that is also stored, so "abc" gives
     * "private-abc". On success the messenger starts and the device uid is saved. On failure, a
     * device never registered has its session reset, and one registered before only has its
     * session checked.
     */
    fun registerDevice() {
        var defaultUuid = ""
        if (appPreferences.appChannelUuid == null) {
            val randomId = MediaHelper.generateRandomId()
            appPreferences.putDeviceUuidForOrg(randomId, false)
            defaultUuid =  randomId ?: ""
        }else{
            defaultUuid =  appPreferences.appChannelUuid
        }
        // Runs on the main dispatcher. The await calls suspend without blocking it, and
        // initMessenger can then observe LiveData directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Insertion order is kept, so the metadata map is sent with its keys in this
                // order.
                val info: MutableMap<String, String?> = LinkedHashMap()
                info["platform"] = "mobile"
                info["channel"] = "native"
                info["os"] = "android"
                CrashLogger.logPlatformInfo()

                var providerApplication: String = ""
                // The provider must be set, because the !! throws otherwise. That exception is
                // caught below and only printed.
                if (gqlApolloClientProvider!!.getServerUrl().equals("https://gql.production.example/gql/")) {
                    providerApplication = resources.getString(R.string.prod_provider_hcc_application)
                } else {
                    providerApplication = resources.getString(R.string.provider_hcc_application)
                }
                // The trailing a() awaits the mutation call
                val data: Response<HospitalRegisterDeviceMutation.Data>?
                if (appPreferences.getAccessToken() != null) {
                    // With an access token present, that value is sent as the FCM token with
                    // platform "android". Without one, the second branch registers the channel
                    // alone.
                    data = apolloClient?.mutate(
                        HospitalRegisterDeviceMutation
                            .builder().input(
                                ProviderApplicationInput
                                    .builder()
                                    .pusher(
                                        ChannelInput
                                            .builder()
                                            .name("private-$defaultUuid")
                                            .build()
                                    )
                                    .providerApplication(providerApplication)
                                    .deviceMetadata(info)
                                    .fcm(
                                        appPreferences.getAccessToken()?.let {
                                            PushTokenInput
                                                .builder()
                                                .token(it)
                                                .platform("android")
                                                .build()
                                        }
                                    ).build()
                            )
                            .build()
                    )?.await()
                } else {
                    data = apolloClient?.mutate(
                        HospitalRegisterDeviceMutation
                            .builder().input(
                                ProviderApplicationInput
                                    .builder()
                                    .pusher(
                                        ChannelInput
                                            .builder()
                                            .name("private-$defaultUuid")
                                            .build()
                                    )
                                    .providerApplication(providerApplication)
                                    .deviceMetadata(info).build()
                            ).build()
                    )?.await()
                }
                // A null response makes the !! throw, and the catch below prints it, so nothing
                // else runs. A response without a device entry counts as a failed registration.
                if (data!!.data?.getHospitalRegisterDevice() != null) {
                    initMessenger(defaultUuid)
                    if (data.data?.getHospitalRegisterDevice()!!.getDevice() != null) {
                        appPreferences.setDeviceUid(
                            data.data?.getHospitalRegisterDevice()!!.getDevice()!!.getUid()
                        )
                    }
                } else {
                    // setRegistered(true) is set in initMessenger, so after one successful
                    // registration a later failure only re-checks the session.
                    if (!appPreferences.isRegistered()) {
                        resetSession(
                            "Your session has been unverified. This may have been at the request of your institution.\nYou may try to login again or write to customersupport@company.example to request access."
                        )
                    } else {
                        checkIfSessionValid()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Replaces the whole item list, then scrolls to the newest item and hides the keyboard.
     */
    fun updateMessageItems(messageItems: List<PusherMessageItem>) {
        chatAdapter.setItems(messageItems)
        dismissKeyboardShortcutsHelper()
        // Guards the scroll, because on an empty list itemCount - 1 would be -1.
        if (chatAdapter.itemCount > 0) {
            binding.gridView.smoothScrollToPosition(chatAdapter.itemCount - 1)
        }
        KeyboardUtils.hideKeyboardFor(this)
    }

    /**
     * Builds the view model for this device and the selected org, starts loading from the server
     * and attaches the observers that feed the list, the alerts menu, the badge, logout and mood
     * dialogs. Each call builds a new view model and adds a new set of observers tied to this
     * activity.
     */
    fun initMessenger(deviceUid: String) {
        messageViewModel = MessageViewModel(this.messagesRepository, this, Dispatchers.Main, deviceUid, "bot", this@PusherChatActivity.appPreferences.selectedOrg)
        // Pending messages are retried at most once per set flag. The flag is cleared right after
        // the coroutine is launched, without waiting for the retry to finish.
        if (appPreferences.shouldUpdateDb) {
            GlobalScope.launch(Dispatchers.Main) {
                messagesRepository.retryPendingMessages()
            }
            this.appPreferences.setShouldUpdateDb(false)
        }
        // Loading starts before the observers attach. LiveData delivers the latest value to an
        // observer when it starts observing, so nothing loaded in between is lost.
        messageViewModel.loadMessagesFromServer(true)
        messageViewModel.messageItems.observe(this) { messages ->
            this.updateMessageItems(messages)
        }
        messageViewModel.alertMessages.observe(this) { messages ->
            this.onMessagesLoaded(messages)
        }
        messageViewModel.newAlertMessages.observe(this) { messages ->
            this.setMessages(messages)
        }
        // An empty logout list is ignored. With several entries, only the last one's organization
        // is passed to the logout.
        messageViewModel.logoutMessages.observe(this) { logout ->
            if (logout.isNotEmpty()) {
                val organization = logout[logout.size - 1].organization.toString()
                Log.d("logout", "triggering logout")
                this@PusherChatActivity.triggerLogout("Your session has been unverified at the request of your institution.\n\nIf you have access to another institution, please login again to validate it.\n\nOtherwise, write to support@helpdesk.example to request access", organization)
            }
        }
        observeMoodState()
        // The registered flag is set before favourites are refreshed and the messenger starts.
        appPreferences.setRegistered(true)
        refreshFavourites()
        messagesRepository.clearMessages()
    }

    /**
     * Applies stored module flags and notification settings without a network call. It runs from
     * onRequestsUpdated after they are saved, and from onResume.
     */
    fun applyPreferenceSettings() {
        if (appPreferences.features != null) {
            applyModules(appPreferences.features)
        }
        if (appPreferences.settings != null) {
            onNotificationSettingsLoaded(appPreferences.settings as Map<String, Any>)
        }
    }

    /**
     * Wires the toolbar, message list, suggestion list and input-bar callbacks. It is called once
     * from onCreate after the binding and presenter exist, and it also sets the content view.
     */
    @SuppressLint("CheckResult")
    fun initViews() {
        setSupportActionBar(binding.toolbarBinding.toolbar)
        // setSupportActionBar on the line above is what makes supportActionBar non-null here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.toolbarBinding.title.text = "Care Assistant"
        binding.toolbarBinding.status.text = "Online"


        // A null avatar argument loads the default toolbar logo image.
        GlideImages.loadAvatar(Glide.with(this), binding.toolbarBinding.logo, null)

        // The binding was inflated in onCreate. Setting it as the content view here puts the
        // toolbar and lists on screen.
        setContentView(binding.root)

        // The two callbacks route contact links to handleContactLink and other links to the in-app
        // browser.
        chatAdapter = MessageAdapter(this, this, appPreferences, { name, number -> handleContactLink(name, number) }) { link ->
            openBrowser(link)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps the newest messages pinned to the bottom, as a chat expects.
        linearLayoutManager.setStackFromEnd(true)

        linearLayoutManager.setStackFromEnd(true)

        binding.gridView.setLayoutManager(linearLayoutManager)
        binding.gridView.setHasFixedSize(true)
        this.binding.gridView.adapter = chatAdapter
        // The decoration asks the adapter for each row's display text to decide where date
        // separators go.
        val messageDateExtractor = chatAdapter::getDisplayText
        val decoration = DateSeparatorDecoration(this, messageDateExtractor)
        this.binding.gridView.addItemDecoration(decoration)
        // While the input has focus, touches on the message list are intercepted. The tap then
        // only clears focus and never reaches the list items.
        binding.gridView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return this@PusherChatActivity.binding.inputBox.hasFocus()
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                if (binding.inputBox.hasFocus()) {
                    this@PusherChatActivity.binding.inputBox.clearFocus()
                }
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // Turning off change animations and the add duration makes suggestion rows appear at once
        // instead of fading in on every filter pass.
        val itemAnimator = binding.listView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // This assumes the suggestion list has an item animator, because the !! throws otherwise.
        binding.listView.itemAnimator!!.addDuration = 0
        // Focus changes refresh the suggestion history and hide the list when the input loses
        // focus.
        binding.inputBox.setOnFocusChangeListener { view, b -> onAutoCompleteFocusChanged(view, b) }

        // Tints the spinner white with SRC_IN so it shows on the dark header.
        binding.progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_IN)

        // On send, the suggestion list is hidden and the query is sent. The in-memory history,
        // keyed by lowercased text, is updated only when both the history and the onboarding list
        // exist.
        binding.inputBox.setSentClick { text ->
            binding.listView.visibility = View.GONE
            var onboardingList: HashMap<String, AutoCompleteQuery.Fields>? = null
            if (presenter.preferences.getOnboardingAutoComplete(Gson()) != null) {
                onboardingList = presenter.preferences.getOnboardingAutoComplete(Gson())
            }

            // The message is tracked and sent before the history update, so history changes never
            // delay sending.
            this@PusherChatActivity.trackUserMessage(text)
            this@PusherChatActivity.sendMessage(text)

            if (this@PusherChatActivity.autoCompleteFields != null && onboardingList != null) {
                // Queries that match an onboarding suggestion are never added to the history.
                if (!onboardingList.containsKey(text.lowercase())) {
                    if (this@PusherChatActivity.autoCompleteFields != null && this@PusherChatActivity.autoCompleteFields!!.containsKey(
                            text.lowercase()
                        )
                    ) {
                        // A repeat query bumps its frequency by one. A new query starts at
                        // frequency 1000, so "ECG" and "ecg" share one entry.
                        val casedText = autoCompleteFields!![text.lowercase()]
                        casedText!!.frequency++
                        autoCompleteFields!![text.lowercase()] = casedText
                    } else {
                        autoCompleteFields!![text.lowercase()] =
                            AutoCompleteQuery.Fields(text.lowercase(), 1000, true)
                    }
                }
            }
        }

        binding.inputBox.setHomeClick {
            val propertyEvent = InputBarClickEvent().name()
            AnalyticsTracker.trackEventWithProperties(propertyEvent, EventProperty("item", "home"))
            // The home button sends the fixed text "welcome menu" as an ordinary chat message.
            this@PusherChatActivity.sendMessage("welcome menu")
        }

        // The help button opens the help collection page in the in-app browser, titled "Help &
        // Support".
        binding.inputBox.setHelpClick {
            val propertyEvent = InputBarClickEvent().name()
            AnalyticsTracker.trackEventWithProperties(propertyEvent, EventProperty("item", "help"))
            startActivity(
                InAppBrowserActivity.newIntent(
                    this,
                    "Help & Support",
                    "https://help.example/collection/13-hospital"
                )
            )
        }
        // The drug formulary button gets a click handler only when a link is configured. The same
        // holds for the roster button below.
        if (this@PusherChatActivity.appPreferences.drugsFormulary.isNotEmpty()) {
            binding.inputBox.setDrugsClick {
                val propertyEvent = InputBarClickEvent().name()
                AnalyticsTracker.trackEventWithProperties(
                    propertyEvent,
                    EventProperty("item", "drug_formulatory")
                )

                startActivity(
                    InAppBrowserActivity.newIntent(
                        this,
                        "Drug Formulary",
                        this@PusherChatActivity.appPreferences.drugsFormulary
                    )
                )
            }
        }
        if (this@PusherChatActivity.appPreferences.callRoster.isNotEmpty()) {
            binding.inputBox.setRosterClick {
                val propertyEvent = InputBarClickEvent().name()
                AnalyticsTracker.trackEventWithProperties(
                    propertyEvent,
                    EventProperty("item", "roster")
                )
                startActivity(
                    InAppBrowserActivity.newIntent(
                        this,
                        "On Call Roster",
                        this@PusherChatActivity.appPreferences.callRoster
                    )
                )
            }
        }

        // This catches only exceptions raised while wiring the stream. Errors inside the stream go
        // to the error lambda.
        try {
            // A 75 ms debounce means a quick burst of typing such as "abc" yields a single
            // emission once typing pauses.
            val observable = binding.inputBox.textChanges().debounce(75, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({
                // Suggestions are only filtered while the input has focus and holds more than two characters
                if (it.text().length > 2 && binding.inputBox.hasFocus()) {
                    // Bold marks suggestions while filtering is active. Sans serif is restored
                    // when filtering stops.
                    favoritesAdapter?.setTypeface(Typeface.DEFAULT_BOLD)
                    if (favoritesAdapter != null) {
                        favoritesAdapter!!.filter.filter(it.text().toString())
                        // Filter.filter publishes results asynchronously, so the list is shown
                        // only after a further 75 ms timer on the main thread.
                        val disposable = CompositeDisposable()
                        disposable.add(
                            Observable.timer(75, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError { error ->
                                        error.printStackTrace()
                                    }
                                    .subscribe {
                                        this@PusherChatActivity.binding.listView.visibility = View.VISIBLE
                                    }
                        )
                    }
                } else {
                    favoritesAdapter?.setTypeface(Typeface.SANS_SERIF)
                    this@PusherChatActivity.binding.listView.visibility = View.GONE
                    if (favoritesAdapter != null) {
                        // Filtering with an empty constraint resets the suggestions to the
                        // unfiltered set.
                        favoritesAdapter!!.filter.filter("")
                    }
                }
            }) { t ->
                t.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removal from history happens only on the positive button. Cancelling leaves the entry and
     * its position untouched.
     */
    override fun onQueryRemoved(text: String, position: Int) {
        AlertDialog.Builder(this)
                .setTitle("Remove query from your history?")
                .setMessage("You searched for $text before. Deleting from your history will permanently remove it.")
                .setCancelable(true)
                .setPositiveButton(DialogLabels.positiveButton) { dialog, id ->
                    onAutoSuggestionRemoved(text, this@PusherChatActivity, position, dialog, id)
                }
                .setNegativeButton(DialogLabels.negativeButton) { dialog, id ->
                    onDialogCancel(dialog, id)
                }
                .show()

    }




    /**
     * While true, onResultsCounted keeps the suggestion list hidden whatever the count.
     */



    /**
     * Keyed suggestion fields loaded from preferences. The values seed the adapter's default
     * queries.
     */
    /**
     * This holds the AutoCompleteAdapter bound to binding.listView, despite its name.
     */

    /**
     * This holds the FavouritesAdapter type, despite its name. onFilterResultsChanged does nothing
     * while it is null.
     */







    private var stateFlag = false




    /**
     * Does nothing until messageViewModel is initialized, so neither analytics nor input reset
     * happen before that.
     */
    fun sendMessage(message: String, agentName: String? = null): Unit {


            if (!this::messageViewModel.isInitialized) return

            // agentName is null for typed messages. The jarvisQuery quick reply passes the link's
            // uid here.
            messageViewModel.sendMessage(message, agentName)

            // The input and filter are cleared only once the suggestion adapter exists.
            if (favoritesAdapter != null) {
                // Clearing the text also runs the input's text-change stream, whose empty text
                // resets the suggestion filter again.
                binding.inputBox.setText("")
                favoritesAdapter?.setFilterTextValue("")
                favoritesAdapter?.filter?.filter("")
            }
            KeyboardUtils.hideKeyboardFor(this)
        // The analytics event is sent even when the suggestion adapter does not exist yet.
        val properties = ArrayList<EventProperty>()
        properties.add(EventProperty("chatroom_type", "Pusher Chat"))
        properties.add(EventProperty("message_source", "Pusher"))
        properties.add(EventProperty("text", message))
        val eventPayloadList = ArrayList<Identify>()
        // Identify.add increments the messages-sent user property by 1 for each message.
        eventPayloadList.add(Identify().add(Analytics.messagesSentKey, 1) as Identify)
        AnalyticsTracker.trackEvent(AnalyticsEvent("(V2) Message Sent", properties, eventPayloadList))

            // Dropping focus hides the keyboard flow's state, and the next tap on the message list
            // reaches the items again.
            binding.inputBox.clearFocus()

            // Saves the current map before the adapter's default queries are rebuilt from it.
            presenter.preferences.saveAutoComplete(Gson(), autoCompleteFields)

            if(favoritesAdapter!=null && autoCompleteFields!=null) {
                favoritesAdapter!!.setDefaultQueries(ArrayList<AutoCompleteQuery.Fields>(autoCompleteFields!!.values))


        }
    }






    /**
     * Module data can arrive off the main thread, and applyModules changes views, so it is posted
     * to the UI thread.
     */
    override fun onModuleLoaded(response: ModuleResponse): Unit {
        runOnUiThread { applyModules(response) }
    }


    
    
    
    /**
     * Both branches build the same request: a 24-hour period and a backoff of 300 * 1000 * 60 ms =
     * 18,000,000 ms (5 hours), so stored suggestions do not change the schedule.
     */
    fun schedulePeriodicSync(): Unit {
        
        // Runs only with a connected network and while charging. A low battery does not block it.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(true).setRequiresBatteryNotLow(false).build()
        
        
        var syncRequest: PeriodicWorkRequest? = null
        if(appPreferences.getAutoComplete(Gson())!=null && !appPreferences.getAutoComplete(Gson()).isEmpty()) {
            syncRequest = PeriodicWorkRequest.Builder(AutoCompleteSyncWorker::class.java, 24, TimeUnit.HOURS)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 300 * 1000L * 60L, TimeUnit.MILLISECONDS)
                .setInitialDelay( 2.toLong(), TimeUnit.HOURS).build()
        } else {
            syncRequest = PeriodicWorkRequest.Builder(AutoCompleteSyncWorker::class.java, 24, TimeUnit.HOURS)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 300 * 1000L * 60L, TimeUnit.MILLISECONDS)
                .setInitialDelay( 2.toLong(), TimeUnit.HOURS).build()
        }

        // With KEEP, an already enqueued "newAutoCompleteSync" stays and this request is not
        // added. selectOrganization cancels the work first, so an org switch does take the new
        // request.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("newAutoCompleteSync", ExistingPeriodicWorkPolicy.KEEP, syncRequest!!)



        // Reload the suggestions once the sync work has succeeded
        val workInfo = WorkManager.getInstance(this).getWorkInfoByIdLiveData(syncRequest!!.id)
        // Observed with this activity as the lifecycle owner, so the observer is removed when the
        // activity is destroyed.
        workInfo.observe(this) { info ->
            if (info != null) {
                if (info.state == WorkInfo.State.SUCCEEDED) {

                    refreshFavourites()




                }
            }

        }



    }
    
     









        /**
         * Always false in this screen.
         */
        val isSuggestionsEnabled: Boolean
            get() = false



        /**
         * Runs only when both adapters' views exist and the overlay is present. With zero results,
         * the empty text says "No Results Found" if a search term was typed and "No Favorites
         * Added" otherwise.
         */
        override fun onFilterResultsChanged(count: Int): Unit {
            // Both fields exist only while a favourites overlay is built, so filter callbacks
            // without one are ignored.
            if (autoCompleteAdapter == null || recyclerView == null) return


            val chatLayout = overlayView
            if (chatLayout != null) {
                val searchBox = chatLayout!!.findViewById<AppCompatEditText>(R.id.searchInput)


                // A count of zero hides the list and shows the empty message, and any other count
                // shows the list again.
                if (count == 0) {
                    recyclerView!!.setVisibility(View.GONE)


                    if ((searchBox.getText().toString().length > 0)) {

                        chatLayout!!.findViewById<TextView>(R.id.emptyMessage).setText("No Results Found")
                    } else {

                        chatLayout!!.findViewById<TextView>(R.id.emptyMessage).setText("No Favorites Added")
                    }
                    chatLayout!!.findViewById<TextView>(R.id.emptyMessage).setVisibility(View.VISIBLE)

                } else {

                    recyclerView!!.setVisibility(View.VISIBLE)
                    chatLayout!!.findViewById<TextView>(R.id.emptyMessage).setVisibility(View.GONE)
                }
            }


        }



        /**
         * New favourites are added with the "auto" source unless the URL is already saved or was
         * removed by the user, so removed items never come back. Already-saved ones only get their
         * name and description refreshed.
         */
        override fun onBlockedUpdated(favourites: HospitalFavouritesQuery.Data): Unit {
            
            // Merges the server's favourites into local storage: new URLs are added unless the
            // user removed them, known ones are renamed, and any stored favourite missing from
            // this response is dropped.
            val nodeList = FavouritesUtils.extractFavourites(favourites)

            val newFavouriteItems = FavouritesUtils.toFavouriteItems(nodeList)


            val validUrls = ArrayList<String>()

            for (item in newFavouriteItems) {
                validUrls.add(item.fileUrl)

                // A URL on the removed list fails this check, so a favourite the user removed is
                // never added back automatically.
                if (!FavouriteUtils.containsFileUrl(presenter.preferences.getFavCommands(), item.fileUrl)
                    && !FavouriteUtils.containsFileUrl(presenter.preferences.getRemovedFavCommands(), item.fileUrl)) {

                    FavouritesUtils.toggleFavourite(
                        this,
                        presenter.preferences,
                        item.fileName,
                        item.fileUrl,
                        item.fileDescription,
                        Gson(),
                        false,
                        "auto",
                        false
                    )
                } else if (FavouriteUtils.containsFileUrl(presenter.preferences.getFavCommands(), item.fileUrl)) {
                    // Only the name and description are refreshed, and the favourite keeps its
                    // place in the saved list.
                    FavouritesUtils.renameFavourite(
                        presenter.preferences,
                        Gson(),
                        item.fileName,
                        item.fileUrl,
                        item.fileDescription
                    )
                }
            }

            // validUrls holds every URL from this response, so any stored favourite absent from it
            // is dropped. An empty response leaves validUrls empty.
            FavouritesUtils.removeStaleFavourites(appPreferences, Gson(), validUrls)
        }

        /**
         * The adapter is built once, on the first call with a non-empty map. Later calls only
         * replace its default queries. favoriteItems is always empty here, so creation depends on
         * autoCompleteFields alone.
         */
        fun refreshFavourites(): Unit {


            // Checking isInitialized lets onResume and the focus handler call this before
            // injection without a throw.
            if (this::appPreferences.isInitialized && appPreferences.getAutoComplete(Gson()) != null) {
                val favoriteItems = ArrayList<AutoCompleteQuery.Fields>()

                autoCompleteFields = appPreferences.getAutoComplete(Gson())

                if (autoCompleteFields != null && favoritesAdapter == null && (autoCompleteFields!!.size > 0 || favoriteItems.size > 0)) {
                    val list = java.util.ArrayList(autoCompleteFields!!.values)
                    favoritesAdapter = AutoCompleteAdapter(this, list, favoriteItems, this,appPreferences)
                    // The layout manager and fixed size are set once, when the adapter is created,
                    // and later calls keep them.
                    binding.listView.layoutManager = LinearLayoutManager(this)
                    binding.listView.setHasFixedSize(true)
                    // Stable ids let the list match rows across data changes by id instead of
                    // position.
                    favoritesAdapter!!.setHasStableIds(true)
                    binding.listView.adapter = favoritesAdapter
                    // The recycled views are dropped so every row is bound again from the new data
                    // after notifyDataSetChanged.
                    binding.listView.recycledViewPool.clear()
                    favoritesAdapter!!.notifyDataSetChanged()
                } else if (autoCompleteFields != null && favoritesAdapter != null) {
                   
                    favoritesAdapter!!.setDefaultQueries(ArrayList<AutoCompleteQuery.Fields>(autoCompleteFields!!.values))


                    binding.listView.recycledViewPool.clear()
                    favoritesAdapter!!.notifyDataSetChanged()
                }
            }

        }

        /**
         * Called to indicate the count of autocomplete results
         */
        override fun onResultsCounted(count: Int): Unit {
            // The list shows only when there are results, the input has at least 3 characters, and
            // autoSuggestionShown is false. Every other case hides it.
            if (count == 0) {
                binding.listView.visibility = View.GONE
            } else {

                // The text is read only when there are results. With 2 or fewer characters, for
                // example "ab", the list is hidden.
                val charSequence = binding.inputBox.getText()
                val textLength = charSequence?.length
                if (textLength!! > 2) {
                    if (count > 0) {
                        if (!autoSuggestionShown) {

                            binding.listView.visibility = View.VISIBLE
                        } else {

                            binding.listView.visibility = View.GONE
                        }
                    } else {

                        binding.listView.visibility = View.GONE
                    }
                } else {

                    binding.listView.visibility = View.GONE
                }
            }
        }





        override fun onRequestsUpdated(b: HospitalProfileQuery.HospitalProfileData): Unit {
            
            // Stores the profile, identifies the user for analytics and then saves the legacy
            // module flags and the settings as JSON strings, so applyPreferenceSettings can read
            // them back.
            if(b.hospitalProfile()!=null) {

                // Onto the stored profile, so that what this query lacks (e-mail, institutions) stays.
                val profile = presenter.preferences.readProfile() ?: Profile()
                // Each field is overwritten from the query, while fields it does not return keep
                // the stored values.
                profile.firstName = b.hospitalProfile()!!.firstName
                profile.lastName = b.hospitalProfile()!!.lastName
                // fullName is built as first name, a space, then last name.
                profile.fullName = profile.firstName + " " + profile.lastName
                profile.department = b.hospitalProfile()!!.department
                profile.designation = b.hospitalProfile()!!.designation
                // The institution name comes from the profile's hospital.
                profile.institutionName = b.hospitalProfile()!!.hospital.name
                profile.uuid = b.hospitalProfile()!!.uid
                presenter.preferences.setProfile(profile)
                // The current chat room UUID is set to the profile auth token, not to the profile
                // uid.
                presenter.preferences.setCurrentChatRoomUuid(presenter.preferences.getProfileUuid())

                val organisation = presenter.preferences.selectedOrg
                // Tracked with the currently selected org.
                ProfileAnalytics.trackProfile(profile, organisation)


                // A device UUID is generated only when none is stored, so one device keeps the
                // same value across profile loads.
                var deviceUUID: String? = presenter.preferences.getDeviceUuid()

                if (deviceUUID == null) {
                    deviceUUID = MediaHelper.generateRandomId()
                    presenter.preferences.putDeviceUuidForOrg(
                        deviceUUID, false )
                }

                // The user is identified with the profile and the stored or new device uuid.
                AnalyticsTracker.identifyUser(profile, deviceUUID, "")

            }

            // Legacy module flags are stored as JSON features
            if(b.hospitalProfile()!!.hospital.modules!!.containsKey("legacy") ) {

                // The legacy map must be a LinkedHashMap, because the cast throws for any other
                // map type.
                val moduleMap = b.hospitalProfile()!!.hospital.modules!!["legacy"] as java.util.LinkedHashMap<*, *>
                // JSONObject turns the map into a JSON string, which is stored as the features
                // value.
                val json = JSONObject(moduleMap)
                appPreferences.setFeatures(json.toString())

            }


            // Settings are stored the same way, and onNotificationSettingsLoaded later reads their
            // "legacy" entry.
            if(b.hospitalProfile()!!.settings!=null) {

                val moduleMap = b.hospitalProfile()!!.settings as java.util.LinkedHashMap<*, *>
                val json = JSONObject(moduleMap)
                appPreferences.setSettings(json.toString())
            }




            // Runs after features and settings are written, so it sees the values from this
            // profile.
            applyPreferenceSettings()







        }


    /**
     * Set from the "temp_module" flag and read by onPrepareOptionsMenu to show the player settings
     * item.
     */
    private var tempModuleEnabled = false

    /**
     * Setup order matters: injection, the Apollo client, the binding, the presenters and the
     * biometric manager come first, then the views, and only then device registration or a token
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because gqlApolloClientProvider is an injected field and is
        // read on the next line.
        AppComponent2.get().inject(this)
        // A null provider leaves the client null, and every query through it is then skipped.
        apolloClient = gqlApolloClientProvider?.getApolloClient()
        // Inflated before the presenters, because initViews and the registration callbacks read
        // binding.
        binding = ChatLayoutBinding.inflate(layoutInflater)
        // Created with this activity as the view, so its callbacks land in this class's overrides.
        presenter = FcmPresenter(this)
        // An authentication error in the biometric prompt is handled like a back press, leaving
        // the screen.
        biometricPromptManager = BiometricPromptManager(
            this,
            {},
            { _, _ -> onBackPressed() }, // on authentication error
            {},
            this,
            appPreferences
        )
        chatController = NotificationSettingsPresenter(this)
        isBusy = false

        // The container stays hidden until an overlay is shown; the overlay branch of
        // onBackPressed hides it again.
        binding.containerLayout.visibility = View.GONE

        // Runs before registration, so chatAdapter exists when registration leads to initMessenger
        // and the message observers.
        initViews()

        // When a stored FCM id already exists, the device is registered with it; otherwise a token
        // is requested first.
        if (appPreferences.getFcmRegistrationId() != null) {
            registerDevice()
        } else {
            presenter.registerFcmToken()
        }
        // Stored with two fixed keys here, and again on every onResume.
        presenter.storePushToken("zenvelin")
        presenter.storePushToken("alertUUID1234")


        // Schedules the suggestion sync and hides the suggestion list at start.
        initAutocompleteDate()
        // On API 33 and above this may open the permission screen on top of the chat.
        requestNotificationPermission()
        trackChatScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == DOWNLOAD_REQUEST_CODE) {
            when (resultCode) {
                // Result of the web-login QR scan started from the nav_web menu item. RESULT_OK
                // shows the success toast and RESULT_CANCELED the failure toast.
                RESULT_OK -> Toast.makeText(this, "Logged in Successfully", Toast.LENGTH_SHORT).show()
                RESULT_CANCELED -> Toast.makeText(this, "Log in Failed! Please try again later", Toast.LENGTH_SHORT).show()
            }

        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            // Profile validation result. Only RESULT_OK and RESULT_CANCELED are handled, and any
            // other result code does nothing.
            when (resultCode) {
                RESULT_OK -> {
                    if (data != null) {
                        // The list is cast to ArrayList so the selected org can be removed from it
                        // in place before it is saved back.
                        val logoutOrg = presenter.preferences.getLogoutList() as ArrayList<String>

                        // Validating the org again takes it off the logout list, so
                        // onProvidersLoaded and triggerLogout give it its session token again.
                        if (logoutOrg.contains(appPreferences.getSelectedOrg())) {
                            logoutOrg.remove(appPreferences.getSelectedOrg())
                            presenter.preferences.saveLogoutList(
                                Gson(),
                                logoutOrg
                            )
                        }

                        isBusy = false
                        // messageViewModel is lateinit and may not be assigned yet; reading it
                        // unassigned would throw.
                        if (::messageViewModel.isInitialized) {
                            messageViewModel.deleteLogoutMessages()
                            messageViewModel.deleteAllMessages()
                            messageViewModel.deleteAllMessages()
                        }

                        // Stored messages are cleared before the signup screen starts. finish()
                        // then removes this chat from the back stack.
                        val intent = SignupActivity.createProfileSwitchIntent(this, true, "", true, false)
                        // The signup screen opens in profile-switch mode with the flags given
                        // here.
                        startActivity(intent)

                        // Onboarding is marked as done after the signup screen has started and
                        // before this activity finishes.
                        presenter.preferences.setOnboardingCompleted(true)
                        finish()


                    } else {
                        // A RESULT_OK without data counts as a failed login, which runs the back
                        // handling and shows "Login Failed".
                        onBackPressed()
                        Toast.makeText(this, "Login Failed", Toast.LENGTH_SHORT).show()
                    }

                }
                // A cancelled validation only shows a toast and leaves the current org as it is.
                RESULT_CANCELED -> Toast.makeText(this, "Profile Switching Cancelled", Toast.LENGTH_SHORT).show()
            }

        } else if (requestCode == 1 && resultCode != RESULT_OK) biometricPromptManager.authenticate()
    }

    /**
     * Back presses are consumed in a fixed order: leave fullscreen playback first, then dismiss
     * the keyboard, then close an open overlay. Only when none of these applies does the default
     * back handling run.
     */
    override fun onBackPressed() {
        if (binding.headerLayout.visibility == View.VISIBLE) {
            // The player is stopped before the header is hidden; each branch returns so a single
            // press undoes only one state.
            exitFullscreen()
            binding.playerView.player?.stop()
            binding.playerView.player?.removeMediaItem(0)
            binding.headerLayout.visibility = View.GONE
            binding.playerView.player?.release()
            return

        } else if (binding.inputBox.hasFocus()) {
            KeyboardUtils.hideKeyboardFor(this)
            binding.inputBox.clearFocus()
            return

        } else if (overlayView != null) {
            // The overlay is attached to the first child of the content view, so it is removed
            // from that same parent; the reference is cleared so the next back press falls through
            // to the default handling.
            val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
            rootView.removeView(overlayView)
            overlayView!!.visibility = View.GONE
            overlayView = null
            binding.containerLayout.visibility = View.GONE
            return
        }

        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_chat, menu)
        // The action menu item carries a custom action view with a title text that doubles as the
        // badge.
        val temp = menu.findItem(R.id.action_menu)
        val view = temp.actionView
        // titleView must be assigned before updateTitleView runs.
        titleView = view?.findViewById<View>(R.id.action_title) as TextView
        // The title and badge are the same TextView, so the badge count replaces the title text
        // when shown.
        countBadge = titleView
        updateMessageCountBadge()

        // A menu item with a custom action view does not fire onOptionsItemSelected by itself, so
        // the view's click is forwarded.
        view?.setOnClickListener { onOptionsItemSelected(temp) }
        return true
    }

    /**
     * Toggles the favourite built from a message card: the last non-null text becomes the name,
     * the first action's link of the last actions section becomes the URL, and the last year
     * becomes the description. The tagged row is then bound again.
     */
    override fun onFavouriteClicked(view: View?) {
        KeyboardUtils.hideKeyboardFor(this)
        // The item, the data message and the adapter position all come from view tags. A missing
        // tag or a tag of another type makes these casts throw.
        val response = view!!.getTag(R.id.tag_message_item) as PusherMessageItem
        val responseData = view.getTag(R.id.tag_data_message) as PusherDataMessage
        val position = view.getTag(R.id.tag_position) as Int

        var bodyText = ""
        var year = ""
        var pubMedUrl = ""

        // Only the last non-null text, the last non-null year and the last action link are kept
        responseData.sections!!
            .filter { it.paragraphs != null }
            .map { section -> section.paragraphs!!.filter { it.text != null }.map { bodyText = it.text.toString() } }

        // Only the last non-null year found across all sections is kept.
        responseData.sections!!
            .filter { it.paragraphs != null }
            .map { section -> section.paragraphs!!.filter { it.year != null }.map { year = it.year.toString() } }

        responseData.sections!!
            .filter { it.type == "actions" }
            .forEach { section ->
                val action = section.actions?.first() as PusherAction
                // A section without actions makes first() throw, and a null link gives the string
                // "null".
                pubMedUrl = action.link?.url.toString()
            }



        // The arguments follow the order name, URL, description, so the card text is the name and
        // the year is the description.
        FavouritesUtils.toggleFavourite(this, appPreferences, bodyText, pubMedUrl, year, Gson(), false, "Carousel", true)
        AnalyticsTracker.trackEventWithProperties(FavouriteAddedEvent().name())
        // Only the tapped position is updated, so its favourite state redraws without rebuilding
        // the list.
        chatAdapter.updateMessageItem(response, position)
    }

    /**
     * Turns a module response into feature state: preferences, input-bar buttons, menu flags and
     * click handlers. onModuleLoaded posts it to the UI thread, and applyPreferenceSettings calls
     * it with the stored features.
     */
    fun applyModules(moduleResponse: ModuleResponse) {

        val gson = Gson()

        // If modules is null, nothing is reset, and the favourites click is only bound if an
        // earlier call set hasFavourites.
        if (moduleResponse.modules != null) {
            // Every module-driven link is cleared and every input-bar button hidden before the
            // loop. A module missing from this response therefore leaves its feature off, and only
            // the modules present turn features back on.
            appPreferences.setCallRoster("")
            appPreferences.setDrugsFormulary("")
            binding.inputBox.setFavVisibility(View.GONE)
            binding.inputBox.setDrugsVisibility(View.GONE)
            binding.inputBox.setRosterVisibility(View.GONE)
            binding.inputBox.setMentalHealthVisibility(View.GONE)
            // Favourites are turned on whenever a module list is present, whatever modules it
            // holds.
            hasFavourites = true

            // Names that match no branch are ignored. Most branches sit in their own try, so a bad
            // value, such as a non-String in a cast, is logged and the remaining modules still
            // apply.
            moduleResponse.modules.forEach { module ->
                when (module.key) {
                    "temp_module" -> try {
                        // The menu item reads this flag on the next menu preparation, which the
                        // invalidateOptionsMenu call below triggers.
                        tempModuleEnabled = module.isEnabled

                        // A new helper for every temp_module entry. The menu item passes the
                        // latest one to TemperatureModuleActivity.
                        temperatureHelper = TemperatureModuleHelper()
                        // A missing "url" or "script" key is stored as an empty string, and a
                        // missing "title" falls back to "Record Temperature".
                        temperatureHelper!!.url = if (module.metadata.containsKey("url")) module.metadata["url"] as String? else ""
                        appPreferences.setTempFormUrl(temperatureHelper!!.url)
                        temperatureHelper!!.script = if (module.metadata.containsKey("script")) module.metadata["script"] as String? else ""
                        appPreferences.setTempFormScript(temperatureHelper!!.script)

                        appPreferences.setTempFormTitle(if (module.metadata.containsKey("title")) module.metadata["title"] as String? else "Record Temperature")

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "alerts" -> try {
                        // "url" wins over "avatarUrl" when both keys are present.
                        if (module.metadata.containsKey("url")) appPreferences.setAlertAvatar(module.metadata["url"] as String?)
                        else if (module.metadata.containsKey("avatarUrl")) appPreferences.setAlertAvatar(module.metadata["avatarUrl"] as String?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "privacy" -> try {
                        // Stored only when the module has a "url" entry, so a module without one
                        // keeps the earlier privacy URL.
                        if (module.metadata.containsKey("url")) appPreferences.setPrivacyUrl(module.metadata["url"] as String?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "legal" -> try {
                        if (module.metadata.containsKey("url")) appPreferences.setLegalUrl(module.metadata["url"] as String?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "profile" -> try {
                        // A failed cast here is swallowed without printing, unlike the other
                        // branches.
                        if (module.metadata.containsKey("org_url")) appPreferences.setOrgAvatar(module.metadata["org_url"] as String?)
                    } catch (e: Exception) {

                    }
                    "emobot" -> {
                        // The flag is set before the try, so a bad avatar value does not change
                        // the settings entry's visibility.
                        hasSettingsEntry = module.isEnabled
                        try {
                            if (module.metadata.containsKey("avatarUrl")) appPreferences.setEmoAvatar(module.metadata["avatarUrl"] as String?)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "drugs_formulary" -> try {
                        // Without a "link" entry the formulary stays empty after the reset above,
                        // and its button keeps any earlier click handler.
                        if (module.metadata.containsKey("link")) {
                            appPreferences.setDrugsFormulary(module.metadata["link"] as String?)
                            // The click handler reads the formulary link from preferences when
                            // clicked, so it always opens the most recently stored value.
                            binding.inputBox.setDrugsClick {
                                AnalyticsTracker.trackEvent(AnalyticsEvent("Show Drug Clicked", null, null))
                                this@PusherChatActivity.startActivity(
                                    InAppBrowserActivity.newIntent(
                                        this@PusherChatActivity,
                                        "Drug Formulary",
                                        appPreferences.getDrugsFormulary()
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "on_call_roster" -> try {
                        if (module.metadata.containsKey("link")) {
                            appPreferences.setCallRoster(module.metadata["link"] as String?)
                            // The roster button is shown only when a link exists, and its click
                            // reads the stored link at click time.
                            binding.inputBox.setRosterVisibility(View.VISIBLE)
                            binding.inputBox.setRosterClick {
                                AnalyticsTracker.trackEvent(AnalyticsEvent("Show Roster Clicked", null, null))
                                this@PusherChatActivity.startActivity(
                                    InAppBrowserActivity.newIntent(
                                        this@PusherChatActivity,
                                        "On Call Roster",
                                        appPreferences.getCallRoster()
                                    )
                                )
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "web_login" -> isActive = module.isEnabled
                    "mental_health_module" -> {
                        // A local copy of the field, used by the lines below.
                        val appPreferences = appPreferences
                        appPreferences.setMentalHealthEnabled(module.isEnabled)
                        // Unlike most branches, this one has no try, so a non-String value here
                        // makes the cast throw out of applyModules.
                        if (module.metadata.containsKey("form_url")) appPreferences.setMentalHealthSurveyForm(module.metadata["form_url"] as String)
                        if (module.metadata.containsKey("prefill_field_id")) appPreferences.setMentalHealthPrefillId(module.metadata["prefill_field_id"] as String)
                        // Read after the loop to decide whether the mental health button gets its
                        // click handler.
                        hasMentalHealth = module.isEnabled
                    }
                    "art_module" -> try {

                        // Set before the metadata reads, so a bad metadata value still leaves the
                        // flag from this response.
                        artModuleEnabled = module.isEnabled

                        if (module.metadata.containsKey("url")) appPreferences.setArtFormUrl(module.metadata["url"] as String)
                        if (module.metadata.containsKey("title")) appPreferences.setArtFormTitle(module.metadata["title"] as String)
                        if (module.metadata.containsKey("script")) appPreferences.setArtFormScript(module.metadata["script"] as String)
                        // The "fields" entry must be an ArrayList, and any other type is caught
                        // and printed.
                        if (module.metadata.containsKey("fields")) appPreferences.setArtFormFields(module.metadata["fields"] as ArrayList<String>)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The options menu is rebuilt, which runs onCreateOptionsMenu and updateTitleView again.
        invalidateOptionsMenu()
        // The favourites button opens showOverlay. The click is bound on every applyModules call
        // while the flag is set.
        if (hasFavourites) {
            AnalyticsTracker.trackEventWithProperties(InputBarClickEvent().name(), EventProperty("item", "favourites"))
            binding.inputBox.setFavoriteClick {
                showOverlay()
            }
        }

        if (hasMentalHealth) {
            // A click records the input-bar event and then opens the mood entry.
            binding.inputBox.setMentalHealthClick {

                AnalyticsTracker.trackEventWithProperties(InputBarClickEvent().name(), EventProperty("item", "mental_health"))
                showMoodEntryDialog()
            }
        }
    }

    fun onImageClick(view: View?) {
        TODO("Not yet implemented")
    }



    private val secondaryRequestCode = 507
    /**
     * Equal to FILE_PICKER_REQUEST_CODE (2), so share taps that go through showPlayer select the
     * downloadReceiver branch that opens the file from its path.
     */
    private val filePickerRequestCode = FILE_PICKER_REQUEST_CODE


    // Routes a tap on a chat message view to its share, quick reply, link, image, video or audio action.
    override fun onMessageClick(view: View?) {
        // Collects the last non-empty paragraph title while the link branches run, and becomes the
        // title of mini apps, PDFs and images.
        var itemTitle = ""
        // Share taps take the last paragraph title and the first action link of the last actions
        // section. An ".html" link opens in the browser, and anything else goes to showPlayer with
        // code 2, so the finished download opens as a file.
        if (view!!.getTag(R.id.tagType) != null && view.getTag(R.id.tagType) == "Share") {
            try {
                // A missing or mistyped tag makes these casts throw, and the catch below prints it
                // and ignores the tap.
                val item = view.getTag(R.id.tag_data) as PusherMessageItem
                val message = view.getTag(R.id.tag_item) as PusherDataMessage
                val position = view.getTag(R.id.tagPosition) as Int
                var shareTitle = ""
                message.sections!!
                    .filter { it.paragraphs != null }
                    .map {
                        it.paragraphs!!
                            .filter { it.title != null }
                            .map { shareTitle = it.title.toString() }
                    }
                message.sections!!
                    .filter { it.paragraphs != null }
                    .map {
                        var subtitle: String? = ""
                        it.paragraphs!!
                            .filter { it.subtitle != null }
                            .map { subtitle = it.subtitle }
                    }
                var urlLocation = ""
                message.sections!!
                    .filter { it.type == "actions" }
                    .forEach {
                        urlLocation = ((it.actions?.first() as PusherAction).link?.url).toString()
                    }
                if (urlLocation.endsWith(".html")) {
                    openBrowser(urlLocation)
                } else {
                    showPlayer(shareTitle, urlLocation, true, this.filePickerRequestCode)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (view.getTag(R.id.tag_data) is PusherQuickReply) {
            // Quick replies act by their URL or text: a postMessage URL sends its "text" parameter
            // as the user's message, "Show more" reveals three more entries, and a jarvisQuery URL
            // sends the reply text with the link's uid as the agent name.
            val quickReply = view.getTag(R.id.tag_data) as PusherQuickReply
            val item = view.getTag(R.id.tag_item) as PusherMessageItem
            if (quickReply.url != null && quickReply.url!!.startsWith("zenvelin://hospital/postMessage")) {
                // getQueryParameter decodes the value, so "text=Hello%20there" sends "Hello
                // there". A missing parameter makes the !! throw.
                val text = Uri.parse(quickReply.url!!).getQueryParameter("text")
                trackQuickReplyMessage(text!!)
                sendMessage(text)
            } else if (quickReply.text == "Show more") {
                // reveal three more entries of the message
                item.visibleCount = item.visibleCount + 3
                // For example, an item with visibleCount 3 shows 6 entries after the tap.
                chatAdapter.updateMessageItem(item, 0)
                AnalyticsTracker.trackEventWithProperties(ChatEvents().showMoreClicked(),
                    EventProperty("message", quickReply.text),
                    EventProperty("uid", item.content.uid))
            } else if (quickReply.url != null &&
                quickReply.url!!.startsWith("zenvelin://hospital/jarvisQuery")) {
                // The uid parameter may be null, and sendMessage then sends the reply text without
                // an agent name.
                val uid = Uri.parse(quickReply.url).getQueryParameter("uid")
                sendMessage(quickReply.text!!, uid)
            }
        } else if (view.getTag(R.id.tag_data) is PusherDataMessage) {
            // A tap on a data message is routed by the type of its tagAction: a link, an image, a
            // video or an audio.
            val message = view.getTag(R.id.tag_data) as PusherDataMessage
            // Holds the last non-empty paragraph title, used as the browser title for untyped
            // links and PDFs opened from "text/html" links.
            var titles = ""
            message.sections
                ?.filter {
                    it.type?.let { it == "paragraphs" } ?: false
                }
                ?.forEach { section: Section ->
                    run {
                        section.paragraphs!!.forEach { paragraph: PusherParagraph ->
                            run {
                                if (paragraph.title != null && paragraph.title!!.length > 0) {
                                    titles = paragraph.title.toString()
                                }
                                if (paragraph.subtitle != null && paragraph.subtitle!!.length > 0) {
                                    paragraph.subtitle
                                }
                                if (paragraph.text != null && paragraph.text!!.length > 0) {
                                    paragraph.text
                                }
                            }
                        }
                    }
                }
            // Links are routed by content type or button text. A null content type opens the
            // browser, video and audio play in the header, "text/html" routes by URL, "pdf" opens
            // the viewer, and "image" opens the image viewer.
            if (view.getTag(R.id.tagAction) is PusherLink) {
                val link = view.getTag(R.id.tagAction) as PusherLink
                AnalyticsTracker.trackEventWithProperties(ChatEvents().linkButtonClicked(),
                    EventProperty("button_url", link.url),
                    EventProperty("button_action", "view"))
                // Runs whenever the content type is null and a URL exists, before the video and
                // audio checks below.
                if (link.contentType == null && link.url != null) {
                    try {
                        startActivityForResult(
                            InAppBrowserActivity.newIntent(this,
                                titles, link.url),
                            browserRequestCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The content type match ignores case, and so does the button text "Play Video",
                // so either one plays the card's video.
                if (link.contentType != null && link.contentType!!.equals("video",
                        ignoreCase = true) ||
                    link.text != null && link.text.equals("Play Video",
                        ignoreCase = true)
                ) {
                    // The card's sections come from the tag_item tag, cast as a list of sections.
                    val list = view.getTag(R.id.tag_item) as List<Section>
                    binding.emptyView.text = ""
                    val vidSections = list.filter { it.type == "video" || it.type == "audio" }
                    val hasVideoAudio = vidSections.any()
                    if (hasVideoAudio) {
                        // The first video section is used, even when the card holds several.
                        val sectionsVideo = list
                            .filter { it.type == "video" }
                        val videoSection: Section? = sectionsVideo[0]
                        val video = videoSection?.video as PusherVideo
                        // Showing the header is what makes onBackPressed stop and release the
                        // player on the next back press.
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.imageView.setOnClickListener {
                            onFullscreenBackClicked(this, it)
                        }
                        binding.iconView.setOnClickListener {
                            onToggleFullscreenClicked(this, it)
                        }
                        // The header title is taken from the first paragraph of each paragraphs
                        // section: its title, else its subtitle, else empty. The last such section
                        // wins.
                        list.filter { it.type == "paragraphs" }
                            .forEach { section: Section ->
                                run {
                                    section.paragraphs
                                        ?.get(0)
                                        ?.let { paragraph: PusherParagraph ->
                                            if (paragraph.title != null &&
                                                paragraph.title!!.length > 0) {
                                                paragraph.title
                                                    ?.let { binding.emptyView.text = it }
                                            } else if (paragraph.subtitle != null &&
                                                paragraph.subtitle!!.length > 0) {
                                                paragraph.subtitle
                                                    ?.let { binding.emptyView.text = it }
                                            } else {
                                                binding.emptyView.text = ""
                                            }
                                        }

                                }
                            }
                        // "stitch" videos get a source that sends the session header. YouTube
                        // links are extracted first, and any other URL plays directly.
                        if (video.url != null && video.url!!.contains("stitch")) {
                            val dataSourceFactory: DataSource.Factory =
                                DataSource.Factory { authorizedDataSource(this) }
                            val mediaSourceFactory =
                                DefaultMediaSourceFactory(dataSourceFactory)
                            val player = ExoPlayer.Builder(this)
                                .setMediaSourceFactory(mediaSourceFactory)
                                .build()
                            this.player = player
                            binding.playerView.player = this.player
                            val mediaItem: MediaItem? =
                                video.url?.let { MediaItem.fromUri(it) }
                            playMediaWithSource(mediaItem!!, dataSourceFactory)
                        } else if (video.url != null && MediaHelper.isYouTubeUrl(video.url!!)) {
                            val player = ExoPlayer.Builder(this)
                                .build()
                            this.player = player
                            binding.playerView.player = this.player
                            playYoutube(video.url!!)
                        } else {
                            val player = ExoPlayer.Builder(this)
                                .build()
                            this.player = player
                            binding.playerView.player = this.player
                            val mediaItem: MediaItem? =
                                video.url?.let { MediaItem.fromUri(it) }
                            playVideo(mediaItem!!)
                        }
                    }
                } else if (link.contentType != null && link.contentType!!.equals("audio",
                        ignoreCase = true) ||
                    link.text != null && link.text.equals("Play Audio",
                        ignoreCase = true)
                ) {
                    // Audio links show the first audio section's stream in the same header, with
                    // the title picked as for video.
                    val list = view.getTag(R.id.tag_item) as List<Section>
                    binding.emptyView.text = ""
                    val vidSections = list
                        .filter { it.type == "video" || it.type == "audio" }
                        .any()

                    if (vidSections) {
                        val sectionsAudio = list
                            .filter { it.type == "audio" }
                        // The first audio section is used, even when the card holds several.
                        val audioSection: Section? = sectionsAudio[0]
                        val audio = audioSection?.audio as PusherAudio
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.imageView.setOnClickListener {
                            onBackLinkClicked(this, it)
                        }
                        list.filter { it.type == "paragraphs" }
                            .forEach { section: Section ->
                                run {
                                    section.paragraphs
                                        ?.get(0)
                                        ?.let { paragraph: PusherParagraph ->
                                            if (paragraph.title != null &&
                                                paragraph.title!!.length > 0) {
                                                paragraph.title
                                                    ?.let { binding.emptyView.text = it }
                                            } else if (paragraph.subtitle != null &&
                                                paragraph.subtitle!!.length > 0) {
                                                paragraph.subtitle
                                                    ?.let { binding.emptyView.text = it }
                                            } else {
                                                binding.emptyView.text = ""
                                            }
                                        }

                                }
                            }
                        // Playback goes through playAudio, which builds its own player from this
                        // URL.
                        val mediaItem: MediaItem? =
                            audio.url?.let { MediaItem.fromUri(it) }
                        playAudio(audio.url!!,
                            mediaItem!!)
                    }
                } else if (link.contentType != null &&
                    link.contentType!!.contains("text/html")) {
                    // "text/html" links are checked in order: postMessage, temperature module, ART
                    // module, ".pdf", "log-mood", office extensions, and otherwise a mini app. The
                    // first match wins.
                    if (link.url != null && link.url!!.contains("postMessage")) {
                        val text: String? =
                            Uri.parse(link.url!!).getQueryParameter("text")
                        sendMessage(text!!)
                    } else if (link.url != null && link.url!!.contains("temperature_module=true")) {
                        startActivity(Intent(this,
                            TemperatureModuleActivity::class.java))
                    } else if (link.url != null && link.url!!.contains("art_module=true")) {
                        // Opens the ART module screen, which reads the form values that
                        // applyModules stored.
                        startActivity(Intent(this, ARTModuleActivity::class.java))
                    } else if (link.url != null && link.url!!.contains(".pdf")) {
                        // The URI fragment, when present, becomes the anchor that openInAppBrowser
                        // places after "#page=", so "guide.pdf#4" opens at "#page=4". A URL that
                        // URI cannot parse opens with the default anchor "1".
                        try {
                            val uri = URI(link.url)
                            if (uri.fragment != null) {
                                val anchorTag: String = uri.fragment
                                openPdf(titles, link.url,
                                    anchorTag)
                            } else {
                                openPdf(titles, link.url)
                            }
                        } catch (e: Exception) {
                            openPdf(titles, link.url)
                        }
                    } else if (link.url != null && link.url!!.contains("log-mood")) {
                        // Any URL containing "log-mood" opens the mood entry dialog in place of a
                        // page.
                        showMoodEntryDialog()
                    } else if (link.url != null && link.url!!.endsWith(".ppt") ||
                        link.url != null && link.url!!.endsWith(".pptx") ||
                        link.url != null && link.url!!.endsWith(".doc") ||
                        link.url != null && link.url!!.endsWith(".docx") ||
                        link.url != null && link.url!!.endsWith(".xls") ||
                        link.url != null && link.url!!.endsWith(".xlsx")
                    ) {
                        // Office files open in the viewer page from the get_options resource, with
                        // the auth token appended after the document URL.
                        startActivity(InAppBrowserActivity.newIntent(this,
                            titles,
                            getString(R.string.get_options) + "?disableAnnotations=true" +
                                    "&document=" + link.url + "?x-session=" +
                                    appPreferences.authToken))
                    } else {
                        // Takes the last non-empty paragraph title as the mini-app title.
                        message.sections
                            ?.filter {
                                it.type?.let { it == "paragraphs" } ?: false
                            }
                            ?.forEach { section: Section ->
                                run {
                                    section.paragraphs!!.forEach { paragraph: PusherParagraph ->
                                        run {
                                            if (paragraph.title != null &&
                                                paragraph.title!!.length > 0) {
                                                itemTitle = paragraph.title.toString()
                                            }
                                            if (paragraph.subtitle != null &&
                                                paragraph.subtitle!!.length > 0) {
                                                paragraph.subtitle
                                            }
                                            if (paragraph.text != null &&
                                                paragraph.text!!.length > 0) {
                                                paragraph.text
                                            }
                                        }
                                    }
                                }
                            }
                        var url = link.url
                        // When the URL holds the literal "{session}", it is passed through
                        // InAppBrowserActivity.removeQueryParam with the "x-session" name and the
                        // auth token before it opens.
                        if (url!!.contains("{session}")) {
                            url = InAppBrowserActivity.removeQueryParam(url,
                                "x-session",
                                presenter?.preferences?.authToken)
                        }
                        // Mini apps are tracked with the final URL and title before the browser
                        // starts.
                        AnalyticsTracker.trackEventWithProperties(MiniAppEvents().opened(),
                            EventProperty("url", url),
                            EventProperty("title", itemTitle),
                            EventProperty("type", "miniapp"),
                            EventProperty("source",
                                "chat_message"))
                        // Started for a result under browserRequestCode, the same code
                        // openInAppBrowser uses.
                        startActivityForResult(
                            InAppBrowserActivity.newIntent(this,
                                itemTitle, url!!),
                            browserRequestCode)
                    }
                } else if (link.contentType != null &&
                    link.contentType!!.contains("pdf")) {
                    // PDF links take the last non-empty paragraph title and open through openPdf,
                    // with the anchor rule used for "text/html" PDF links.
                    message.sections
                        ?.filter {
                            it.type?.let { it == "paragraphs" } ?: false
                        }
                        ?.forEach { section: Section ->
                            run {
                                section.paragraphs!!.forEach { paragraph: PusherParagraph ->
                                    run {
                                        if (paragraph.title != null &&
                                            paragraph.title!!.length > 0) {
                                            itemTitle = paragraph.title.toString()
                                        }
                                        if (paragraph.subtitle != null &&
                                            paragraph.subtitle!!.length > 0) {
                                            paragraph.subtitle
                                        }
                                        if (paragraph.text != null &&
                                            paragraph.text!!.length > 0) {
                                            paragraph.text
                                        }
                                    }
                                }
                            }
                        }
                    try {
                        val uri = URI(link.url)
                        if (uri.fragment != null) {
                            val anchorTag: String = uri.fragment
                            openPdf(itemTitle, link.url,
                                anchorTag)
                        } else {
                            openPdf(itemTitle, link.url)
                        }
                    } catch (e: Exception) {
                        openPdf(itemTitle, link.url)
                    }
                } else if (link.contentType != null &&
                    link.contentType!!.contains("image")) {
                    // Keeps the last non-empty paragraph text of the card, used as the image
                    // description.
                    var description = ""
                    val images = ArrayList<ImageInfo>()
                    // The viewer receives a single image built from the link URL.
                    val image = ImageInfo(link.url,
                        175,
                        175,
                        "image/jpeg")
                    // The title and description are taken only when the tag holds a list.
                    // Otherwise the image opens with empty text.
                    if (view.getTag(R.id.tag_item) is List<*>) {
                        val list = view.getTag(R.id.tag_item) as List<Section>
                        list
                            .filter {
                                it.type?.let { it == "paragraphs" } ?: false
                            }
                            .forEach { section: Section ->
                                run {
                                    section.paragraphs!!.forEach { paragraph: PusherParagraph ->
                                        run {
                                            if (paragraph.title != null &&
                                                paragraph.title!!.length > 0) {
                                                itemTitle = paragraph.title.toString()
                                            }
                                            if (paragraph.subtitle != null &&
                                                paragraph.subtitle!!.length > 0) {
                                                paragraph.subtitle
                                            }
                                            if (paragraph.text != null &&
                                                paragraph.text!!.length > 0) {
                                                description = paragraph.text.toString()
                                            }
                                        }
                                    }
                                }
                            }
                    }
                    image.title = itemTitle
                    image.description = description
                    images.add(image)
                    // The start position comes from the tagPosition tag.
                    val position = view.getTag(R.id.tagPosition) as Int
                    startActivity(ImageDetailsActivity.newIntentForList(this,
                        images, position))
                }
            } else if (view.getTag(R.id.tagAction) is PusherImage) {
                // Image taps use the last non-empty title. The description is the last non-empty
                // text, or the subtitle when no text exists.
                val image = view.getTag(R.id.tagAction) as PusherImage
                var subtitle = ""
                var description = ""
                if (view.getTag(R.id.tag_item) is List<*>) {
                    val list = view.getTag(R.id.tag_item) as List<Section>
                    list
                        .filter {
                            it.type?.let { it == "paragraphs" } ?: false
                        }
                        .forEach { section: Section ->
                            run {
                                section.paragraphs!!.forEach { paragraph: PusherParagraph ->
                                    run {
                                        if (paragraph.title != null &&
                                            paragraph.title!!.length > 0) {
                                            itemTitle = paragraph.title.toString()
                                        }
                                        if (paragraph.subtitle != null &&
                                            paragraph.subtitle!!.length > 0) {
                                            subtitle = paragraph.subtitle.toString()
                                        }
                                        if (paragraph.text != null &&
                                            paragraph.text!!.length > 0) {
                                            description = paragraph.text.toString()
                                        }
                                    }
                                }
                            }
                        }
                }
                val images = ArrayList<ImageInfo>()
                val info = ImageInfo(image.url, 175, 175, "image/jpeg")
                info.title = itemTitle
                // For example, a card with subtitle "X-ray" and no text gets the description
                // "X-ray".
                if (description.length > 0) {
                    info.description = description
                } else {
                    info.description = subtitle
                }
                images.add(info)
                val position = 0
                startActivity(ImageDetailsActivity.newIntentForList(this, images,
                    position))
            } else if (view.getTag(R.id.tagAction) is PusherVideo) {
                // Direct video taps follow the same three paths as video links, and only the
                // "stitch" path records the mediaPlayed event.
                val video = view.getTag(R.id.tagAction) as PusherVideo
                binding.headerLayout.visibility = View.VISIBLE
                binding.emptyView.text = ""
                // The back button goes through onBackPressed, whose header branch stops and
                // releases the player.
                binding.imageView.setOnClickListener {
                    onToolbarBackClicked(this, it)
                }
                binding.iconView.setOnClickListener {
                    onFullscreenToggleTapped(this, it)
                }
                // The header title comes from the first paragraph of each paragraphs section, and
                // the last section wins.
                val list = view.getTag(R.id.tag_item) as List<Section>
                list.filter { it.type == "paragraphs" }
                    .forEach { section: Section ->
                        run {
                            section.paragraphs?.get(0)?.let { paragraph: PusherParagraph ->
                                if (paragraph.title != null &&
                                    paragraph.title!!.length > 0) {
                                    paragraph.title?.let { binding.emptyView.text = it }
                                } else if (paragraph.subtitle != null &&
                                    paragraph.subtitle!!.length > 0) {
                                    paragraph.subtitle?.let { binding.emptyView.text = it }
                                } else {
                                    binding.emptyView.text = ""
                                }
                            }
                        }
                    }
                if (video.url != null && video.url!!.contains("stitch")) {
                    val dataSourceFactory: DataSource.Factory =
                        DataSource.Factory { sessionHttpDataSource(this) }
                    val mediaSourceFactory =
                        DefaultMediaSourceFactory(dataSourceFactory)
                    val player = ExoPlayer.Builder(this)
                        .setMediaSourceFactory(mediaSourceFactory)
                        .build()
                    this.player = player
                    binding.playerView.player = this.player
                    val mediaItem: MediaItem? =
                        video.url?.let { MediaItem.fromUri(it) }
                    AnalyticsTracker.trackEventWithProperties(ChatEvents().mediaPlayed(),
                        EventProperty("type", "video"),
                        EventProperty("url", video.url))
                    playMediaWithSource(mediaItem!!, dataSourceFactory)
                } else if (video.url != null && MediaHelper.isYouTubeUrl(video.url!!)) {
                    val player = ExoPlayer.Builder(this)
                        .build()
                    this.player = player
                    binding.playerView.player = this.player
                    playYoutube(video.url!!)
                } else {
                    val player = ExoPlayer.Builder(this)
                        .build()
                    this.player = player
                    binding.playerView.player = this.player
                    val mediaItem: MediaItem? =
                        video.url?.let { MediaItem.fromUri(it) }
                    playVideo(mediaItem!!)
                }
            } else if (view.getTag(R.id.tagAction) is PusherAudio) {
                // Direct audio taps clear the header title, show the header and then take the
                // title from the card's paragraphs.
                binding.emptyView.text = ""
                binding.headerLayout.visibility = View.VISIBLE
                binding.imageView.setOnClickListener {
                    onBackButtonClicked(this, it)
                }
                val audio =
                    view.getTag(R.id.tagAction) as PusherAudio
                val list = view.getTag(R.id.tag_item) as List<Section>
                list.filter { it.type == "paragraphs" }
                    .forEach { section: Section ->
                        run {
                            section.paragraphs?.get(0)?.let { paragraph: PusherParagraph ->
                                if (paragraph.title != null &&
                                    paragraph.title!!.length > 0) {
                                    paragraph.title?.let { binding.emptyView.text = it }
                                } else if (paragraph.subtitle != null &&
                                    paragraph.subtitle!!.length > 0) {
                                    paragraph.subtitle?.let { binding.emptyView.text = it }
                                } else {
                                    binding.emptyView.text = ""
                                }
                            }
                        }
                    }
                // A null audio URL makes the !! throw, because playAudio needs both the URL and
                // the item.
                val mediaItem: MediaItem? = audio.url?.let { MediaItem.fromUri(it) }
                playAudio(audio.url!!, mediaItem!!)
            }
        } else if (view.getTag(R.id.tag_data) is PusherImage) {
            // A tapped image with no card context opens alone at index 0, without a title.
            val image = view.getTag(R.id.tag_data) as PusherImage
            val list = ArrayList<ImageInfo>()
            val position = 0
            list.add(ImageInfo(image.url, 175, 175, "image/jpeg"))
            startActivity(ImageDetailsActivity.newIntentForList(this, list, position))
        }
    }

    






    

    /**
     * The HospitalProfilesAdapter built by setFavourites. onOverlayContinueClicked reads the
     * user's pick from it.
     */
    private var attachmentHandler: HospitalProfilesAdapter? = null

    /**
     * Handles toolbar and menu items. The profile switcher container is hidden first, whatever the
     * item.
     */
    override fun onOptionsItemSelected(menuItem: android.view.MenuItem): Boolean {
        binding.containerLayout.visibility = android.view.View.GONE
        val itemId = menuItem.itemId
        var url: String

        when {
            // The toolbar's up arrow runs the same back handling as the system back button.
            itemId == android.R.id.home -> onBackPressed()
            itemId == R.id.nav_web -> {
                // The scan result comes back to onActivityResult under DOWNLOAD_REQUEST_CODE,
                // which shows the login toasts.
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
                    binding.containerLayout.visibility = android.view.View.GONE
                }
                // Reminder preferences load through chatController, and a null controller skips
                // the load.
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
                // The feedback form receives the profile uuid and the app instance uuid as query
                // values.
                val uri = "https://forms.example/FORM_ID/?FIELD_ID=${appPreferences?.getProfileUuid()}&device_uuid=${appPreferences.getAppInstanceUuid()}"
                val intent = InAppBrowserActivity.newIntent(this, "Give Feedback", uri)
                startActivity(intent)
            }
            itemId == R.id.nav_alerts -> {
                // The badge count is zeroed before leaving, and the tap time is stored for the
                // alerts screen.
                messageCount = 0
                val currentTime = Calendar.getInstance().timeInMillis
                // Stored as epoch milliseconds, the same kind of value onPause stores.
                appPreferences.setLastTapDate(currentTime)
                startActivity(Intent(this, AlertPusherActivity::class.java))
                // The fade set after finish() applies to this switch to the alerts screen.
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            itemId == R.id.nav_player_settings -> {
                // Passes the helper built from the temp_module metadata, which is null before a
                // module response arrives.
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
                // The privacy page URL is read from preferences with this context, so
                // applyModules' "privacy" value is used when set.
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
            messageViewModel.deleteAllMessages()
        }
        // The player is stopped only while its container is visible.
        if (binding.headerLayout.visibility == android.view.View.VISIBLE) {
            val player = binding.playerView.player
            player?.stop()
        }
    }

    /**
     * Visibility flags come from module state: the settings entry from emobot, the player settings
     * from temp_module, web login from web_login and ART from art_module. Several items are always
     * hidden.
     */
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
        menu.findItem(R.id.nav_player_settings).isVisible = tempModuleEnabled
        menu.findItem(R.id.nav_chatwithbot).isVisible = false
        menu.findItem(R.id.nav_web).isVisible = isActive
        menu.findItem(R.id.nav_art).isVisible = artModuleEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the suggestion adapter from preferences, which the sync work may have updated
        // while the screen was away.
        refreshFavourites()
        // Glide image requests receive the current auth token as a Bearer Authorization header
        // through GlideImages.
        GlideImages.putHeader("Authorization", "Bearer " + appPreferences.getAuthToken())
        // A new main-dispatcher scope is created on each resume to run the message refresh.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            checkAndUpdateMessages()
        }
        // The checks below need preferences, so they are skipped until injection has set them.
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
            appPreferences.setCurrentChatRoomUuid(appPreferences.getProfileUuid())
        }
        if (this::presenter.isInitialized) {
            // The same presenter requests run on every resume, so profile and favourite data
            // follow server changes made while paused.
            presenter.fetchRequests()
            presenter.fetchBlocked()
            presenter.storePushToken("zenvelin")
            presenter.storePushToken("alertUUID1234")
        }
        if (this::messageViewModel.isInitialized) {
            // The room type is set to "bot" and the view model's messages are cleared, then a new
            // observer for alerts is added.
            messageViewModel.setChatRoomType("bot")
            messageViewModel.clearMessages()
            messageViewModel.newAlertMessages.observe(this, object : Observer<List<PusherMessage>> {
                override fun onChanged(messages: List<PusherMessage>) {
                    setMessages(messages)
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
        // Cached before preferences are touched, so the field holds this answer even if saving
        // fails.
        availableProfiles = data
        if (data.getHospitalLoginableHospitals() != null) {
            appPreferences.saveAvailableProfiles(data.getHospitalLoginableHospitals()?.getLoginableHospitals())
            // Each organisation's auth key is rewritten: logged-out ones get an empty key, and the
            // others get their current session token.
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
                resetSession("You have been logged out and do not have any active profiles associated at this moment, you can continue to use the basic features of the app by logging in as an individual user")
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
        // Builds the profile switcher inside containerLayout. Tapping outside the card goes back,
        // and the close button continues with the selected profile.
        KeyboardUtils.hideKeyboardFor(this)
        val rootLayout = binding.containerLayout
        binding.containerLayout.visibility = android.view.View.VISIBLE
        binding.containerLayout.setOnClickListener { onRestoreFavouritesClicked(this, it) }
        // Inflated into the container and stored in overlayView, so onBackPressed and the reminder
        // menu item can remove it.
        overlayView = android.view.View.inflate(this, R.layout.favourites_overlay, null)
        val params = android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        // 17 is Gravity.CENTER, which is CENTER_VERTICAL (16) combined with CENTER_HORIZONTAL (1).
        params.gravity = 17
        // Added to the container, and not to the content root as the favourites overlays are.
        rootLayout.addView(overlayView, params)
        // The overlay and list are kept in fields so the reminder item can remove the overlay
        // later.
        pinnedList = overlayView!!.findViewById(R.id.recommendedRecycler)
        pinnedList!!.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(this))
        if (overlayView != null) {
            val closeButton = overlayView!!.findViewById<android.widget.Button>(R.id.closeButton)
            // The close button continues with the selected profile through
            // onOverlayContinueClicked.
            closeButton?.setOnClickListener { onOverlayContinueClicked(this, it) }
        }
        // The adapter reports picks back to this activity and reads auth keys through
        // presenter.preferences.
        attachmentHandler = HospitalProfilesAdapter(this, orgs, this, false, presenter?.preferences)
        pinnedList!!.setAdapter(attachmentHandler)
    }

    private fun openPdf(title: String, url: String?, anchor: String = "1") {
        // A null URL becomes an empty document path. The anchor becomes the page fragment, so the
        // default gives "#page=1".
        openInAppBrowser(title, url ?: "", anchor)
    }

    private fun openPdf(path: String) {
        // Opens a local file in DocumentActivity with the same builder calls as the download
        // branch of downloadReceiver.
        DocumentActivity.openDocument(this, Uri.fromFile(File(path)), ViewerConfig.Builder().b(false).d("").build())
    }

    /** Whether any remaining profile still holds a session token. */
    fun validateSessions(): Boolean =
        appPreferences.getAvailableProfiles().any { !TextUtils.isEmpty(it.sessionToken) }

    /** Set once a profile query has answered, so that the remaining profiles are not queried. */
    fun setPendingSync(pending: Boolean) {
        // Only this method sets isBusy to true. onResume then skips its session check, and
        // triggerLogout's pending coroutines stop before querying.
        isBusy = pending
    }
}
