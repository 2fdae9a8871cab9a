package app.message

import io.zenvelin.presentation.chats.pusher.item.CarouselContainer
import jf.b_2

/**
 * This named subclass keeps CarouselContainer as a superclass type argument that can be read at
 * runtime.
 */
class CarouselContainerTypeToken : b_2<CarouselContainer>()
