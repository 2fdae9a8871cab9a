package chat.holder

import android.view.View
import android.view.ViewGroup
import app.chat.MessageAdapter
import app.databinding.ProfileHeaderBinding3
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import model.ChatItem

/**
 * ViewHolder for plain text messages
 */
class TextMessageViewHolder(
	private val binding: ProfileHeaderBinding3,
	private val onLinkClicked: ((String) -> Unit)?
) : PusherMessageViewHolder(binding.root) {

	override fun getItemView(): ViewGroup = binding.infoRow

	override fun getBubbleView(): ViewGroup = binding.details

	override fun bind(item: ChatItem?, renderContext: MessageAdapter.MessageRenderContext?) {
		// The parent binding runs first, then text-specific views are set.
		super.bind(item, renderContext)

		val message = item as PusherMessageItem
		// countText and footer are hidden on every bind.
		binding.countText.visibility = View.GONE
		
		// Set up the message text
		binding.subtitle.text = message.message?.content

		// Handle footer visibility
		binding.footer.visibility = View.GONE
		
		// Show the delivered label for delivered messages
		if (message.delivered) {
			// When not delivered, dateText is hidden and nameText is cleared.
			binding.dateText.visibility = View.VISIBLE
			binding.nameText.text = "Delivered"
		} else {
			binding.dateText.visibility = View.GONE
			binding.nameText.text = ""
		}
	}
}
