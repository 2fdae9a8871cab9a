package app.message

import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import jf.b_2

class MessageFormatToken : b_2<MessageFormat>()
