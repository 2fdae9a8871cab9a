/*
 * Models one chat message for local storage and for Gson, which reads and writes the JSON keys
 * named in @SerializedName. Time is kept twice: syncedOn as a Date, and updatedDate as a formatted
 * string that parseUpdatedDate turns back into a Date. Status is stored as a label string, and
 * MessageStatus.fromLabel maps it back to an enum.
 */
package io.zenvelin.cache.db.entity

import com.google.gson.annotations.SerializedName
import model.Identifiable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PusherMessage : Identifiable, Serializable {
    @SerializedName("uuid")
    private lateinit var uuid: String

    @SerializedName("deleted")
    var isDeleted = false

    @SerializedName("chatroom")
    var chatroom: String? = null

    @SerializedName("synced_on")
    var syncedOn = Date()

    @SerializedName("updated_date")
    var updatedDate: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ").format(
            Calendar.getInstance().time
    )

    /** The updated_on column: updatedDate, with a NULL read back as "". */
    var updatedOn: String?
        get() = updatedDate
        set(value) {
            // A null becomes an empty string, which parseUpdatedDate cannot parse, so that method
            // returns syncedOn instead.
            updatedDate = value ?: ""
        }

    @SerializedName("content")
    var content: String? = null

    @SerializedName("direction")
    var direction: String? = null

    @SerializedName("organization")
    var organization: String? = null

    @SerializedName("serverUuid")
    private lateinit var serverUuid: String

    @SerializedName("type")
    var type: String? = null

    var status: String = MessageStatus.READ.label

    override fun getUuid(): String {
        return uuid
    }

    fun setUuid(uuid: String) {
        this.uuid = uuid
    }

    // Empty until a server id has been assigned
    fun getServerUuid(): String {
        // Checking isInitialized avoids the exception Kotlin throws when an unset lateinit
        // property is read.
        return if (::serverUuid.isInitialized) serverUuid else ""
    }

    fun setServerUuid(uuid: String) {
        serverUuid = uuid
    }

    /** The server's id of the message, kept in serverUuid. */
    var messageId: String
        get() = getServerUuid()
        set(value) = setServerUuid(value)

    fun parseUpdatedDate(): Date {
        return try {
            // Any failure, such as an empty or differently formatted string, is caught, and
            // syncedOn is returned.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ").parse(updatedDate)
        } catch (e: Exception) {
            syncedOn
        }
    }

    enum class MessageStatus constructor(val label: String) {
        SENT("Sent"), SENDING("Sending"), FAILED("Failed"), READ("Read");

        companion object {
            fun fromLabel(label: String): MessageStatus {
                // Matching ignores case, so "FAILED" gives FAILED; any other label, including
                // "sent", falls through to SENT.
                return when (label.lowercase(Locale.ROOT)) {
                    "read" -> {
                        READ
                    }
                    "sending" -> {
                        SENDING
                    }
                    "failed" -> {
                        FAILED
                    }
                    else -> {
                        SENT
                    }
                }
            }
        }
    }

    enum class PayloadType(val label: String) {
        APPLICATION_PAYLOAD("application_payload");

    }
    enum class Direction(val label: String) {
        INCOMING("incoming"),OUTGOING("outgoing");
    }
}
