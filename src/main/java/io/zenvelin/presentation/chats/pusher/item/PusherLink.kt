/*
 * Gson model of a link button: url, style, text and content_type are public, while the
 * "external_browser" flag is read into the private webview field.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherLink : Serializable {
   @SerializedName("url")
   @Expose
   val url: String? = null

   @SerializedName("style")
   @Expose
   val style: String? = null

   @SerializedName("text")
   @Expose
   val text: String? = null

   @SerializedName("external_browser")
   @Expose
   private val webview: Boolean? = null

   @SerializedName("content_type")
   @Expose
   val contentType: String? = null
}
