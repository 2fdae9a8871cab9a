/*
 * Gson model of one carousel section, keyed by "type". It may hold paragraphs, action buttons and
 * audio, image and video entries, and any key absent from the JSON leaves its field null.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Section : Serializable {
    @SerializedName("type")
    @Expose
    val type: String? = null

    @SerializedName("paragraphs")
    @Expose
    val paragraphs: List<PusherParagraph>? = null

    @SerializedName("actions")
    @Expose
    val actions: List<PusherAction>? = null

    @SerializedName("audio")
    @Expose
    val audio: PusherAudio? = null

    @SerializedName("image")
    @Expose
    val image: PusherImage? = null

    @SerializedName("video")
    @Expose
    val video: PusherVideo? = null
}
