package io.zenvelin.presentation.chats

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.n_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.chat.ui2.AutoCompleteAdapter
import biometric.BiometricPromptManager
import app.chat.MessageAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.databinding.ChatLayoutBinding
import events.ChatEvents
import events.FavoriteEvents
import events.MenuEvents
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import io.zenvelin.R
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery
import io.zenvelin.core.data.domain.chats.FavouriteItems
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.login.LoginActivity
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.ContactActionsSheet
import io.zenvelin.utils.FavouritesUtils
import io.zenvelin.utils.KeyboardUtils
import io.zenvelin.utils.OrgKeyValidator
import io.zenvelin.utils.TimeChecks
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import app.mood.ui.MoodEntrySuccessDialog
import app.api.types.NotificationView
import app.push.presenter.FcmView
import mood.reminder.ReminderResult
import rxandroid.AndroidSchedulers
import rxbinding.RxTextView
import rxbinding.TextViewEvent
import search.SearchSheet
import app.viewmodels.MessageViewModel
import work.WorkManagerHelper

class PusherChatActivity : AppCompatActivity(), FavouriteItemListener, FavouritesAdapter.FavouriteListener,
    AutoCompleteAdapter.AutoCompleteListener, FcmView, n_2, NotificationView, SearchSheet.Listener,
    BiometricPromptManager.Listener {

    private var favoritesAdapter: FavouritesAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var autoCompleteFields: HashMap<String, AutoCompleteQuery.Fields>? = null
    private var autoCompleteAdapter: AutoCompleteAdapter? = null
    private var autoSuggestionShown = false
    private lateinit var biometricPromptManager: BiometricPromptManager
    private lateinit var dialog: DialogFragment
    private lateinit var chatAdapter: MessageAdapter
    private lateinit var messageViewModel: MessageViewModel
    private lateinit var binding: ChatLayoutBinding
    private var overlayView: View? = null
    private var countBadge: TextView? = null
    private var messageCount = 0
    private var isSearchOpen = false
    private val browserRequestCode: Int
    private val settingsRequestCode: Int
    private val loginRequestCode: Int
    private var selectedPosition = 0
    private val playerListener: Player.Listener

    private fun showBiometricPrompt() {
        biometricPromptManager.authenticate()
    }

    private fun openBrowser(strUrl: String) {
        val intent = InAppBrowserActivity.newIntent(this, "", strUrl)
        startActivity(intent)
    }

    /**
     * Clears stored messages through the view model; when it is not initialized yet, one is built
     * on the UI thread, but only if a channel uuid is saved, otherwise no messages are deleted.
     */
    private fun resetSession(message: String) {
        if (::messageViewModel.isInitialized) {
            messageViewModel.deleteAllMessages()
            messageViewModel.deleteLogoutMessages()
        } else {
            runOnUiThread {
                if (appPreferences.appChannelUuid != null) {
                    val repository = messagesRepository
                    val dispatcher = Dispatchers.Main
                    val channelUuid = appPreferences.appChannelUuid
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
        appPreferences.setSmoochMessages(null)
        appPreferences.setSmoochJwt(null)
        appPreferences.setSmoochAuthToken(null)
        // The auth key and device uuid are blanked only for the currently selected org key;
        // entries stored under other org keys stay as they are.
        appPreferences.putAuthKey(appPreferences.selectedOrgKey, "")
        appPreferences.setSmoochUserId(null)
        appPreferences.setAppInstanceUuid(null)
        appPreferences.setAutoLoggedOut(true)
        appPreferences.putDeviceUuid(appPreferences.selectedOrgKey, "", false)
        appPreferences.saveAutoComplete(Gson(), null)
        appPreferences.saveOnboardingAutoComplete(Gson(), null);
        appPreferences.setFeatures(null);
        appPreferences.setAutosuggestList(null)

        // Cancels all work enqueued through WorkManagerHelper so no background job keeps running
        // after the session is wiped.
        WorkManagerHelper.getInstance(this).cancelAll();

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
            dialog.window?.setDimAmount(0.8f)
        })

    }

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
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, "Please find the required file here : $urlToShare")
        startActivity(Intent.createChooser(share, null))
    }

    private fun onNoOpEvent(description: String) {
    }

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

    private fun onMenuItemClicked(menuItem: MenuItem, view: View) {
        onOptionsItemSelected(menuItem)
    }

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
        val baseUrl = if (OrgKeyValidator.instance.isSpecialOrg(appPreferences.selectedOrgKey)) "https://gql.sg.example/gql/" else "https://gql.example/gql/"
        // filePath and the session id are inserted as given, without URL encoding; mode becomes
        // the page fragment, so the default "1" ends in "#page=1".
        val url = "${appPreferences.viewerUrl}?disableAnnotations=true&gql_uri=$baseUrl&document=$filePath?x-session=${presenter.session.getSessionId()}#page=$mode"
        AnalyticsTracker.trackEventWithProperties(
            MenuEvents().documentOpened(),
            EventProperty("url", filePath), EventProperty("title", fileName)
        )
        // Started with browserRequestCode so its result can be told apart from the settings and
        // login results.
        startActivityForResult(InAppBrowserActivity.newIntent(this, fileName, url), browserRequestCode)
    }

    private fun playDownloadUrl(downloadUrl: String) {
        // Posted to the main thread so this can be called from any thread.
        runOnUiThread {
            val mediaItem = MediaItem.fromUri(downloadUrl)
            if (simpleExoPlayer.y() > 0) {
                simpleExoPlayer.x(0)
            }
            simpleExoPlayer.G(playerListener)
            simpleExoPlayer.q(mediaItem)
            simpleExoPlayer.f()
            simpleExoPlayer.D(true)
        }
    }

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
        binding.listView.visibility = View.GONE
    }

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
        overlayView = View.inflate(this, R.layout.favourites_overlay, null)
        overlayView!!.findViewById<View>(R.id.default_header).visibility = View.GONE
        overlayView!!.findViewById<View>(R.id.favourites_header).visibility = View.VISIBLE
        overlayView!!.findViewById<View>(R.id.overlay_action_button).setOnClickListener { v: View? ->
            parent.removeView(overlayView)
            setupOverlay()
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
        favoritesAdapter = FavouritesAdapter(this, appPreferences.favCommands, this, false)
        recyclerView!!.adapter = favoritesAdapter

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
        // Filtering waits for 500 ms without typing, so typing "abc" quickly gives a single filter
        // pass for "abc".
        val textViewEventObservable = RxTextView.textChangeEvents(editText)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        textViewEventObservable.subscribe({ textViewEvent: TextViewEvent ->
            val text = textViewEvent.text()
            // Non-empty text shows "No Results Found" when nothing matches; empty text restores
            // the full list and hides the message.
            if (text.length > 0) {
                favoritesAdapter!!.filter.filter(text)
                (overlayView!!.findViewById<View>(R.id.no_results_text) as TextView).text = "No Results Found"
                if (favoritesAdapter!!.itemCount == 0) {
                    recyclerView!!.visibility = View.GONE
                    (overlayView!!.findViewById<View>(R.id.no_results_text) as TextView).visibility = View.VISIBLE
                } else {
                    recyclerView!!.visibility = View.VISIBLE
                    (overlayView!!.findViewById<View>(R.id.no_results_text) as TextView).visibility = View.GONE
                }
            } else {
                favoritesAdapter!!.filter.filter("")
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

    private fun observeMoodState() {
        val events = messageViewModel.getEvents()
        events.observe(this) {
            when (it) {
                is ReminderResult.Unspecified -> {
                    // Kept in the dialog field, replacing any earlier dialog reference.
                    dialog = MoodEntrySuccessDialog { }
                    dialog.show(
                        supportFragmentManager,
                        "MoodEntrySuccessDialog"
                    )
                }

                is ReminderResult.MoodLogFailed -> {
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

    private fun toggleSystemUi(hide: Boolean) {
        val decorView = window.decorView
        if (hide) {
            hideSystemUi()
        } else {
            showSystemUi()
        }
    }

    private fun trackChatScreen() {
        AnalyticsTracker.trackScreen(ChatEvents().chatScreen())
    }

    private fun trackChatDetailScreen() {
        AnalyticsTracker.trackScreen(ChatEvents().chatDetailScreen())
    }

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
        if (scheme == "tel") {
            val contactSheet = ContactActionsSheet(title, link)
            contactSheet.show(supportFragmentManager, contactSheet.tag)
        } else if (scheme == "mailto") {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse(link)
            startActivity(intent)
        }
    }
}
