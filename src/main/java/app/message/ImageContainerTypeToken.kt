package app.message

import io.zenvelin.presentation.chats.pusher.item.PusherImageContainer
import jf.b_2

/**
 * This named subclass keeps PusherImageContainer as a superclass type argument that can be read at
 * runtime.
 */
class ImageContainerTypeToken : b_2<PusherImageContainer>()
