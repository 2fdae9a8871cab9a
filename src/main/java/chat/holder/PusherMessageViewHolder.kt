/*
 * Shared binding for pusher chat messages, where subclasses supply the row view and the bubble
 * view. bind attaches the adapter's long-click handler and the message tag to the row, then styles
 * the bubble. The bubble background follows message direction and status. Status indicator,
 * progress, send-status and time views are looked up by id inside the row and shown or hidden. The
 * bubble also gets the click handlers and the message as its tag. Subclasses call super.bind
 * first, then fill in their own content.
 */
package chat.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.MessageAdapter
import app.resources.R
import app.util.TextFormatter
import org.joda.time.DateTime
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import java.util.Date
import model.ChatItem

/**
 * Base class for pusher message ViewHolders that handles common message functionality
 */
abstract class PusherMessageViewHolder(itemView: View?) : BaseMessageViewHolder<PusherMessageItem>(itemView) {

	/**
	 * Get the main view for the message item
	 */
	abstract fun getItemView(): ViewGroup

	/**
	 * Get the bubble view for the message content
	 */
	protected abstract fun getBubbleView(): ViewGroup

	override fun bind(item: ChatItem?, renderContext: MessageAdapter.MessageRenderContext?) {
		val message = item as PusherMessageItem
		val itemView = getItemView()

		// Set the long click listener
		bindLongClick(message, renderContext, itemView)

		// Configure the message bubble
		bindMessage(message, renderContext, getBubbleView())
	}

	private fun bindLongClick(message: PusherMessageItem, renderContext: MessageAdapter.MessageRenderContext?, itemView: ViewGroup?) {
		if (itemView == null) return

		val pusherMessage = message.message
		itemView.setOnLongClickListener(renderContext!!.longClicksHandler)
		itemView.setTag(R.id.tag_data, pusherMessage)
	}

	private fun bindMessage(message: PusherMessageItem, renderContext: MessageAdapter.MessageRenderContext?, view: ViewGroup?) {
		if (view == null) return

		val pusherMessage = message.message!!
		// A direction starting with outgoing marks the current user's message; a null direction
		// counts as incoming.
		val me = pusherMessage.direction?.startsWith("outgoing") == true

		// Set the background based on message direction and status
		if (message.code != 1202) {
			// Items with code 1202 skip this block, so their bubble keeps whatever background it
			// already has.
			val outboundResID = if (me) R.drawable.bg_outgoing_default else R.drawable.bg_incoming_default

			// Each status picks the outgoing or incoming variant; DELIVERED and READ share one
			// drawable, and any unlisted status falls back to the default one, same as OUTBOUND.
			val background = when {
				message.status == PusherMessageItem.STATUS_IN_PROGRESS -> {
					if (me) R.drawable.bg_outgoing_in_progress else R.drawable.bg_incoming_in_progress
				}
				message.status == PusherMessageItem.STATUS_OUTBOUND -> {
					if (me) R.drawable.bg_outgoing_default else R.drawable.bg_incoming_default
				}
				message.status == PusherMessageItem.STATUS_DELIVERED || message.status == PusherMessageItem.STATUS_READ -> {
					if (me) R.drawable.bg_outgoing_delivered else R.drawable.bg_incoming_delivered
				}
				message.status == PusherMessageItem.STATUS_FAILED -> {
					if (me) R.drawable.bg_outgoing_failed else R.drawable.bg_incoming_failed
				}
				else -> outboundResID
			}

			view.setBackgroundResource(background)
		}

		// Update UI elements based on status
		val itemView = getItemView()

		// Indicator and icon become INVISIBLE rather than GONE in the other branch, so the row
		// keeps its layout across statuses.
		if (message.status == PusherMessageItem.STATUS_DELIVERED || message.status == PusherMessageItem.STATUS_FAILED) {
			itemView.findViewById<View>(R.id.status_indicator)?.visibility = View.VISIBLE
			itemView.findViewById<View>(R.id.status_icon)?.visibility = View.VISIBLE
		} else {
			itemView.findViewById<View>(R.id.status_indicator)?.visibility = View.INVISIBLE
			itemView.findViewById<View>(R.id.status_icon)?.visibility = View.INVISIBLE
		}

		// Progress is only ever hidden in this method; it never makes the view visible.
		if (message.status != PusherMessageItem.STATUS_IN_PROGRESS && message.status != PusherMessageItem.STATUS_FAILED) {
			itemView.findViewById<View>(R.id.progress_view)?.visibility = View.GONE
		}

		// Handle status text and visibility
		pusherMessage.content?.let { content ->
			if (content.trim { it <= ' ' }.isNotEmpty()) {
				// The send-status line appears only for content with non-whitespace characters,
				// and only in layouts that contain this view.
				val sendStatusView = itemView.findViewById<TextView>(R.id.send_status)
				if (sendStatusView != null) {
					sendStatusView.visibility = View.VISIBLE
					val dateString = formatTimestamp(
						renderContext!!.context,
						me,
						message.getStatusText(),
						pusherMessage.parseUpdatedDate()
					)

					sendStatusView.text = dateString

					// Change text color based on status
					if (PusherMessage.MessageStatus.fromLabel(message.getStatusText()) == PusherMessage.MessageStatus.FAILED) {
						sendStatusView.setTextColor(renderContext.context.getColor(R.color.message_status_failed))
					} else {
						sendStatusView.setTextColor(renderContext.context.getColor(R.color.message_status_default))
					}
				}
			}
		}

		// Handle content and time visibility
		if (pusherMessage.content?.trim { it <= ' ' }?.isEmpty() == true) {
			itemView.findViewById<TextView>(R.id.message_time).visibility = View.GONE
		} else if (itemView.findViewById<View>(R.id.message_time) != null && message.isTimeVisible()) {
			// Time shows only when the item allows it; blank content, e.g. a message of only
			// spaces, already hid it in the first branch.
			val time = itemView.findViewById<TextView>(R.id.message_time)
			time.visibility = View.VISIBLE
			time.text = TextFormatter.formatRelativeCapitalized(renderContext!!.context, pusherMessage.parseUpdatedDate())
		} else if (itemView.findViewById<View>(R.id.message_time) != null) {
			itemView.findViewById<TextView>(R.id.message_time).visibility = View.GONE
		}

		// Set click listeners
		view.setOnClickListener(renderContext!!.clicksHandler)
		view.setOnLongClickListener(renderContext.longClicksHandler)
		view.setTag(R.id.tag_data, pusherMessage)
	}

	/**
	 * Formats the update time with the pattern h:mm a, e.g. 15:05 gives 3:05 PM; for the user's
	 * own messages the time is wrapped with the status text through the message_status_time
	 * string.
	 */
	private fun formatTimestamp(context: Context, isFromCurrentUser: Boolean, status: String, updatedDateAsDate: Date?): String {
		var timestamp = DateTime(updatedDateAsDate).toString("h:mm a")
		if (isFromCurrentUser) {
			timestamp = context.getString(R.string.message_status_time, status, timestamp)
		}
		return timestamp
	}
}
