/*
 * Feeds a RecyclerView with chat items, letting each item's view type pick its holder and binding
 * every holder with one shared render context. setItems diffs the new list against the current one
 * and then replaces it, and updateMessageItem refreshes a single row found by message UUID. The
 * adapter is the click and long-click listener for all rows and forwards clicks to the favourites
 * callbacks according to the view's tags.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.favourites.FavouriteItemListener
import app.prefs.AppPrefs
import app.resources.ResourceIds
import chat.holder.BaseMessageViewHolder
import chat.holder.MessageViewHolderFactory
import chatdiff.PusherMessageDiffCallback
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import model.ChatItem
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import org.joda.time.LocalDate

open class MessageAdapter(
    private val context: Context,
    private val callbacks: FavouriteItemListener,
    private val appPreferences: AppPrefs,
    private val onPhoneNumberClicked: ((String, String) -> Unit)? = null,
    private val onLinkClicked:        ((String) -> Unit)? = null
) : RecyclerView.Adapter<BaseMessageViewHolder<*>>(),
    View.OnClickListener,
    View.OnLongClickListener {

    @Suppress("unused")
    private var url = ""
        private set

    /**
     * Built once and handed to every bind, so all holders share the same inflater, Glide manager
     * and mutable renderMeta map, and they report clicks back to this adapter.
     */
    private var renderContext: MessageRenderContext = MessageRenderContext(
        inflater       = LayoutInflater.from(context),
        clicksHandler  = this,
        longClicksHandler = this,
        glide          = Glide.with(context),
        imageMessageRequestOptions = null,
        renderMeta     = mutableMapOf(),
        context        = context
    )

    private var adapterItems: List<ChatItem> = emptyList()

    fun setUrl(url: String) {
        this.url = url
    }

    /**
     * The diff is computed against the old list before the field is replaced, because
     * dispatchUpdatesTo makes the RecyclerView rebind, and the rebinding reads adapterItems, which
     * must already hold newItems.
     */
    fun setItems(newItems: List<ChatItem>) {
        val diff = DiffUtil.calculateDiff(PusherMessageDiffCallback(adapterItems, newItems))
        adapterItems = newItems
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Only the first item whose UUID matches, ignoring case, is refreshed. For [date header, msgA,
     * msgB] with msgB matching, notifyItemChanged(2) fires. Items with a null UUID are skipped.
     */
    open fun updateMessageItem(messageItem: PusherMessageItem, currentPosition: Int) {
        // A position of -1 leaves the item's stored position unchanged.
        if (currentPosition != -1) {
            messageItem.setPosition(currentPosition)
        }

        // Every item counts towards the notified position, as the adapter's positions do
        var index = 0
        for (item in adapterItems) {
            if (item is PusherMessageItem) {
                if (item.message!!.getUuid() != null) {
                    if (item.message!!.getUuid().equals(messageItem.message!!.getUuid(), true)) {
                        notifyItemChanged(index)
                        return
                    }
                }
            }
            index++
        }
    }

    /**
     * The item at position must be a PusherMessageItem with a message, or the !! throws. Its
     * parsed updated date is cut to a calendar date.
     */
    fun getDisplayText(position: Int): LocalDate {
        val msg = (adapterItems[position] as? PusherMessageItem)?.message
        return LocalDate(msg!!.parseUpdatedDate())
    }

    /**
     * The unchecked cast depends on onCreateViewHolder having built a holder for this item's
     * viewType, which getItemViewType supplies.
     */
    override fun onBindViewHolder(holder: BaseMessageViewHolder<*>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val castHolder    = holder as BaseMessageViewHolder<Any>
        val item          = adapterItems[position]
        castHolder.bind(item, renderContext)
    }

    /**
     * A fresh factory is created on every call, and the phone and link callbacks, which may be
     * null, are passed on to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder<*> {
        return MessageViewHolderFactory().create(
            LayoutInflater.from(context),
            parent,
            viewType,
            appPreferences,
            onPhoneNumberClicked,
            onLinkClicked
        )
    }

    /**
     * The branches are tested in order, so a view that meets the first condition is sent to
     * onMessageClick and never reaches the favourite branch. A null view throws at the !!.
     */
    override fun onClick(view: View?) {
        when {
            view!!.tag != null || view.getTag(ResourceIds.tagAction) != null && view.getTag(ResourceIds.tagAction) == "Share" ->
                callbacks.onMessageClick(view)
            view.tag != null || view.getTag(ResourceIds.tagAction) != null && view.getTag(ResourceIds.tagAction) == "Favourite" ->
                callbacks.onFavouriteClicked(view)
            else ->
                if (view.getTag(ResourceIds.tagMessage) != null) callbacks.onMessageClick(view)
        }
    }

    /**
     * Returning false leaves the long press unhandled, so the system can still treat it as a
     * normal touch.
     */
    override fun onLongClick(v: View?) = false

    override fun getItemCount(): Int = adapterItems.size

    /**
     * Each ChatItem carries its own view type, and the factory uses it to choose the holder
     * layout.
     */
    override fun getItemViewType(position: Int): Int = adapterItems[position].viewType

    /**
     * Plain holder of what a bound row needs. imageMessageRequestOptions is private, so holders
     * cannot read it.
     */
    class MessageRenderContext(
        val inflater: LayoutInflater,
        val clicksHandler: View.OnClickListener,
        val longClicksHandler: View.OnLongClickListener,
        val glide: RequestManager,
        private val imageMessageRequestOptions: RequestOptions?,
        val renderMeta: MutableMap<String, MessageLayoutParams>,
        val context: Context
    )
}
