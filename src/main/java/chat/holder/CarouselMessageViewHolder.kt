/*
 * Turns one carousel message into a horizontal strip of card rows. bind parses the JSON content
 * and rewraps each card as its own message, which inherits the parent's direction, chatroom, date
 * and status. It then hands that list to an inner adapter whose card holders share this holder's
 * click callbacks and render context.
 */
package chat.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.MessageAdapter
import app.databinding.ChatHeaderBinding
import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.CarouselFormat
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import model.ChatItem

/**
 * Row of a carousel message (view type 1211): its cards side by side in a horizontal list, each
 * shown as a message card (sections of paragraphs, actions and images).
 */
class CarouselMessageViewHolder(
    parent: ViewGroup,
    private val onPhoneNumberClicked: ((String, String) -> Unit)?,
    private val onLinkClicked: ((String) -> Unit)?
) : BaseMessageViewHolder<PusherMessageItem>(RecyclerView(parent.context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * HORIZONTAL with reverseLayout false lays the cards out left to right in list order.
     */
    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
}) {

    override fun bind(item: ChatItem?, renderContext: MessageAdapter.MessageRenderContext?) {
        // The cast and the !! throw if the row is not a PusherMessageItem or has no message.
        val message = (item as PusherMessageItem).message!!
        val gson = Gson()
        // A null parse result or a missing carousel list gives an empty list, so the strip shows
        // no cards instead of failing.
        val cards = gson.fromJson(message.content, CarouselFormat::class.java)?.carousel.orEmpty()
        val cardItems = cards.mapIndexed { index, card ->
            val cardMessage = PusherMessage().apply {
                // Each card id is the parent uuid plus its index, so a parent abc gives abc-0,
                // abc-1 and so on, and the ids stay distinct.
                setUuid(message.getUuid() + "-" + index)
                content = gson.toJson(mapOf("type" to "message", "message" to card))
                type = "message"
                direction = message.direction
                chatroom = message.chatroom
                updatedDate = message.updatedDate
                status = message.status
            }
            // 1214 is the view type that the factory maps to the card holder.
            PusherMessageItem(cardMessage, 1214)
        }
        (itemView as RecyclerView).adapter = CardAdapter(cardItems, renderContext)
    }

    private inner class CardAdapter(
        private val cards: List<PusherMessageItem>,
        private val renderContext: MessageAdapter.MessageRenderContext?
    ) : RecyclerView.Adapter<PusherMessageViewHolder2>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PusherMessageViewHolder2(
            ChatHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false), onPhoneNumberClicked, onLinkClicked
        )

        override fun onBindViewHolder(holder: PusherMessageViewHolder2, position: Int) {
            holder.bind(cards[position], renderContext)
        }

        override fun getItemCount() = cards.size
    }
}
