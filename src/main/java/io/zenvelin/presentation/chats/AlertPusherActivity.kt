/*
 * Shows a read-only, chat-style stream of alert messages and routes taps on those messages to
 * viewers, postback replies and favourites. onCreate injects dependencies, creates an FcmPresenter
 * and builds the views. It then registers the device over GraphQL, straight away if an FCM
 * registration id is already stored, or after the presenter reports through
 * onRegistrationFinished. A successful registration creates a MessageViewModel, whose LiveData
 * feeds showMessages and through it the MessageAdapter. A favourites overlay opened from the menu
 * shares containerView, searchResultsView and searchAdapter with the filter and favourite
 * callbacks, and a null containerView means the overlay is closed.
 */
package io.zenvelin.presentation.chats

import app.analytics.EventProperty
import app.di.AppComponent2
import com.amplitude.core.events.Identify
import com.apollographql.apollo.ApolloClient
import io.zenvelin.utils.MediaHelper
import app.analytics.AnalyticsTracker
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.ui2.AutoCompleteAdapter
import app.chat.MessageAdapter
import com.apollographql.apollo.coroutines.await
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.pdftron.pdf.config.ViewerConfig
import com.pdftron.pdf.controls.DocumentActivity
import app.databinding.ChatLayoutBinding
import app.di.GqlApolloClientProvider
import app.util.CommonUtils
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.hospital.HospitalFavouritesQuery
import app.hospital.HospitalRegisterDeviceMutation
import app.hospital.HospitalProfileQuery
import io.zenvelin.hospital.MainActivity as HospitalActivity
import io.zenvelin.core.data.domain.ImageInfo
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery.Fields
import io.zenvelin.core.data.domain.chats.FavouriteItems
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.chats.pusher.item.PusherAction
import io.zenvelin.presentation.chats.pusher.item.PusherDataMessage
import io.zenvelin.presentation.chats.pusher.item.PusherImage
import io.zenvelin.presentation.chats.pusher.item.PusherLink
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.presentation.chats.pusher.item.PusherQuickReply
import io.zenvelin.presentation.chats.pusher.item.Section
import io.zenvelin.presentation.image.details.ImageDetailsActivity
import io.zenvelin.presentation.notifications.NotificationSettingsActivity
import io.zenvelin.presentation.qrcode.scan.ScanQrCodeActivity
import io.zenvelin.presentation.reminder.TemperatureModuleActivity
import io.zenvelin.presentation.reminder.TemperatureModuleHelper
import io.zenvelin.presentation.settings.SettingsActivity
import io.zenvelin.utils.Analytics
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.CrashLogger
import io.zenvelin.utils.DownloadUtils
import io.zenvelin.utils.FavouritesUtils
import io.zenvelin.utils.GlideImages
import io.zenvelin.utils.KeyboardUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.viewmodels.MessageViewModel
import app.prefs.AppPrefs
import app.push.presenter.FcmPresenter
import app.push.presenter.FcmView
import app.message.MessageRepository
import io.zenvelin.R
import app.graphql.ChannelInput
import app.graphql.ProviderApplicationInput
import app.graphql.PushTokenInput

/**
 * Acts as the listener for the message, favourites and auto-complete adapters, and as the FcmView
 * the presenter reports to, so those components call back into the methods below with views whose
 * tags carry the message data.
 */
