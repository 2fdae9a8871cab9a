/*
 * Fetches hospital chat messages over GraphQL, turns each returned node into a PusherMessage, and
 * writes them to the local database through PusherMessageDao. The Apollo callback in
 * refreshMessages converts nodes by direction and message type, appends them to the shared
 * messages buffer via addMessage, then launches saveMessage, which runs persistMessages on
 * ioDispatcher. The buffer, its reset at each response, and its trimming after insert are all
 * guarded by the instance monitor. application_payload nodes update the status of an already
 * stored message instead of adding a new one.
 */
package app.remote.datasource

import android.util.Log
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.apollographql.apollo.ApolloCall
import app.chat.room.PusherMessageDao
import app.di.AppComponent2
import com.apollographql.apollo.api.Response
import app.hospital.HospitalMessagesQuery
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.CarouselContainer
import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import io.zenvelin.presentation.chats.pusher.item.PusherImageContainer
import io.zenvelin.presentation.chats.pusher.item.PusherTextContainer
import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.prefs.AppPrefs
import com.apollographql.apollo.ApolloClient
import unnamed.MessageContent

class RemoteMessageDataSource constructor(
    private val messagesDao: PusherMessageDao,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher,
    private val gqlApolloClient: ApolloClient,
) {
    /**
     * Buffer of converted messages waiting to be written; it is replaced with a fresh list at the
     * start of every successful response, and every read or write shown here holds the instance
     * lock.
     */
    var messages = arrayListOf<PusherMessage>()
    /**
     * Filled by the inject call in init; it stays null otherwise, and the branches that use
     * session!! then throw into the catch in onResponse.
     */
    @JvmField
    var session: AppPrefs? = null

    init {
        // Runs during construction, so session is set before any method on this instance can be
        // called.
        AppComponent2.get().inject(this)
    }

    /**
     * Writes a copy of the buffer, then removes the written entries from it. The removal only runs if
     * insertMessages did not throw, so on failure the messages stay buffered.
     */
    suspend fun persistMessages() {
        try {
            // Captures both the live list object and a copy; the copy is what gets inserted, while
            // the captured reference is what gets trimmed afterwards.
            val (buffered, batch) = synchronized(this) { messages to ArrayList(messages) }
            // If this throws, the catch below skips the trim, so the buffered entries remain for a
            // later call.
            messagesDao.insertMessages(batch)
            // Suspends for 200 ms between the insert and the removal.
            delay(200)
            // Removes only the first batch.size entries of the captured list, since addMessage
            // only appends; with 3 inserted and 2 added during the insert or delay, the list drops
            // from 5 to 2. A list swapped in by a later response is not touched.
            synchronized(this) { buffered.subList(0, batch.size).clear() }
        } catch (e: Exception) {
            // Failures are only printed; callers are not told that nothing was written.
            e.printStackTrace()
        }
    }

    suspend fun refreshMessages() {
        // enqueue hands the call to Apollo and returns without waiting, so refreshMessages
        // finishes before either callback runs.
        gqlApolloClient.query(HospitalMessagesQuery())?.enqueue(object :
            ApolloCall.Callback<HospitalMessagesQuery.Data>() {
            // On failure the buffer and the database are left as they were.
            override fun onFailure(e: ApolloException) {
                e.printStackTrace()
                Log.d("message ", e.message, e)
            }

            override fun onResponse(response: Response<HospitalMessagesQuery.Data>) {
                // Starts each response with an empty buffer, so only this response's nodes are
                // queued by the loop below.
                synchronized(this@RemoteMessageDataSource) { messages = arrayListOf<PusherMessage>() }
                try {
                    // The try wraps the whole loop, so a null edges list or any exception thrown
                    // for one node stops all remaining nodes and also skips the save launched
                    // after the loop.
                    for (i in response.data?.hospitalMessages?.edges!!) {
                        // A null createdOn becomes the text "null" here.
                        var timestamp = i.node?.createdOn.toString()
                        // Room defaults to "bot" and changes only when the hospital metadata names
                        // delivery_by as "emobot" or "alert"; any other value keeps "bot".
                        var chatRoomName = "bot"

                        if (i.node?.metadata?.get("hospital") != null) {
                            // The cast throws if the hospital entry is not a HashMap, which ends
                            // the loop through the outer catch.
                            val metadata = i.node?.metadata?.get("hospital") as HashMap<String, String>

                            if (metadata.get("delivery_by") != null) {
                                val deliveryBy = metadata.get("delivery_by").toString()
                                if (deliveryBy == "emobot" || deliveryBy == "alert") {
                                    chatRoomName = deliveryBy
                                }

                            }
                        }

                        // Incoming Messages are text only,
                        // If incoming
                        if (i.node?.direction?.contains("incoming") == true) {
                            // Round-trips messageContent through Gson to map it onto
                            // PusherTextContainer; only its text is kept.
                            val message: PusherTextContainer = gson.fromJson(
                                gson.toJson(i.node?.messageContent),
                                object : TypeToken<PusherTextContainer>() {}.type
                            )

                            val pusherMessage = PusherMessage()
                            pusherMessage.content = message.message?.text
                            pusherMessage.type = "text"
                            pusherMessage.chatroom = chatRoomName
                            pusherMessage.updatedDate = timestamp
                            pusherMessage.organization = session?.selectedOrg
                            // The node uid is used as both the local uuid and the server uuid.
                            i.node?.uid?.let { pusherMessage.setUuid(it) }
                            i.node?.uid?.let { pusherMessage.setServerUuid(it) }
                            // A node whose direction contains "incoming" is stored with direction
                            // "outgoing", and every other branch stores "incoming".
                            pusherMessage.direction = "outgoing"

                            addMessage(pusherMessage)

                        } else {
                            val messageContent = JSONObject(i.node?.messageContent)
                            // Throws if messageContent has no "message" key or it is not an
                            // object, which aborts the loop for all later nodes.
                            val messageContentVal = messageContent.get("message") as JSONObject

                            if (messageContentVal.get("type").toString() == "carousel") {
                                val message: CarouselContainer = gson.fromJson(
                                    gson.toJson(i.node?.messageContent),
                                    object : TypeToken<CarouselContainer>() {}.type
                                )

                                val pusherMessage = PusherMessage()
                                var jsonStr = gson.toJson(message.message)

                                if (i.node?.metadata?.get("variables") != null) {
                                    val metaDataVal = i.node?.metadata?.get("variables") as HashMap<String, String>

                                    // Adds the auth token under "session" to the node's variables
                                    // map, so a ${session} placeholder in the content is filled
                                    // too.
                                    metaDataVal.put("session", session!!.authToken)

                                    for (entry in metaDataVal.entries) {
                                        if ((entry.key != null) && (entry.value != null)) {
                                            val text = gson.toJson(entry.value as String)
                                            // The value is JSON-encoded and its outer quotes are
                                            // cut off, so it can sit inside the JSON string; a
                                            // value a"b becomes a\"b before replacing ${key}.
                                            jsonStr = jsonStr?.replace("\${${entry.key}}", text.substring(1, text.length - 1))
                                        }
                                    }
                                }

                                pusherMessage.content = jsonStr
                                pusherMessage.type = "carousel"
                                pusherMessage.updatedDate = timestamp
                                pusherMessage.chatroom = chatRoomName
                                pusherMessage.organization = session?.selectedOrg
                                i.node?.uid?.let { pusherMessage.setUuid(it) }
                                i.node?.uid?.let { pusherMessage.setServerUuid(it) }
                                pusherMessage.direction = "incoming"

                                addMessage(pusherMessage)
                            } else if ((messageContent.optString("type") == "text") || (messageContentVal.get("type") == "text")) {
                                val message: PusherTextContainer = gson.fromJson(
                                    gson.toJson(i.node?.messageContent),
                                    object : TypeToken<PusherTextContainer>() {}.type
                                )

                                val pusherMessage = PusherMessage()
                                var text = message.message?.text

                                if (i.node?.metadata?.get("variables") != null) {

                                    val metaDataVal = i.node?.metadata?.get("variables") as HashMap<String, String>

                                    metaDataVal.put("session", session!!.authToken)

                                    for (entry in metaDataVal.entries) {
                                        if ((entry.key != null) && (entry.value != null))
                                            // Text content is not JSON, so values are inserted as
                                            // they are without escaping.
                                            text = text?.replace("\${${entry.key}}", (entry.value as String))
                                    }
                                }

                                pusherMessage.content = text
                                pusherMessage.type = "text"
                                pusherMessage.updatedDate = timestamp
                                pusherMessage.chatroom = chatRoomName
                                pusherMessage.organization = session?.selectedOrg
                                i.node?.uid?.let { pusherMessage.setUuid(it) }
                                i.node?.uid?.let { pusherMessage.setServerUuid(it) }
                                pusherMessage.direction = "incoming"

                                // Nodes whose text resolves to null are dropped.
                                if(pusherMessage.content != null)
                                    addMessage(pusherMessage)
                            } else if (messageContent.optString("type") == "image") {
                                val message: PusherImageContainer = gson.fromJson(
                                    gson.toJson(i.node?.messageContent),
                                    object : TypeToken<PusherImageContainer>() {}.type
                                )

                                val pusherMessage = PusherMessage()
                                pusherMessage.updatedDate = timestamp
                                pusherMessage.content = gson.toJson(message.message)
                                pusherMessage.type = "image"
                                pusherMessage.chatroom = chatRoomName
                                pusherMessage.organization = session?.selectedOrg
                                i.node?.uid?.let { pusherMessage.setUuid(it) }
                                i.node?.uid?.let { pusherMessage.setServerUuid(it) }
                                pusherMessage.direction = "incoming"

                                addMessage(pusherMessage)
                            } else if (messageContentVal.get("type") == "image") {
                                val message: PusherImageContainer = gson.fromJson(
                                    gson.toJson(i.node?.messageContent?.get("message")),
                                    object : TypeToken<PusherImageContainer>() {}.type
                                )

                                val pusherMessage = PusherMessage()
                                pusherMessage.updatedDate = timestamp
                                pusherMessage.content = gson.toJson(message.message)
                                pusherMessage.type = "image"
                                pusherMessage.chatroom = chatRoomName
                                pusherMessage.organization = session?.selectedOrg
                                i.node?.uid?.let { pusherMessage.setUuid(it) }
                                i.node?.uid?.let { pusherMessage.setServerUuid(it) }
                                pusherMessage.direction = "incoming"

                                addMessage(pusherMessage)
                            } else if (messageContentVal.get("type").toString() == "quick_replies") {
                                val message: QuickReplyFormat = gson.fromJson(
                                    gson.toJson(i.node?.messageContent?.get("message")),
                                    object : TypeToken<QuickReplyFormat>() {}.type
                                )

                                val pusherMessage = PusherMessage()
                                pusherMessage.updatedDate = timestamp
                                // Stores the whole QuickReplyFormat, not an inner field as the
                                // image branches do.
                                pusherMessage.content = gson.toJson(message)
                                pusherMessage.type = "quickReply"
                                pusherMessage.chatroom = chatRoomName
                                pusherMessage.organization = session?.selectedOrg

                                i.node?.uid?.let { pusherMessage.setUuid(it) }
                                i.node?.uid?.let { pusherMessage.setServerUuid(it) }
                                pusherMessage.direction = "incoming"

                                addMessage(pusherMessage)
                            } else if (messageContentVal.get("type") == "application_payload") {
                                // Parsed from the org.json form of the content into
                                // MessageContent, which supplies the referenced id and the new
                                // status.
                                val message = gson.fromJson(messageContent.toString(), MessageContent::class.java)

                                val referenced_message_id = message.deliveryStatusCode

                                if (referenced_message_id != null) {
                                    // Runs on the IO dispatcher outside this callback; the loop
                                    // continues without waiting for the update.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        try {
                                            // When no stored message has this id, !! throws and
                                            // the catch only logs it, leaving the payload without
                                            // effect.
                                            val pusherMessage = messagesDao.getMessage(referenced_message_id)!!
                                            pusherMessage.status = message.pusherMessageStatus.label
                                            messagesDao.updateMessage(pusherMessage)
                                        } catch (e: Exception) {
                                            // Ignore messages not found on the pusher messages list
                                            Log.e("RemoteMessageDataSource", "no element found " + e.stackTraceToString())
                                        }

                                    }
                                }

                            } else {
                                // Fallback for every other nested type; the stored type comes from
                                // the parsed MessageFormat.
                                val message: MessageFormat =
                                    gson.fromJson(gson.toJson(i.node?.messageContent), object : TypeToken<MessageFormat>() {}.type)


                                val pusherMessage = PusherMessage()
                                pusherMessage.updatedDate = timestamp

                                var jsonStr = gson.toJson(message)

                                if (i.node?.metadata?.get("variables") != null) {

                                    val metaDataVal = i.node?.metadata?.get("variables") as HashMap<String, String>

                                    metaDataVal.put("session", session!!.authToken)

                                    for (entry in metaDataVal.entries) {
                                        if ((entry.key != null) && (entry.value != null))
                                            // Double quotes are removed from values rather than
                                            // escaped, so say "hi" is inserted as say hi.
                                            jsonStr = jsonStr?.replace("\${${entry.key}}", (entry.value as String).replace("\"",""))
                                    }
                                }

                                pusherMessage.content = jsonStr
                                pusherMessage.type = message.type
                                pusherMessage.chatroom = chatRoomName
                                pusherMessage.organization = session?.selectedOrg
                                i.node?.uid?.let { pusherMessage.setUuid(it) }
                                i.node?.uid?.let { pusherMessage.setServerUuid(it) }
                                pusherMessage.direction = "incoming"

                                // Content containing "{}" anywhere, or empty content, is not
                                // queued.
                                if(pusherMessage.content != null && !pusherMessage.content!!.contains("{}")) {
                                    if (!pusherMessage.content!!.isEmpty())
                                        addMessage(pusherMessage)
                                }
                            }

                        }
                    }

                    // Launched once after all nodes are converted; the empty PusherMessage passed
                    // in is never read by saveMessage.
                    GlobalScope.launch {
                        saveMessage(PusherMessage())
                    }

                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        })
    }

    fun addMessage(message: PusherMessage) {
        // Takes the same monitor as persistMessages and the buffer reset in onResponse, so appends
        // cannot interleave with the snapshot or the trim.
        synchronized(this) { messages.add(message) }
    }

    suspend fun saveMessage(message: PusherMessage){
        // Moves persistMessages onto ioDispatcher, which lets the GlobalScope launch in onResponse
        // run it from the default dispatcher.
        withContext(ioDispatcher) {
            this@RemoteMessageDataSource.persistMessages()
        }
    }
}
