/*
 * Renders one chat message whose content is a JSON string, parsed with Gson into MessageFormat, by
 * building child views for each section. Paragraph sections (title, subtitle, text) go into
 * statusRow, action buttons into header and images into footer; an image-only message instead
 * loads one picture into statusIcon. bind clears the containers, sets the avatar and stores a
 * LayoutInflater, then calls bindMessageContent, which picks a layout from the section types. Each
 * layout branch sets imageWeight and actionWeight before bindMessage and bindParagraphs read them,
 * so these fields are shared state whose write-then-read order matters. Clicks are routed through
 * view tags to renderContext.clicksHandler, and phone links in text go through LinkClickHandler to
 * onPhoneNumberClicked.
 */
package chat.holder

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.util.Linkify
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.MessageAdapter
import app.databinding.ButtonBinding3
import app.databinding.ButtonBinding5
import app.databinding.ChatHeaderBinding
import app.databinding.LinearContainerBinding
import app.databinding.TextOnlyBaseBinding
import app.databinding.TextOnlyBinding3
import app.databinding.TextOnlyBinding4
import app.databinding.TwoImageBinding
import app.resources.R2
import app.util.CommonUtils
import model.ChatItem
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.presentation.chats.pusher.item.PusherParagraph
import io.zenvelin.presentation.chats.pusher.item.Section
import io.zenvelin.utils.createSheet
import io.zenvelin.utils.GlideImages
import io.zenvelin.utils.parseContacts
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * binding is nullable, but most bind paths dereference it with !!, so a null binding makes binding
 * throw. onPhoneNumberClicked reaches LinkClickHandler through getPhoneNumberClickListener.
 */
