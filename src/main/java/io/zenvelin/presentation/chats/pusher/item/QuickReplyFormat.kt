package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class QuickReplyFormat : Serializable{

    /**
     * Declared var, unlike sibling models, so both fields can be reassigned after creation.
     */
    @JsonName("type")
    @Exposed
    var type: String? = null

    @JsonName("quick_replies")
    @Exposed
    var quickReplies: List<PusherQuickReplyContainer>? = null
}
