package app.message

import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat
import jf.b_2

class QuickReplyFormatToken : b_2<QuickReplyFormat>()
