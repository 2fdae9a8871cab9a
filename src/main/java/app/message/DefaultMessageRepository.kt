/*
 * Keeps a local chat message store in step with a Pusher private channel and with the messages the
 * app sends. connectPusher builds an authorized client from the saved session. Once it connects,
 * subscribeToChannel and bindToChannel join the channel named after the session id and route its
 * "messages" events to handleEvent. handleEvent parses each JSON array, picks a sender type,
 * records reply-time analytics, and then hands each entry to a handler chosen by message type or
 * updates a stored status. sendMessage stores an outgoing copy as SENDING, saves its send time for
 * that analytics and posts it in the background. The pusher client, channel, options and chatRoom
 * are mutable fields that these paths read and replace, and many steps run on GlobalScope, so they
 * finish after the calling method returns.
 */
package app.message

import android.content.Context
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.chat.mapping.Result
import app.di.GqlApolloClientProvider
import app.di.GqlApplication
import app.prefs.AppPrefs
import app.remote.datasource.MessageDao
import app.remote.datasource.RemoteMessageDataSource
import app.resources.R
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.util.HttpAuthorizer
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.CarouselContainer
import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import io.zenvelin.presentation.chats.pusher.item.PusherImageContainer
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer
import io.zenvelin.presentation.chats.pusher.item.PusherTextContainer
import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat
import io.zenvelin.utils.AnalyticsEvent
import io.zenvelin.utils.MediaHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.RemotePusherMessage

/**
 * sendMessage, cancelPending, resetCache and the channel helpers read pusher. pusher is lateinit,
 * so those reads throw UninitializedPropertyAccessException until connectPusher (or clearMessages,
 * which calls it) has run once.
 */
