package io.zenvelin.presentation.chats

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.n_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.chat.ui2.AutoCompleteAdapter
import app.databinding.ChatLayoutBinding
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.hospital.HospitalFavouritesQuery
import app.hospital.HospitalProfileQuery
import app.prefs.AppPrefs
import app.push.presenter.FcmPresenter
import app.push.presenter.FcmView
import app.api.types.NotificationView
import progress.ProgressTracker
import resources.R
import sync.SyncManager
import app.viewmodels.MessageViewModel
import com.amplitude.android.events.Identify
import com.google.gson.Gson
import io.zenvelin.core.Queries.type.ModuleResponse
import io.zenvelin.core.data.domain.Profile
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.Analytics
import io.zenvelin.utils.AutoCompleteSyncWorker
import io.zenvelin.utils.FavouriteUtils
import io.zenvelin.utils.FavouritesUtils
import io.zenvelin.utils.KeyboardUtils
import io.zenvelin.utils.MediaHelper
import io.zenvelin.utils.ProfileAnalytics
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class PusherChatActivity : AppCompatActivity(), FavouriteItemListener, FavouritesAdapter.FavouriteListener, AutoCompleteAdapter.AutoCompleteListener, FcmView,
    n_2, NotificationView, ProgressTracker.ProgressListener, SyncManager.SyncListener {


    /**
     * While true, onResultsCounted keeps the suggestion list hidden whatever the count.
     */
    private var autoSuggestionShown = false

    private var recyclerView: RecyclerView? = null


    /**
     * Keyed suggestion fields loaded from preferences. The values seed the adapter's default
     * queries.
     */
    private var autoCompleteFields: HashMap<String, AutoCompleteQuery.Fields>? = null
    /**
     * This holds the AutoCompleteAdapter bound to binding.listView, despite its name.
     */
    private var favoritesAdapter: AutoCompleteAdapter? = null

    /**
     * This holds the FavouritesAdapter type, despite its name. onFilterResultsChanged does nothing
     * while it is null.
     */
    private var autoCompleteAdapter: FavouritesAdapter? = null




    private lateinit var messageViewModel: MessageViewModel

    private lateinit var binding: ChatLayoutBinding

    private var overlayView: View? = null

    private var stateFlag = false

    lateinit var appPreferences: AppPrefs

    companion object


    /**
     * Does nothing until messageViewModel is initialized, so neither analytics nor input reset
     * happen before that.
     */
    fun sendMessage(message: String, agentName: String?): Unit {


            if (!this::messageViewModel.isInitialized) return

            messageViewModel.sendMessage(message, agentName)

            // The input and filter are cleared only once the suggestion adapter exists.
            if (favoritesAdapter != null) {
                binding.inputBox.setText("")
                favoritesAdapter?.filterTextValue = ""
                favoritesAdapter?.filter?.filter("")
            }
            KeyboardUtils.hideKeyboardFor(this)
        val properties = ArrayList<EventProperty>()
        properties.add(EventProperty("chatroom_type", "Pusher Chat"))
        properties.add(EventProperty("message_source", "Pusher"))
        properties.add(EventProperty("text", message))
        val eventPayloadList = ArrayList<Identify>()
        eventPayloadList.add(Identify().a(Analytics.MESSAGES_SENT_COUNT, 1) as Identify)
        AnalyticsTracker.trackEvent(AnalyticsEvent("(V2) Message Sent", properties, eventPayloadList))

            binding.inputBox.clearFocus()

            // Saves the current map before the adapter's default queries are rebuilt from it.
            presenter.appPreferences.saveAutoComplete(Gson(), autoCompleteFields)

            if(favoritesAdapter!=null && autoCompleteFields!=null) {
                favoritesAdapter!!.setDefaultQueries(ArrayList<AutoCompleteQuery.Fields>(autoCompleteFields!!.values))


        }
    }


    lateinit var presenter: FcmPresenter


    lateinit var player: com.google.android.exoplayer2.k_2


    override fun onModuleLoaded(response: ModuleResponse): Unit {
        TODO("Not yet implemented")
    }


    
    
    
    /**
     * Both branches build the same request: a 24-hour period and a backoff of 300 * 1000 * 60 ms =
     * 18,000,000 ms (5 hours), so stored suggestions do not change the schedule.
     */
    fun schedulePeriodicSync(): Unit {
        
        val constraints = f4.d_2.a_2().b(f4.o_2.CONNECTED).d(true).c(false).a()
        
        
        var syncRequest: f4.t_2? = null
        if(appPreferences.getAutoComplete(Gson())!=null && !appPreferences.getAutoComplete(Gson()).isEmpty()) {
            syncRequest = f4.t_2.a_2(AutoCompleteSyncWorker::class.java, 24, TimeUnit.HOURS)
                .k(constraints)
                .j(f4.a_2.EXPONENTIAL, 300 * 1000L * 60L, TimeUnit.MILLISECONDS)
                .i( 2.toLong(), TimeUnit.HOURS).b()
        } else {
            syncRequest = f4.t_2.a_2(AutoCompleteSyncWorker::class.java, 24, TimeUnit.HOURS)
                .k(constraints)
                .j(f4.a_2.EXPONENTIAL, 300 * 1000L * 60L, TimeUnit.MILLISECONDS)
                .i( 2.toLong(), TimeUnit.HOURS).b()
        }

        f4.a0_2.g(this).f("newAutoCompleteSync", f4.f_2.KEEP, syncRequest!!)



        // Reload the suggestions once the sync work has succeeded
        val workInfo = f4.a0_2.g(this).h(syncRequest!!.a())
        workInfo.observe(this) { info ->
            if (info != null) {
                if (info.a() == f4.z_2.c_2.SUCCEEDED) {

                    refreshFavourites()




                }
            }

        }



    }
    
     









        /**
         * Always false in this screen.
         */
        override val isSuggestionsEnabled: Boolean
            get() = false



        /**
         * Runs only when both adapters' views exist and the overlay is present. With zero results,
         * the empty text says "No Results Found" if a search term was typed and "No Favorites
         * Added" otherwise.
         */
        override fun onFilterResultsChanged(count: Int): Unit {
            if (autoCompleteAdapter == null || recyclerView == null) return


            val chatLayout = overlayView
            if (chatLayout != null) {
                val searchBox = chatLayout!!.findViewById<AppCompatEditText>(R.id.searchInput)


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
        override fun onEvent(favourites: HospitalFavouritesQuery.Data): Unit {
            
            val nodeList = FavouritesUtils.extractNodesFromData(favourites)

            val newFavouriteItems = FavouritesUtils.convertNodeListToFavouriteItemsList(nodeList)


            val validUrls = ArrayList<String>()

            for (item in newFavouriteItems) {
                validUrls.add(item.fileUrl)

                if (!FavouriteUtils.containsFileUrl(presenter.appPreferences.getFavCommands(), item.fileUrl)
                    && !FavouriteUtils.containsFileUrl(presenter.appPreferences.getRemovedFavCommands(), item.fileUrl)) {

                    FavouritesUtils.toggleFavourite(
                        this,
                        presenter.appPreferences,
                        item.fileName,
                        item.fileUrl,
                        item.fileDescription,
                        Gson(),
                        false,
                        "auto",
                        false
                    )
                } else if (FavouriteUtils.containsFileUrl(presenter.appPreferences.getFavCommands(), item.fileUrl)) {
                    FavouritesUtils.renameFavourite(
                        presenter.appPreferences,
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


            if (this::appPreferences.isInitialized && appPreferences.getAutoComplete(Gson()) != null) {
                val favoriteItems = ArrayList<AutoCompleteQuery.Fields>()

                autoCompleteFields = appPreferences.getAutoComplete(Gson())

                if (autoCompleteFields != null && favoritesAdapter == null && (autoCompleteFields!!.size > 0 || favoriteItems.size > 0)) {
                    val list = java.util.ArrayList(autoCompleteFields!!.values)
                    favoritesAdapter = AutoCompleteAdapter(this, list, favoriteItems, this,appPreferences)
                    binding.listView.layoutManager = LinearLayoutManager(this)
                    binding.listView.setHasFixedSize(true)
                    favoritesAdapter!!.O(true)
                    binding.listView.adapter = favoritesAdapter
                    binding.listView.recycledViewPool.c()
                    favoritesAdapter!!.v()
                } else if (autoCompleteFields != null && favoritesAdapter != null) {
                   
                    favoritesAdapter!!.setDefaultQueries(ArrayList<AutoCompleteQuery.Fields>(autoCompleteFields!!.values))


                    binding.listView.recycledViewPool.c()
                    favoritesAdapter!!.v()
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





        override fun onProfileLoaded(b: HospitalProfileQuery.HospitalProfileData): Unit {
            
            if(b.hospitalProfile()!=null) {

                val profile = Profile()
                profile.firstName = b.hospitalProfile()!!.firstName
                profile.lastName = b.hospitalProfile()!!.lastName
                // fullName is built as first name, a space, then last name.
                profile.fullName = profile.firstName + " " + profile.lastName
                profile.department = b.hospitalProfile()!!.department
                profile.designation = b.hospitalProfile()!!.designation
                profile.institutionName = b.hospitalProfile()!!.hospital.name
                profile.uuid = b.hospitalProfile()!!.uid
                presenter.appPreferences.setProfile(profile)
                // The current chat room UUID is set to the profile auth token, not to the profile
                // uid.
                presenter.appPreferences.setCurrentChatRoomUuid(presenter.appPreferences.getProfileAuthToken())

                val organisation = presenter.appPreferences.selectedOrgKey
                ProfileAnalytics.trackProfile(profile, organisation)


                // A device UUID is generated only when none is stored, so one device keeps the
                // same value across profile loads.
                var deviceUUID: String? = presenter.appPreferences.getDeviceUuid()

                if (deviceUUID == null) {
                    deviceUUID = MediaHelper.generateDeviceUuid()
                    presenter.appPreferences.putDeviceUuidForOrg(
                        deviceUUID, false )
                }

                AnalyticsTracker.identifyUser(profile, deviceUUID, "")

            }

            // Legacy module flags are stored as JSON features
            if(b.hospitalProfile()!!.hospital.modules!!.containsKey("legacy") ) {

                val moduleMap = b.hospitalProfile()!!.hospital.modules!!["legacy"] as java.util.LinkedHashMap<*, *>
                val json = JSONObject(moduleMap)
                appPreferences.setFeatures(json.toString())

            }


            if(b.hospitalProfile()!!.settings!=null) {

                val moduleMap = b.hospitalProfile()!!.settings as java.util.LinkedHashMap<*, *>
                val json = JSONObject(moduleMap)
                appPreferences.setSettings(json.toString())
            }




            // Runs after features and settings are written, so it sees the values from this
            // profile.
            applyPreferenceSettings()







        }

}
