/*
 * Builds the GraphQL input for an outgoing text message and enqueues it on the repository's
 * client, choosing the request type by uidJarvis. Both branches share the same content map and
 * metadata map. Each branch pairs its request with a callback that later writes SENT or FAILED for
 * chatRoom.
 */
package app.message

import app.graphql.DeliverySearchInput
import app.graphql.MessageContentInput
import app.graphql.MessageCreateInput
import app.hospital.HospitalJarvisQuery
import app.hospital.HospitalPostMessageMutation

/**
 * Sends the trimmed text to chatRoom. With uidJarvis it goes through HospitalJarvisQuery,
 * otherwise through HospitalPostMessageMutation. If client is null, no call is made and no
 * callback runs, so the local status is left unchanged.
 */
internal suspend fun DefaultMessageRepository.transferMessage(message: String, uidJarvis: String?, chatRoom: String) {
    /** Message Transfer */
    val messageContent = mutableMapOf<String, Any?>()
        .also {
            // Example: the input "  hi " is sent as {type: message, message: {type: text, text:
            // "hi"}}, because the inner map is wrapped by the let below.
            it["type"] = "text"
            it["text"] = message.trim()
        }.let {
            mutableMapOf<String, Any?>()
                .also { map ->
                    map["type"] = "message"
                    map["message"] = it
                }
        }

    // metaData stays an empty map unless getChatRoom() returns "emobot". In that case it becomes
    // {hospital: {delivery_by: emobot}}, and the inner map is attached only then.
    val metaData = mutableMapOf<String, Any?>()
        .also {
            mutableMapOf<String, Any>().also { map ->
                if (getChatRoom() == "emobot") {
                    map["delivery_by"] = "emobot"
                    it["hospital"] = map
                }
            }
        }

    // In both branches chatRoom becomes the uid of the created content, while uidJarvis is used
    // only as the uid of the delivery search input.
    if (uidJarvis != null) {
        client?.run {
            val hospitalMerchantQuery = HospitalJarvisQuery
                .builder()
                .setInput(
                    DeliverySearchInput
                        .builder()
                        .uid(uidJarvis)
                        .createDelivery(
                            MessageContentInput.builder()
                                .uid(chatRoom)
                                .messageContent(messageContent)
                                .metadata(metaData)
                                .build()
                        )
                        .build()
                )
                .build()

            mutate(hospitalMerchantQuery)
        }?.enqueue(TransferTextCallback(this, chatRoom))
    } else {
        client?.run {
            val mutation = HospitalPostMessageMutation
                .builder()
                .input(
                    MessageCreateInput
                        .builder()
                        .messageContent(messageContent)
                        .metadata(metaData)
                        .uid(chatRoom)
                        .build()
                ).build()

            mutate(mutation)
        }?.enqueue(TransferHospitalCallback(this, chatRoom))
    }
}
