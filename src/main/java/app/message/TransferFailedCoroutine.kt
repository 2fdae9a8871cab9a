/*
 * Writes FAILED status for the message keyed by chatRoom, then calls refreshMessages.
 */
package app.message

import io.zenvelin.cache.db.entity.PusherMessage

internal suspend fun DefaultMessageRepository.transferFailed(chatRoom: String) {
    localMessageDataSource.updateStatus(PusherMessage.MessageStatus.FAILED.label, chatRoom)
    refreshMessages()
}
