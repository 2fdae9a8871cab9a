package chat.holder

import android.view.LayoutInflater
import android.view.View
import app.chat.MessageAdapter
import app.resources.R
import com.google.gson.Gson
import app.databinding.FlowContainerBinding
import app.databinding.TextViewItemBinding
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.presentation.chats.pusher.item.PusherQuickReply
import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat
import model.ChatItem

/**
 * ViewHolder for quick reply messages
 */
class QuickRepliesViewHolder(
	private val binding: FlowContainerBinding
) : BaseMessageViewHolder<PusherMessageItem>(binding.root) {

	override fun bind(item: ChatItem?, renderContext: MessageAdapter.MessageRenderContext?) {
		// Extends the base holder directly, so there is no background, status or time binding
		// here.
		val message = item as PusherMessageItem
		binding.frame.visibility = View.VISIBLE

		val pusherMessage: QuickReplyFormat = Gson().fromJson(message.message?.content, QuickReplyFormat::class.java)
		val listHashMap = pusherMessage.quickReplies

		// The item's index is the last reply shown; once it reaches the last reply, all are shown without "Show more"
		var maxButtons = message.getIndex()
		var showMoreButton = false
		// Example: with 5 replies, index 2 shows replies 0 to 2 plus "Show more"; index 4 or more
		// shows 0 to 4 with no "Show more".
		if(maxButtons >= (listHashMap?.size?.minus(1) ?: 1)){
			maxButtons = listHashMap?.size?.minus(1) ?: 1
			showMoreButton = false
		}
		else{
			showMoreButton = true
		}

		// Remove any existing views from the flow layout
		binding.flowLayout.removeAllViews()

		// Only proceed if we have quick replies
		if (!listHashMap.isNullOrEmpty()) {
			binding.container.visibility = View.VISIBLE

			// The range is inclusive, so maxButtons + 1 buttons are added.
			for (i in 0..maxButtons) {
				val quickReply = listHashMap[i]
				// Inflated unattached and added explicitly, so the flow layout's params apply.
				val buttonBinding = TextViewItemBinding.inflate(
					LayoutInflater.from(renderContext!!.context),
					binding.flowLayout,
					false
				)
				buttonBinding.textView.text = quickReply?.quickReply?.text
				buttonBinding.textView.tag = quickReply?.quickReply
				buttonBinding.textView.setTag(R.id.tag_data, quickReply?.quickReply)
				buttonBinding.textView.setTag(R.id.tag_item, message)
				buttonBinding.root.setOnClickListener(renderContext.clicksHandler)
				binding.flowLayout.addView(buttonBinding.root)
			}

			// Add a "Show more" button when not all replies are shown
			if (showMoreButton) {
				// The placeholder reply holds only its text; the item tag below identifies the
				// message.
				val showMoreReply = PusherQuickReply().apply {
					text = "Show more"
				}

				val buttonBinding = TextViewItemBinding.inflate(
					LayoutInflater.from(renderContext!!.context),
					binding.flowLayout,
					false
				)

				buttonBinding.textView.text = "Show more"
				buttonBinding.textView.setTag(R.id.tag_data, showMoreReply)
				buttonBinding.textView.setTag(R.id.tag_item, message)

				buttonBinding.root.setOnClickListener(renderContext.clicksHandler)
				binding.flowLayout.addView(buttonBinding.root)
			}
		} else {
			// Hide the frame if we don't have any replies
			binding.frame.visibility = View.GONE
		}
	}
}
