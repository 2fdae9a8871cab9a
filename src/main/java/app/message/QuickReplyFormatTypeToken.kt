/*
 * Lets Gson deserialize into QuickReplyFormat by capturing its full generic type.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat
import com.google.gson.reflect.TypeToken

class QuickReplyFormatTypeToken : TypeToken<QuickReplyFormat>()
