package app.message

import io.zenvelin.presentation.chats.pusher.item.PusherImageContainer
import jf.b_2

class PusherImageContainerToken : b_2<PusherImageContainer>()
