/*
 * On each tick, sends the text "welcome menu" through the activity's message view model.
 */
package io.zenvelin.presentation.chats

internal class WelcomeMenuLogger(
    private val activity: PusherChatActivity
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        activity.messageViewModel.sendMessage("welcome menu")
    }
}
