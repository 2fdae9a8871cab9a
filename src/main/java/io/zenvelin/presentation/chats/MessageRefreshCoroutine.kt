/*
 * After a one-second delay, clears and re-observes messages if the activity's view model is set.
 * Otherwise it starts the messenger, but only when preferences exist, a channel id is stored and
 * the user is registered. Both lateinit reads are guarded, so an activity that is not yet set up
 * does nothing.
 */
package io.zenvelin.presentation.chats

import kotlinx.coroutines.delay

internal suspend fun refreshMessages(activity: PusherChatActivity) {
    val that: PusherChatActivity = activity

    delay(1000L)

    // Lateinit properties that are not set yet are treated as missing
    val viewModel = try {
        that.messageViewModel
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    if (viewModel != null) {
        viewModel.clearMessages()

        val value = viewModel.newAlertMessages

        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        value.observe(that, MessagesObserver(activity))

    } else {
        val preferences = try {
            that.appPreferences
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

        if (preferences != null && preferences.appChannelUuid != null && preferences.isRegistered) {
            that.initMessenger(preferences.appChannelUuid)
        }
    }
}
