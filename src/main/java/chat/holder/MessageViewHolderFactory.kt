/*
 * A single when expression maps each view type to a new holder. Each layout is inflated against
 * parent without being attached, so the RecyclerView can attach it itself. The phone and link
 * callbacks go only to the holders that take them. An unknown type becomes a blank spacer row
 * rather than an error.
 */
package chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.MessageAdapter
import app.databinding.AvatarProfileBinding
import app.databinding.ChatHeaderBinding
import app.databinding.FlowContainerBinding
import app.databinding.ProfileHeaderBinding3
import app.prefs.AppPrefs
import app.util.CommonUtils
import model.ChatItem

/**
 * Makes the holder of a chat row from its view type: 1101 outgoing and 1201 incoming text, 1202 image,
 * 1211 carousel, 1214 message card, 2003 quick replies; any other type (2004, the spacer after the
 * user's last message) is an empty row.
 */
class MessageViewHolderFactory {

    fun create(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        appPreferences: AppPrefs,
        onPhoneNumberClicked: ((String, String) -> Unit)?,
        onLinkClicked: ((String) -> Unit)?
    ): BaseMessageViewHolder<*> = when (viewType) {
        1101, 1201 -> TextMessageViewHolder(ProfileHeaderBinding3.inflate(inflater, parent, false), onLinkClicked)
        1202 -> ImageMessageViewHolder(AvatarProfileBinding.inflate(inflater, parent, false))
        // The carousel holder builds its own RecyclerView root, so no layout is inflated for it
        // here.
        1211 -> CarouselMessageViewHolder(parent, onPhoneNumberClicked, onLinkClicked)
        1214 -> PusherMessageViewHolder2(ChatHeaderBinding.inflate(inflater, parent, false), onPhoneNumberClicked, onLinkClicked)
        2003 -> QuickRepliesViewHolder(FlowContainerBinding.inflate(inflater, parent, false))
        else -> SpacerViewHolder(parent)
    }

    /** The empty row that keeps the user's last message clear of the input bar. */
    private class SpacerViewHolder(parent: ViewGroup) : BaseMessageViewHolder<ChatItem>(
        View(parent.context).apply {
            /**
             * The spacer is a plain view, full width and 24dp tall, with the height converted to
             * pixels for the screen density.
             */
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(parent.context, 24f))
        }
    ) {
        // There is nothing to bind, since the row has no content, so any item is accepted.
        override fun bind(item: ChatItem?, renderContext: MessageAdapter.MessageRenderContext?) {
        }
    }
}
