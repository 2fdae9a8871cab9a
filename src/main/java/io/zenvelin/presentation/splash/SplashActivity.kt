/*
 * Decides where app startup goes: it runs an in-app update check through the Play Core update
 * manager, then sends the user to the chat screen or the login screen based on the onboarding
 * state reported to onStateChanged. The update callbacks and onStateChanged share the ready flag.
 * Update checks set it false while a flexible update is pending or downloading, and set it true
 * once the update is downloaded, cancelled or the check fails. Chat navigation from onStateChanged
 * happens only while ready is true. onCreate builds the presenter and starts fetching config,
 * onStart creates the update manager, onResume re-reads the install status, and onStop unregisters
 * the install listener.
 */
package io.zenvelin.presentation.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker
import app.api.types.NotificationView
import app.base.BaseActivity
import app.base.BasePresenter
import app.databinding.ProgressImageBinding
import app.graphql.NotificationSettingsPresenter
import app.hospital.AvailableProfilesQuery
import app.resources.R
import app.resources.R2
import app.session.RequestCallback
import app.session.SplashPresenter
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import io.zenvelin.core.Queries.type.ModuleResponse
import io.zenvelin.presentation.chats.PusherChatActivity
import io.zenvelin.presentation.login.LoginActivity
import io.zenvelin.presentation.notifications.CustomNotification
import io.zenvelin.utils.ErrorMessages
import io.zenvelin.utils.MediaHelper

