/*
 * Gson model of a quick-reply message: a type and a list of reply containers, both of which can be
 * reassigned after parsing.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuickReplyFormat : Serializable{

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("quick_replies")
    @Expose
    var quickReplies: List<PusherQuickReplyContainer>? = null
}
