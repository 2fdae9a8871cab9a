package chat.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.MessageAdapter
import model.ChatItem

/**
 * Abstract base class for message ViewHolders
 */
abstract class BaseMessageViewHolder<T : ChatItem>(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

	/**
	 * Bind the data to the ViewHolder
	 */
	abstract fun bind(item: ChatItem?, renderContext: MessageAdapter.MessageRenderContext?)
}
