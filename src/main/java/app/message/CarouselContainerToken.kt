/*
 * Gson type token that carries the CarouselContainer type into deserialization.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.CarouselContainer
import com.google.gson.reflect.TypeToken

class CarouselContainerToken : TypeToken<CarouselContainer>()
