package app.message

import io.zenvelin.presentation.chats.pusher.item.CarouselContainer
import jf.b_2

class CarouselContainerToken : b_2<CarouselContainer>()
