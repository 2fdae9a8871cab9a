/*
 * Lets Gson deserialize into PusherTextContainer by capturing its full generic type.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.PusherTextContainer
import com.google.gson.reflect.TypeToken

class TextContainerTypeToken : TypeToken<PusherTextContainer>()
