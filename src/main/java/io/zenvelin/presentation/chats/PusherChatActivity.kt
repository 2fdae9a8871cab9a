package io.zenvelin.presentation.chats

import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.k_2
import androidx.lifecycle.n_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attachments.AttachmentDialog
import app.chat.ui2.AutoCompleteAdapter
import biometric.BiometricPromptManager
import app.chat.MessageAdapter
import com.apollographql.apollo.exception.ApolloException
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.w1_2
import com.google.gson.Gson
import com.pdftron.pdf.config.ViewerConfig
import com.pdftron.pdf.controls.l_2
import app.databinding.ChatLayoutBinding
import app.di.GqlApolloClientProvider
import events.SearchScreenEvent
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.hospital.AvailableProfilesQuery
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery
import io.zenvelin.permissions.RequestPermissionActivity
import io.zenvelin.presentation.reminder.TemperatureModuleHelper
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.DownloadUtils
import io.zenvelin.utils.KeyboardUtils
import app.message.MessageRepository
import app.api.types.NotificationView
import app.prefs.AppPrefs
import app.push.presenter.FcmPresenter
import app.push.presenter.FcmView
import resources.R
import app.session.SessionNameResolver
import app.graphql.NotificationSettingsPresenter
import app.viewmodels.MessageViewModel
import java.util.concurrent.TimeUnit

