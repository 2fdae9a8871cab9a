package io.zenvelin.presentation.chats

import adapter.PusherChatAdapter
import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.n_2
import app.chat.ui2.AutoCompleteAdapter
import biometric.BiometricPromptManager
import chat.ChatController
import com.google.android.exoplayer2.k_2
import com.google.gson.Gson
import databinding.ActivityPusherChatBinding
import di.ChatRouter
import di.Injector
import events.FavouriteAddedEvent
import events.InputBarClickEvent
import app.favourites.FavouritesAdapter
import favourite.OnFavouriteClickListener
import io.zenvelin.R
import io.zenvelin.core.Queries.type.ModuleResponse
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.chats.pusher.item.PusherAction
import io.zenvelin.presentation.chats.pusher.item.PusherDataMessage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.presentation.login.collectinfo.SignupActivity
import io.zenvelin.presentation.reminder.TemperatureModuleHelper
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.FavouriteUtils
import io.zenvelin.utils.KeyboardUtils
import network.GraphQlClient
import notification.NotificationListener
import presenter.PusherChatPresenter
import presenter.PusherChatView
import sheet.ActionSheet
import app.viewmodels.MessageViewModel

class PusherChatActivity : AppCompatActivity(),
    OnFavouriteClickListener, FavouritesAdapter.Listener, AutoCompleteAdapter.Listener,
    PusherChatView,
    n_2,
    NotificationListener, ActionSheet.Listener, BiometricPromptManager.Callback {

    private lateinit var binding: ActivityPusherChatBinding
    private lateinit var chatAdapter: PusherChatAdapter

    private lateinit var biometricPromptManager: BiometricPromptManager

    @JvmField
    var player: k_2? = null

    var titleView: TextView? = null
    @JvmField
    var chatRouter: ChatRouter? = null

    private var apolloClient: GraphQlClient? = null
    private lateinit var messageViewModel: MessageViewModel

    private var chatController: ChatController? = null
    private var isBusy: Boolean = false
    private var hasSettingsEntry = false
    private var isActive: Boolean = false

    private var tempModuleEnabled = false

    private var overlayView: View? = null

    private var temperatureHelper: TemperatureModuleHelper? = null
    private var hasFavourites: Boolean = false
    private var hasMentalHealth: Boolean = false
    private var artModuleEnabled = false
    private val DOWNLOAD_REQUEST_CODE = 0
    private val PERMISSION_REQUEST_CODE = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because chatRouter is an injected field and is read on the
        // next line.
        Injector.get().inject(this)
        apolloClient = chatRouter?.createClient()
        binding = ActivityPusherChatBinding.inflate(layoutInflater)
        setPresenter(PusherChatPresenter(this))
        // An authentication error in the biometric prompt is handled like a back press, leaving
        // the screen.
        biometricPromptManager = BiometricPromptManager(
            this,
            {},
            { _, _ -> onBackPressed() }, // on authentication error
            {},
            this,
            getAppPreferences()
        )
        chatController = ChatController(this)
        isBusy = false

        // The container stays hidden until an overlay is shown; the overlay branch of
        // onBackPressed hides it again.
        binding.containerLayout.visibility = View.GONE

        initViews()

        // When a stored FCM id already exists, the device is registered with it; otherwise a token
        // is requested first.
        if (getAppPreferences().getFcmRegistrationId() != null) {
            registerDevice()
        } else {
            getPresenter().registerFcmToken()
        }
        getPresenter().storePushToken("zenvelin")
        getPresenter().storePushToken("alertUUID1234")


        setupChat()
        requestNotificationPermission()
        setupObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == DOWNLOAD_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> Toast.makeText(this, "Logged in Successfully", Toast.LENGTH_SHORT).show()
                RESULT_CANCELED -> Toast.makeText(this, "Log in Failed! Please try again later", Toast.LENGTH_SHORT).show()
            }

        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    if (data != null) {
                        // The list is cast to ArrayList so the selected org can be removed from it
                        // in place before it is saved back.
                        val logoutOrg = getPresenter().preferences.getLogoutList() as ArrayList<String>

                        if (logoutOrg.contains(getAppPreferences().getSelectedOrg())) {
                            logoutOrg.remove(getAppPreferences().getSelectedOrg())
                            getPresenter().preferences.saveLogoutList(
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
                            messageViewModel.getMessagesRepository().deleteAllMessages()
                        }

                        // Stored messages are cleared before the signup screen starts. finish()
                        // then removes this chat from the back stack.
                        val intent = SignupActivity.createProfileSwitchIntent(this, true, "", true, false)
                        startActivity(intent)

                        getPresenter().preferences.setOnboardingCompleted(true)
                        finish()


                    } else {
                        onBackPressed()
                        Toast.makeText(this, "Login Failed", Toast.LENGTH_SHORT).show()
                    }

                }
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
            binding.playerView.player?.x(0)
            binding.headerLayout.visibility = View.GONE
            binding.playerView.player?.a()
            return

        } else if (binding.inputBox.hasFocus()) {
            KeyboardUtils.hideKeyboard(this)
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
        val temp = menu.findItem(R.id.action_menu)
        val view = temp.actionView
        // titleView must be assigned before updateTitleView runs.
        titleView = view?.findViewById<View>(R.id.action_title) as TextView
        updateTitleView()

        // A menu item with a custom action view does not fire onOptionsItemSelected by itself, so
        // the view's click is forwarded.
        view?.setOnClickListener { onOptionsItemSelected(temp) }
        return true
    }

    override fun onFavouriteClicked(view: View?) {
        beforeFavouriteClick()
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
                pubMedUrl = action.link?.url.toString()
            }



        FavouriteUtils.saveFavourite(this, getAppPreferences(), bodyText, pubMedUrl, year, Gson(), false, "Carousel", true)
        AnalyticsTracker.trackEvent(FavouriteAddedEvent().name())
        chatAdapter.setFavourite(response, position)
    }

    fun applyModules(moduleResponse: ModuleResponse) {

        val gson = Gson()

        // If modules is null, nothing is reset, and the favourites click is only bound if an
        // earlier call set hasFavourites.
        if (moduleResponse.modules != null) {
            // Every module-driven link is cleared and every input-bar button hidden before the
            // loop. A module missing from this response therefore leaves its feature off, and only
            // the modules present turn features back on.
            getAppPreferences().setCallRoster("")
            getAppPreferences().setDrugsFormulary("")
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
                when (module.name) {
                    "temp_module" -> try {
                        tempModuleEnabled = module.enabled

                        temperatureHelper = TemperatureModuleHelper()
                        // A missing "url" or "script" key is stored as an empty string, and a
                        // missing "title" falls back to "Record Temperature".
                        temperatureHelper!!.url = if (module.data.containsKey("url")) module.data["url"] as String? else ""
                        getAppPreferences().setTempFormUrl(temperatureHelper!!.url)
                        temperatureHelper!!.script = if (module.data.containsKey("script")) module.data["script"] as String? else ""
                        getAppPreferences().setTempFormScript(temperatureHelper!!.script)

                        getAppPreferences().setTempFormTitle(if (module.data.containsKey("title")) module.data["title"] as String? else "Record Temperature")

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "alerts" -> try {
                        // "url" wins over "avatarUrl" when both keys are present.
                        if (module.data.containsKey("url")) getAppPreferences().setAlertAvatar(module.data["url"] as String?)
                        else if (module.data.containsKey("avatarUrl")) getAppPreferences().setAlertAvatar(module.data["avatarUrl"] as String?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "privacy" -> try {
                        if (module.data.containsKey("url")) getAppPreferences().setPrivacyUrl(module.data["url"] as String?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "legal" -> try {
                        if (module.data.containsKey("url")) getAppPreferences().setLegalUrl(module.data["url"] as String?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "profile" -> try {
                        if (module.data.containsKey("org_url")) getAppPreferences().setOrgAvatar(module.data["org_url"] as String?)
                    } catch (e: Exception) {

                    }
                    "emobot" -> {
                        hasSettingsEntry = module.enabled
                        try {
                            if (module.data.containsKey("avatarUrl")) getAppPreferences().setEmoAvatar(module.data["avatarUrl"] as String?)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "drugs_formulary" -> try {
                        if (module.data.containsKey("link")) {
                            getAppPreferences().setDrugsFormulary(module.data["link"] as String?)
                            // The click handler reads the formulary link from preferences when
                            // clicked, so it always opens the most recently stored value.
                            binding.inputBox.setDrugsClick {
                                AnalyticsTracker.track(AnalyticsEvent("Show Drug Clicked", null, null))
                                this@PusherChatActivity.startActivity(
                                    InAppBrowserActivity.newIntent(
                                        this@PusherChatActivity,
                                        "Drug Formulary",
                                        getAppPreferences().getDrugsFormulary()
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "on_call_roster" -> try {
                        if (module.data.containsKey("link")) {
                            getAppPreferences().setCallRoster(module.data["link"] as String?)
                            binding.inputBox.setRosterVisibility(View.VISIBLE)
                            binding.inputBox.setRosterClick {
                                AnalyticsTracker.track(AnalyticsEvent("Show Roster Clicked", null, null))
                                this@PusherChatActivity.startActivity(
                                    InAppBrowserActivity.newIntent(
                                        this@PusherChatActivity,
                                        "On Call Roster",
                                        getAppPreferences().getCallRoster()
                                    )
                                )
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "web_login" -> isActive = module.enabled
                    "mental_health_module" -> {
                        val appPreferences = getAppPreferences()
                        appPreferences.setMentalHealthEnabled(module.enabled)
                        if (module.data.containsKey("form_url")) appPreferences.setMentalHealthSurveyForm(module.data["form_url"] as String)
                        if (module.data.containsKey("prefill_field_id")) appPreferences.setMentalHealthPrefillId(module.data["prefill_field_id"] as String)
                        hasMentalHealth = module.enabled
                    }
                    "art_module" -> try {

                        artModuleEnabled = module.enabled

                        if (module.data.containsKey("url")) getAppPreferences().setArtFormUrl(module.data["url"] as String)
                        if (module.data.containsKey("title")) getAppPreferences().setArtFormTitle(module.data["title"] as String)
                        if (module.data.containsKey("script")) getAppPreferences().setArtFormScript(module.data["script"] as String)
                        if (module.data.containsKey("fields")) getAppPreferences().setArtFormFields(module.data["fields"] as ArrayList<String>)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The options menu is rebuilt, which runs onCreateOptionsMenu and updateTitleView again.
        invalidateOptionsMenu()
        if (hasFavourites) {
            AnalyticsTracker.trackWithProperty(InputBarClickEvent().name(), EventProperty("item", "favourites"))
            binding.inputBox.setFavoriteClick {
                loadFavourites()
            }
        }

        if (hasMentalHealth) {
            // A click records the input-bar event and then calls refreshList().
            binding.inputBox.setMentalHealthClick {

                AnalyticsTracker.trackWithProperty(InputBarClickEvent().name(), EventProperty("item", "mental_health"))
                refreshList()
            }
        }
    }

    fun onImageClick(view: View?) {
        TODO("Not yet implemented")
    }

    companion object
}
