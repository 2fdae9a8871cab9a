/*
 * Renders a carousel chat message as a set of cards. bind clears the containers and picks either a
 * horizontal linear row or a wrapping flow layout from the message's vertical flag, then asks
 * createItemView for one view per carousel item. createItemView switches on the item type,
 * inflates a per-type card layout and fills its texts and images through GlideImages or
 * config.glide. It tags the card and its buttons with the chat message, item, position and action,
 * so the single config.clickListener can tell which card and button was tapped. The remaining
 * overrides hand the base holder the frames, sender name view and avatar view from
 * FlowLayoutBinding2.
 */
package app.chat.viewholder;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;

import app.chat.ui2.ChatMessageAdapter;
import app.R;
import app.databinding.FlowLayoutBinding2;
import app.chat.holder.TextMessageHolder;
import app.util.DateHelper;
import app.util.TextFormatter;

import com.nex3z.flowlayout.FlowLayout;

import g8.h_2;
import h8.d_2;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.CarouselMessage;
import io.zenvelin.utils.GlideImages;

import java.text.ParseException;
import java.util.List;

import app.chat.item.MessageItem;

public final class CarouselMessageViewHolder extends TextMessageHolder {

    /**
     * View binding set in the constructor and never replaced. bind, the layout getters and
     * createItemView all read their views from it.
     */
    private final FlowLayoutBinding2 binder;

    @Override
    protected TextView getNameView() {
        // Returns null; the sender label for this holder comes through getSenderNameView instead.
        return null;
    }

    public CarouselMessageViewHolder(FlowLayoutBinding2 binder) {
        super(binder.getRoot());
        this.binder = binder;
    }

    @Override
    public void bind(MessageItem item, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(item, config);
        // A holder can be bound again to another message, so the old cards must be removed or they
        // would pile up. linearContainer is cleared on every bind, but the flow layout is cleared
        // only in the vertical branch.
        this.binder.linearContainer.removeAllViews();
        CarouselMessage carouselMessage = (CarouselMessage) item.getChatMessage().getMessage();
        List<CarouselMessage.CarouselItem> items = carouselMessage.getItems();
        // When the message is not vertical, cards go side by side in linearContainer, with
        // linearRoot shown and the flow layout gone (0 and 8 are View.VISIBLE and View.GONE).
        if (!carouselMessage.isVertical()) {
            this.binder.linearRoot.setVisibility(0);
            this.binder.flowLayout.setVisibility(8);
            // The index counts every item, including ones that yield no view, so positions match
            // the item list. For example, with items [IMAGE, DEFAUlT, VIDEO] the two cards get
            // positions 0 and 2.
            int i = 0;
            for (CarouselMessage.CarouselItem carouselItem : items) {
                ChatMessage chatMessage = item.getChatMessage();
                LinearLayout linearLayout = this.binder.linearContainer;
                int i2 = i + 1;
                // viewType false selects the row versions of the command and quiz cards inside
                // createItemView.
                View createItemView = createItemView(chatMessage, carouselItem, linearLayout, config, false, i);
                // A null view, from DEFAUlT or an unhandled type, is skipped, so it leaves no gap.
                if (createItemView != null) {
                    this.binder.linearContainer.addView(createItemView);
                }
                i = i2;
            }
        } else {
            // When the message is vertical, the flow layout is cleared and shown, and items are
            // built with viewType true so command and quiz items use the grid card.
            this.binder.flowLayout.removeAllViews();
            this.binder.linearRoot.setVisibility(8);
            this.binder.flowLayout.setVisibility(0);
            int i3 = 0;
            for (CarouselMessage.CarouselItem carouselItem2 : items) {
                ChatMessage chatMessage2 = item.getChatMessage();
                FlowLayout flowLayout = this.binder.flowLayout;
                int i4 = i3 + 1;
                View createItemView2 = createItemView(chatMessage2, carouselItem2, flowLayout, config, true, i3);
                if (createItemView2 != null) {
                    this.binder.flowLayout.addView(createItemView2);
                }
                i3 = i4;
            }
        }
        // The header title is shown only for incoming messages; outgoing ones hide it.
        if (!item.getChatMessage().isOutgoing()) {
            this.binder.titleText.setVisibility(0);
        } else {
            this.binder.titleText.setVisibility(8);
        }
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return this.binder.frameFirst;
    }

