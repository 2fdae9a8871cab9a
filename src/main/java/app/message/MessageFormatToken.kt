/*
 * Gson type token that carries the MessageFormat type into deserialization.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import com.google.gson.reflect.TypeToken

class MessageFormatToken : TypeToken<MessageFormat>()