class SplashActivity : BaseActivity<SplashPresenter>(),RequestCallback,
    NotificationView {
    /**
     * Assigned only in checkForAppUpdate, which runs from onStart; onStop, onActivityResult and
     * onRestartClicked read it without an initialization check.
     */
    private lateinit var  appUpdateManager:AppUpdateManager
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult, where a parameter of the
     * same name hides it.
     */
    private val requestCode = 100
    private var binding: ProgressImageBinding? = null
    private var presenter: SplashPresenter? = null
    /**
     * Read only in onStateChanged, for the settings store URL.
     */
    private var config: NotificationSettingsPresenter? = null
    override fun getLoadingView(): View? = null

    override fun getSplashView(): View? = null

    companion object {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(R2.ResourceIdsBlockG.progressImageLayout)
        presenter = SplashPresenter(this)
        presenter!!.fetchConfig()
        config = NotificationSettingsPresenter(this)
        binding?.progressBar?.visibility = View.GONE
        Log.e("SplashDebug", "Starting to Debug")
        binding?.titleText?.text = ""
        // With no auth token and needsReset set, the token is cleared and onboarding is marked
        // incomplete, so a later onStateChanged with onboardingCompleted false routes to login.
        if (TextUtils.isEmpty(presenter?.appPreferences?.authToken)) {
            if (presenter?.appPreferences!!.needsReset) {
                presenter?.appPreferences?.saveAuthToken("", "")
                presenter?.appPreferences?.isOnboardingCompleted = false
                Log.e("SplashDebug", "Checking autoLoggedout")
                presenter?.appPreferences?.setShouldLogout(false)
            }
        }

        // Receives the presenter's preferences, which are null when the presenter has none.
        AnalyticsTracker.init(
            application,
            this,
            presenter?.appPreferences
        )
    }

    override fun onDestroy() {
        presenter?.clearDisposables()
        // Removes the tagged onboarding dialog so it is not left attached to an activity being
        // destroyed.
        dismissOnboardingDialog()
        super.onDestroy()
    }

    private fun dismissOnboardingDialog() {
        val fragment =
            supportFragmentManager.findFragmentByTag("dialog_onboarding_start")
        if (fragment != null && fragment is DialogFragment) {
            fragment.dismiss()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }
    override fun onResume() {
        super.onResume()

        // Reading a lateinit property before assignment throws, so the status check runs only
        // after checkForAppUpdate has created the manager.
        if (::appUpdateManager.isInitialized) {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            // DOWNLOADED means the update finished in the background, so the user is offered a
            // restart; CANCELED or a failed query lets startup continue with sync and profile
            // tracking. Any other status leaves ready unchanged.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    ready = true
                    showUpdateDownloadedSnackbar()
                } else if (appUpdateInfo.installStatus() == InstallStatus.CANCELED) {
                    ready = true
                    presenter?.scheduleSync()
                    presenter?.trackProfile()

                }
            }.addOnFailureListener { e ->
                ready = true
                presenter?.scheduleSync()
                presenter?.trackProfile()

            }
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackScreen("Splash > Start")
        // Runs on every onStart, so each return to the foreground creates a new manager and
        // queries update info again.
        checkForAppUpdate()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration made when an update flow starts.
        appUpdateManager.unregisterListener(installStateListener)
    }
    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // this.requestCode is the field; the bare name is the result parameter.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {

            } else {
                // The update was cancelled or failed; continue startup without it.
                Log.e("MY_APP", "Update flow failed! Result code: $resultCode")
                appUpdateManager.unregisterListener(installStateListener)
                ready = true
                presenter?.scheduleSync()
                presenter?.trackProfile()
            }
        }
    }

    /**
     * The generic cast is unchecked, so a P other than SplashPresenter fails only where the caller
     * uses the result.
     */
    override fun <P : BasePresenter<*>?> getPresenter(): P {
        return presenter as P
    }

    override fun onModuleLoaded(moduleResponse: ModuleResponse?) {
        TODO("Not yet implemented")
    }

    override fun onFailed(throwable: Throwable) {
        ErrorMessages.showError(this, throwable)
        // Any load failure shows the error and closes the splash screen.
        finish()
    }

    override fun onProvidersLoaded(data: AvailableProfilesQuery.Data?) {
        // Nothing happens unless the server returned the hospitals object; the later non-null
        // assertion throws if its list is null.
        if(data?.hospitalLoginableHospitals!=null){
            presenter?.appPreferences?.saveAvailableProfiles(data.hospitalLoginableHospitals?.loginableHospitals)
            // Example: with three hospitals where only the second has isCurrent true, all three
            // get their session token stored under their organization key. The second reuses the
            // existing device uuid flagged true and becomes currentHospital with shouldUpdateDb
            // set. The first and third each get a fresh random id flagged false.
            data.hospitalLoginableHospitals?.loginableHospitals!!.forEach {
                presenter?.appPreferences?.putAuthKey(it.organizationKey, it.sessionToken)
                if (it.isCurrent == true) {
                    presenter?.appPreferences?.putDeviceUuid(it.organizationKey, presenter?.appPreferences?.deviceUuid(), true)
                    presenter?.appPreferences?.currentHospital = it.organizationKey
                    presenter?.appPreferences?.shouldUpdateDb = true
                } else {
                    val uuid: String = MediaHelper.randomId();
                    presenter!!.appPreferences!!.putDeviceUuid(it.organizationKey, uuid, false)
                }
            }
            presenter?.appPreferences?.isPsUpdated = true
            startActivity(Intent(this, PusherChatActivity::class.java))
            // Finishes every activity below this one in the task, so back does not return to the
            // splash.
            finishAffinity();
            finish();
        }
    }

    override fun onStateChanged(onboardingCompleted: Boolean, isLocked: Boolean) {
        Log.e("SplashDebug", "Onboarding completed value : $onboardingCompleted")
        Log.e("SplashDebug", "Splash Ready value : $ready")

        // isMaestroMode skips onboarding routing entirely and fetches a static token instead.
        if (isMaestroMode) {
            Toast.makeText(this, "In Maestro", Toast.LENGTH_SHORT).show()
            presenter?.fetchStaticToken()
        } else{
            if (onboardingCompleted) {

                // Migrate to fav commands
                val appPreferences = presenter?.appPreferences
                if (appPreferences != null) {
                    // Favourite commands are migrated once; clearing the flag stops later launches
                    // from migrating again.
                    if (appPreferences.isMigrateFave) {
                        appPreferences.migrateFavCommands(Gson())
                        appPreferences.isMigrateFave = false
                    }
                }
                // While ready is false, for example during a flexible update download, this call
                // does not navigate.
                if (ready) {
                    val url = config?.settingsStore?.url
                    // Biometric auth is forced only when the settings store URL equals the fixed
                    // production endpoint; a null or different URL leaves the setting unchanged.
                    if (url != null && url == "https://api.production.example/gql/") {
                        presenter?.appPreferences?.setBiometricAuthRequired(true)
                    }
                    val intent = Intent(this, PusherChatActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
            } else {
                presenter?.appPreferences?.setShouldLogout(false)
                val intent = Intent(this, LoginActivity::class.java)
                // Unlike the chat route, login clears the whole task rather than only activities
                // above the target.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }


    }

    override fun onStatusUpdate(status: String?, isSwitched: Boolean?) {
        TODO("Not yet implemented")
    }

    override fun showNotifications(notifications: MutableList<CustomNotification>?) {
        TODO("Not yet implemented")
    }

    override fun onError(message: String?) {
        TODO("Not yet implemented")
    }

    /**
     * False when the intent has no extras or lacks the key.
     */
    private val isMaestroMode:Boolean
        private get() {
            return if (intent.getExtras() != null) {
                intent.getExtras()!!.getBoolean("isMaestro", false)
            } else false
        }


    /**
     * Opens chat with the same flags as onStateChanged, but without checking ready or setting
     * biometric auth.
     */
    override fun onCompleted() {
        val intent = Intent(this, PusherChatActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onRefresh() {
        TODO("Not yet implemented")
    }

    /**
     * Has three outcomes. An available update starts a flexible flow. An update already in
     * progress is completed. Anything else continues startup with sync and profile tracking.
     */
    fun  checkForAppUpdate(){
        appUpdateManager=AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask=appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo->
            if(appUpdateInfo.updateAvailability()==UpdateAvailability.UPDATE_AVAILABLE){
                // Holding ready false stops onStateChanged from navigating mid-update. The
                // listener is registered before the flow starts so that download progress reaches
                // onInstallStateChanged.
                ready=false
                appUpdateManager.registerListener(installStateListener)
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                    AppUpdateType.FLEXIBLE,this, requestCode)
            }else if(appUpdateInfo.updateAvailability()==UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                // This branch schedules no sync or profile tracking.
                appUpdateManager.completeUpdate()
            }else{
                presenter?.scheduleSync()
                presenter?.trackProfile()
            }
        }

    }

    /**
     * Kept in a single property so that the same instance is registered and later unregistered.
     */
    val installStateListener =
        InstallStateUpdatedListener { state: InstallState -> onInstallStateChanged(state) }

    /**
     * DOWNLOADING shows the progress bar and holds ready false. DOWNLOADED hides it, clears the
     * title and offers a restart. Other statuses are ignored.
     */
    private fun onInstallStateChanged(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()

           binding?.progressBar?.visibility = View.VISIBLE

           ready = false;
            binding?.titleText?.text = "Updating....Please wait"
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar()
            ready = true
            binding?.progressBar?.visibility = View.GONE
            binding?.titleText?.text = ""
        }
    }

    /**
     * The indefinite snackbar on root_layout stays until the user acts, and RESTART calls
     * completeUpdate to install the downloaded update.
     */
    fun showUpdateDownloadedSnackbar() {
        val snackbar = Snackbar.make(
            findViewById(R.id.root_layout),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { view -> onRestartClicked(view) }
        snackbar.setActionTextColor(resources.getColor(R2.Colors.actionColor))
        snackbar.show()
    }

    private fun onRestartClicked(v:View) {
        appUpdateManager.completeUpdate()
    }
}
