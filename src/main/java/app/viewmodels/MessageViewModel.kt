/*
 * Exposes chat messages for one room, plus alert, logout and new-alert lists, as LiveData that is
 * derived from the message repository and re-queried whenever a shared Boolean trigger emits.
 * loadMessages and loadMessagesFromServer set that trigger, and each switchMap then replaces its
 * repository source. Alert and logout results go through filters that drop deleted messages. The
 * room list is turned into view items with numeric view types, bubble positions and avatar flags,
 * then quick replies are pruned and a spacer may be added. logMood sends a GraphQL mutation and
 * reports its outcome through the one-shot events channel.
 */
package app.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.analytics.events.AnalyticsEvents
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import app.chat.mapping.Result
import app.chat.messagetype.MessageType
import app.di.AppComponent2
import app.di.GqlApolloClientProvider
import app.graphql.RatingInput
import app.hospital.CreateMoodLogMutation
import app.message.MessageRepository
import app.mood.Mood
import app.prefs.AppPrefs
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.coroutines.await
import io.zenvelin.cache.db.entity.PusherMessage
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mood.reminder.ReminderResult
import mood.reminder.SingleLiveEvent

/**
 * chatRoomType defaults to "bot" and organization defaults to "zenvelin". Repository, context and
 * dispatcher come from the constructor, while preferences and the Apollo provider come from field
 * injection.
 */
