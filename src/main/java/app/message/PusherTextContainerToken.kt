package app.message

import io.zenvelin.presentation.chats.pusher.item.PusherTextContainer
import jf.b_2

class PusherTextContainerToken : b_2<PusherTextContainer>()
