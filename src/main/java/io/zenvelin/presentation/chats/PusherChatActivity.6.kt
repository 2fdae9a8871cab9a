package io.zenvelin.presentation.chats

import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.ui2.AutoCompleteAdapter
import app.chat.MessageAdapter
import chatitems.PusherMessageItem
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.databinding.ChatLayoutBinding
import events.EventBuilder
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.utils.GlideImages
import io.zenvelin.utils.KeyboardUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import menu.MenuDialog
import options.OptionsDialog
import app.push.presenter.FcmView
import resources.DialogLabels
import toolbar.ToolbarListener
import unnamed.DateSeparatorDecoration
import app.viewmodels.MessageViewModel
import java.util.concurrent.TimeUnit

/**
 * Chat screen that renders messages from MessageViewModel and hosts the input box, suggestion
 * list, favourites and toolbar callbacks.
 */
class PusherChatActivity : AppCompatActivity(), FavouriteItemListener, FavouritesAdapter.FavouriteListener, AutoCompleteAdapter.AutoCompleteListener, FcmView, LifecycleOwner, ToolbarListener, MenuDialog.MenuListener, OptionsDialog.OptionsListener {
    private var overlayView: View? = null
    private var titleView: TextView? = null
    private val DOWNLOAD_REQUEST_CODE: Int
    private val PERMISSION_REQUEST_CODE: Int
    private lateinit var binding: ChatLayoutBinding
    private lateinit var messageViewModel: MessageViewModel
    private lateinit var chatAdapter: MessageAdapter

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
        KeyboardUtils.hideKeyboard(this)
    }

    fun initMessenger(deviceUid: String) {
        messageViewModel = MessageViewModel(this.messagesRepository, this, Dispatchers.Main, deviceUid, "bot", this@PusherChatActivity.appPreferences.selectedOrgKey)
        // Pending messages are retried at most once per set flag. The flag is cleared right after
        // the coroutine is launched, without waiting for the retry to finish.
        if (appPreferences.shouldUpdateDb) {
            GlobalScope.launch(Dispatchers.Main) {
                messagesRepository.retryPendingMessages()
            }
            this.appPreferences.setShouldUpdateDb(false)
        }
        messageViewModel.loadMessagesFromServer(true)
        messageViewModel.getMessageItems().observe(this) { messages ->
            this.updateMessageItems(messages)
        }
        messageViewModel.getAlertMessages().observe(this) { messages ->
            this.updateMessageState(messages)
        }
        messageViewModel.getNewAlertMessages().observe(this) { messages ->
            this.setMessages(messages)
        }
        // An empty logout list is ignored. With several entries, only the last one's organization
        // is passed to the logout.
        messageViewModel.getLogoutMessages().observe(this) { logout ->
            if (logout.isNotEmpty()) {
                val organization = logout[logout.size - 1].organization.toString()
                Log.d("logout", "triggering logout")
                this@PusherChatActivity.triggerLogout("Your session has been unverified at the request of your institution.\n\nIf you have access to another institution, please login again to validate it.\n\nOtherwise, write to support@helpdesk.example to request access", organization)
            }
        }
        // The registered flag is set before favourites are refreshed and the messenger starts.
        appPreferences.setRegistered(true)
        refreshFavourites()
        startMessenger()
    }

    fun applyPreferenceSettings() {
        if (appPreferences.featureJson != null) {
            applyModules(appPreferences.featureJson)
        }
        if (appPreferences.settings != null) {
            applySettings(appPreferences.settings as Map<String, Any>)
        }
    }

    @SuppressLint("CheckResult")
    fun initViews() {
        setSupportActionBar(binding.toolbarBinding.toolbar)
        // setSupportActionBar on the line above is what makes supportActionBar non-null here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.toolbarBinding.title.text = "Care Assistant"
        binding.toolbarBinding.status.text = "Online"


        GlideImages.loadAvatar(Glide.with(this), binding.toolbarBinding.logo, null)

        setContentView(binding.root)

        chatAdapter = MessageAdapter(this, this, appPreferences, { name, number -> handleMessage(name, number) }) { link ->
            openLink(link)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps the newest messages pinned to the bottom, as a chat expects.
        linearLayoutManager.setStackFromEnd(true)

        linearLayoutManager.setStackFromEnd(true)

        binding.gridView.setLayoutManager(linearLayoutManager)
        binding.gridView.setHasFixedSize(true)
        this.binding.gridView.adapter = chatAdapter
        val messageDateExtractor = chatAdapter::getMessageDate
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
        binding.inputBox.setOnFocusChangeListener { view, b -> onInputFocusChanged(this@PusherChatActivity, view, b) }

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

            this@PusherChatActivity.saveSearchQuery(text)
            this@PusherChatActivity.sendMessage(text)

            if (this@PusherChatActivity.searchHistory != null && onboardingList != null) {
                // Queries that match an onboarding suggestion are never added to the history.
                if (!onboardingList.containsKey(text.toLowerCase())) {
                    if (this@PusherChatActivity.searchHistory != null && this@PusherChatActivity.searchHistory!!.containsKey(
                            text.toLowerCase()
                        )
                    ) {
                        // A repeat query bumps its frequency by one. A new query starts at
                        // frequency 1000, so "ECG" and "ecg" share one entry.
                        val casedText = searchHistory!![text.toLowerCase()]
                        casedText!!.frequency++
                        searchHistory!![text.toLowerCase()] = casedText
                    } else {
                        searchHistory!![text.toLowerCase()] =
                            AutoCompleteQuery.Fields(text.toLowerCase(), 1000, true)
                    }
                }
            }
        }

        binding.inputBox.setHomeClick {
            val propertyEvent = EventBuilder().build()
            AnalyticsTracker.trackEventWithProperties(propertyEvent, EventProperty("item", "home"))
            this@PusherChatActivity.sendMessage("welcome menu")
        }

        binding.inputBox.setHelpClick {
            val propertyEvent = EventBuilder().build()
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
                val propertyEvent = EventBuilder().build()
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
        if (this@PusherChatActivity.appPreferences.rosterLink.isNotEmpty()) {
            binding.inputBox.setRosterClick {
                val propertyEvent = EventBuilder().build()
                AnalyticsTracker.trackEventWithProperties(
                    propertyEvent,
                    EventProperty("item", "roster")
                )
                startActivity(
                    InAppBrowserActivity.newIntent(
                        this,
                        "On Call Roster",
                        this@PusherChatActivity.appPreferences.rosterLink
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
                if (it.text.length > 2 && binding.inputBox.hasFocus()) {
                    // Bold marks suggestions while filtering is active. Sans serif is restored
                    // when filtering stops.
                    chatAdapter2?.setTypeface(Typeface.DEFAULT_BOLD)
                    if (chatAdapter2 != null) {
                        chatAdapter2!!.filter.filter(it.text.toString())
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
                    chatAdapter2?.setTypeface(Typeface.SANS_SERIF)
                    this@PusherChatActivity.binding.listView.visibility = View.GONE
                    if (chatAdapter2 != null) {
                        // Filtering with an empty constraint resets the suggestions to the
                        // unfiltered set.
                        chatAdapter2!!.filter.filter("")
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

    companion object
}
