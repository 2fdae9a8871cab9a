/*
 * Gson type token that carries QuickReplyFormat into deserialization.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat
import com.google.gson.reflect.TypeToken

class QuickReplyFormatToken : TypeToken<QuickReplyFormat>()
