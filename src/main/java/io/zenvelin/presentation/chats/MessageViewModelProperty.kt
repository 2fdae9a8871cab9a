/*
 * Reads the activity's message view model on each get; it throws while that lateinit property is
 * unset.
 */
package io.zenvelin.presentation.chats

import app.viewmodels.MessageViewModel

internal class MessageViewModelProperty(
    private val activity: PusherChatActivity
) {
    fun get(): MessageViewModel {
        val that: PusherChatActivity = activity
        return that.messageViewModel
    }

}
