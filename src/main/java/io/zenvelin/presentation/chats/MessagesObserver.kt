/*
 * LiveData observer that passes each emitted message list to the activity's setMessages.
 */
package io.zenvelin.presentation.chats

import androidx.lifecycle.Observer
import io.zenvelin.cache.db.entity.PusherMessage

internal class MessagesObserver(
    private val activity: PusherChatActivity
) : Observer<List<PusherMessage>> {
    override fun onChanged(messages: List<PusherMessage>) {
        activity.setMessages(messages)
    }

}