    @Override
    public FrameLayout getRootLayout() {
        return this.binder.frameSecond;
    }

    @Override
    public boolean showBackground() {
        return false;
    }

    @Override
    public boolean showForeground() {
        return false;
    }

    @Override
    public TextView getSenderNameView() {
        return this.binder.subtitleText;
    }

    @Override
    public ImageView getAvatarView() {
        return this.binder.imageView;
    }

    /**
     * Builds one card for carouselItem inside group, or returns null when the type has no card.
     * Inflation uses attachToRoot false, so the caller adds the view. viewType is true for the
     * vertical flow layout, and i is the item's index in the message. Each case casts to the
     * subclass its type implies; for example, an IMAGE item must be an ImageCarouselItem or the
     * cast throws.
     */
    private View createItemView(final ChatMessage chatMessage, CarouselMessage.CarouselItem carouselItem, ViewGroup group, ChatMessageAdapter.ChatAdapterConfig config, boolean viewType, int i) {
        View view;
        // Holds the last path segment of a PDF URL; it stays empty when the URL is null.
        String str = "";
        switch (carouselItem.getType()) {
            case IMAGE:
                CarouselMessage.ImageCarouselItem imageCarouselItem = (CarouselMessage.ImageCarouselItem) carouselItem;
                view = config.inflater.inflate(R.layout.item_carousel_image, group, false);
                TextView textView = (TextView) view.findViewById(R.id.date_text);
                // The image card's date line uses an explicit subtitle first. Otherwise it formats
                // the date with DateHelper.formatActive, then the fallback date; with neither, the
                // text is left as inflated.
                if (imageCarouselItem.hasSubtitle()) {
                    textView.setText(imageCarouselItem.getSubtitle());
                } else {
                    try {
                        if (imageCarouselItem.getDate() != null) {
                            textView.setText(DateHelper.formatActive(imageCarouselItem.getDate()));
                        } else if (imageCarouselItem.getFallbackDate() != null) {
                            textView.setText(DateHelper.formatActive(imageCarouselItem.getFallbackDate()));
                        }
                    } catch (ParseException e) {
                        textView.setText(imageCarouselItem.getDate());
                        e.printStackTrace();
                    }
                }
                ((TextView) view.findViewById(R.id.caption_text)).setText(imageCarouselItem.getTitle());
                // The image loads with the carousel request options shared by the image, video,
                // command and quiz cards.
                GlideImages.loadImage(config.glide, imageCarouselItem.getImageUrl(), config.carouselRequestOptions, (ImageView) view.findViewById(R.id.item_image));
                break;
            case VIDEO:
                CarouselMessage.VideoCarouselItem videoCarouselItem = (CarouselMessage.VideoCarouselItem) carouselItem;
                view = config.inflater.inflate(R.layout.item_carousel_video, group, false);
                TextView textView2 = (TextView) view.findViewById(R.id.date_text);
                // The video card uses the subtitle when present, else the video_subtitle string
                // resource.
                if (videoCarouselItem.hasSubtitle()) {
                    textView2.setText(videoCarouselItem.getSubtitle());
                } else {
                    textView2.setText(R.string.video_subtitle);
                }
                ((TextView) view.findViewById(R.id.caption_text)).setText(videoCarouselItem.getTitle());
                // The thumbnail is requested with the whole video item rather than a single URL.
                GlideImages.loadVideoThumbnail(config.glide, videoCarouselItem, config.carouselRequestOptions, (ImageView) view.findViewById(R.id.item_image));
                break;
            case CALCULATOR:
                final CarouselMessage.CalculatorCarouselItem calculatorCarouselItem = (CarouselMessage.CalculatorCarouselItem) carouselItem;
                // Without an icon image, the bundled ic_calculator_card drawable is set at once.
                // With one, the icon URL is loaded at 60 by 60 and the callback sets it on
                // header_text when it arrives. Both branches inflate the same layout and fill the
                // title and description the same way.
                if (((CarouselMessage.CalculatorCarouselItem) carouselItem).getIcon() == null || ((CarouselMessage.CalculatorCarouselItem) carouselItem).getIcon().getImage() == null) {
                    view = config.inflater.inflate(R.layout.item_carousel_calculator, group, false);
                    int i2 = R.id.header_text;
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((TextView) view.findViewById(i2), R.drawable.ic_calculator_card, 0, 0, 0);
                    TextView textView3 = (TextView) view.findViewById(R.id.title_text);
                    String title = calculatorCarouselItem.getTitle();
                    textView3.setText(title);
                    TextView textView4 = (TextView) view.findViewById(R.id.description_text);
                    String description = calculatorCarouselItem.getDescription();
                    textView4.setText(description);
                } else {
                    View inflate = config.inflater.inflate(R.layout.item_carousel_calculator, group, false);
                    // The callback captures finalView so it can find header_text after the load
                    // finishes. The callback uses the plain left-side setter, while the other
                    // branch uses the relative start-side setter.
                    final View finalView = inflate;
                    view = inflate;
                    GlideImages.loadIntoTarget(config.glide, ((CarouselMessage.CalculatorCarouselItem) carouselItem).getIcon().getImage().getUrl(), 60, 60, null, new h_2<Drawable>() {
                        @Override
                        public void f(Drawable resource, d_2<? super Drawable> transition) {
                            ((TextView) finalView.findViewById(R.id.header_text)).setCompoundDrawablesWithIntrinsicBounds(resource, (Drawable) null, (Drawable) null, (Drawable) null);
                        }
                    });
                    ((TextView) view.findViewById(R.id.title_text)).setText(calculatorCarouselItem.getTitle());
                    ((TextView) view.findViewById(R.id.description_text)).setText(calculatorCarouselItem.getDescription());
                }
                break;
            case WEBAPP:
                // WEBAPP reuses CalculatorCarouselItem and the calculator layout, but the fields
                // shift: title goes to header_text, subtitle to title_text, and description to
                // description_text. With an icon that has an image, the image is loaded into the
                // header; otherwise ic_calculator is used.
                CarouselMessage.CalculatorCarouselItem calculatorCarouselItem2 = (CarouselMessage.CalculatorCarouselItem) carouselItem;
                // The layout is inflated before the icon choice so the asynchronous callback can
                // capture it.
                view = config.inflater.inflate(R.layout.item_carousel_calculator, group, false);
                if (calculatorCarouselItem2.getIcon() != null && calculatorCarouselItem2.getIcon().getImage() != null) {
                    final View finalView2 = view;
                    GlideImages.loadIntoTarget(config.glide, calculatorCarouselItem2.getIcon().getImage().getUrl(), 60, 60, null, new h_2<Drawable>() {
                        @Override
                        public void f(Drawable resource, d_2<? super Drawable> transition) {
                            ((TextView) finalView2.findViewById(R.id.header_text)).setCompoundDrawablesWithIntrinsicBounds(resource, (Drawable) null, (Drawable) null, (Drawable) null);
                        }
                    });
                } else {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((TextView) view.findViewById(R.id.header_text), R.drawable.ic_calculator, 0, 0, 0);
                }
                ((TextView) view.findViewById(R.id.header_text)).setText(calculatorCarouselItem2.getTitle());
                ((TextView) view.findViewById(R.id.title_text)).setText(calculatorCarouselItem2.getSubtitle());
                ((TextView) view.findViewById(R.id.description_text)).setText(calculatorCarouselItem2.getDescription());
                break;
            case ICD10:
                CarouselMessage.CalculatorCarouselItem calculatorCarouselItem3 = (CarouselMessage.CalculatorCarouselItem) carouselItem;
                view = config.inflater.inflate(R.layout.item_carousel_calculator, group, false);
                // The ICD10 card gets a fixed header label and an icon drawable from icd10.R; only
                // the title and description come from the item.
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((TextView) view.findViewById(R.id.header_text), icd10.R.drawable.ic_icd10, 0, 0, 0);
                ((TextView) view.findViewById(R.id.header_text)).setText("ICD10 Codes");
                ((TextView) view.findViewById(R.id.title_text)).setText(calculatorCarouselItem3.getTitle());
                ((TextView) view.findViewById(R.id.description_text)).setText(calculatorCarouselItem3.getDescription());
                break;
            // This type has no card in this build: a short toast (duration 0 is
            // Toast.LENGTH_SHORT) asks the user to update, and null means no view. The toast shows
            // once for each such item on every bind.
            case DEFAUlT:
                Toast.makeText(config.appContext, "Please update the app to see this response", 0).show();
                view = null;
                break;
            case WEBSITE:
                CarouselMessage.JournalCarouselItem journalCarouselItem = (CarouselMessage.JournalCarouselItem) carouselItem;
                // Website items are routed by URL and attachment. A URL containing the
                // search-scheme string gets the search card. Otherwise, a missing attachment gives
                // the journal card, and an attachment gives the command card as a file or a note,
                // depending on getFileType.
                if (journalCarouselItem.getUrl() == null || !journalCarouselItem.getUrl().contains("zenvelin://search")) {
                    if (journalCarouselItem.getAttachment() == null) {
                        if (journalCarouselItem.getIcon() == null || journalCarouselItem.getIcon().getImage() == null) {
                            view = config.inflater.inflate(R.layout.item_carousel_journal, group, false);
                            ((TextView) view.findViewById(R.id.journal_title)).setText(journalCarouselItem.getTitle());
                        } else {
                            view = config.inflater.inflate(R.layout.item_carousel_journal, group, false);
                            ((TextView) view.findViewById(R.id.journal_title)).setText(journalCarouselItem.getTitle());
                            GlideImages.loadIcon(config.glide, journalCarouselItem.getIcon().getImage().getUrl(), (ImageView) view.findViewById(R.id.icon_image));
                        }
                        // Null and empty subtitles both render as empty text.
                        if (journalCarouselItem.getSubtitle() == null || journalCarouselItem.getSubtitle().isEmpty()) {
                            ((TextView) view.findViewById(R.id.journal_subtitle)).setText("");
                        } else {
                            ((TextView) view.findViewById(R.id.journal_subtitle)).setText(journalCarouselItem.getSubtitle());
                        }
                        // The open button reads "Open Website" only when there is no summary, a
                        // URL exists and the URL lacks the excluded substring. Otherwise it reads
                        // "Quick Read": for example, a null summary with a null URL, or any
                        // non-empty summary.
                        if ((journalCarouselItem.getSummary() == null || journalCarouselItem.getSummary().isEmpty()) && journalCarouselItem.getUrl() != null && !journalCarouselItem.getUrl().contains("medscape")) {
                            ((Button) view.findViewById(R.id.open_button)).setText("Open Website");
                        } else {
                            ((Button) view.findViewById(R.id.open_button)).setText("Quick Read");
                        }
                        ((Button) view.findViewById(R.id.share_button)).setTag(R.id.tag_message, chatMessage);
                        ((Button) view.findViewById(R.id.share_button)).setTag(R.id.tag_item, carouselItem);
                        ((Button) view.findViewById(R.id.share_button)).setTag(R.id.tag_position, Integer.valueOf(i));
                        ((Button) view.findViewById(R.id.share_button)).setTag(R.id.tag_action, ChatMessageAdapter.MessageAction.SHARE);
                        ((Button) view.findViewById(R.id.share_button)).setOnClickListener(config.clickListener);
                        ((Button) view.findViewById(R.id.open_button)).setTag(R.id.tag_message, chatMessage);
                        ((Button) view.findViewById(R.id.open_button)).setTag(R.id.tag_item, carouselItem);
                        ((Button) view.findViewById(R.id.open_button)).setTag(R.id.tag_position, Integer.valueOf(i));
                        ((Button) view.findViewById(R.id.open_button)).setTag(R.id.tag_action, ChatMessageAdapter.MessageAction.VIEW);
                        ((Button) view.findViewById(R.id.open_button)).setOnClickListener(config.clickListener);
                    } else if (journalCarouselItem.getFileType().equalsIgnoreCase("file")) {
                        view = config.inflater.inflate(R.layout.item_carousel_command, group, false);
                        // The image is forced to 150 by 150 pixels. The params are cast to
                        // LinearLayout.LayoutParams, so item_image must sit directly inside a
                        // LinearLayout in this layout.
                        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) view.findViewById(R.id.item_image).getLayoutParams();
                        imgParams.height = 150;
                        imgParams.width = 150;
                        view.findViewById(R.id.item_image).setLayoutParams(imgParams);
                        ((TextView) view.findViewById(R.id.label_text)).setText((journalCarouselItem.getTitle() == null || journalCarouselItem.getTitle().isEmpty()) ? "Untitled File" : journalCarouselItem.getTitle());
                        ((ImageView) view.findViewById(R.id.item_image)).setImageResource(R.drawable.ic_file);
                    } else {
                        // Any attachment whose file type is not "file" is shown as a note. It uses
                        // the same 150-pixel command card, a title falling back to "Untitled Note"
                        // when null or empty, and a generic note image.
                        view = config.inflater.inflate(R.layout.item_carousel_command, group, false);
                        LinearLayout.LayoutParams imgParams2 = (LinearLayout.LayoutParams) view.findViewById(R.id.item_image).getLayoutParams();
                        imgParams2.height = 150;
                        imgParams2.width = 150;
                        view.findViewById(R.id.item_image).setLayoutParams(imgParams2);
                        ((TextView) view.findViewById(R.id.label_text)).setText((journalCarouselItem.getTitle() == null || journalCarouselItem.getTitle().isEmpty()) ? "Untitled Note" : journalCarouselItem.getTitle());
                        GlideImages.loadNoteImage(config.glide, config.carouselRequestOptions, (ImageView) view.findViewById(R.id.item_image));
                    }
                } else {
                    // The search card passes the summary through TextFormatter.highlightMatches
                    // before display. The icon loads only when the item has an icon image.
                    view = config.inflater.inflate(R.layout.item_carousel_search, group, false);
                    ((TextView) view.findViewById(R.id.search_title)).setText(journalCarouselItem.getTitle());
                    ((TextView) view.findViewById(R.id.search_subtitle)).setText(journalCarouselItem.getSubtitle());
                    ((TextView) view.findViewById(R.id.search_snippet)).setText(TextFormatter.highlightMatches(config.appContext, journalCarouselItem.getSummary()));
                    if (journalCarouselItem.getIcon() != null && journalCarouselItem.getIcon().getImage() != null) {
                        GlideImages.loadIcon(config.glide, journalCarouselItem.getIcon().getImage().getUrl(), (ImageView) view.findViewById(R.id.icon_image));
                    }
                }
                break;
            case COMMANDS:
                CarouselMessage.CommandCarouselItem commandCarouselItem = (CarouselMessage.CommandCarouselItem) carouselItem;
                // In the vertical flow layout the item gets the grid card, and in the horizontal
                // row it gets the command row card. The image loads only for a non-null URL, and
                // the title becomes the label.
                if (viewType) {
                    view = config.inflater.inflate(R.layout.item_carousel_command_grid, group, false);
                    if (commandCarouselItem.getImageUrl() != null) {
                        GlideImages.loadImage(config.glide, commandCarouselItem.getImageUrl(), config.carouselRequestOptions, (ImageView) view.findViewById(R.id.item_image));
                    }
                    ((TextView) view.findViewById(R.id.label_text)).setText(commandCarouselItem.getTitle());
                } else {
                    view = config.inflater.inflate(R.layout.item_carousel_command, group, false);
                    if (commandCarouselItem.getImageUrl() != null) {
                        GlideImages.loadImage(config.glide, commandCarouselItem.getImageUrl(), config.carouselRequestOptions, (ImageView) view.findViewById(R.id.item_image));
                    }
                    ((TextView) view.findViewById(R.id.label_text)).setText(commandCarouselItem.getTitle());
                }
                break;
            case QUIZ:
                // Quiz items follow exactly the same grid-or-row pattern as commands.
                CarouselMessage.QuizCarouselItem quizCarouselItem = (CarouselMessage.QuizCarouselItem) carouselItem;
                if (viewType) {
                    view = config.inflater.inflate(R.layout.item_carousel_command_grid, group, false);
                    if (quizCarouselItem.getImageUrl() != null) {
                        GlideImages.loadImage(config.glide, quizCarouselItem.getImageUrl(), config.carouselRequestOptions, (ImageView) view.findViewById(R.id.item_image));
                    }
                    ((TextView) view.findViewById(R.id.label_text)).setText(quizCarouselItem.getTitle());
                } else {
                    view = config.inflater.inflate(R.layout.item_carousel_command, group, false);
                    if (quizCarouselItem.getImageUrl() != null) {
                        GlideImages.loadImage(config.glide, quizCarouselItem.getImageUrl(), config.carouselRequestOptions, (ImageView) view.findViewById(R.id.item_image));
                    }
                    ((TextView) view.findViewById(R.id.label_text)).setText(quizCarouselItem.getTitle());
                }
                break;
            case PDF_RESULTS:
            case PDF:
                // PDF_RESULTS and PDF share the journal card. The icon view is given ic_file when
                // there is no icon image, otherwise the icon's URL, both through config.glide.
                CarouselMessage.PDFCarouselItem pdfCarouselItem = (CarouselMessage.PDFCarouselItem) carouselItem;
                view = config.inflater.inflate(R.layout.item_carousel_journal, group, false);
                ((TextView) view.findViewById(R.id.journal_title)).setText(pdfCarouselItem.getTitle());
                if (pdfCarouselItem.getSubtitle() == null || pdfCarouselItem.getSubtitle().isEmpty()) {
                    ((TextView) view.findViewById(R.id.journal_subtitle)).setText("");
                } else {
                    ((TextView) view.findViewById(R.id.journal_subtitle)).setText(pdfCarouselItem.getSubtitle());
                }
                if (pdfCarouselItem.getIcon() == null || pdfCarouselItem.getIcon().getImage() == null) {
                    config.glide.t(R.drawable.ic_file).L0((ImageView) view.findViewById(R.id.icon_image));
                } else {
                    config.glide.v(pdfCarouselItem.getIcon().getImage().getUrl()).L0((ImageView) view.findViewById(R.id.icon_image));
                }
                // The download button is hidden for "website" sources, and also when the item has
                // a note id but no URL. In all other cases it is shown and tagged with DOWNLOAD.
                // For example, a "pdf" source with a URL shows it, and so does one with both URL
                // and note id null.
                if (pdfCarouselItem.getSourceType() == null || !pdfCarouselItem.getSourceType().equals("website")) {
                    if (pdfCarouselItem.getUrl() != null || pdfCarouselItem.getNoteId() == null) {
                        ((ImageView) view.findViewById(R.id.download_button)).setVisibility(0);
                        ((ImageView) view.findViewById(R.id.download_button)).setTag(R.id.tag_message, chatMessage);
                        ((ImageView) view.findViewById(R.id.download_button)).setTag(R.id.tag_item, carouselItem);
                        ((ImageView) view.findViewById(R.id.download_button)).setTag(R.id.tag_position, Integer.valueOf(i));
                        ((ImageView) view.findViewById(R.id.download_button)).setTag(R.id.tag_action, ChatMessageAdapter.MessageAction.DOWNLOAD);
                        ((ImageView) view.findViewById(R.id.download_button)).setOnClickListener(config.clickListener);
                    } else {
                        ((ImageView) view.findViewById(R.id.download_button)).setVisibility(8);
                    }
                } else {
                    ((ImageView) view.findViewById(R.id.download_button)).setVisibility(8);
                }
                // getLastPathSegment can return null, which the next condition guards against.
                if (pdfCarouselItem.getUrl() != null) {
                    str = Uri.parse(pdfCarouselItem.getUrl()).getLastPathSegment();
                }
                // Office extensions are matched on the whole URL or on its last path segment. For
                // example, a URL ending in report.docx?dl=1 fails the first tests, but its segment
                // report.docx matches.
                if (str != null && pdfCarouselItem.getUrl() != null && (pdfCarouselItem.getUrl().endsWith("doc") || pdfCarouselItem.getUrl().endsWith("docx") || pdfCarouselItem.getUrl().endsWith("ppt") || pdfCarouselItem.getUrl().endsWith("pptx") || pdfCarouselItem.getUrl().endsWith("xls") || pdfCarouselItem.getUrl().endsWith("xlsx") || str.endsWith("docx") || str.endsWith("xlsx") || str.endsWith("pptx") || str.endsWith("doc") || str.endsWith("ppt") || str.endsWith("xls"))) {
                    ((Button) view.findViewById(R.id.open_button)).setText("Open File");
                }
                // A null source type, or a "pdf" source with no summary and a URL lacking the
                // excluded substring, gives "Open PDF". Otherwise, a "website" source with no
                // summary, no content and such a URL gives "Open Website". Failing both, a
                // URL-less item with a note id gives "Open Note", and everything else gives "Quick
                // Read".
                if (((pdfCarouselItem.getSummary() != null && !pdfCarouselItem.getSummary().isEmpty()) || pdfCarouselItem.getUrl() == null || pdfCarouselItem.getUrl().contains("medscape") || pdfCarouselItem.getSourceType() == null || !pdfCarouselItem.getSourceType().equals("pdf")) && pdfCarouselItem.getSourceType() != null) {
                    if ((pdfCarouselItem.getSummary() != null && !pdfCarouselItem.getSummary().isEmpty()) || pdfCarouselItem.getUrl() == null || pdfCarouselItem.getUrl().contains("medscape") || (pdfCarouselItem.getContent() != null && !pdfCarouselItem.getContent().isEmpty()) || pdfCarouselItem.getSourceType() == null || !pdfCarouselItem.getSourceType().equals("website")) {
                        if (pdfCarouselItem.getUrl() == null && pdfCarouselItem.getNoteId() != null) {
                            ((Button) view.findViewById(R.id.open_button)).setText("Open Note");
                        } else {
                            ((Button) view.findViewById(R.id.open_button)).setText("Quick Read");
                        }
                    } else {
                        ((Button) view.findViewById(R.id.open_button)).setText("Open Website");
                    }
                } else {
                    ((Button) view.findViewById(R.id.open_button)).setText("Open PDF");
                }
                ((Button) view.findViewById(R.id.share_button)).setTag(R.id.tag_message, chatMessage);
                ((Button) view.findViewById(R.id.share_button)).setTag(R.id.tag_item, carouselItem);
                ((Button) view.findViewById(R.id.share_button)).setTag(R.id.tag_position, Integer.valueOf(i));
                ((Button) view.findViewById(R.id.share_button)).setTag(R.id.tag_action, ChatMessageAdapter.MessageAction.SHARE);
                ((Button) view.findViewById(R.id.share_button)).setOnClickListener(config.clickListener);
                ((Button) view.findViewById(R.id.open_button)).setTag(R.id.tag_message, chatMessage);
                ((Button) view.findViewById(R.id.open_button)).setTag(R.id.tag_item, carouselItem);
                ((Button) view.findViewById(R.id.open_button)).setTag(R.id.tag_position, Integer.valueOf(i));
                ((Button) view.findViewById(R.id.open_button)).setTag(R.id.tag_action, ChatMessageAdapter.MessageAction.VIEW);
                ((Button) view.findViewById(R.id.open_button)).setOnClickListener(config.clickListener);
                break;
            // Any other type produces no card.
            default:
                view = null;
                break;
        }
        // Every card root gets the message, item and position tags and the shared listener, so
        // tapping the card body also reaches config.clickListener. Unlike the buttons, the root
        // carries no tag_action.
        if (view != null) {
            view.setTag(R.id.tag_message, chatMessage);
            view.setTag(R.id.tag_item, carouselItem);
            view.setTag(R.id.tag_position, Integer.valueOf(i));
            view.setOnClickListener(config.clickListener);
        }
        return view;
    }
}