class DefaultMessageRepository (val localMessageDataSource: MessageDao,
                                val remoteMessageDataSource: RemoteMessageDataSource,
                                private val ioDispatcher: CoroutineDispatcher) : MessageRepository {

    // Pusher related code
    lateinit var pusher: Pusher
    /**
     * Set only by subscribeToChannel when it creates the subscription, so it stays null until
     * then. listener's channel filter, sendMessage, cancelPending and release all read it.
     */
    private var channel: PrivateChannel? = null
    @JvmField var config: GqlApolloClientProvider? = null
    @JvmField var session: AppPrefs? = null
    @JvmField var context: Context? = null
    /**
     * One options object serves every connectPusher call. Cluster and authorizer are set again
     * each time, but host, ports and TLS are set only when a Pusher server is saved, so otherwise
     * an earlier call's values stay in place.
     */
    private val options: PusherOptions = PusherOptions()
    /**
     * This is the default sender type for incoming entries without a usable delivery_by, and the
     * fallback when reading the metadata throws. markRead replaces it.
     */
    private var chatRoom: String = "zenvelin"

    fun getChatRoom(): String = chatRoom
    /**
     * Read once in init from the injected provider, and null when config is null. Later changes to
     * config don't update it.
     */
    val client: com.apollographql.apollo.ApolloClient?

    init {
        // Must run before client is read on the next line. The initializers declared above
        // (options, chatRoom) have already run. listener and messagesListener are declared below
        // and are built after this block.
        GqlApplication.graph.inject(this)

        client = config?.getClient()
    }

    /**
     * Handles "messages" events only when they come from the current channel, and release unbinds
     * this object. Its parsing follows handleEvent, with three differences: it records no
     * reply-time analytics, it has no status-update branch, and on null content it launches
     * SessionSyncLambda instead of refreshMessages.
     */
    private var listener: PrivateChannelEventListener =  object : PrivateChannelEventListener {
        override fun onEvent(event: PusherEvent?) {
            val gson = Gson()
            // event!! and the parse run before the try, so a null event or data that isn't valid
            // JSON throws out of onEvent instead of being printed.
            val root: JsonElement = JsonParser.parseString(event!!.data)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
            val eventChannel = event.channelName
            // While channel is null, any event with a non-null channel name is dropped here.
            if (eventChannel != channel?.name) {
                // Only events of the subscribed channel are handled
                return
            }
            try {
                var dateSender = 0
                root.asJsonArray.forEach { element: JsonElement ->
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // Each entry's time is now plus 10 ms per earlier entry, so the entries of one
                    // event get times that increase in array order.
                    val iso: String? = inputFormat.format(Date(Calendar.getInstance().timeInMillis + dateSender))
                    var type = chatRoom
                    dateSender += 10
                    // A missing messageContent key throws here. Null content starts
                    // SessionSyncLambda in the background, but the loop carries on, so reading
                    // message.type from that content below throws into the outer catch.
                    if(element.asJsonObject.get("messageContent").isJsonNull){
                        GlobalScope.launch { SessionSyncLambda(this@DefaultMessageRepository)(this) }
                    }
                    val pusherMessageContainer = gson.fromJson(element.asJsonObject, PusherMessageContainer::class.java)

                    if ((pusherMessageContainer.metaData?.get("hospital")) != null) {
                        if (pusherMessageContainer.metaData?.get("hospital")?.asJsonObject?.get("delivery_by") != null) {
                            try {
                                type = pusherMessageContainer.metaData?.get("hospital")?.asJsonObject?.get(
                                    "delivery_by").toString().replace("\"", "")
                                // The quotes kept by toString are stripped first. alert, emobot
                                // and logout stay as they are, and any other value becomes bot.
                                if (type != "alert" && type != "emobot" && type != "logout") {
                                    type = "bot"
                                } else {
                                    if(type == "logout"){
                                        type = "logout"
                                    }
                                }
                            } catch (error: Exception) {
                                type = chatRoom
                                error.printStackTrace()
                            }
                        }
                    }
                    if ((pusherMessageContainer.metaData?.get("hospital")) != null) {
                        if (pusherMessageContainer.metaData?.get("hospital")?.asJsonObject?.get("is_logout") != null) {
                            try {
                                // is_logout true overrides delivery_by. If is_logout is an object,
                                // array or JSON null, asBoolean throws and type falls back to
                                // chatRoom.
                                if (pusherMessageContainer.metaData?.get("hospital")?.asJsonObject?.get("is_logout")!!.asBoolean) {
                                    type = "logout"
                                }
                            } catch (error: Exception) {
                                type = chatRoom
                                error.printStackTrace()
                            }
                        }
                    }

                    // Any missing link in messageContent.message.type throws. The catch sits
                    // outside forEach, so one bad entry also skips every entry after it.
                    when (element.asJsonObject.get("messageContent").asJsonObject.get("message").asJsonObject.get("type").asString) {
                        "carousel" -> {
                            val messageContentCarousel: CarouselContainer = gson.fromJson(
                                element.asJsonObject.get("messageContent"),
                                CarouselContainerTypeToken().type
                            )

                            // Handlers are launched, not awaited, so entries of one event can
                            // finish in any order. The increasing iso times carry their order.
                            GlobalScope.launch { handleCarouselMessage(gson, messageContentCarousel, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                        }
                        "text" -> {
                            val messageContentText: PusherTextContainer = gson.fromJson(
                                pusherMessageContainer.messageContent!!,
                                TextContainerTypeToken().type
                            )

                            GlobalScope.launch { handleTextMessage(messageContentText, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                        }
                        "image" -> {
                            val messageContentImage: PusherImageContainer = gson.fromJson(
                                pusherMessageContainer.messageContent!!.getAsJsonObject("message"),
                                ImageContainerTypeToken().type
                            )
                            GlobalScope.launch { handleImageMessage(gson, messageContentImage, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                        }
                        "quick_replies" -> {
                            val messageContentOption: QuickReplyFormat = gson.fromJson(
                                pusherMessageContainer.messageContent?.get("message"),
                                QuickReplyFormatTypeToken().type
                            )
                            GlobalScope.launch { handleQuickReplyMessage(gson, messageContentOption, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                        }
                        else -> {
                            val messageContent: MessageFormat = gson.fromJson(
                                pusherMessageContainer.messageContent,
                                MessageFormatTypeToken().type
                            )
                            GlobalScope.launch { handleMessageFormat(gson, messageContent, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                        }
                    }
                }
            } catch (error: Exception){
                error.printStackTrace()
            }
        }

        override fun onAuthenticationFailure(message: String?, e: Exception?) {
            println(String.format("Authentication failure due to [%s], exception was [%s]", message, e))
        }

        override fun onSubscriptionSucceeded(message: String?) {
            println(String.format("bind succeeded succeed [%s]", message))
        }
    }

    /**
     * bindToChannel attaches this object to "messages". Each event goes to handleEvent, and the
     * authentication and subscription callbacks only print.
     */
    private val messagesListener: PrivateChannelEventListener = object : PrivateChannelEventListener {
        override fun onEvent(event: PusherEvent?) {
            handleEvent(event)
        }

        override fun onAuthenticationFailure(message: String?, e: Exception?) {
            println(String.format("Authentication failure due to [%s], exception was [%s]", message, e))
        }

        override fun onSubscriptionSucceeded(message: String?) {
            println(String.format("bind succeeded succeed [%s]", message))
        }
    }

    /**
     * Handles one "messages" payload, which is expected to be a JSON array of entries. Unlike
     * listener, it doesn't compare the channel name. For each entry it tries reply-time analytics
     * first, then picks a timestamp and sender type, and finally routes by message type. A payload
     * that isn't an array throws into the outer catch, and nothing is handled.
     */
    private fun handleEvent(event: PusherEvent?) {
        val gson = Gson()
        // As in listener, a null event or invalid JSON throws here, outside the try.
        val root: JsonElement = JsonParser.parseString(event!!.data)
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
        try {
            var dateSender = 0

            root.asJsonArray.forEach { element: JsonElement ->
                try{
                    // sendMessage saved a send time under uidJarvis or the new uuid, and a reply
                    // names it in metadata.hospital.query_delivery_uid. This block has its own
                    // try, so failures here (for example sentTime!! when session is null) don't
                    // stop the entry from being handled below.
                    val uid: String? = element.asJsonObject.getAsJsonObject("metadata")?.getAsJsonObject("hospital")?.get("query_delivery_uid")?.asString
                    if(uid != null){
                        println(uid)
                        val sentTime = session?.getMessageSentTime(uid)
                        // An empty saved time means nothing is pending for this uid. After
                        // reporting, the time is overwritten with "" so a second reply with the
                        // same uid isn't measured again.
                        if (sentTime!!.isNotEmpty()) {
                            val responseTime: String = getElapsedMillis(sentTime).toString()
                            session?.saveMessageSentTime(uid, "")
                            val eventPropertyResponseTime: MutableList<EventProperty> = ArrayList()
                            eventPropertyResponseTime.add(EventProperty("uid", uid))
                            eventPropertyResponseTime.add(EventProperty("response_time", responseTime))
                            AnalyticsTracker.trackEvent(AnalyticsEvent("Query Response Time", eventPropertyResponseTime, null))

                            // A second analytics call logs the same reply with start and end times
                            // and the entry parsed as PusherMessageContainer.
                            val currentSessionId = AnalyticsTracker.currentSessionId()
                            val eventProperty = EventProperty("start_time", sentTime)
                            val eventProperty2 = EventProperty("end_time", org.joda.time.DateTime.now().toString())
                            val eventProperty3 = EventProperty("message_type", "reply")
                            val eventProperty4 = EventProperty("message", gson.fromJson(
                                element.asJsonObject,
                                PusherMessageContainer::class.java))
                            AnalyticsTracker.trackEventWithProperties(currentSessionId, eventProperty, eventProperty2, eventProperty3, eventProperty4)
                        }
                    }
                }catch (error: Exception){
                    error.printStackTrace()
                }

                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                // Worked example: in a three-entry array the first entry gets now + 0 ms, the
                // second now + 10 ms and the third now + 20 ms.
                val iso: String? = inputFormat.format(Date(Calendar.getInstance().timeInMillis + dateSender))
                var type = chatRoom
                dateSender += 10

                // Null content starts a remote refresh in the background. The entry is still
                // processed, and the message-type read below then throws into the outer catch,
                // skipping the rest.
                if(element.asJsonObject.get("messageContent").isJsonNull){
                    GlobalScope.launch { remoteMessageDataSource.refreshMessages() }
                }

                val pusherMessageContainer = gson.fromJson(element.asJsonObject, PusherMessageContainer::class.java)
                // The same entry is parsed a second time. RemotePusherMessage supplies the status
                // fields used by the status-update branch.
                val remotePusherMessage = gson.fromJson(element, RemotePusherMessage::class.java)

                if ((pusherMessageContainer.metaData?.get("hospital")) != null) {
                    if (pusherMessageContainer.metaData?.get("hospital")?.asJsonObject?.get("delivery_by") != null) {
                        try {
                            // Worked example: delivery_by "x" has toString "\"x\"", which strips
                            // to x and becomes bot. A JSON null delivery_by is not Kotlin null, so
                            // its toString "null" also becomes bot.
                            type = pusherMessageContainer.metaData?.get("hospital")?.asJsonObject?.get("delivery_by").toString().replace("\"", "")
                            if (type != "alert" && type != "emobot" && type != "logout") {
                                type = "bot"
                            } else {
                                if(type == "logout"){
                                    type = "logout"
                                }
                            }
                        } catch (error: Exception) {
                            type = chatRoom
                            error.printStackTrace()
                        }
                    }
                }

                if ((pusherMessageContainer.metaData?.get("hospital")) != null) {
                    if (pusherMessageContainer.metaData?.get("hospital")?.asJsonObject?.get("is_logout") != null) {
                        try {
                            // Runs after delivery_by, so true wins over any sender type. An
                            // object, array or JSON null makes asBoolean throw, resetting type to
                            // chatRoom even if delivery_by set it.
                            if (pusherMessageContainer.metaData?.get("hospital")?.asJsonObject?.get("is_logout")!!.asBoolean) {
                                type = "logout"
                            }
                        } catch (error: Exception) {
                            type = chatRoom
                            error.printStackTrace()
                        }
                    }
                }

                // Each type reads a different source: carousel uses the raw messageContent, text
                // and the fallback use the container's whole messageContent, and image and
                // quick_replies use only its message object.
                when (element.asJsonObject.get("messageContent").asJsonObject.get("message").asJsonObject.get("type").asString) {
                    "carousel" -> {
                        val messageContentCarousel: CarouselContainer = gson.fromJson(
                            element.asJsonObject.get("messageContent"),
                            CarouselContainerTypeToken().type
                        )

                        GlobalScope.launch { handleCarouselMessage(gson, messageContentCarousel, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }

                    }
                    "text" -> {
                        val messageContentText: PusherTextContainer = gson.fromJson(
                            pusherMessageContainer.messageContent!!,
                            TextContainerTypeToken().type
                        )

                        GlobalScope.launch { handleTextMessage(messageContentText, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                    }
                    "image" -> {
                        val messageContentImage: PusherImageContainer = gson.fromJson(
                            pusherMessageContainer.messageContent!!.getAsJsonObject("message"),
                            ImageContainerTypeToken().type
                        )
                        GlobalScope.launch { handleImageMessage(gson, messageContentImage, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                    }
                    "quick_replies" -> {
                        val messageContentOption: QuickReplyFormat = gson.fromJson(
                            pusherMessageContainer.messageContent?.get("message"),
                            QuickReplyFormatTypeToken().type
                        )
                        GlobalScope.launch { handleQuickReplyMessage(gson, messageContentOption, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                    }
                    else -> {
                        // Status updates are only recognised when the message type is none of the
                        // four above. They change the stored status of the message with that uuid
                        // and add no new message. A null status or delivery uid is ignored.
                        if(remotePusherMessage.isApplicationPayload()){
                            val status = remotePusherMessage.status
                            val deliveryUid = remotePusherMessage.deliveryStatus
                            if (status != null && deliveryUid != null) {
                                // The status update is not awaited, so it may complete after later
                                // entries have been dispatched.
                                GlobalScope.launch(Dispatchers.Default) {
                                    localMessageDataSource.updateMessageStatus(deliveryUid, status)
                                }
                            }

                        } else {
                            // Entries that aren't status payloads are parsed as MessageFormat from
                            // the whole content.
                            val messageContent: MessageFormat = gson.fromJson(
                                pusherMessageContainer.messageContent,
                                MessageFormatTypeToken().type
                            )
                            GlobalScope.launch { handleMessageFormat(gson, messageContent, pusherMessageContainer, this@DefaultMessageRepository, type, iso!!) }
                        }
                    }
                }
            }
        } catch (error: Exception){
            error.printStackTrace()
        }
    }

    /**
     * Whatever the error list holds, one incoming logout message with READ status is stored in the
     * "logout" chatroom. The insert runs in the background, so it can finish after this method
     * returns.
     */
    fun dispatchErrors(errors: List<com.apollographql.apollo.api.Error>) {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The same random id serves as both uuid and messageId.
        val uuid: String = MediaHelper.randomId()

        val localMessage = PusherMessage()
        localMessage.content = "You have been logged out error"
        localMessage.type = "logout"
        localMessage.setUuid(uuid)
        localMessage.chatroom = "logout"
        localMessage.organization = session?.selectedOrg
        // Uses the same UTC pattern as sendMessage's send times.
        localMessage.updatedDate = inputFormat.format(Calendar.getInstance().getTime())
        localMessage.messageId = uuid
        localMessage.direction = "incoming"
        localMessage.status = PusherMessage.MessageStatus.READ.label

        GlobalScope.launch {
            localMessageDataSource.insertMessage(localMessage)
        }
    }

    /**
     * Saved times follow yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ. The first 23 characters are the date, T,
     * time and first three fraction digits (10 + 1 + 8 + 4), and appending Z parses them as UTC. A
     * shorter string throws, and a time later than now gives a negative result.
     */
    fun getElapsedMillis(timeStr: String): Long {
        val strippedDateTime = timeStr.substring(0, 23)
        val dateTime = java.time.ZonedDateTime.parse(strippedDateTime + "Z")
        return java.time.Duration.between(dateTime, java.time.ZonedDateTime.now(dateTime.zone)).toMillis()
    }

    fun postMessage(message: String, uid: String, query: String?) {
        // Fire-and-forget. transferMessage receives (message, query, uid), a different order from
        // this method's parameters; sendMessage passes its uuid as uid and uidJarvis as query.
        GlobalScope.launch { transferMessage(message, query, uid) }
    }

    override fun getMessagesByRoomAndDate(chatRoom: String, date: Date, organization: String): LiveData<Result<List<PusherMessage>>> {
        return localMessageDataSource.getMessagesSince(chatRoom, date, organization)
    }

    override fun getMessagesByRoom(chatRoom: String, organization: String): LiveData<Result<List<PusherMessage>>> {
        return localMessageDataSource.getMessages(chatRoom, organization)
    }

    /**
     * Delegates to connectPusher, so a call builds and connects a new client; it doesn't touch
     * stored messages.
     */
    override fun clearMessages() = connectPusher()

    /**
     * Creates a new Pusher client on every call and assigns it to pusher without disconnecting the
     * client already there. cancelPending disconnects first before calling it.
     */
    fun connectPusher() {
        // Set Pusher config
        val server = session?.getPusherServer().orEmpty()
        // A saved server gives server + "pusher/auth", so the server string is expected to end
        // with a slash. Only when none is saved is config!! read, to choose between two auth URL
        // resources by comparing the GraphQL URL.
        val authorizer = HttpAuthorizer(if (server.isNotEmpty()) server + "pusher/auth" else if(config!!.getGraphqlUrl().equals("https://api.production.example/gql/")) context?.resources?.getString(R.string.hippocrates_auth_url) else context?.resources?.getString(
            R.string.hippocrates_production_auth_url))

        val headers: MutableMap<String, String?> = mutableMapOf()
        // The authorizer sends the session token and the Pusher key with each channel
        // authorization request. session!! throws here if injection left session null.
        headers["X-Session"] = session!!.getSessionToken()
        headers["X-Pusher-Key"] = context?.resources?.getString(R.string.default_pusher_key)
        authorizer.setHeaders(headers)
        this.options.setCluster(context?.resources?.getString(R.string.default_pusher_cluster))
        this.options.setAuthorizer(authorizer)
        if (server.isNotEmpty()) {
            // A server URL without an explicit port makes URL.port -1, which is then used for both
            // ws and wss.
            val url = java.net.URL(server)
            this.options.setHost(url.host).setWsPort(url.port).setWssPort(url.port).setUseTLS(url.protocol == "https")
        }

        pusher = Pusher(context?.resources?.getString(R.string.default_pusher_key), this.options)

        pusher.connect(object: ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                val message: String = "State changed to " + change.currentState + " from " + change.previousState
                println(message)
                // subscribeToChannel runs on every change to CONNECTED, including reconnects. It
                // does nothing when the client already knows the channel.
                if(change.currentState == ConnectionState.CONNECTED){
                    subscribeToChannel()
                }
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                println("There was a problem connecting!")
            }

        }, ConnectionState.ALL)
    }

    /**
     * Reconnects or rebinds if needed, but doesn't wait for that before storing and posting.
     */
    override suspend fun sendMessage(message: String, chatRoom: String, uidJarvis: String?) {
        if(pusher.connection.state == ConnectionState.DISCONNECTED){
            // This listener calls bindToChannel on every state change, not only CONNECTED.
            // bindToChannel falls back to subscribeToChannel while the channel isn't subscribed.
            pusher.connect(object: ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    bindToChannel()
                }
                override fun onError(message: String?, code: String?, e: Exception?) {
                    println("There was a problem connecting!")
                }
            }, ConnectionState.ALL)
        } else {
            // While connected, a null channel is left alone here. Only an existing but
            // unsubscribed channel is rebound.
            if(channel != null) {
                if (!(channel!!.isSubscribed)) {
                    bindToChannel()
                }
            }
        }
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val uuid: String = MediaHelper.randomId()
        // The local copy is stored with SENDING status before the post starts, so the post's
        // outcome always finds it. Both share the same uuid.
        val localMessage = PusherMessage()
        localMessage.content = message
        localMessage.type = "message"
        localMessage.setUuid(uuid)
        localMessage.chatroom = chatRoom
        localMessage.updatedDate = inputFormat.format(Calendar.getInstance().getTime())
        localMessage.messageId = uuid
        localMessage.status = PusherMessage.MessageStatus.SENDING.label
        localMessage.direction = "outgoing"
        localMessage.organization = session?.selectedOrg
        // The key must match query_delivery_uid in the reply for handleEvent to measure the
        // response time, so uidJarvis takes precedence over the local uuid.
        if(uidJarvis != null){
            session?.saveMessageSentTime(uidJarvis, inputFormat.format(Calendar.getInstance().getTime()))
        } else {
            session?.saveMessageSentTime(uuid, inputFormat.format(Calendar.getInstance().getTime()))

        }

        // The insert is awaited, and only then is the post launched, so the SENDING copy exists
        // first.
        localMessageDataSource.insertMessage(localMessage)
        postMessage(message, uuid, uidJarvis)
    }

    override suspend fun deleteMessage(messageId: String) {
        return localMessageDataSource.deleteMessage(messageId)
    }

    /**
     * Deletes every locally stored message through the DAO; nothing is fetched from the server.
     */
    override suspend fun syncMessages() {
        return localMessageDataSource.deleteAll()
    }

    /**
     * Deletes the local messages of the selected organization; with a null session, null is passed
     * as the organization.
     */
    override suspend fun retryPendingMessages() {
        return localMessageDataSource.deleteByOrganization(session?.selectedOrg)
    }

    /**
     * This is the suspend path that cancelPending launches after reconnecting.
     */
    override suspend fun refreshMessages() {
        return remoteMessageDataSource.refreshMessages()
    }

    /**
     * The four steps run in order inside one coroutine, after this method returns. The disconnect
     * throws there if pusher was never set.
     */
    override fun resetCache() {
        GlobalScope.launch {
            localMessageDataSource.deleteAll()
            session?.clear()
            AnalyticsTracker.reset()
            pusher.disconnect()
        }
    }

    /**
     * Only replaces chatRoom, which later becomes the default sender type for incoming entries.
     */
    override fun markRead(chatRoom: String) {
        this.chatRoom = chatRoom
    }

    /**
     * Restores the connection and subscription. A disconnected client is reconnected, and an
     * unsubscribed channel on a live client gets a new client. In both cases a remote refresh is
     * launched.
     */
    override fun cancelPending() {
        if(pusher.connection.state == ConnectionState.DISCONNECTED){
            // Captures this client so the listener disconnects the one it belongs to, even after
            // connectPusher has replaced pusher.
            val connecting = pusher
            pusher.connect(object: ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    // When CONNECTED, an existing subscribed channel is rebound. Otherwise this
                    // client is dropped and connectPusher builds a new one.
                    if (change.currentState != ConnectionState.CONNECTED) return
                    val currentChannel = channel
                    if (currentChannel != null && currentChannel.isSubscribed) {
                        bindToChannel()
                    } else {
                        connecting.disconnect()
                        connectPusher()
                    }
                }
                override fun onError(message: String?, code: String?, e: Exception?) {
                    println("There was a problem connecting!")
                }
            }, ConnectionState.ALL)

            // The refresh is launched at once and doesn't wait for the reconnect.
            GlobalScope.launch { refreshMessages() }
        } else {
            // While connected, a null channel or a subscribed one leaves everything as it is.
            if(channel != null) {
                if (!(channel!!.isSubscribed))
                {
                    pusher.disconnect()
                    connectPusher()
                    GlobalScope.launch { refreshMessages() }
                }
            }
        }
    }

    override suspend fun loadOrganization(selectedOrgKey: String) {
        return localMessageDataSource.applySelectedOrganization(selectedOrgKey)
    }

    /**
     * Acts only while the channel is subscribed: it unbinds listener from "messages",
     * unsubscribes, and disconnects 300 ms later on a coroutine, so release returns before the
     * socket closes. Failures are printed.
     */
    override fun release() {
        if(channel != null && channel!!.isSubscribed){
            try{
                channel?.unbind("messages", listener)
                pusher.unsubscribe(channel?.name)
                GlobalScope.launch {
                   delay(300)
                   pusher.disconnect()
                }
            } catch (error: Exception){
                error.printStackTrace()
            }
        }
    }

    /**
     * Needs a session id; without one it returns silently. The channel name is "private-" followed
     * by that id, for example "private-abc" for id abc.
     */
    fun bindToChannel() {
        val sessionId = session?.getSessionId() ?: return
        val chanName = "private-$sessionId"
        val channelToSubscribe = pusher.getPrivateChannel(chanName)
        // A subscribed channel gets messagesListener on "messages". A missing or pending one goes
        // through subscribeToChannel, which binds again once the subscription succeeds.
        if (channelToSubscribe != null && channelToSubscribe.isSubscribed) {
            channelToSubscribe.bind("messages", messagesListener)
        } else {
            println("Channel $chanName is not subscribed. Attempting to subscribe.")
            subscribeToChannel()
        }
    }

    /**
     * Returns without action if there is no session id, or if the client already has a channel of
     * this name, subscribed or not.
     */
    fun subscribeToChannel() {
        val sessionId = session?.getSessionId() ?: return
        val chanName = "private-$sessionId"
        if (pusher.getPrivateChannel(chanName) == null) {
            // The new channel replaces the channel field. On success its callback calls
            // bindToChannel, which now finds the channel subscribed and binds messagesListener,
            // ending the subscribe-bind cycle.
            channel = pusher.subscribePrivate(chanName, object : PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent?) {
                    val message = String.format("event arrived [%s]", event?.eventName)
                    println(message)
                }

                override fun onAuthenticationFailure(message: String?, e: Exception?) {
                    println(String.format("Authentication failure due to [%s], exception was [%s]", message, e))
                }

                override fun onSubscriptionSucceeded(message: String?) {
                    println(String.format("subscription succeed [%s]", message))
                    // Now that the channel is subscribed, bind to it
                    bindToChannel()
                }
            })
        } else {
            println("Already subscribed to $chanName")
        }
    }
}
