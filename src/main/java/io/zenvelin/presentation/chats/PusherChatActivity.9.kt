package io.zenvelin.presentation.chats

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.n_2
import app.R
import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.analytics.events.ChatEvents
import app.analytics.events.MiniAppEvents
import app.api.types.NotificationView
import app.chat.MessageAdapter
import app.chat.ui2.AutoCompleteAdapter
import app.countrypicker.CountryPickerDialogFragment
import app.databinding.ChatLayoutBinding
import app.favourites.FavouriteItemListener
import app.favourites.FavouritesAdapter
import app.mood.MoodPickerDialogFragment
import app.push.presenter.FcmView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import io.zenvelin.core.data.domain.ImageInfo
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
import io.zenvelin.presentation.reminder.TemperatureModuleActivity
import io.zenvelin.utils.MediaHelper
import java.net.URI

class PusherChatActivity : AppCompatActivity(),
    FavouriteItemListener,
    FavouritesAdapter.FavouriteListener,
    AutoCompleteAdapter.AutoCompleteListener,
    FcmView,
    n_2,
    NotificationView,
    CountryPickerDialogFragment.CountryPickerListener,
    MoodPickerDialogFragment.MoodPickerListener {

    private lateinit var chatAdapter: MessageAdapter
    private lateinit var binding: ChatLayoutBinding
    private val browserRequestCode: Int
    private val secondaryRequestCode: Int
    private val filePickerRequestCode: Int

    companion object

    // Routes a tap on a chat message view to its share, quick reply, link, image, video or audio action.
    override fun onMessageClick(view: View?) {
        var itemTitle = ""
        if (view!!.getTag(R.id.messageMediaUrl) != null && view.getTag(R.id.messageMediaUrl) == "Share") {
            try {
                val item = view.getTag(R.id.item) as PusherMessageItem
                val message = view.getTag(R.id.message) as PusherDataMessage
                val position = view.getTag(R.id.item_index) as Int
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
                    openHtml(urlLocation)
                } else {
                    showPlayer(shareTitle, urlLocation, true, this.filePickerRequestCode)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (view.getTag(R.id.item) is PusherQuickReply) {
            val quickReply = view.getTag(R.id.item) as PusherQuickReply
            val item = view.getTag(R.id.message) as PusherMessageItem
            if (quickReply.url != null && quickReply.url!!.startsWith("zenvelin://hospital/postMessage")) {
                val text = Uri.parse(quickReply.url!!).getQueryParameter("text")
                trackPostMessage(text!!)
                sendPostMessage(text)
            } else if (quickReply.text == "Show more") {
                // reveal three more entries of the message
                item.visibleCount = item.visibleCount + 3
                chatAdapter.updateItem(item, 0)
                AnalyticsTracker.trackEventWithProperties(ChatEvents().showMoreClicked(),
                    EventProperty("message", quickReply.text),
                    EventProperty("uid", item.content.uid))
            } else if (quickReply.url != null &&
                quickReply.url!!.startsWith("zenvelin://hospital/jarvisQuery")) {
                val uid = Uri.parse(quickReply.url).getQueryParameter("uid")
                sendMessage(quickReply.text!!, uid)
            }
        } else if (view.getTag(R.id.item) is PusherDataMessage) {
            val message = view.getTag(R.id.item) as PusherDataMessage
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
            if (view.getTag(R.id.pusherLinkItem) is PusherLink) {
                val link = view.getTag(R.id.pusherLinkItem) as PusherLink
                AnalyticsTracker.trackEventWithProperties(ChatEvents().linkButtonClicked(),
                    EventProperty("button_url", link.url),
                    EventProperty("button_action", "view"))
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
                if (link.contentType != null && link.contentType!!.equals("video",
                        ignoreCase = true) ||
                    link.text != null && link.text.equals("Play Video",
                        ignoreCase = true)
                ) {
                    val list = view.getTag(R.id.message) as List<Section>
                    binding.emptyView.text = ""
                    val vidSections = list.filter { it.type == "video" || it.type == "audio" }
                    val hasVideoAudio = vidSections.any()
                    if (hasVideoAudio) {
                        val sectionsVideo = list
                            .filter { it.type == "video" }
                        val videoSection: Section? = sectionsVideo[0]
                        val video = videoSection?.video as PusherVideo
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.imageView.setOnClickListener {
                            onLinkVideoImageClick(it)
                        }
                        binding.iconView.setOnClickListener {
                            onLinkVideoIconClick(it)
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
                        if (video.url != null && video.url!!.contains("stitch")) {
                            val dataSourceFactory: DataSource.Factory =
                                DataSource.Factory { createLinkVideoDataSource() }
                            val mediaSourceFactory =
                                DefaultMediaSourceFactory(dataSourceFactory)
                            val player = ExoPlayer.Builder(this)
                                .setMediaSourceFactory(mediaSourceFactory)
                                .build()
                            exoPlayer = player
                            binding.playerView.player = exoPlayer
                            val mediaItem: MediaItem? =
                                video.url?.let { MediaItem.fromUri(it) }
                            playVideoWithDataSource(mediaItem!!, dataSourceFactory)
                        } else if (video.url != null && MediaHelper.isYoutubeUrl(video.url!!)) {
                            val player = ExoPlayer.Builder(this)
                                .build()
                            exoPlayer = player
                            binding.playerView.player = exoPlayer
                            playYoutubeVideo(video.url!!)
                        } else {
                            val player = ExoPlayer.Builder(this)
                                .build()
                            exoPlayer = player
                            binding.playerView.player = exoPlayer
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
                    val list = view.getTag(R.id.message) as List<Section>
                    binding.emptyView.text = ""
                    val vidSections = list
                        .filter { it.type == "video" || it.type == "audio" }
                        .any()

                    if (vidSections) {
                        val sectionsAudio = list
                            .filter { it.type == "audio" }
                        val audioSection: Section? = sectionsAudio[0]
                        val audio = audioSection?.audio as PusherAudio
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.imageView.setOnClickListener {
                            onLinkAudioImageClick(it)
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
                        val mediaItem: MediaItem? =
                            audio.url?.let { MediaItem.fromUri(it) }
                        playAudio(audio.url!!,
                            mediaItem!!)
                    }
                } else if (link.contentType != null &&
                    link.contentType!!.contains("text/html")) {
                    if (link.url != null && link.url!!.contains("postMessage")) {
                        val text: String? =
                            Uri.parse(link.url!!).getQueryParameter("text")
                        sendPostMessage(text!!)
                    } else if (link.url != null && link.url!!.contains("temperature_module=true")) {
                        startActivity(Intent(this,
                            TemperatureModuleActivity::class.java))
                    } else if (link.url != null && link.url!!.contains("art_module=true")) {
                        startActivity(Intent(this, ARTModuleActivity::class.java))
                    } else if (link.url != null && link.url!!.contains(".pdf")) {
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
                        showMoodEntryDialog()
                    } else if (link.url != null && link.url!!.endsWith(".ppt") ||
                        link.url != null && link.url!!.endsWith(".pptx") ||
                        link.url != null && link.url!!.endsWith(".doc") ||
                        link.url != null && link.url!!.endsWith(".docx") ||
                        link.url != null && link.url!!.endsWith(".xls") ||
                        link.url != null && link.url!!.endsWith(".xlsx")
                    ) {
                        startActivity(InAppBrowserActivity.newIntent(this,
                            titles,
                            getString(R.string.get_options) + "?disableAnnotations=true" +
                                    "&document=" + link.url + "?x-session=" +
                                    appPreferences.authToken))
                    } else {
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
                        if (url!!.contains("{session}")) {
                            url = InAppBrowserActivity.removeQueryParam(url,
                                "x-session",
                                presenter?.preferences?.authToken)
                        }
                        AnalyticsTracker.trackEventWithProperties(MiniAppEvents().opened(),
                            EventProperty("url", url),
                            EventProperty("title", itemTitle),
                            EventProperty("type", "miniapp"),
                            EventProperty("source",
                                "chat_message"))
                        startActivityForResult(
                            InAppBrowserActivity.newIntent(this,
                                itemTitle, url!!),
                            browserRequestCode)
                    }
                } else if (link.contentType != null &&
                    link.contentType!!.contains("pdf")) {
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
                    openPdf(itemTitle, link.url)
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
                    var description = ""
                    val images = ArrayList<ImageInfo>()
                    val image = ImageInfo(link.url,
                        175,
                        175,
                        "image/jpeg")
                    if (view.getTag(R.id.message) is List<*>) {
                        val list = view.getTag(R.id.message) as List<Section>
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
                    val position = view.getTag(R.id.item_index) as Int
                    startActivity(ImageDetailsActivity.newIntentForList(this,
                        images, position))
                }
            } else if (view.getTag(R.id.pusherLinkItem) is PusherImage) {
                val image = view.getTag(R.id.pusherLinkItem) as PusherImage
                var subtitle = ""
                var description = ""
                if (view.getTag(R.id.message) is List<*>) {
                    val list = view.getTag(R.id.message) as List<Section>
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
                if (description.length > 0) {
                    info.description = description
                } else {
                    info.description = subtitle
                }
                images.add(info)
                val position = 0
                startActivity(ImageDetailsActivity.newIntentForList(this, images,
                    position))
            } else if (view.getTag(R.id.pusherLinkItem) is PusherVideo) {
                val video = view.getTag(R.id.pusherLinkItem) as PusherVideo
                binding.headerLayout.visibility = View.VISIBLE
                binding.emptyView.text = ""
                binding.imageView.setOnClickListener {
                    onVideoImageClick(it)
                }
                binding.iconView.setOnClickListener {
                    onVideoIconClick(it)
                }
                val list = view.getTag(R.id.message) as List<Section>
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
                        DataSource.Factory { createVideoDataSource() }
                    val mediaSourceFactory =
                        DefaultMediaSourceFactory(dataSourceFactory)
                    val player = ExoPlayer.Builder(this)
                        .setMediaSourceFactory(mediaSourceFactory)
                        .build()
                    exoPlayer = player
                    binding.playerView.player = exoPlayer
                    val mediaItem: MediaItem? =
                        video.url?.let { MediaItem.fromUri(it) }
                    AnalyticsTracker.trackEventWithProperties(ChatEvents().mediaPlayed(),
                        EventProperty("type", "video"),
                        EventProperty("url", video.url))
                    playVideoWithDataSource(mediaItem!!, dataSourceFactory)
                } else if (video.url != null && MediaHelper.isYoutubeUrl(video.url!!)) {
                    val player = ExoPlayer.Builder(this)
                        .build()
                    exoPlayer = player
                    binding.playerView.player = exoPlayer
                    playYoutubeVideo(video.url!!)
                } else {
                    val player = ExoPlayer.Builder(this)
                        .build()
                    exoPlayer = player
                    binding.playerView.player = exoPlayer
                    val mediaItem: MediaItem? =
                        video.url?.let { MediaItem.fromUri(it) }
                    playVideo(mediaItem!!)
                }
            } else if (view.getTag(R.id.pusherLinkItem) is PusherAudio) {
                binding.emptyView.text = ""
                binding.headerLayout.visibility = View.VISIBLE
                binding.imageView.setOnClickListener {
                    onAudioImageClick(it)
                }
                val audio =
                    view.getTag(R.id.pusherLinkItem) as PusherAudio
                val list = view.getTag(R.id.message) as List<Section>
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
                val mediaItem: MediaItem? = audio.url?.let { MediaItem.fromUri(it) }
                playAudio(audio.url!!, mediaItem!!)
            }
        } else if (view.getTag(R.id.item) is PusherImage) {
            val image = view.getTag(R.id.item) as PusherImage
            val list = ArrayList<ImageInfo>()
            val position = 0
            list.add(ImageInfo(image.url, 175, 175, "image/jpeg"))
            startActivity(ImageDetailsActivity.newIntentForList(this, list, position))
        }
    }

}
