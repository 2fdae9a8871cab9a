package io.zenvelin.presentation.chats

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.n_2
import androidx.recyclerview.widget.RecyclerView
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.chat.ui2.AutoCompleteAdapter
import app.push.presenter.FcmView
import app.api.types.NotificationView
import app.dialog.ActionDialog
import app.bottomsheet.BottomSheetDialog
import app.databinding.ChatLayoutBinding
import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.analytics.events.AnalyticsEvents
import app.hospital.HospitalRegisterDeviceMutation
import app.graphql.ChannelInput
import app.graphql.ProviderApplicationInput
import app.graphql.PushTokenInput
import app.resources.R
import app.di.GqlApolloClientProvider
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.x0_2
import com.google.android.exoplayer2.source.i_2
import com.google.android.exoplayer2.upstream.a_2
import com.pdftron.pdf.config.ViewerConfig
import com.pdftron.pdf.controls.l_2
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import io.zenvelin.core.data.domain.ImageInfo
import io.zenvelin.core.data.domain.chats.FavouriteItems
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.image.details.ImageDetailsActivity
import io.zenvelin.utils.CrashLogger
import io.zenvelin.utils.DownloadUtils
import io.zenvelin.utils.MediaHelper
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PusherChatActivity : AppCompatActivity(), FavouriteItemListener,
    FavouritesAdapter.FavouriteListener,
    AutoCompleteAdapter.AutoCompleteListener,
    FcmView, n_2,
    NotificationView, ActionDialog.ActionDialogListener,
    BottomSheetDialog.BottomSheetDialogListener {

    private var overlayView: View? = null
    lateinit var player: k_2
    private var autoCompleteAdapter: FavouritesAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var isActive = false
    private var isStarted = false
    private lateinit var binding: ChatLayoutBinding
    private val lifecycleCallback: PlayerListener
    private val DOWNLOAD_REQUEST_CODE: Int
    private val FAVORITES_REQUEST_CODE: Int
    @JvmField
    var gqlApolloClientProvider: GqlApolloClientProvider? = null

    companion object

    override fun onMessageClicked(item: FavouriteItems) {
        if (item.isWebLink) {
            if (item.fileUrl.endsWith(".png") ||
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
            } else if (item.fileUrl.endsWith(".xls")
                || item.fileUrl.endsWith(".xlsx")
                || item.fileUrl.endsWith(".ppt")
                || item.fileUrl.endsWith(".pptx")
                || item.fileUrl.endsWith(".docx")
            ) {
                AnalyticsTracker.trackEventWithProperties(
                    AnalyticsEvents().documentOpened(),
                    EventProperty("url",item.fileUrl),
                    EventProperty("title",item.fileName),
                    EventProperty("type","favourite"),
                    EventProperty("source","chat_message")
                )
                startActivity(InAppBrowserActivity.newIntent(
                    this,
                    item.fileName,
                    getString(R.string.document_viewer_url) + "?disableAnnotations=true&document=" + item.fileUrl +
                            "?x-session=" + appPreferences.getAuthToken()
                ))
            } else if (MediaHelper.getMediaType(item.fileUrl) == "video") {
                binding.emptyView.text = item.fileName
                binding.headerLayout.visibility = View.VISIBLE
                binding.imageView.setOnClickListener {
                    onVideoClicked(this, it)
                }
                if (item.fileUrl != null && item.fileUrl!!.contains("stitch")) {
                    val dataSourceFactory: a_2.a_3 = a_2.a_3 { createDataSourceFactory(this) }
                    player = k_2.b_2(this)
                        .r(i_2(dataSourceFactory))
                        .i()
                    binding.playerView.player = player
                    val mediaItem: x0_2 = x0_2.e(item.fileUrl!!)
                    playMediaWithSource(mediaItem, dataSourceFactory)
                } else if (item.fileUrl != null && MediaHelper.isYouTubeUrl(item.fileUrl)) {
                    player = k_2.b_2(this)
                        .i()
                    binding.playerView.player = player
                    playYoutube(item.fileUrl!!)
                } else {
                    player = k_2.b_2(this)
                        .i()
                    binding.playerView.player = player
                    val mediaItem: x0_2 = x0_2.e(item.fileUrl)!!
                    playMedia(mediaItem)
                }
            } else if (MediaHelper.getMediaType(item.fileUrl) == "audio") {
                binding.emptyView.text = item.fileName
                binding.headerLayout.visibility = View.VISIBLE
                binding.imageView.setOnClickListener {
                    onBackButtonClicked(this, it)
                }
                val mediaItem: x0_2? = x0_2.e(item.fileUrl)
                playAudio(item.fileUrl, mediaItem!!)
            } else {
                startActivity(InAppBrowserActivity.newIntent(
                    this,
                    item.fileName,
                    item.fileUrl
                ))
            }
        } else {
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
                val directory = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString()
                val fileName = item.fileName.replace(" ","_")
                val fileExtension = item.fileUrl.substring(item.fileUrl.lastIndexOf("."))
                val filePath = "$directory/$fileName$fileExtension"
                val fileExists = isInsideDirectory(directory, filePath) &&
                    DownloadUtils.fileExists(filePath)
                if (!fileExists) {
                    showPlayer(
                        item.fileName,
                        item.fileUrl,
                        false,
                        DOWNLOAD_REQUEST_CODE
                    )
                } else {
                    val config: ViewerConfig = ViewerConfig.b_2()
                        .b(false)
                        .d(item.fileName)
                        .c(item.isShareable)
                        .a()
                    l_2.o2(this, Uri.fromFile(File(filePath)), config)
                }
            }
        }
    }

    private fun isInsideDirectory(directory: String, path: String): Boolean {
        val base = File(directory).canonicalFile.path
        val target = File(path).canonicalFile.path
        return target.startsWith(base + File.separator)
    }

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

    fun updateFavouritesList(apiCall: Boolean) {
        if (recyclerView != null && autoCompleteAdapter != null) {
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

    fun registerDevice() {
        var defaultUuid = ""
        if (appPreferences.appChannelUuid == null) {
            val randomId = MediaHelper.generateRandomId()
            appPreferences.putDeviceUuidForOrg(randomId, false)
            defaultUuid =  randomId ?: ""
        }else{
            defaultUuid =  appPreferences.appChannelUuid
        }
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val info: MutableMap<String, String?> = LinkedHashMap()
                info["platform"] = "mobile"
                info["channel"] = "native"
                info["os"] = "android"
                CrashLogger.logPlatformInfo()

                var providerApplication: String = ""
                if (gqlApolloClientProvider!!.getServerUrl().equals("https://gql.production.example/gql/")) {
                    providerApplication = resources.getString(R.string.prod_provider_hcc_application)
                } else {
                    providerApplication = resources.getString(R.string.provider_hcc_application)
                }
                // The trailing a() awaits the mutation call
                val data: Response<HospitalRegisterDeviceMutation.Data>?
                if (appPreferences.getAccessToken() != null) {
                    data = getApolloClient()?.mutate(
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
                    data = getApolloClient()?.mutate(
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
                if (data!!.data?.getHospitalRegisterDevice() != null) {
                    initMessenger(defaultUuid)
                    if (data.data?.getHospitalRegisterDevice()!!.getDevice() != null) {
                        appPreferences.setDeviceUid(
                            data.data?.getHospitalRegisterDevice()!!.getDevice()!!.getUid()
                        )
                    }
                } else {
                    if (!appPreferences.isRegistered()) {
                        showMessage(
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

}
