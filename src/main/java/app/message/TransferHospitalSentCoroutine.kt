/*
 * Writes SENT for the message keyed by chatRoom; no refresh follows.
 */
package app.message

import io.zenvelin.cache.db.entity.PusherMessage

internal suspend fun DefaultMessageRepository.transferHospitalSent(chatRoom: String) {
    localMessageDataSource.updateStatus(PusherMessage.MessageStatus.SENT.label, chatRoom)
}
