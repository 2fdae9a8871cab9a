/*
 * Lets Gson deserialize into PusherImageContainer by capturing its full generic type.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.PusherImageContainer
import com.google.gson.reflect.TypeToken

class ImageContainerTypeToken : TypeToken<PusherImageContainer>()