class AlertPusherActivity: AppCompatActivity(), FavouriteItemListener, FavouritesAdapter.FavouriteListener,
    AutoCompleteAdapter.AutoCompleteListener, FcmView {

    /**
     * Inflated in onCreate before setupViews, and every view access in this class goes through it.
     */
    private lateinit var binding: ChatLayoutBinding
    /**
     * Built by hand in onCreate rather than injected, which is why onResume checks that it has
     * been initialized before using it.
     */
    lateinit var presenter: FcmPresenter

    private var selectedTab: Int = 0

    @Inject
    lateinit var messagesRepository: MessageRepository

    /**
     * Nullable injected provider. If it is null, gqlClient stays null and registerDevice reaches
     * its catch block instead of registering.
     */
    @Inject
    @JvmField
    var sessionProvider: GqlApolloClientProvider? = null

    @Inject
    lateinit var appPreferences: AppPrefs

    /**
     * Taken once from sessionProvider in onCreate and used for the device-registration mutation.
     * Outside code can read it but cannot replace it.
     */
    var gqlClient: ApolloClient? = null
        private set

    /**
     * Handed unchanged to TemperatureModuleActivity.newIntent from the options menu.
     */
    private var temperatureHelper: TemperatureModuleHelper? = null

    /**
     * Request code for the in-app browser and PDF screens opened with startActivityForResult from
     * onMessageClick.
     */
    private val requestCodeBrowser: Int = 500
    private val requestCodeImageDetails: Int = 501
    private var noResultCode: Int = -1
    /**
     * searchAdapter, containerView and searchResultsView are set together by showFavoritesOverlay.
     * containerView alone is cleared when the overlay closes.
     */
    private var searchAdapter: FavouritesAdapter? = null
    private var containerView: View? = null
    private var searchResultsView: RecyclerView? = null
    /**
     * Keyed by the query text. onQueryRemoved removes entries by that text, and both
     * onQueryRemoved and sendMessage persist the map through saveAutoComplete.
     */
    private var autoSuggestions: HashMap<String, Fields>? = null
    private var autoSuggestUsed: Boolean = false
    private var suggestionAdapter: AutoCompleteAdapter? = null

    /**
     * Set to true when a message is sent. It goes back to false when the next message list arrives
     * in showMessages, or when the timeout stream in sendMessage fails.
     */
    private var messageSending: Boolean = false
    private val resultCodeFirst = 1
    private val resultCodeSecond = 2

    /**
     * Assigned only in setupMessageViewModel after the device has registered, so onResume checks
     * that it is initialized before using it.
     */
    private lateinit var messageViewModel: MessageViewModel

    private lateinit var chatAdapter: MessageAdapter


    /**
     * The order matters: injection must happen before gqlClient and appPreferences are read, and
     * the binding must be inflated before setupViews uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent2.get().inject(this)
        gqlClient = sessionProvider?.get()
        binding = ChatLayoutBinding.inflate(layoutInflater)

        // The presenter must exist before setupViews(), which reads presenter.preferences for
        // the toolbar avatar and the adapter callbacks.
        presenter = FcmPresenter(this)
        setupViews()
        // A stored FCM id means the token is already known, so registration can run now. Otherwise
        // the presenter fetches the token first and calls onRegistrationFinished when it is done.
        if(appPreferences.getFcmRegistrationId() != null){
            registerDevice()
        }else {
            presenter.registerFcmToken()
        }
        // The same two push-token keys are stored again in onResume each time the screen returns
        // to the foreground.
        presenter.storePushToken("zenvelin")
        presenter.storePushToken("alertUUID1234")
    }


    /**
     * FcmView callback that runs after presenter.registerFcmToken completes. Registering at this
     * point lets the mutation include the FCM token that is now stored.
     */
    override fun onRegistrationFinished() {
        registerDevice()
    }

    /**
     * Called when the mutation returns no registration. The body is empty, so in that case no view
     * model is created and the list stays empty.
     */
    private fun handleRegistrationMissing(){
    }

    /**
     * Registers this device for alert delivery. The channel id comes from preferences, or a new
     * random id is generated and stored. The id names the private pusher channel: an id "abc"
     * gives the channel "private-abc". The same id is later passed to the view model as the device
     * id.
     */
    fun registerDevice() {
        var channelUuid = ""
        if (appPreferences.appChannelUuid == null) {
            val generatedUID = MediaHelper.generateRandomId()
            appPreferences.putDeviceUuidForOrg(generatedUID, false)
            channelUuid = generatedUID
        } else {
            channelUuid = appPreferences.appChannelUuid
        }
        // Runs on the main dispatcher, and await() suspends without blocking the UI thread.
        // GlobalScope ties this coroutine to the application rather than to this activity's
        // lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val meta = mutableMapOf(
                    "platform" to "mobile",
                    "channel" to "native",
                    "os" to "android"
                )
                CrashLogger.logPlatformInfo()
                // The fcm field is built only when a registration id is stored. Otherwise the let
                // returns null and the input carries no push token.
                val response = gqlClient?.mutate(
                    HospitalRegisterDeviceMutation.builder().input(
                        ProviderApplicationInput.builder()
                            .pusher(ChannelInput.builder().name("private-$channelUuid").build())
                            .providerApplication(resources.getString(R.string.app_name))
                            .deviceMetadata(meta)
                            .fcm(appPreferences.getFcmRegistrationId()?.let {
                                PushTokenInput.builder().token(it).platform("android").build()
                            })
                            .build()
                    ).build()
                )?.await()
                // A response with no data or no hospitalRegisterDevice goes to
                // handleRegistrationMissing. A null response, which happens when gqlClient is
                // null, throws at the !! and lands in the catch below.
                response!!.data?.hospitalRegisterDevice?.let {
                    setupMessageViewModel(it, channelUuid)
                } ?: run{
                    handleRegistrationMissing()
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * Creates the view model for the "alert" stream, scoped to this device id and the selected
     * organisation key. It then loads from the server and observes the item list with this
     * activity as lifecycle owner, so showMessages runs on the main thread only while the activity
     * is started.
     */
    fun setupMessageViewModel(registration: HospitalRegisterDeviceMutation.HospitalRegisterDevice, deviceUid: String){
        messageViewModel = MessageViewModel(messagesRepository, this, Dispatchers.Main, deviceUid,
            "alert", appPreferences.selectedOrgKey)
        messageViewModel.loadMessagesFromServer(true)
        messageViewModel.messageItems.observe(this, Observer { data ->
            showMessages(data)
        })
    }

    /**
     * Replaces the whole adapter list on each emission. It also marks sending as finished, because
     * a new list is treated as the reply having arrived.
     */
    fun showMessages(messageItems: List<PusherMessageItem>) {
        chatAdapter.setItems(messageItems)
        dismissKeyboardShortcutsHelper()
        messageSending = false
        // Without this guard an empty list would scroll to position -1. With 5 items the list
        // scrolls to index 4, the newest message.
        if( chatAdapter.itemCount > 0 )
            binding.gridView.smoothScrollToPosition(chatAdapter.itemCount - 1)
        KeyboardUtils.hideKeyboardFor(this)
    }

    /**
     * Needs presenter to be set already, because the toolbar avatar and the adapter avatar both
     * come from presenter.preferences.alertAvatarImageUrl.
     */
    fun setupViews() {
        setSupportActionBar(binding.toolbarBinding.toolbar)
        // The text input is hidden, so the user cannot type in this screen. Messages are sent only
        // through postback taps that call sendMessage.
        binding.inputBox.visibility = View.GONE
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbarBinding.title.setText("Alerts")
        binding.toolbarBinding.status.text = "Online"
        val glide = Glide.with(this)
        val profilePic = presenter.preferences.alertAvatarImageUrl
        GlideImages.loadUrl(glide, profilePic, binding.toolbarBinding.logo)
        setContentView(binding.root)
        chatAdapter = MessageAdapter(this, this, appPreferences)
        val layoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps short lists anchored to the bottom, as in a chat.
        layoutManager.setStackFromEnd(true)
        layoutManager.setStackFromEnd(true)
        chatAdapter.setUrl(presenter.preferences.alertAvatarImageUrl)
        binding.gridView.layoutManager = layoutManager
        binding.gridView.setHasFixedSize(true)
        binding.gridView.adapter = chatAdapter
        // listView holds the auto-complete suggestions. It starts hidden, and its change
        // animations and add duration are turned off so that resizing and re-filtering show
        // immediately.
        binding.listView.visibility = View.GONE
        (binding.listView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.listView.itemAnimator!!.addDuration = 0L
    }


    /**
     * Asks for confirmation before a saved query is deleted from history. On confirm, it logs the
     * removal, removes the entry from autoSuggestions, persists the map, refreshes the adapter's
     * default queries, removes the row and resizes the list to the new count.
     */
    override fun onQueryRemoved(text: String?, position: Int) {
        var dialogClickListener: DialogInterface.OnClickListener? = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    var analyticsParam: MutableList<EventProperty> = ArrayList()
                    analyticsParam.add(EventProperty("text", text))
                    AnalyticsTracker.trackEvent(
                        AnalyticsEvent(
                            "AutoSuggestion Removed",
                            analyticsParam, null
                        ))
                    // Removes by the query text, which is the key of autoSuggestions. Both the map
                    // and text must be non-null here, or the !! throws.
                    autoSuggestions!!.remove(text!!)
                    appPreferences.saveAutoComplete(Gson(), autoSuggestions)
                    suggestionAdapter!!.setDefaultQueries(ArrayList(autoSuggestions!!.values))
                    suggestionAdapter!!.removeAt(position)
                    onResultsCounted(suggestionAdapter!!.itemCount)

                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.cancel()
            }
        }
        AlertDialog.Builder(this)
            .setTitle("Remove query from your history?")
            .setMessage("You searched for " + text + " before. Deleting from your history will permanently remove it.")
            .setCancelable(true)
            .setPositiveButton(R.string.button_text_alert_dialog_positive_button, dialogClickListener)
            .setNegativeButton(R.string.button_text_alert_dialog_negative_button, dialogClickListener)
            .show()
    }


    /**
     * Handles a tap on a favourite. A web link opens in the in-app browser, and a URL ending in
     * ".pdf" opens there in PDF mode. Any other file is looked for under the public Downloads
     * folder and opened in the PDFTron DocumentActivity only if it is already there. When the file
     * is missing the tap does nothing.
     */
    override fun onMessageClicked(item: FavouriteItems) {
        if (item.isWebLink) {
            startActivity(InAppBrowserActivity.newIntent(this, item.fileName, item.fileUrl))
        } else {
            if(item.fileUrl.endsWith(".pdf")) {

                val intent = Intent(this, InAppBrowserActivity::class.java)
                intent.putExtra("file_url", item.fileUrl)
                intent.putExtra("file_title", item.fileName)
                intent.putExtra("file_type", "pdf")
                intent.putExtra("shareable", item.isShareable)
                startActivity(intent)

            } else {

                val downloadFolderPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                // The suffix is taken from the last "." in the final path segment of fileUrl, and is
                // empty when that segment has none. Example: fileName
                // "Ward Notes" with fileUrl "files/notes.docx" gives "Ward_Notes.docx".
                val fileName = item.fileName.replace(" ", "_") +
                        item.fileUrl.substringAfterLast("/").let { segment ->
                            if (segment.contains(".")) segment.substring(segment.lastIndexOf(".")) else ""
                        }

                // Example: Downloads folder "/storage/emulated/0/Download" and file name
                // "Ward_Notes.docx" give "/storage/emulated/0/Download/Ward_Notes.docx".
                val fullPath = "${downloadFolderPath}/${fileName}"

                if(DownloadUtils.fileExists(fullPath)) {
                    val viewerConfig =
                        ViewerConfig.Builder()
                            .b(false)
                            .d(item.fileName)
                            .c(item.isShareable)
                            .build()
                    DocumentActivity.openDocument(
                        this,
                        Uri.fromFile(File(fullPath)),
                        viewerConfig
                    )
                }

            }
        }
    }

    /**
     * Records which kind of suggestion was used. Local history comes first, then onboarding, and
     * everything else, including a null query, counts as "autosuggest". A query that is both local
     * and onboarding is reported as "history".
     */
    override fun onQuerySelected(context: Context?, queries: Fields?) {

        var analyticsParam: MutableList<EventProperty> = ArrayList()
        analyticsParam.add(EventProperty("text", queries?.query))
        analyticsParam.add(EventProperty("count", queries?.frequency))
        if (queries != null && queries.isLocal) {
            analyticsParam.add(
                EventProperty("type", "history")
            )
        } else if (queries != null && queries.isOnboarding) {
            analyticsParam.add(
                EventProperty("type", "onboarding")
            )
        } else {
            analyticsParam.add(
                EventProperty("type", "autosuggest")
            )
        }
        val identifies: MutableList<Identify> = ArrayList()
        // The Identify increments the user property named by Analytics.autosuggestionsUsedKey by 1
        // on each selection.
        identifies.add(Identify().add(Analytics.autosuggestionsUsedKey, 1) as Identify)
        AnalyticsTracker.trackEvent(
            AnalyticsEvent(
                "AutoSuggestion Used", analyticsParam, identifies
            )
        )
        // The flag is set and the suggestion list is hidden once a suggestion has been picked.
        autoSuggestUsed = true
        binding.listView.visibility = View.GONE

    }

    fun isAutoSuggestEnabled(): Boolean {
        return false;
    }

    /**
     * Sizes the suggestion list to its rows, up to four rows at the dp48 height each, and uses the
     * fixed dp192 height above that. Example: 3 results give a height of 3 × dp48, 7 results give
     * dp192, and 0 results give height 0. Either way the list sits on the parent's bottom edge
     * with a 56dp margin below it.
     */
    override fun onResultsCounted(count: Int) {
        if (count <= 4) {
            val height = (resources.getDimension(R.dimen.dp48) * count).toInt()
            val newParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
            newParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            newParams.bottomMargin = CommonUtils.dpToPx(this, 56f)
            binding.listView.layoutParams = newParams
        } else {
            val newParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.dp192).toInt()
            )
            newParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            newParams.bottomMargin = CommonUtils.dpToPx(this, 56f)
            binding.listView.layoutParams = newParams
        }
        // Scrolls back to the top so the first suggestion shows after each resize.
        binding.listView.scrollToPosition(0)

    }

    /**
     * Sends a text through the view model. Both the postback links and the quick replies in
     * onMessageClick use this path. It then resets the suggestion filter to empty, logs the send
     * and saves the current autoSuggestions back to preferences.
     */
    fun sendMessage(message: String) {
        messageSending = true
        messageViewModel.sendMessage(message)
        if (suggestionAdapter != null) {
            suggestionAdapter?.setFilterTextValue("")
            suggestionAdapter?.filter?.filter("")
        }

        // Clears the sending flag if the timeout stream fails
        val disposables = CompositeDisposable()
        // A 10-second timer that does nothing when it completes. The disposable is local, so
        // nothing outside this call can cancel it.
        disposables.add(Observable.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error -> messageSending = false }
            .subscribe({ }, { error -> error.printStackTrace() }))
        KeyboardUtils.hideKeyboardFor(this)

        var analyticsParam: MutableList<EventProperty> = ArrayList()
        analyticsParam.add(
            EventProperty(
                "chatroom_type", "Smooch Bot Chat"
            )
        )
        analyticsParam.add(
            EventProperty(
                "message_source", "Smooch"
            )
        )

        val identifies: MutableList<Identify> = ArrayList()
        // Increments the user property named by Analytics.messagesSentKey by 1 for each message
        // sent.
        identifies.add(Identify().add(Analytics.messagesSentKey, 1) as Identify)

        AnalyticsTracker.trackEvent(AnalyticsEvent("(V2) Message Sent", analyticsParam, identifies))

        presenter.preferences.saveAutoComplete(Gson(), autoSuggestions)
        // The default queries are refreshed only when both the adapter and the map exist, which
        // avoids a null dereference on either one.
        if(suggestionAdapter != null && autoSuggestions != null) {
            val values = autoSuggestions!!.values
            suggestionAdapter!!.setDefaultQueries(ArrayList(values))

        }
    }

    /**
     * Toggles a carousel card as a favourite, using three tags on the tapped view: the adapter
     * item, the data message and the position. The favourite's name is the activity title after
     * setTitle has run for each non-null paragraph title, so the last one wins. Its URL comes from
     * the last action of the last "actions" section. Example: paragraph titles "A" and "B" and a
     * last action linking "u" give the favourite ("B", "u").
     */
    override fun onFavouriteClicked(view: View?) {
        val carouselAdapterItem: PusherMessageItem = view!!.getTag(R.id.tag_data) as PusherMessageItem
        val itemdata: PusherDataMessage = view.getTag(R.id.tag_item) as PusherDataMessage
        val position: Int = view.getTag(R.id.tagPosition) as Int
        val carouselItems: List<Section> = itemdata.sections!!.filter { it.paragraphs != null }
        carouselItems.map { it.paragraphs!!.filter { it.title != null }.map { setTitle(it.title) } }
        var url: String = ""
        for (section in itemdata.sections!!.filter { it.type == "actions" }) {
            val action = section.actions?.last() as PusherAction
            url = action.link?.url.toString()
        }
        FavouritesUtils.toggleFavourite(this, appPreferences, title!! as String, url, "" , Gson (), false, "Carousel", true)
        // Redraws the card at its tag position so its favourite state updates.
        chatAdapter.updateMessageItem(carouselAdapterItem, position)
    }

    fun onImageClick(view: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Routes a message tap by the type of the object stored in the view's tag_data. Quick replies
     * and data messages with a link or image action each take their own branch, and a bare image
     * attachment takes the last one. Views tagged "Share" return at once and are handled
     * elsewhere.
     */
    override fun onMessageClick(view: View?) {
        if(view!!.getTag(R.id.tagType) != null && view.getTag(R.id.tagType) == "Share"){
            return
        }

        if(view.getTag(R.id.tag_data) is PusherQuickReply){
            val replyItem = view.getTag(R.id.tag_data) as PusherQuickReply
            val messageItem = view.getTag(R.id.tag_item) as PusherMessageItem
            // A postback URL carries the reply text in its "text" query parameter, which is sent
            // as a message. If the parameter is missing, the !! throws.
            if(replyItem.url != null && replyItem.url!!.contains("postMessage")){
                val parsedPostBackMessage = Uri.parse(replyItem.url!!).getQueryParameter(
                    "text"
                )
                sendMessage(parsedPostBackMessage!!)
            } else {

                //called when show more
                if (replyItem.text!!.contains("Show more")) {
                    messageItem.count = messageItem.count + 3
                    chatAdapter.updateMessageItem(messageItem, 0)
                }
            }
        }  else if (view.getTag(R.id.tag_data) is PusherDataMessage) {
            val dataMessage: PusherDataMessage = view.getTag(R.id.tag_data) as PusherDataMessage
            var title = ""
            if (view.getTag(R.id.tagAction) is PusherLink) {
                val section: Section = view.getTag(R.id.tag_item) as Section
                val link: PusherLink =  view.getTag(R.id.tagAction) as PusherLink
                // The contentType is checked in order: exact "text/html" first, then any type
                // containing "pdf", then any containing "image". Other types do nothing. Within
                // HTML, a postback URL sends a message, a URL containing "temperature_module=true"
                // opens the temperature screen, and any other URL opens the in-app browser.
                if(link.contentType.equals("text/html")){
                    if (link.url?.contains("postMessage") == true) {
                        val parsedPostBackMessage = Uri.parse(link.url!!).getQueryParameter(
                            "text"
                        )
                        sendMessage(parsedPostBackMessage!!)

                    } else if (link.url?.contains("temperature_module=true") == true) {
                        val intent = Intent(this, TemperatureModuleActivity::class.java)
                        startActivity(intent)

                    } else {
                        startActivityForResult(InAppBrowserActivity.newIntent(this, "", link.url), requestCodeBrowser)
                    }
                } else if(link.contentType!!.contains("pdf")){
                    val intent = Intent(this, InAppBrowserActivity::class.java)
                    intent.putExtra("file_url", link.url)
                    intent.putExtra("file_title", link.text)
                    intent.putExtra("file_type", "pdf")
                    startActivityForResult(intent, requestCodeBrowser)
                } else if(link.contentType!!.contains("image")){
                    // Builds a single-image list with fixed dimensions and JPEG type, and opens it
                    // at the position stored in the view's tagPosition.
                    val images: ArrayList<ImageInfo> = ArrayList()
                    images.add(
                        ImageInfo(
                            link.url,
                            175,
                            175,
                        "image/jpeg"
                        )
                    )
                    val position: Int = view.getTag(R.id.tagPosition) as Int
                    startActivity(
                        ImageDetailsActivity.newIntentForList(
                            this,
                            images,
                            position
                        )
                    )
                }
            } else if(view.getTag(R.id.tagAction) is PusherImage){
                val imageAttachment: PusherImage = view.getTag(R.id.tagAction) as PusherImage
                var subtitle = ""
                var paragraphText = ""

                // Looks through every "paragraphs" section and keeps the last non-empty title,
                // subtitle and text found. The description prefers the paragraph text and falls
                // back to the subtitle. Example: a subtitle of "Left" and a text of "Rash" give
                // the description "Rash".
                if(view.getTag(R.id.tag_item) is List<*>){
                    val sections: List<Section> = view.getTag(R.id.tag_item) as List<Section>
                    for(section in sections){
                        if(section.type == "paragraphs") {
                            for (para in section.paragraphs!!) {
                                if (para.title != null && para.title!!.isNotEmpty()){
                                    title = para.title.toString()
                                }
                                if (para.subtitle != null && para.subtitle!!.isNotEmpty()){
                                    subtitle = para.subtitle.toString()
                                }
                                if (para.text != null && para.text!!.isNotEmpty()){
                                    paragraphText = para.text.toString()
                                }
                            }
                        }
                    }
                }

                val images: ArrayList<ImageInfo> = ArrayList()
                val image = ImageInfo(
                    imageAttachment.url,
                    175,
                    175, "image/jpeg"
                )
                image.title = title
                if(paragraphText.isNotEmpty()){
                    image.description = paragraphText
                } else {
                    image.description = subtitle
                }
                images.add(image)
                startActivity(
                    ImageDetailsActivity.newIntentForList(
                        this,
                        images,
                        0
                    )
                )
            }
        } else if(view.getTag(R.id.tag_data) is PusherImage){
            // A bare image attachment opens by itself at index 0, with no title or description.
            val imageAttachment: PusherImage = view.getTag(R.id.tag_data) as PusherImage

            val images: ArrayList<ImageInfo> = ArrayList()
            images.add(
                ImageInfo(
                    imageAttachment.url,
                    175,
                    175,

                    "image/jpeg"
                )
            )
            startActivity(
                ImageDetailsActivity.newIntentForList(
                    this,
                    images,
                    0
                )
            )
        }
    }

    override fun onFriendsUpdated(value: HospitalFavouritesQuery.Data?) {
        TODO("Not yet implemented")
    }



    override fun onBlockedUpdated(value: HospitalFavouritesQuery.Data?) {
        TODO("Not yet implemented")
    }



    override fun onRequestsUpdated(value: HospitalProfileQuery.HospitalProfileData?) {
        TODO("Not yet implemented")
    }

    /**
     * Toggles a favourite from the overlay, with source "Menu". When the overlay's list and
     * adapter exist, it rebuilds the adapter from the freshly saved favourites. The old adapter is
     * detached first. The typed search filter is then applied again. With no search text and no
     * favourites saved, it shows "No Favorites Added".
     */
    override fun onFavouriteClicked2(item: FavouriteItems, selected: Boolean) {

        FavouritesUtils.toggleFavourite(this,
            appPreferences, item.fileName, item.fileUrl, item.fileDescription , Gson (), false, "Menu",true)
        searchResultsView?.let { it ->
            searchAdapter?.let { adapter ->
                it.adapter = null
                searchAdapter = FavouritesAdapter(this, appPreferences.getFavCommands(),
                    this, false)
                it.adapter = searchAdapter

                // containerView must be non-null here, or the !! throws.
                val text = containerView!!.findViewById<AppCompatEditText>(
                    R.id.universal_search_view)

                if (text != null && text.text != null && text.text.toString().isNotEmpty()) {
                    searchAdapter!!.filter.filter(text.text.toString())

                } else {
                    if (appPreferences.getFavCommands() == null || appPreferences.getFavCommands()!!.size == 0) {
                        containerView!!.findViewById<TextView>(R.id.noResultsView).text =
                            "No Favorites Added"
                        containerView!!.findViewById<TextView>(R.id.noResultsView).visibility =
                            View.VISIBLE
                        it.visibility = View.GONE
                    }
                }

            }
        }

    }
    /**
     * Matches the overlay to the filter result count. A count of 0 hides the list and shows "No
     * Results Found" when search text is present, or "No Favorites Added" when the box is empty.
     * Any other count shows the list and hides the message. It does nothing while the overlay is
     * closed.
     */
    override fun onFilterResultsChanged(count: Int) {

        searchResultsView?.let { rv ->
            searchAdapter?.let { adapter ->
                containerView?.let { overlay ->
                    val text = overlay.findViewById<AppCompatEditText>(
                        R.id.universal_search_view)
                    if (count == 0) {

                        rv.visibility = View.GONE
                        if(text.text.toString().isNotEmpty()) {
                            overlay.findViewById<TextView>(R.id.noResultsView).text =
                                "No Results Found"
                        } else {
                            overlay.findViewById<TextView>(R.id.noResultsView).text =
                                "No Favorites Added"
                        }

                        overlay.findViewById<TextView>(R.id.noResultsView).visibility = View.VISIBLE
                    } else {
                        rv.visibility = View.VISIBLE
                        overlay.findViewById<TextView>(R.id.noResultsView).visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Opens the favourites overlay at most once, because the non-null containerView check makes a
     * second open return early. The overlay is added to the first child of the content root. Only
     * RelativeLayout and FrameLayout roots are handled; for any other layout type the overlay is
     * inflated but never attached.
     */
    private fun showFavoritesOverlay() {
        if (containerView != null) {
            return
        }
        AnalyticsTracker.trackEvent(
            AnalyticsEvent("Show Favorites", null, null
            )
        )
        KeyboardUtils.hideKeyboardFor(this)
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup)
        val relativeView: ViewGroup = rootView.getChildAt(0) as ViewGroup

        containerView = View.inflate(this, R.layout.favourites_overlay, null)

        // The close button and the back button both detach the overlay and clear containerView so
        // it can be opened again. The back button also redraws the chat list.
        containerView!!.findViewById<View>(R.id.close_button).setOnClickListener {
            relativeView.removeView(containerView)
            containerView = null
        }
        if (relativeView is RelativeLayout) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            relativeView.addView(containerView, params)
        } else if (relativeView is FrameLayout) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER
            relativeView.addView(containerView, params)
        }

        val autocompleteTextView: AppCompatEditText =
            containerView!!.findViewById(R.id.universal_search_view)

        containerView!!.findViewById<ImageView>(R.id.back_button).setOnClickListener {
            relativeView.removeView(containerView)
            containerView = null
            chatAdapter.notifyDataSetChanged()
        }

        val mRecyclerView: RecyclerView = containerView!!.findViewById(R.id.searchResultsView)
        searchResultsView = mRecyclerView
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))

        // Built from the favourites as currently saved, with this activity receiving its
        // callbacks.
        searchAdapter = FavouritesAdapter(this,
            appPreferences.getFavCommands(), this, false)
        mRecyclerView.adapter = searchAdapter

        // Waits 500ms after the last keystroke before filtering, and delivers results on the main
        // thread. For example, typing "ward" quickly filters once, for "ward".
        val correlationObservable = RxTextView.textChangeEvents(autocompleteTextView)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        correlationObservable.subscribe({ event ->
            val d = event.text()
            // Non-empty text filters and chooses between the list and "No Results Found" by
            // itemCount. Empty text clears the filter, shows the list and hides the message.
            if (d.length > 0) {
                searchAdapter!!.filter.filter(d)
                containerView!!.findViewById<TextView>(R.id.noResultsView).text = "No Results Found"
                if(searchAdapter!!.itemCount == 0){
                    searchResultsView!!.visibility = View.GONE
                    containerView!!.findViewById<TextView>(R.id.noResultsView).visibility = View.VISIBLE
                } else {
                    searchResultsView!!.visibility = View.VISIBLE
                    containerView!!.findViewById<TextView>(R.id.noResultsView).visibility = View.GONE
                }
            } else {
                searchAdapter!!.filter.filter("")
                searchResultsView!!.visibility = View.VISIBLE
                containerView!!.findViewById<TextView>(R.id.noResultsView).text =
                    "No Favorites Added"
                containerView!!.findViewById<TextView>(R.id.noResultsView).visibility = View.GONE

            }
        }, { error -> error.printStackTrace() })

        // Slides the overlay in. The listener's callbacks are empty.
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        containerView!!.startAnimation(slideUp)
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Hides the suggestion list first, then handles the item by its id. The result of super is
     * returned in every case, handled or not.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        binding.listView.visibility = View.GONE
        val id = menuItem.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        } else if (id == R.id.menu_scan_qr_code) {
            startActivity(ScanQrCodeActivity.createWebLoginScanIntent(this))
            AnalyticsTracker.trackScreen("Navigation drawer > Acme Web > Start")
        } else if (id == R.id.menu_settings) {
            startActivity(SettingsActivity.createIntent(this))
        } else if (id == R.id.menu_notification_settings) {
            startActivity(Intent(this, NotificationSettingsActivity::class.java))
        } else if (id == R.id.menu_give_feedback) {
            // The feedback form URL carries the profile uuid and the app instance uuid as query
            // parameters.
            startActivity(
                InAppBrowserActivity.newIntent(
                    this, "Give Feedback", "https://feedback.example/to/FORM_ID?user_uuid=" + appPreferences.getProfileUuid() + "&device_uuid=" + appPreferences.getAppInstanceUuid() + "&institution="
                )
            )
        } else if (id == R.id.menu_switch_organization){
            // Switching organisation saves the tap time, opens the hospital MainActivity and
            // finishes this screen with a slide-left transition.
            selectedTab = 0
            appPreferences.setLastTapDate(Calendar.getInstance().timeInMillis)
            val orgListingIntent = Intent(this, HospitalActivity::class.java)
            startActivity(orgListingIntent)
            finish()
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
        } else if (id == R.id.menu_temperature_module) {
            val intent = TemperatureModuleActivity.newIntent(this, temperatureHelper)
            startActivity(intent)
        } else if (id == R.id.menu_terms_of_use) {
            AnalyticsTracker.trackScreen("Profile > Terms of Use > Start")
            startActivity(
                InAppBrowserActivity.newIntent(
                    this, "Terms of Use", "https://terms.example/terms.html"
                )
            )
        } else if (id == R.id.menu_privacy_disclaimer) {
            AnalyticsTracker.trackScreen("Profile > Privacy Disclaimer > Start")
            startActivity(
                InAppBrowserActivity.newIntent(
                    this, "Privacy Policy", appPreferences.getPrivacyUrl(
                        this
                    )
                )
            )
        } else if (id == R.id.quick_access) {
            // The overlay opens only through this menu item.
            showFavoritesOverlay()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause and set again in onResume, so the current user id is "zenvelin" only while
        // this screen is in the foreground.
        presenter.preferences.setCurrentSmoochUserId("")
    }

    /**
     * Sets the Authorization header for image loads to the current auth token each time the screen
     * resumes. This runs before any image request made after resume.
     */
    override fun onResume() {
        super.onResume()
        GlideImages.putHeader("Authorization", "Bearer ${appPreferences.getAuthToken()}")
        if (::presenter.isInitialized){
            // Registers the push tokens again, then sets the current user id that onPause clears.
            presenter.storePushToken("zenvelin")
            presenter.storePushToken("alertUUID1234")
            presenter.preferences.setCurrentSmoochUserId("zenvelin")
        }
        if (::messageViewModel.isInitialized) {
            // Clears the view model's messages on every resume once registration has created the
            // view model.
            messageViewModel.clearMessages()
        }
    }

    /**
     * Leaves for PusherChatActivity rather than the previous screen, and finishes this activity
     * with a fade. The last tap time is recorded before the default back handling runs.
     */
    override fun onBackPressed() {
        val done = Intent(this, PusherChatActivity::class.java)
        startActivity(done)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        presenter.preferences.setLastTapDate(Calendar.getInstance().timeInMillis)
        super.onBackPressed()
    }


}
