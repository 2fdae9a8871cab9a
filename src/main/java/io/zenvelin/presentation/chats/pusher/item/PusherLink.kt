package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherLink : Serializable {
   @JsonName("url")
   @Exposed
   val url: String? = null

   @JsonName("style")
   @Exposed
   val style: String? = null

   @JsonName("text")
   @Exposed
   val text: String? = null

   /**
    * The key is "external_browser" while the property is webview; it is private, so nothing
    * outside reads it.
    */
   @JsonName("external_browser")
   @Exposed
   private val webview: Boolean? = null

   @JsonName("content_type")
   @Exposed
   val contentType: String? = null
}
