package app.message

import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import jf.b_2

/**
 * This named subclass keeps MessageFormat as a superclass type argument that can be read at
 * runtime.
 */
class MessageFormatTypeToken : b_2<MessageFormat>()
