/*
 * Renders an image chat message. The parent's bind first sets up the bubble, status and time. This
 * bind then parses the message content as JSON into an image record and toggles two overlay views
 * by the item's media state. It sizes the image view by whether the URL is WebP, loads it through
 * Glide with rounded corners, and tags the view with the image and a type string for the shared
 * click handler.
 */
package chat.holder

import android.view.View
import android.view.ViewGroup
import app.chat.MessageAdapter
import app.resources.R
import app.util.CommonUtils
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import app.databinding.AvatarProfileBinding
import io.zenvelin.presentation.chats.pusher.item.PusherImage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.utils.GlideImages
import model.ChatItem

/**
 * ViewHolder for image messages
 */
class ImageMessageViewHolder(
	private val binding: AvatarProfileBinding
) : PusherMessageViewHolder(binding.root) {

	/**
	 * Layout size captured once at construction, before any bind changes it, so non-WebP binds can
	 * restore it after a WebP bind has resized this recycled holder.
	 */
	private val defaultImageWidth = binding.infoImage.layoutParams?.width
	private val defaultImageHeight = binding.infoImage.layoutParams?.height

	override fun getItemView(): ViewGroup = binding.main

	override fun getBubbleView(): ViewGroup = binding.tagsLayout

	override fun bind(item: ChatItem?, renderContext: MessageAdapter.MessageRenderContext?) {
		super.bind(item, renderContext)

		try {
			val message = item as PusherMessageItem
			val pusherMessage = message.message
			
			val image: PusherImage = Gson().fromJson(pusherMessage?.content, PusherImage::class.java)

			// Show the views that belong to the media state
			when {
				// States 3, 1 and 4 each set a fixed visibility pair for the two overlay views;
				// any other state hides both, with avatars kept INVISIBLE so they still take
				// space.
				message.getMediaState() == 3 -> {
					binding.avatars.visibility = View.VISIBLE
					binding.secondText.visibility = View.GONE
				}
				message.getMediaState() == 1 -> {
					binding.avatars.visibility = View.INVISIBLE
					binding.secondText.visibility = View.VISIBLE
				}
				message.getMediaState() == 4 -> {
					binding.avatars.visibility = View.VISIBLE
					binding.secondText.visibility = View.VISIBLE
				}
				else -> {
					binding.avatars.visibility = View.INVISIBLE
					binding.secondText.visibility = View.GONE
				}
			}

			var options = RequestOptions()
			// A URL counts as WebP if it ends in webp or has webp followed by a query, e.g.
			// a.webp?w=200; WebpDrawable results then also get rounded corners.
			options = if (!image.url!!.contains("webp?") && !image.url!!.endsWith("webp")) {
				binding.infoImage.layoutParams?.let { p ->
					p.width = defaultImageWidth ?: p.width
					p.height = defaultImageHeight ?: p.height
					binding.infoImage.layoutParams = p
				}
				RequestOptions().transform(
					FitCenter(),
					RoundedCorners(20)
				)
			}
			else {
				val params = binding.infoImage.layoutParams
				params.height = CommonUtils.dpToPx(renderContext!!.context, 225f)
				params.width = CommonUtils.dpToPx(renderContext.context, 254f)

				binding.infoImage.layoutParams = params
				RequestOptions()
					.transform(
						FitCenter(),
						RoundedCorners(20)
					)
					.transform(
						WebpDrawable::class.java,
						WebpDrawableTransformation(RoundedCorners(20))
					)

			}

			// Load the image
			GlideImages.loadUrlWithOptions(renderContext!!.glide, image.url, binding.infoImage, options)

			// Set tags for the click handlers
			binding.infoImage.setTag(R.id.tag_data, image)
			binding.infoImage.setTag(R.id.tag_type, "image")
			binding.infoImage.setOnClickListener(renderContext.clicksHandler)

			binding.infoImage.visibility = View.VISIBLE

		} catch (e: Exception) {
			// Any failure, such as a non-pusher item, content that is not image JSON or a null
			// URL, is only logged, and the views stay as far as they were set.
			e.printStackTrace()
		}
	}
}
