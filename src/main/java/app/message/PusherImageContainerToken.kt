/*
 * Gson type token that carries PusherImageContainer into deserialization.
 */
package app.message

import io.zenvelin.presentation.chats.pusher.item.PusherImageContainer
import com.google.gson.reflect.TypeToken

class PusherImageContainerToken : TypeToken<PusherImageContainer>()
