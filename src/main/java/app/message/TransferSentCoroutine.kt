package app.message

import io.zenvelin.cache.db.entity.PusherMessage

internal suspend fun DefaultMessageRepository.transferSent(chatRoom: String) {
    // Unlike the failure path, this does not call refreshMessages.
    localMessageDataSource.updateStatus(PusherMessage.MessageStatus.SENT.label, chatRoom)
}
