package app.message

import io.zenvelin.presentation.chats.pusher.item.PusherTextContainer
import jf.b_2

/**
 * This named subclass keeps PusherTextContainer as a superclass type argument that can be read at
 * runtime.
 */
class TextContainerTypeToken : b_2<PusherTextContainer>()