class PusherMessageViewHolder2(
    private val binding: ChatHeaderBinding?,
    private val onPhoneNumberClicked: ((String, String) -> Unit)? = null,
    private val onLinkClicked: ((String) -> Unit)? = null,
) : PusherMessageViewHolder(binding?.root) {
    /**
     * Stays null until bind assigns it. bindParagraphs and the image branch of bindMessage use
     * inflater!!, so they must run after bind sets it.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Each of these binding fields holds only the most recently inflated view of its kind. Every
     * inflation overwrites the field, while the earlier views remain in their containers.
     */
    private var imageBinding: TwoImageBinding? = null
    private var titleBinding: TextOnlyBinding4? = null
    private var subtitleBinding: TextOnlyBinding3? = null
    private var textBinding: TextOnlyBaseBinding? = null
    private var paragraphBinding: LinearContainerBinding? = null
    private var ctaActionBinding: ButtonBinding3? = null
    private var actionBinding: ButtonBinding5? = null

    /**
     * Every paragraph container receives this value as its LinearLayout weight at the start of
     * bindParagraphs. The value is recomputed at the end of that method, so containers get what
     * the previous call left (0 on the first bind).
     */
    private var paragraphWeight = 0.0f
    /**
     * Set by computeActionWeights to 0.15 per action, and applied as the header's
     * matchConstraintPercentHeight in bindMessage.
     */
    private var actionWeight = 0.0f
    /**
     * Each bindMessageContent branch sets this to 0.2 or 0.0. bindMessage copies it into the
     * footer's verticalWeight, where 0 selects a zero dimension ratio.
     */
    private var imageWeight = 0.2F

    /**
     * These start as defaults and are overwritten with the measured line counts. textMaxLines is
     * capped at 5 when the message has images.
     */
    private var titleMaxLines = 6
    private var subtitleMaxLines = 2
    private var textMaxLines = 5
    /**
     * bind fills this from the messageHeight dimension passed through CommonUtils.dpToPx. It stays
     * null when renderContext or its context is null, and then bindParagraphs throws at
     * availableHeight!!.
     */
    private var availableHeight: Float? = 0.0f
    /**
     * bind sets this to dpToPx(250), and bindParagraphs replaces it with paragraphWeight times
     * availableHeight.
     */
    private var imageHeight:Float? = 0.0f
    /**
     * Running sum of estimated paragraph heights. bindParagraphs adds one estimate per title,
     * subtitle and text, and bind does not reset the sum.
     */
    private var usedHeight:Float? = 0.0f



    /**
     * Sets the paint's text size and lays the text out with a StaticLayout at maxWidth minus
     * dpToPx(32). It returns the resulting lineCount, which callers use as a line cap and as a
     * height factor. Null text, paint or maxWidth throws, as does a null textSize with a non-null
     * paint.
     */
    private fun measureLineCount(
        text: CharSequence?,
        paint: TextPaint?,
        textSize: Float?,
        maxWidth: Float?,
        context: Context?,
        excludePadding: Boolean = false
    ): Int {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the metrics are not
        // needed for the result.
        val metrics = context?.resources?.displayMetrics

        if (paint != null) {
            val textSizePx = textSize?.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    it,
                    metrics
                )
            }
            // This mutates the paint of the view that was passed in, so the view is later drawn at
            // this same size.
            paint.textSize = textSizePx!!
        }

        // maxWidth is truncated to an integer before the 32 offset is removed; for example, 300.7
        // becomes 300 - dpToPx(32).
        return StaticLayout.Builder.obtain(
            text!!,
            0,
            text.length,
            paint!!,
            maxWidth!!.toInt() - CommonUtils.dpToPx(context, 32f)
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
            .lineCount
    }

    /**
     * Parses the content again and shows the bubble, then binds the paragraphs. It then sizes the
     * footer and walks every section, adding action buttons to the header and image views to the
     * footer. hasImages only affects the text line cap in bindParagraphs.
     */
    private fun bindMessage(
        item: PusherMessageItem?, renderContext:
        MessageAdapter.MessageRenderContext?,
        hasImages: Boolean,
    ) {
        val content = item?.message?.content
        val gson = Gson()

        // Malformed JSON throws here. The only callers run inside bindMessageContent's try block,
        // which catches the exception.
        val message: MessageFormat = gson.fromJson(content, MessageFormat::class.java)

        binding?.bubble?.visibility = View.VISIBLE
        binding?.replyRow?.visibility = View.GONE
        bindParagraphs(message.message?.sections, renderContext, hasImages)



        // The footer takes imageWeight as its verticalWeight. With 0.2, the ratio "H,1:0.50" makes
        // the footer's height half its width; with 0.0, the ratio collapses it.
        binding?.footer?.let { layout ->
                    val constraintLayoutParam =
                        layout.layoutParams as ConstraintLayout.LayoutParams
                    constraintLayoutParam.verticalWeight = imageWeight
                    if ((constraintLayoutParam.verticalWeight) == 0.0f) {
                        constraintLayoutParam.dimensionRatio = "H,0:0"
                    } else {
                        constraintLayoutParam.dimensionRatio = "H,1:0.50"
                    }
                    constraintLayoutParam.verticalBias = 0.05f
                    // Reassigning layoutParams makes the changes take effect in the next layout
                    // pass.
                    layout.layoutParams = constraintLayoutParam
                }

        // sections!! throws on a null list. Types are matched by prefix here, whereas
        // computeActionWeights and bindMessageContent compare the exact strings.
        message.message?.sections!!.forEach { section ->
            if (section.type!!.startsWith("actions")) {
                (binding?.header?.layoutParams as ConstraintLayout.LayoutParams).let { constraintLayoutParam ->
                    constraintLayoutParam.matchConstraintPercentHeight = actionWeight
                    // Runs once per actions section. For example, with 2 actions counted, the
                    // header takes 0.30 of the parent height.
                    binding?.header?.layoutParams = constraintLayoutParam
                }
                // A link styled "cta" gets a ButtonBinding3 and any other style gets a
                // ButtonBinding5. Both carry message, section and link tags for the shared click
                // handler.
                section.actions!!.forEachIndexed { index, action ->
                    if (action.link?.style == "cta") {
                        // If the inflater is null this stays null, and the !! on the next lines
                        // throws.
                        ctaActionBinding =
                            inflater?.let { ButtonBinding3.inflate(it, binding!!.header, false) }
                        ctaActionBinding?.button?.text = action.link?.text
                        ctaActionBinding!!.button.setTag(R2.ResourceIds.tagMessage, message.message)
                        ctaActionBinding!!.button.setTag(R2.ResourceIds.tagSection, section)

                        // Despite its name, this holds the label's line count at bodyTextSize
                        // within contentWidth.
                        val buttonTextSize: Float? = measureLineCount(
                            action.link!!.text,
                            ctaActionBinding!!.button.paint,
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.bodyTextSize),
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.contentWidth),
                            renderContext?.context
                        ).toFloat()


                        // A label that wraps to two or more lines gets the ctaButtonHeight
                        // dimension. A one-line label keeps its inflated height.
                        if (buttonTextSize!! >= 2) {
                            val layoutParam = ctaActionBinding!!.button.layoutParams
                            layoutParam.height =
                                renderContext!!.context!!.resources.getDimension(R2.DimenResources.ctaButtonHeight)
                                    .toInt()
                            ctaActionBinding!!.button.layoutParams = layoutParam
                        }
                        // Display is capped at two lines whatever the measured count; a label
                        // measured at 3 lines gets the taller height but shows only 2.
                        ctaActionBinding!!.button.maxLines = 2
                        ctaActionBinding!!.button.setTag(R2.ResourceIds.tagAction, action.link)
                        // The single clicksHandler serves every button and image, telling them
                        // apart by the tags set above.
                        ctaActionBinding!!.button.setOnClickListener(renderContext!!.clicksHandler)
                        binding?.header?.addView(ctaActionBinding?.root)
                    } else {
                        actionBinding =
                            inflater?.let { ButtonBinding5.inflate(it, binding?.header, false) }
                        actionBinding?.button?.text = action.link?.text
                        actionBinding!!.button.setTag(R2.ResourceIds.tagMessage, message.message)
                        actionBinding!!.button.setTag(R2.ResourceIds.tagSection, section)
                        actionBinding!!.button.setTag(R2.ResourceIds.tagAction, action.link)


                        // Same measurement as the cta branch: a line count of the label at
                        // bodyTextSize on contentWidth.
                        val buttonTextSize: Float? = measureLineCount(
                            action.link!!.text,
                            actionBinding!!.button.paint,
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.bodyTextSize),
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.contentWidth),
                            renderContext?.context
                        ).toFloat()
                        // Non-cta buttons that wrap to two or more lines get a fixed dpToPx(60)
                        // height rather than a dimension resource.
                        if (buttonTextSize!! >= 2) {
                            val layoutParam = actionBinding!!.button.layoutParams
                            layoutParam.height = CommonUtils.dpToPx(renderContext!!.context, 60f)
                            actionBinding!!.button.layoutParams = layoutParam
                        }
                        actionBinding!!.button.maxLines = 2

                        actionBinding!!.button.setTag(R2.ResourceIds.tagAction, action.link)
                        // The last action gets no bottom padding
                        if (section.actions?.let { index == it.size - 1 } == true) {
                            val vPaddingPx = CommonUtils.dpToPx(renderContext?.context, 12f)
                            val hPaddingPx = CommonUtils.dpToPx(renderContext?.context, 2f)
                            actionBinding!!.button.setPadding(0, vPaddingPx, 0, 0)
                        } else {
                            // Every other button gets 12 units of top and bottom padding. Both
                            // branches set horizontal padding to zero, replacing whatever padding
                            // was inflated.
                            val vPaddingPx = CommonUtils.dpToPx(renderContext?.context, 12f)
                            actionBinding!!.button.setPadding(0, vPaddingPx, 0, vPaddingPx)
                        }
                        // The adapter position is captured at bind time, and only non-cta buttons
                        // carry it.
                        actionBinding!!.button.setTag(R2.ResourceIds.tagPosition, bindingAdapterPosition)
                        actionBinding!!.button.setOnClickListener(renderContext!!.clicksHandler)
                        binding?.header?.addView(actionBinding?.root)
                    }

                };
            } else if (section.type!!.startsWith("image")) {
                // A null url throws at url!! before any view is inflated.
                Log.d("image url", section.image?.url!!)
                // The footer is passed only for its LayoutParams type; the root is attached later
                // with addView.
                imageBinding = TwoImageBinding.inflate(inflater!!, binding?.footer, false)
                GlideImages.loadThumbnail(
                    renderContext?.glide,
                    section.image?.url,
                    imageBinding!!.first
                )
                // "center-inside" also starts with "center", so it is checked first
                if (section.image!!.scale!!.startsWith("center-inside")) {
                    imageBinding!!.first.scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else if (section.image!!.scale!!.startsWith("center")) {
                    imageBinding!!.first.scaleType = ImageView.ScaleType.CENTER
                } else {
                    imageBinding!!.first.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
                imageBinding!!.first.setTag(R2.ResourceIds.tagMessage, message.message)
                // Only the first ImageView of the pair is used.
                imageBinding!!.second.visibility = View.GONE
                // Here the section tag holds the whole section list, unlike action buttons, which
                // tag their single section.
                imageBinding!!.first.setTag(R2.ResourceIds.tagSection, message.message!!.sections)
                imageBinding!!.first.setTag(R2.ResourceIds.tagType, "image")
                imageBinding!!.first.setTag(R2.ResourceIds.tagAction, section.image)
                imageBinding!!.first.setOnClickListener(renderContext!!.clicksHandler)
                (imageBinding?.root?.layoutParams as LinearLayout.LayoutParams).let { l ->
                    l.weight = 1f
                    imageBinding?.root?.layoutParams = l
                }
                binding?.footer?.addView(imageBinding?.root)
            }
        }

    }

    /**
     * Handles the image-only layout. It hides the bubble, shows replyRow and loads each image
     * section into statusIcon. Each section reloads the same view, so the last image section is
     * the one that remains.
     */
    private fun bindImages(
        item: PusherMessageItem?, renderContext:
        MessageAdapter.MessageRenderContext?,
    ) {
        val content = item?.message?.content
        val gson = Gson()

        val message: MessageFormat = gson.fromJson(content, MessageFormat::class.java)
        binding?.bubble?.visibility = View.GONE
        binding?.replyRow?.visibility = View.VISIBLE
            message.message?.sections!!.forEach {section->
                if (section.type!!.startsWith("image")) {
                   // FitCenter runs first and then the corners are rounded with radius 20, so the
                   // rounding applies to the already-fitted bitmap.
                   val requestOpts = RequestOptions().transform(FitCenter(), RoundedCorners(20))
                   GlideImages.loadUrlWithOptions(renderContext!!.glide, section.image?.url, binding!!.statusIcon, requestOpts)
                   // Unlike bindMessage, no section tag is set on this view.
                   binding!!.statusIcon.setTag(R2.ResourceIds.tagMessage, message.message)
                   binding!!.statusIcon.setTag(R2.ResourceIds.tagType, "image")
                   binding!!.statusIcon.setTag(R2.ResourceIds.tagAction, section.image)
                   binding!!.statusIcon.setOnClickListener(renderContext!!.clicksHandler)
                }
        }


    }

    /**
     * super.bind runs first, then the sizes are computed. The reset and the inflater must come
     * before bindMessageContent, because every bind path only adds views and reads the inflater.
     */
    override fun bind(item: ChatItem?, renderContext: MessageAdapter.MessageRenderContext?) {
        super.bind(item, renderContext)
        // The messageHeight dimension value is passed through CommonUtils.dpToPx, and the result
        // becomes the divisor for paragraphWeight.
        availableHeight = renderContext?.context?.let { context ->
            context.resources?.getDimension(R2.DimenResources.messageHeight)?.let { px ->
                CommonUtils.dpToPx(
                    context,
                    px.toFloat()
                ).toFloat()
            }
        }

        imageHeight = CommonUtils.dpToPx(renderContext?.context, 250f).toFloat()

        // The holder is reused across items and bindMessage only adds views. Without these clears,
        // the previous message's views would stay in the containers.
        binding?.statusRow?.removeAllViews()
        binding?.footer?.removeAllViews()
        binding?.header?.removeAllViews()
        // The header is made visible here, and bindMessageContent hides it again for
        // paragraph-only and image-only layouts.
        binding?.header?.visibility = View.VISIBLE

        // Any item that is not a PusherMessageItem, including null, throws here.
        val message = item as PusherMessageItem
        // With a non-empty imageUrl, Glide loads it into the avatar; otherwise the placeholder
        // drawable is set as the avatar's background.
        if (message.imageUrl != null && message.imageUrl!!.isNotEmpty()) {
            Log.d("imageTag", message.imageUrl.toString())
            GlideImages.loadUrl(renderContext!!.glide, message.imageUrl, binding!!.avatar);
        } else {
            binding!!.avatar.background = renderContext?.context?.getDrawable(R2.Drawables.avatarPlaceholder)
        }



        this.inflater = LayoutInflater.from(renderContext?.context)
        bindMessageContent(message, renderContext)
    }

    /**
     * Throws if the holder was built with a null binding.
     */
    override fun getBubbleView(): ViewGroup {
        return binding!!.bubble
    }

    /**
     * Returns the badge view as the item view, and throws on a null binding.
     */
    override fun getItemView(): ViewGroup {
        return binding!!.badge
    }

    /**
     * Counts only sections typed exactly "actions", at 0.15 per action. Each section overwrites
     * the field, so the last one wins; for example, 4 actions give 0.6. A section with null
     * actions throws, and a list with no actions section leaves the old value.
     */
    fun computeActionWeights(sections: List<Section>) {
        val actionSections = sections.filter { it.type == "actions" }

        actionSections.forEach { section ->
            val actionCount = section.actions?.size
            this@PusherMessageViewHolder2.actionWeight =
                    actionCount?.let { it * 0.15F }!!
        }
    }



    /**
     * For each section typed exactly "paragraphs", this inflates a container and then adds one
     * view per paragraph to statusRow. Each paragraph's line count caps its maxLines, and the line
     * count times the font's line height adds to usedHeight. It ends by deriving paragraphWeight
     * and imageHeight from these totals.
     */
    fun bindParagraphs(
        sections: List<Section>?,
        renderContext: MessageAdapter.MessageRenderContext?,
        hasImages: Boolean,
    ) {
        sections?.let {

            it.filter { it.type == "paragraphs" }.forEach { section ->
                paragraphBinding = LinearContainerBinding.inflate(
                    inflater!!,
                    binding?.statusRow,
                    false
                )
                (paragraphBinding?.root?.layoutParams as LinearLayout.LayoutParams).let { l ->
                    l.weight = paragraphWeight
                    paragraphBinding?.root?.layoutParams = l
                }

                section.paragraphs!!.forEach { paragraph ->
                    if (paragraph.type!!.startsWith("title")) {
                        titleBinding = inflater?.let {
                            TextOnlyBinding4.inflate(it, binding?.bubble, false)
                        }
                        // titleSize is a line count, so maxLines equals the measured count and the
                        // title shows every line it needs at that width.
                        var titleSize: Float? = measureLineCount(
                            paragraph.title!!,
                            titleBinding?.text?.paint,
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.titleTextSize),
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.contentWidth),
                            renderContext?.context
                        ).toFloat()
                        titleBinding?.text?.maxLines = titleSize!!.toInt()
                        titleMaxLines = titleSize!!.toInt()


                        // Line height is bottom minus top from the font metrics, multiplied by the
                        // line count. With top -20 and bottom 5, 3 lines estimate 75.
                        val defaultParagraphHeight = (titleBinding?.text?.paint?.fontMetrics?.bottom!! -
                                titleBinding?.text?.paint?.fontMetrics?.top!!) * titleSize!!

                        usedHeight = usedHeight?.plus(defaultParagraphHeight)

                        titleBinding?.text?.text = paragraph.title
                        binding?.statusRow?.addView(titleBinding?.root)
                    } else if (paragraph.type!!.startsWith("subtitle")) {
                        subtitleBinding = inflater?.let {
                            TextOnlyBinding3.inflate(
                                it,
                                binding?.statusRow,
                                false
                            )
                        }
                        // The subtitle is measured at subtitleTextSize on contentWidth, and the
                        // count sets both its maxLines and subtitleMaxLines.
                        val subtitleSize: Float? = measureLineCount(
                            paragraph.subtitle!!,
                            subtitleBinding?.label?.paint,
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.subtitleTextSize),
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.contentWidth),
                            renderContext?.context
                        ).toFloat()
                        subtitleBinding?.label?.maxLines = subtitleSize!!.toInt()
                        subtitleMaxLines = subtitleSize!!.toInt()

                        // The count is already whole, so the toInt here gives the same product as
                        // the title case.
                        val defaultParagraphHeight = (subtitleBinding?.label?.paint?.fontMetrics?.bottom!! -
                                subtitleBinding?.label?.paint?.fontMetrics?.top!!) * subtitleSize!!.toInt()
                        usedHeight = usedHeight?.plus(defaultParagraphHeight)


                        subtitleBinding?.label?.text = paragraph.subtitle
                        // Only the label is added to statusRow, not the inflated root.
                        binding?.statusRow?.addView(subtitleBinding?.label)
                    } else if (paragraph.type!!.startsWith("text")) {
                        textBinding = inflater?.let {
                            TextOnlyBaseBinding.inflate(
                                it,
                                binding?.statusRow,
                                false
                            )
                        }
                        // Text paragraphs are measured against textContentWidth rather than
                        // contentWidth.
                        val textSize: Float? = measureLineCount(
                            paragraph.text!!,
                            textBinding?.textView?.paint,
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.bodyTextSize),
                            renderContext?.context?.resources?.getDimension(R2.DimenResources.textContentWidth),
                            renderContext?.context,
                            excludePadding = true
                        ).toFloat()

                        textMaxLines = textSize?.toInt()!!

                        // With images, a text measured at 8 lines is capped to 5, which leaves
                        // room for the footer.
                        if (hasImages && textMaxLines > 5) {
                            textMaxLines = 5
                        }

                        // maxLines is the line count plus half of it, using integer division: 5
                        // gives 7, 3 gives 4 and 1 gives 1.
                        textBinding?.textView?.maxLines = (textMaxLines + (textMaxLines / 2))

                        // The height estimate uses the uncapped measured count, not textMaxLines.
                        val defaultParagraphHeight = (textBinding?.textView?.paint?.fontMetrics?.bottom!! -
                                textBinding?.textView?.paint?.fontMetrics?.top!!) * textSize
                        usedHeight = usedHeight?.plus(defaultParagraphHeight)

                        // The text is trimmed here, and LinkClickHandler trims paragraph.text the
                        // same way, so contacts are parsed from the string that is shown.
                        textBinding?.textView?.text = paragraph.text?.trim()
                        // Phone matches become links with the "tel:" scheme. The transform filter
                        // reduces each match to digits and plus signs before the link URL is
                        // built.
                        Linkify.addLinks(
                            textBinding?.textView!!,
                            Patterns.PHONE,
                            "tel:",
                            Linkify.sPhoneNumberMatchFilter,
                            Linkify.sPhoneNumberTransformFilter
                        )

                        // Link taps in this TextView are routed to a LinkClickHandler bound to
                        // this paragraph and holder.
                        textBinding!!.textView.movementMethod = createSheet(
                            LinkClickHandler(paragraph, this),
                        )
                        // Only the TextView is added, so it sits directly in statusRow next to the
                        // titles and subtitles.
                        binding?.statusRow?.addView(textBinding?.textView)
                    }

                }
            }
        }

        // With imageWeight 0.2 and actionWeight 0.3, this gives 0.5, which the next line
        // multiplies by availableHeight. With usedHeight 300 and availableHeight 1200, the final
        // weight below is 0.25.
        this@PusherMessageViewHolder2.paragraphWeight = 1 - (imageWeight + actionWeight)

        imageHeight = paragraphWeight * availableHeight!!

        // The paragraph weight ends up as the measured text height relative to the available height
        this@PusherMessageViewHolder2.paragraphWeight = usedHeight!! / availableHeight!!
    }

    /**
     * Maps a tapped phone link back to a contact parsed from the paragraph, so the listener gets a
     * name as well as the number.
     */
    class LinkClickHandler(
        private val paragraph: PusherParagraph,
        private val holder: PusherMessageViewHolder2
    ): BetterLinkMovementMethod.OnLinkClickListener {

        /**
         * Looks for a parsed contact whose phoneNumber equals the link URL. It passes that
         * contact's name, or "" when none matches, together with its number, falling back to the
         * URL. It returns true even without a listener, which consumes the tap; a null URL with no
         * match throws at number!!.
         */
        override fun onClick(tv: TextView?, url: String?): Boolean {
            val paragraphText = paragraph.text?.trim() ?: ""
            val contacts = parseContacts(paragraphText)


            val clickedNumber = contacts.firstOrNull { it.phoneNumber == url }
            val callback = holder.getPhoneNumberClickListener()

            if (callback != null) {
                val name = clickedNumber?.name ?: ""
                val number = clickedNumber?.phoneNumber ?: url
                callback(name, number!!)
            }
            return true
        }
    }

    /**
     * Sets three flags from exact section types, with video and audio counting as images, and
     * picks one of four layouts. Images with paragraphs but no actions fall into the image-only
     * branch, so the paragraphs are not shown. Actions alone match no branch and leave the cleared
     * containers empty. Any exception is printed and swallowed, leaving the views as far as
     * binding got.
     */
    fun bindMessageContent(
        item: PusherMessageItem?,
        renderContext: MessageAdapter.MessageRenderContext?
    ) {
        val content = item?.message?.content
        val gson = Gson()
        try {
            val message: MessageFormat = gson.fromJson(content, MessageFormat::class.java)

            val sections = message.message?.sections
            var hasImages = false
            var hasActions = false
            var hasParagraphs = false
            // A section with a null type matches none of these filters and is ignored when
            // choosing the layout.
            sections?.filter {
                it.type == "image" || it.type == "video" ||
                        it.type == "audio"
            }?.apply {
                this.forEach {section->
                    hasImages = true
                }
            }

            sections?.filter {
                it.type == "actions"
            }?.apply {
                this.forEach {section->
                    hasActions = true
                }
            }

            sections?.filter {
                it.type == "paragraphs"
            }?.apply {
                this.forEach {section->
                    hasParagraphs = true
                }
            }

            // Full layout: the image weight is fixed at 0.2 and the action weight is computed
            // before bindMessage reads both.
            if (hasImages && hasActions && hasParagraphs) {
                imageWeight = 0.2f
                val content = item?.message?.content
                val gson = Gson()

                val message: MessageFormat = gson.fromJson(content, MessageFormat::class.java)

                binding?.statusRow?.visibility = View.VISIBLE
                binding?.footer?.visibility = View.VISIBLE
                binding?.header?.visibility = View.VISIBLE
                binding?.replyRow?.visibility = View.GONE

                val sections = message.message?.sections
                computeActionWeights(sections!!)
                bindMessage(item, renderContext,hasImages)
            }

            else if (!hasImages && hasActions && hasParagraphs) {
                // Actions and paragraphs without images: the footer gets zero weight and is
                // hidden, and bindMessage gets false so the text is not capped.
                imageWeight = 0.0f
                val sections = message.message?.sections
                computeActionWeights(sections!!)
                bindMessage(item, renderContext,false)
                binding?.statusRow?.visibility = View.VISIBLE
                binding?.footer?.visibility = View.GONE
                binding?.header?.visibility = View.VISIBLE
                binding?.replyRow?.visibility = View.GONE
            }
            else if (!hasImages && !hasActions && hasParagraphs) {
                // Paragraphs only: both weights are zeroed so that paragraphWeight's first value
                // is 1.
                imageWeight = 0.0f
                actionWeight = 0.0f
                bindMessage(item,renderContext,false)
                binding?.statusRow?.visibility = View.VISIBLE
                binding?.replyRow?.visibility = View.GONE
                binding?.footer?.visibility = View.GONE
                binding?.header?.visibility = View.GONE
            }
            else if (hasImages) {
                // Any other combination that includes images is rendered as a single image through
                // statusIcon, with the paragraph and header areas hidden.
                imageWeight = 0.2f
                bindImages(item,renderContext)
                binding?.statusRow?.visibility = View.GONE
                binding?.replyRow?.visibility = View.VISIBLE
                binding?.header?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (item?.getMediaState() == 3 || item?.getMediaState() == 4) {
            binding?.avatar?.visibility = View.VISIBLE
        } else {
            binding?.avatar?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the constructor callback, which may be null; LinkClickHandler then skips the call.
     */
    fun getPhoneNumberClickListener(): ((String, String) -> Unit)? {
        return this.onPhoneNumberClicked
    }

}
