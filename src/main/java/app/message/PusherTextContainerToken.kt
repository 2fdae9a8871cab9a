/*
 * Gson type token that carries PusherTextContainer into deserialization.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.PusherTextContainer
import com.google.gson.reflect.TypeToken

class PusherTextContainerToken : TypeToken<PusherTextContainer>()
