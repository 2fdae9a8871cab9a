/*
 * Lets Gson deserialize into CarouselContainer by capturing its full generic type.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.CarouselContainer
import com.google.gson.reflect.TypeToken

class CarouselContainerTypeToken : TypeToken<CarouselContainer>()
