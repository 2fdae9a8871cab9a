package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Any of paragraphs, actions or media may be null; nested types must stay Serializable for Java
 * serialization.
 */
class Section : Serializable {
    @JsonName("type")
    @Exposed
    val type: String? = null

    @JsonName("paragraphs")
    @Exposed
    val paragraphs: List<PusherParagraph>? = null

    @JsonName("actions")
    @Exposed
    val actions: List<PusherAction>? = null

    @JsonName("audio")
    @Exposed
    val audio: PusherAudio? = null

    @JsonName("image")
    @Exposed
    val image: PusherImage? = null

    @JsonName("video")
    @Exposed
    val video: PusherVideo? = null
}