class MessageViewModel
(
    val messagesRepository: MessageRepository,
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    deviceUid: String,
    chatRoomType:String = "bot",
    val organization:String = "zenvelin"
) : ViewModel() {

    // Supplies the last tap date that newAlertMessages reads. It is filled by the component
    // injection in the first init block.
    @Inject
    lateinit var appPreferences: AppPrefs

    // Provides the Apollo client that logMood sends its mutation through.
    @Inject
    lateinit var gqlApolloClientProvider: GqlApolloClientProvider

    // Runs before the property initializers below: switchMap calls its function at once when the
    // trigger already holds a value, and the alert list reads appPreferences there.
    init {
        AppComponent2.component().inject(this)
    }


    // Holds the room used by messageItems, loadMessages and sendMessage, and only setChatRoomType
    // changes it. messageItems reads it when the trigger fires, so a new room shows up only after
    // the next trigger emission.
    var chatRoomType:String = chatRoomType
        private set

    /**
     * LiveData trigger to signal the need to reload messages.
     *
     * All the messages that live here are obtained from
     * messages in the messagesRepository and therefore
     * the messagesRepository is the single source of truth.
     * The trigger is used as a signal from an observer
     * that their data is dirty and will refresh themselves.
     */
    private val loadTrigger = MutableLiveData<Boolean>(true)

    /**
     * The extended PusherMessage items to be displayed
     */
    val messageItems: LiveData<List<PusherMessageItem>> = loadTrigger.switchMap {
            // Each trigger emission swaps in a fresh repository query, and switchMap stops
            // observing the previous one. Only the latest query therefore feeds the list.
            messagesRepository.getMessagesByRoom(
                this.chatRoomType,
                organization
            ).switchMap { messageResult: Result<List<PusherMessage>> ->
                toMessageItems(messageResult)
            }
    }

    /**
     *  The alert messages
     */
    val alertMessages: LiveData<List<PusherMessage>> =
        loadTrigger.switchMap {
            // Same trigger pattern, but always reads the "alert" room whatever chatRoomType is.
            messagesRepository.getMessagesByRoom(
                "alert",
                organization
            ).switchMap { messageResult: Result<List<PusherMessage>> ->
                filterAlertMessages(
                    messageResult
                )
            }
        }

    /**
     *  The logout messages
     */
    val logoutMessages: LiveData<List<PusherMessage>> =
        loadTrigger.switchMap {
            // Always reads the "logout" room, independent of chatRoomType.
            messagesRepository.getMessagesByRoom(
                "logout",
                organization
            ).switchMap { messageResult: Result<List<PusherMessage>> ->
                filterLogoutMessages(
                    messageResult
                )
            }
        }

    // One-shot outcome channel for logMood: Unspecified on success, MoodLogFailed with a text
    // otherwise.
    val events = SingleLiveEvent<ReminderResult>()


    /**
     *  new alert messages
     */
    val newAlertMessages: LiveData<List<PusherMessage>> =
        loadTrigger.switchMap {
            // This lambda runs as soon as the trigger holds a value, so appPreferences is injected
            // in the first init block.
            val lastTapDate = appPreferences?.getLastTapDate()!!
            // Only alerts from the last tap date onward are queried. The date is read once per
            // trigger emission, so a newer tap date takes effect only on the next load call.
            messagesRepository.getMessagesByRoomAndDate(
                "alert",
                Date(lastTapDate),
                organization
            ).switchMap { messagesResult: Result<List<PusherMessage>> ->
                filterNewAlertMessages(
                    messagesResult
                )
            }
        }

    // Created on first access by removeHidden or filterMessages. It holds just the most recent
    // string, because each setValue overwrites the previous one.
    val logs by lazy {
        MutableLiveData<String>()
    }


    /**
     * Request the refresh of the messages
     *
     * When this method is called the trigger is changed and calls
     * the messagesRepository
     */
    fun loadMessages(forceUpdate:Boolean) {

        // LiveData does not skip equal values, so every call re-runs all four switchMaps, even
        // with the same flag. setValue requires the main thread, so this method must be called
        // from it.
        loadTrigger.setValue(forceUpdate)


        viewModelScope.launch(defaultDispatcher) {
            messagesRepository.getMessagesByRoom(chatRoomType, organization)
        }
    }

    // Re-triggers the observers the same way as loadMessages, then asks the repository to refresh
    // off the main thread.
    fun loadMessagesFromServer(forceUpdate:Boolean) {

        loadTrigger.setValue(forceUpdate)

        viewModelScope.launch(defaultDispatcher) {
            messagesRepository.refreshMessages()
        }
    }

    // Builds a rating input from mood.score and runs the mutation on IO. Results are published on
    // Main because events.setValue needs the main thread.
    fun logMood(mood:Mood) {
        viewModelScope.launch(context = Dispatchers.IO ) {
            try {
                val mutation: CreateMoodLogMutation = CreateMoodLogMutation.builder()
                    .createInput(
                        RatingInput.newBuilder()
                            .setRating(mood.score)
                            .build()
                    )
                    .build()

                val mutateCall: ApolloCall<CreateMoodLogMutation.Data>? =
                    gqlApolloClientProvider.apolloClient().mutate(mutation)

                // The call is typed as nullable. If it is null, response stays null and the else
                // branch reports "Failed to log mood because: null".
                val response = mutateCall?.await()



                // Success requires a non-null response with no GraphQL errors. Only then is the
                // analytics event sent with module_name "mental_health" and the mood score.
                withContext(context = Dispatchers.Main) {
                    if (response != null && !response.hasErrors()) {
                        AnalyticsTracker.trackEventWithProperties(
                            AnalyticsEvents().moodLogged(),
                            EventProperty("module_name", "mental_health"),
                            EventProperty("mood", mood.score)
                        )
                        events.setValue(ReminderResult.Unspecified)
                    } else {
                        // Only the first error message is included in the failure text.
                        val errorStr: String? = response?.errors?.get(0)?.message
                        events.setValue(ReminderResult.MoodLogFailed("Failed to log mood because: " + errorStr))

                    }

                }
            } catch (exception: Exception) {
                withContext(context = Dispatchers.Main) {
                    Log.e("MessageViewModel", exception.toString())
                    events.setValue(ReminderResult.MoodLogFailed("Failed to log mood because: " + exception.message))
                }

            }
        }
    }

    // Cancels pending repository work only; the trigger and the LiveData sources are left
    // untouched.
    fun clearMessages() {
        messagesRepository.cancelPending()
    }

    // Sends into whatever chatRoomType currently holds; messageType is passed through as given,
    // null by default.
    fun sendMessage(message:String, messageType:String? = null) {
        viewModelScope.launch(defaultDispatcher) {
            messagesRepository.sendMessage(message, chatRoomType, messageType)
        }
    }


    // Keeps non-deleted messages in their original order. It writes each message's content to
    // logs, so logs ends with the last message's content, or "content updated" when the list is
    // empty.
    private fun removeHidden(
        messageResult: List<PusherMessage>
    ): List<PusherMessage> {
        val filtered = ArrayList<PusherMessage>()
        logs.setValue("content updated")
        for (message in messageResult) {
            logs.setValue(message.content)
            if (!message.isDeleted) {
                filtered.add(message)
            }
        }
        return filtered
    }

    // Matches case-insensitively, so "Message", "text" and "TEXT" all map to TEXT, and any other
    // type gives null. assignBubblePositions uses it only to detect carousels.
    private fun toContentType(chatMessage: PusherMessage): MessageType? {
        return if (chatMessage.type.equals("message",true) || chatMessage.type.equals("text",true)) {
            MessageType.TEXT
        } else if (chatMessage.type.equals("image",true)) {
            MessageType.IMAGE
        } else if (chatMessage.type.equals("carousel",true)) {
            MessageType.CAROUSEL
        } else {
            null
        }
    }


    // A Success result is filtered inside a coroutine, so the returned LiveData has no value until
    // that coroutine runs. Any other result gets an empty list at once.
    private fun filterMessages(
        messageResult: Result<List<PusherMessage>>
    ) : LiveData<List<PusherMessage>> {
        logs.setValue("content updated filter called")
        val result = MutableLiveData<List<PusherMessage>>()
        if (messageResult is Result.Success) {
            viewModelScope.launch(defaultDispatcher) {
                result.setValue(removeHidden(messageResult.data))
            }
        } else {
            result.setValue(emptyList())
        }
        return result
    }

    // Same filtering as filterMessages without the log line; it backs alertMessages.
    private fun filterAlertMessages(
        messageResult: Result<List<PusherMessage>>
    ) : LiveData<List<PusherMessage>> {
        val result = MutableLiveData<List<PusherMessage>>()
        if (messageResult is Result.Success) {
            viewModelScope.launch(defaultDispatcher) {
                result.setValue(removeHidden(messageResult.data))
            }
        } else {
            result.setValue(emptyList())
        }
        return result
    }

    // Backs logoutMessages with the same Success-or-empty rule.
    private fun filterLogoutMessages(
        messageResult: Result<List<PusherMessage>>
    ) : LiveData<List<PusherMessage>> {
        val result = MutableLiveData<List<PusherMessage>>()
        if (messageResult is Result.Success) {
            viewModelScope.launch(defaultDispatcher) {
                result.setValue(removeHidden(messageResult.data))
            }
        } else {
            result.setValue(emptyList())
        }
        return result
    }

    // Backs newAlertMessages with the same Success-or-empty rule.
    private fun filterNewAlertMessages(
        messageResult: Result<List<PusherMessage>>
    ) : LiveData<List<PusherMessage>> {
        val result = MutableLiveData<List<PusherMessage>>()
        if (messageResult is Result.Success) {
            viewModelScope.launch(defaultDispatcher) {
                result.setValue(removeHidden(messageResult.data))
            }
        } else {
            result.setValue(emptyList())
        }
        return result
    }

    // Every outgoing message gets 1101 whatever its type. Incoming types are matched with exact,
    // case-sensitive equality, unlike toContentType, and unmatched types get 2004. A non-Success
    // result yields an empty list, and no spacer is added because the last message is null.
    private fun toMessageItems(messageResult:Result<List<PusherMessage>>):LiveData<List<PusherMessageItem>> {

        var list:List<PusherMessageItem>
        if (messageResult is Result.Success) {

            val list_ = mutableListOf<PusherMessageItem>()

            messageResult.data.forEach {
                // Direction must equal "outgoing" exactly here, whereas assignBubblePositions only
                // checks that the direction contains it.
                val viewType = if (it.direction == "outgoing") {
                    1101
                } else {
                    when {
                        it.type == "message" -> {
                            1214
                        }
                        it.type == "carousel" -> {
                            1211
                        }
                        it.type == "text" -> {
                            1201
                        }
                        it.type == "quickReply" -> {
                            2003
                        }
                        it.type == "image" -> {
                            1202
                        }
                        else -> {
                            // Items given 2004 are skipped by assignBubblePositions and keep their
                            // default position.
                            2004
                        }
                    }
                }
                list_.add(
                    PusherMessageItem(
                        message = it,
                        viewType = viewType
                    )
                )
            }

            list = list_

        } else {
            list = emptyList()
        }

        // Positions are set on the items in place before quick replies are pruned. A quick reply
        // in the middle therefore still splits a run of incoming bubbles even though it is later
        // removed.
        assignBubblePositions(list)



        val list2 = removeQuickReplies(list)

        // With an empty list, lastMessage is null, its direction is not the outgoing label, and no
        // spacer is added.
        val lastMessage = list2.lastOrNull()?.message

        // A spacer is appended only when the last kept item is outgoing and its status is not the
        // failed label.
        return if (lastMessage?.status != PusherMessage.MessageStatus.FAILED.label
            && lastMessage?.direction == PusherMessage.Direction.OUTGOING.label) {
            MutableLiveData(list2 + PusherMessageItem.spacer())
        } else {
            MutableLiveData(list2)
        }

    }

    /**
     * Drops all quick replies, except a quick reply that is the last item.
     */
    private fun removeQuickReplies(list: List<PusherMessageItem>): List<PusherMessageItem> {

        // Example: view types [1201, 2003, 1214, 2003] become [1201, 1214, 2003], since only the
        // trailing quick reply survives.
        if (list.isEmpty()) {
            return list
        } else {

            return if (list.last().viewType == 2003) {
                list.dropLast(1).filter { it.viewType != 2003 } + list.last()
            } else {
                list.filter { it.viewType != 2003 }
            }
        }
    }

    // Marks the new room read but does not reload, so messageItems switches rooms only on the next
    // loadMessages or loadMessagesFromServer call.
    fun setChatRoomType(chatRoomType: String) {
        this.chatRoomType = chatRoomType
        messagesRepository.markRead(chatRoomType)
    }

    /**
     * Groups consecutive messages of the same direction and sets the
     * bubble position and avatar visibility of each item.
     */
    private fun assignBubblePositions(list: List<PusherMessageItem>) {
        // Each counter is the length of the current run in its direction: 0 means no open run and
        // 1 means one bubble. A carousel resets it to 0, which closes the run.
        var incominCount = 0
        var outgoingCount = 0

        var last: PusherMessageItem? = null

        list.forEach {
            val message = it.message!!
            val isCarousel = toContentType(message) == MessageType.CAROUSEL

            // Skipped items never become last, so a run continues across them.
            if (it.viewType == 2004) {
                // skip
                return@forEach
            } else if (message.direction?.contains("outgoing") == true) {


                // When an outgoing message follows a run of exactly one incoming bubble, that
                // bubble is given lastSingle().
                if (incominCount == 1) {
                    last!!.bubblePosition = PusherMessageItem.lastSingle()
                }
                incominCount = 0

                // Example with three outgoing text messages A, B and C: A gets 4 and the count
                // becomes 1. B sets A to 1 and itself to 3. C sets B to 2 and itself to 3.
                if (outgoingCount == 0) {
                    it.bubblePosition = 4
                    outgoingCount =
                        if (!isCarousel) {
                            1
                        } else {
                            0
                        }
                } else if (outgoingCount == 1) {
                    if (isCarousel) {
                        it.bubblePosition = 4
                        outgoingCount = 0
                    } else {
                        last!!.bubblePosition = 1
                        it.bubblePosition = 3
                        outgoingCount++
                    }
                } else if (isCarousel) {
                    last!!.bubblePosition = 3
                    it.bubblePosition = 4
                    outgoingCount = 0
                } else {
                    last!!.bubblePosition = 2
                    it.bubblePosition = 3
                    outgoingCount++
                }
            } else if (message.direction?.contains("incoming") == true) {
                // View types 1000 and 2003 break both runs without getting a position.
                if (it.viewType == 1000 || it.viewType == 2003) {
                    incominCount = 0
                    outgoingCount = 0
                } else {
                    outgoingCount = 0

                    val previous = last

                    // The avatar is shown only when the previous item is not view type 1211, the
                    // incoming carousel type.
                    val incoming = previous?.viewType != 1211

                    if (incominCount == 0) {
                        it.showAvatar = incoming
                        it.bubblePosition = 4
                        incominCount =
                            if (isCarousel) {
                                0
                            } else {
                                1
                            }
                    } else if (incominCount == 1) {
                        if (isCarousel) {
                            it.bubblePosition = 4
                            it.showAvatar = false
                            incominCount = 0
                        } else {
                            last!!.bubblePosition = 1
                            it.showAvatar = incoming
                            it.bubblePosition = 3
                            incominCount++
                        }
                    } else if (isCarousel) {
                        // A carousel that ends an incoming run of two or more gives the previous
                        // bubble lastMiddle(), and the carousel gets no avatar.
                        last!!.bubblePosition = PusherMessageItem.lastMiddle()
                        it.bubblePosition = 4
                        it.showAvatar = false
                        incominCount = 0
                    } else {
                        last!!.bubblePosition = 2
                        it.bubblePosition = 3
                        incominCount++
                    }
                }
            } else {
                // A message whose direction contains neither word breaks both runs.
                incominCount = 0
                outgoingCount = 0
            }

            // last is updated only here, after every non-skipped item.
            last = it
        }
    }

    /**
     * Sent a request to delete all messages
     */
    fun deleteAllMessages() {
        // viewModelScope runs this on the main dispatcher.
        viewModelScope.launch {
            messagesRepository.syncMessages()
        }
    }


    /**
     * Sends a request to delete the messages of the given organization
     */
    fun deleteMessagesFor(selectedOrgKey: String) {
        // The repository call runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.loadOrganization(
                selectedOrgKey
            )
        }
    }


    /**
     * Send a request to delete logout messages
     */
    fun deleteLogoutMessages() {
        viewModelScope.launch {
            messagesRepository.deleteMessage("logout")
        }
    }

    // Runs after all property initializers.
    init {
        // All LiveData fields already exist by this point, so the setValue in loadMessages reaches
        // every switchMap. The repository is cleared and the room marked read before that first
        // load.
        messagesRepository.clearMessages()
        messagesRepository.markRead(chatRoomType)

        loadMessages(false)

        messagesRepository.getMessagesByRoom(chatRoomType,
            organization).switchMap { messageResult: Result<List<PusherMessage>> ->
                filterMessages(
                    messageResult
                )
            }
    }
}
