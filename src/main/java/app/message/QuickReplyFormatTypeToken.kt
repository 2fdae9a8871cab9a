package app.message

import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat
import jf.b_2

/**
 * This named subclass keeps QuickReplyFormat as a superclass type argument that can be read at
 * runtime.
 */
class QuickReplyFormatTypeToken : b_2<QuickReplyFormat>()
