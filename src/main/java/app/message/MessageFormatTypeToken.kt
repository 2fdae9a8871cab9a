/*
 * Lets Gson deserialize into MessageFormat by capturing its full generic type.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import com.google.gson.reflect.TypeToken

class MessageFormatTypeToken : TypeToken<MessageFormat>()
