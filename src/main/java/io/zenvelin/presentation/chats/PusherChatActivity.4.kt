package io.zenvelin.presentation.chats

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.c_2
import androidx.lifecycle.n_2
import app.api.types.NotificationView
import app.databinding.ChatLayoutBinding
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.hospital.AvailableProfilesQuery
import app.hospital.HospitalFavouritesQuery
import app.message.MessageRepository
import app.chat.ui2.AutoCompleteAdapter
import app.prefs.AppPrefs
import app.analytics.EventProperty
import app.analytics.AnalyticsTracker
import app.push.presenter.FcmPresenter
import app.push.presenter.FcmView
import res.R
import biometric.BiometricPromptManager
import helpers.ChatHelper
import events.MessageEvent
import com.google.android.exoplayer2.w1_2
import com.google.android.exoplayer2.x0_2
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery.Fields
import io.zenvelin.core.data.domain.chats.FavouriteItems
import io.zenvelin.presentation.notifications.CustomNotification
import io.zenvelin.utils.Analytics
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.FavouritesUtils.addFavourites
import io.zenvelin.utils.FavouritesUtils.convertNodeListToFavouriteItemsList
import io.zenvelin.utils.FavouritesUtils.extractNodesFromData
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PusherChatActivity : c_2(), BiometricPromptManager.Listener, FcmView, FavouriteItemListener,
    FavouritesAdapter.FavouriteListener, AutoCompleteAdapter.AutoCompleteListener, n_2, ChatHelper.Listener, NotificationView {
    private lateinit var binding: ChatLayoutBinding
    private var hasMessages = false
    private var messageCount = 0
    private var isConnected = false
    private var isEditMode = false
    private var isBusy = false
    private lateinit var biometricPromptManager: BiometricPromptManager
    private lateinit var titleView : TextView
    lateinit var messagesRepository: MessageRepository
    lateinit var appPreferences : AppPrefs
    lateinit var presenter: FcmPresenter

    private var autoSuggestionShown = false

    var apolloClient: com.apollographql.apollo.ApolloClient? = null
        private set

    lateinit var simpleExoPlayer: com.google.android.exoplayer2.k_2
    private var currentPosition = 0


    companion object


    /**
     * Logs out one organisation. An empty org falls back to the selected one. That org's auth key
     * and device uuid are blanked, its profile is dropped, and it is recorded in the logout list.
     * If no remaining profile has a session token, the unverified dialog is shown and nothing more
     * runs.
     */
    fun triggerLogout(message: String, org: String){
        Log.d("logout", "got triggered logout"+message+org)
        var responseCount = 0
        isBusy = false
        val organization = org.takeIf{ it.isNotEmpty()} ?:  appPreferences.selectedOrgKey

        appPreferences.putAuthKey(organization,"")
        appPreferences.putDeviceUuid(organization,"",false)
        val availableProfiles = appPreferences.getAvailableProfiles()
        if (availableProfiles.size > 0) {
            availableProfiles.removeIf { it.organizationKey == organization }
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
                showSessionUnverifiedDialog(sessionUnverifiedMessage)
                return
            }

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
                        oClient?.query(channelQuery)?.enqueue(ChannelLoadCallback(responseCount, this@PusherChatActivity, availableProfiles))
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
            showSessionUnverifiedDialog(sessionUnverifiedMessage)
            return
        }



    }

    fun playAudio(audioUrl: String, mediaItem: x0_2) {
        val context = applicationContext

        // Create ExoPlayer instance
        val renderersFactory = context.buildRenderersFactory(preferExtensionRenderer = true)
        val cache = ac.m_2(context)
        val dataSourceFactory = com.google.android.exoplayer2.upstream.a_2.a_3 {
            buildAudioDataSource(audioUrl, this)
        }
        val player = com.google.android.exoplayer2.k_2.b_2(this,renderersFactory)
            .r(com.google.android.exoplayer2.source.i_2(dataSourceFactory))
            .s(cache)
            .i()
        binding.playerView.player = player
        player.A(ac.m_2.d_2.a_2(context).A())
        if (player.y() > 0) {
            player.x(0)
        }
        player.q(mediaItem)
        player.f()
        player.D(true)
        simpleExoPlayer = player

        simpleExoPlayer.G(object : w1_2.d_2 {
            // Only states 2, 3 and 4 change the progress bar. Any other state leaves it as it is.
            override fun O(state: Int) {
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
        currentPosition = position

    }

    /**
     * simpleExoPlayer is lateinit, so this throws unless playAudio or playMediaWithSource has
     * already assigned it.
     */
    fun playVideo(mediaItem: x0_2) {
        if (simpleExoPlayer.y() > 0) {
            simpleExoPlayer.x(0)
        }

        simpleExoPlayer.G(object : w1_2.d_2 {
            override fun O(state: Int) {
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
        simpleExoPlayer.q(mediaItem)
        simpleExoPlayer.f()
        simpleExoPlayer.D(true)
    }

    fun playMediaWithSource(mediaItem: x0_2, dataSourceFactory: com.google.android.exoplayer2.upstream.a_2.a_3) {

        val mediaSourceFactory = com.google.android.exoplayer2.source.i_2(dataSourceFactory)
        simpleExoPlayer = com.google.android.exoplayer2.k_2.b_2(this).r(mediaSourceFactory).i()

        binding.playerView.player = simpleExoPlayer
        simpleExoPlayer.G(object : w1_2.d_2 {
            override fun O(state: Int) {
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

        if (simpleExoPlayer.y() > 0) {
            simpleExoPlayer.x(0)
        }

        simpleExoPlayer.q(mediaItem)
        simpleExoPlayer.f()
        simpleExoPlayer.D(true)
    }

    /**
     * hasMessages is only ever set to true here. An empty list resets messageCount to 0 but leaves
     * hasMessages as it was.
     */
    fun setMessages(messages: List<PusherMessage>) {

        if (messages.isNotEmpty()) {
            hasMessages = true
            messageCount = messages.size
        } else {
            messageCount = 0
        }

        // Makes Android rebuild the options menu so it reflects the new counts.
        invalidateOptionsMenu()
    }

    fun playYoutube(youtubeLink: String) {
        object : o4.c_2(this) {
            override fun i(videoMap: SparseArray<o4.d_2>?, videoMeta: o4.b_2?) {
                // Handle extracted video URLs
                if (videoMap != null) {
                    val youtubeLink = extractYoutubeUrl(videoMap)
                    if (youtubeLink != null) {
                        playExtractedUrl(youtubeLink)
                    } else {
                        // The view is changed through runOnUiThread so it is touched on the main
                        // thread whichever thread calls back.
                        runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }.g(youtubeLink)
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
            val snackbar = Snackbar.n0(binding.gridView, text, Snackbar.LENGTH_SHORT)
            snackbar.p0(
                "UNDO",
                View.OnClickListener { view ->
                    undoFavouriteRemoval(item, text, view)
                })
            snackbar.q0(resources.getColor(R.color.snackbar_action))
            snackbar.X()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }


    override fun onFavouritesReceived(favourites: HospitalFavouritesQuery.Data?) {
        val nodeList = extractNodesFromData(favourites)
        val favouriteItems = convertNodeListToFavouriteItemsList(nodeList)
        addFavourites(
            this@PusherChatActivity,
            presenter.preferences,
            Gson(), favouriteItems
        )
        try {
            val tMessage = "Favourites Reset"
            val tSnackBar = Snackbar.n0(
                binding.gridView,
                tMessage,
                Snackbar.LENGTH_SHORT
            )
            tSnackBar.X()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    override fun onNotificationsLoaded(list: List<CustomNotification>?) {}

    override fun setConnected(connected: Boolean) {
        isConnected = connected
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
        val peopleProperties: MutableList<n5.a_2> = ArrayList()

        val autoSuggestionsUsed: n5.a_2 = n5.a_2()
            .a(Analytics.AUTOSUGGESTIONS_USED, 1) as n5.a_2
        peopleProperties.add(autoSuggestionsUsed)

        // This sends a separate message event in addition to the "AutoSuggestion Used" event
        // below.
        AnalyticsTracker.trackEventWithProperties(
            MessageEvent().name(),
            EventProperty("message", fields?.query),
            EventProperty("message_type", "autocomplete")
        )

        AnalyticsTracker.trackEvent(AnalyticsEvent("AutoSuggestion Used", properties, peopleProperties))

        binding.inputBox.setText(fields?.query)
        autoSuggestionShown = true
        binding.listView.visibility = View.GONE
    }


}