class PusherChatActivity : AppCompatActivity(), FavouriteItemListener, FavouritesAdapter.FavouriteListener,
    AutoCompleteAdapter.AutoCompleteListener, FcmView, n_2,
    NotificationView, AttachmentDialog.AttachListener, BiometricPromptManager.AuthenticationListener {

    companion object

    private val SEARCH_DEBOUNCE_MS = 500
    private val DOWNLOAD_REQUEST_CODE = 502
    private val PERMISSION_REQUEST_CODE = 503
    private val FAVORITES_REQUEST_CODE = 1
    private val FILE_PICKER_REQUEST_CODE = 2
    private var currentPosition = -1
    private val pendingDownloadId = -1L
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.progressBar.visibility = View.GONE
            val downloadId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, pendingDownloadId)
            if (currentPosition == FILE_PICKER_REQUEST_CODE) { // open file
                try {
                    val info = DownloadUtils.queryDownloadInfo(this@PusherChatActivity, downloadId)
                    openPdf(Uri.parse(info["uri"]).path!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (currentPosition == FAVORITES_REQUEST_CODE) {
                val config = ViewerConfig.b_2()
                        .b(false)
                        .d("").a()
                val info = DownloadUtils.queryDownloadInfo(this@PusherChatActivity, downloadId)
                if (info["uri"] != null) {
                    val uri = Uri.parse(info["uri"])
                    l_2.o2(this@PusherChatActivity, uri, config)
                }
            }
        }
    }

    private var apolloClient: com.apollographql.apollo.ApolloClient? = null
    private var fragmentManager: k_2? = null
    private var biometricPromptManager: BiometricPromptManager? = null
    private var isBusy = false
    private var isPlayerPrepared = false
    private var artModuleEnabled = false
    private var overlayView: View? = null
    private var recyclerView: RecyclerView? = null
    private var autoCompleteAdapter: FavouritesAdapter? = null
    private var hasMessages = false
    private var hasMentalHealth = false

    lateinit var player: com.google.android.exoplayer2.k_2
    private var temperatureHelper: TemperatureModuleHelper? = null

    private fun onBackButtonClicked(v: View) {
        onBackPressed()
    }

    @SuppressLint("RxLeakedSubscription")
    private fun showFavorites() {
        AnalyticsTracker.trackEvent(AnalyticsEvent("Show Favorites", null, null))
        KeyboardUtils.hideKeyboardFor(this)
        val containerView = findViewById<View>(android.R.id.content) as ViewGroup
        val parent: ViewGroup = containerView.getChildAt(0) as ViewGroup
        val layoutInflater: View = View.inflate(this, R.layout.favorites_overlay, null)
        overlayView = layoutInflater
        overlayView!!.findViewById<View>(R.id.favorites_visible_view).visibility = View.VISIBLE
        overlayView!!.findViewById<View>(R.id.favorites_hidden_view).visibility = View.GONE
        overlayView!!.findViewById<View>(R.id.close_button).setOnClickListener {
            parent.removeView(overlayView)
            overlayView = null
        }

        overlayView!!.findViewById<View>(R.id.overlay_action_button).setOnClickListener {
            parent.removeView(overlayView)
            overlayView = null
            setupOverlay()

        }

        when (parent) {
            is RelativeLayout -> {
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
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
                overlayView?.id = View.generateViewId()
                val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                overlayView?.layoutParams = params
                parent.addView(overlayView)
            }
        }
        var text: AppCompatEditText = overlayView!!.findViewById<View>(R.id.universal_search_view) as AppCompatEditText
        var back: ImageView = overlayView!!.findViewById<View>(R.id.back_button) as ImageView
        back.setOnClickListener {
            parent.removeView(overlayView)
            overlayView = null
            chatAdapter.notifyDataSetChanged()
        }
        recyclerView = overlayView!!.findViewById<RecyclerView>(R.id.favorites_list)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        val st = appPreferences.removedFavCommands
        autoCompleteAdapter = FavouritesAdapter(this, st, this, true)
        recyclerView!!.adapter = autoCompleteAdapter

        text.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    AnalyticsTracker.trackScreen(SearchScreenEvent().build())
                }
            }
        }

        // Filters the favourites as the search text changes, debounced by 500 ms
        zh.a_2.a(text).o(500L, TimeUnit.MILLISECONDS).L(mr.a_2.a()).Y(pr.d_2<zh.d_2> { item ->
            val `val` = item.a()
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

                pr.d_2<Throwable> { throwable -> throwable.printStackTrace() })
    }

    private var availableProfiles: AvailableProfilesQuery.Data? = null
    // Chat layout
    private lateinit var binding: ChatLayoutBinding


    private var chatController: NotificationSettingsPresenter? = null
    private lateinit var messageViewModel: MessageViewModel

    lateinit var chatRouter: GqlApolloClientProvider

    lateinit var chatRepository: MessageRepository

    lateinit var presenter: FcmPresenter

    lateinit var analytics: SessionNameResolver

    lateinit var appPreferences: AppPrefs
    private lateinit var chatAdapter: MessageAdapter

    private var isEditMode = false

    private var isActive = false

    private var hasSettingsEntry = false

    private var autoCompleteFields: HashMap<String, AutoCompleteQuery.Fields?>? = null
    private var favoritesAdapter: AutoCompleteAdapter? = null
    private var autoSuggestionShown = false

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
        activity.onResultsCounted(activity.favoritesAdapter!!.itemCount)
    }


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

    private fun enterFullscreen() {
        setFullscreenState(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding.headerLayout.layoutParams =
            android.widget.RelativeLayout.LayoutParams(
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
            )
        isEditMode = true
    }

    private fun exitFullscreen() {
        if (!isEditMode) return
        setFullscreenState(false)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.headerLayout.layoutParams =
            android.widget.RelativeLayout.LayoutParams(
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
            )
        isEditMode = false
    }

    private var pinnedList: RecyclerView? = null
    private var attachmentHandler: AttachmentDialog? = null
    private var chatAutoCompleteEnabled = false

    private fun buildAudioDataSource(audioUrl: String, activity: PusherChatActivity): DataSource {
        val factory: HttpDataSource.Factory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val audioDataSourceFactory = factory.createDataSource()
        if (audioUrl.contains("stitch")) {
            audioDataSourceFactory.setRequestProperty("X-Session", activity.appPreferences.authToken())
        }
        return audioDataSourceFactory
    }

    private var titleView: TextView? = null
    private var messageCount = 0

    private var hasFavourites = false


    private val lifecycleCallback: w1_2.d_2 = object : w1_2.d_2 {
        override fun O(playbackState: Int) {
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

    private fun selectYoutubeUrl(ytFiles: SparseArray<o4.d_2>): String? {
        for (itag in listOf(22, 45, 35, 44, 18, 43, 5, 34, 6, 17, 36, 37, 46, 38)) {
            ytFiles.get(itag)?.a()?.let { return it }
        }
        return null
    }


    private fun selectOrganization(orgKey: String) {
        presenter.sendFriendRequest(orgKey)
        appPreferences.setDeviceUid("")
        runOnUiThread {
            binding.progressBar.visibility = View.VISIBLE
            if (::messageViewModel.isInitialized) {
                messageViewModel.deleteMessagesFor(appPreferences.selectedOrgKey)
                messageViewModel.messagesRepository.release()
                if (appPreferences.selectedOrgKey != orgKey) {
                    val emptyMap = hashMapOf<String, AutoCompleteQuery.Fields>()
                    appPreferences.saveAutoComplete(Gson(), emptyMap)
                    f4.a0_2.g(this).c("newAutoCompleteSync")
                    syncAutoComplete()
                }
                appPreferences.setSelectedOrg(orgKey)
                messageViewModel.messagesRepository.clearMessages()
                messageViewModel.messageItems.removeObservers(this)
                messageViewModel.deleteLogoutMessages()
            }
            appPreferences.setSelectedOrg(orgKey)
            presenter.fetchRequests()
            registerDevice()
            binding.progressBar.visibility = View.GONE
            binding.containerLayout.visibility = View.GONE
            if (::messageViewModel.isInitialized) {
                val rxUtils = nr.a_2()
                // one-shot timer fired a second after the switch
                val timerDisposable =
                    jr.i_2.e0(1000L, TimeUnit.MILLISECONDS)
                        .c0(`is`.a_2.d())
                        .L(mr.a_2.a())
                        .t { }
                        .X { }
                rxUtils.c(timerDisposable)
            }
        }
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
        chatController?.loadModules()
        presenter?.fetchBlocked()
        invalidateOptionsMenu()
    }

}
