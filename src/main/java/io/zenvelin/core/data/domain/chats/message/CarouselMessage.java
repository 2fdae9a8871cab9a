/*
 * Carousel chat message: a MessageType.CAROUSEL message carrying a list of CarouselItem cards plus
 * a vertical flag. Each card subclass passes a fixed MessageType to CarouselItem, which stores it
 * twice: as a label string under "type" and as a cached enum. On first call, getType rebuilds the
 * enum from the label when only the label is present. The cards differ in which url, title, image
 * and text fields they carry. Two of them nest a non-static ImageLogo class wrapping a full-size
 * ImageInfo, and the calculator card reuses the journal card's ImageLogo type.
 */
package io.zenvelin.core.data.domain.chats.message;

import io.zenvelin.core.data.domain.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.annotation.ExcludeField;
import app.chat.messagetype.MessageType;

public final class CarouselMessage extends Message {

  /**
   * Stored as given, not copied; getItems returns this same list, or null if none was passed.
   */
  @SerializedName("items")
  private final List<CarouselItem> items;

  /**
   * The constructor does not set this, so a carousel built in code reports false from isVertical;
   * only the "is_vertical" key can carry true.
   */
  @SerializedName("is_vertical")
  private boolean isVertical;

  public CarouselMessage(List<CarouselItem> items, List<QuickReply> quickReplies) {
    super(MessageType.CAROUSEL, quickReplies);
    this.items = items;
  }

  public List<CarouselItem> getItems() {
    return items;
  }

  public boolean isVertical() {
    return isVertical;
  }

  public abstract static class CarouselItem implements Serializable {

    /**
     * Label form of the type, kept beside the enum so getType can rebuild the enum when that field
     * is null, as for an item not built through this constructor.
     */
    @SerializedName("type")
    private final String typeKey;

    @ExcludeField
    private MessageType type;

    /**
     * A null type gives a null key; otherwise the key is the type's label, so both forms agree
     * from the start.
     */
    public CarouselItem(MessageType type) {
      this.typeKey = type == null ? null : type.getLabel();
      this.type = type;
    }

    /**
     * Resolves the enum lazily and caches it: if only typeKey is set, MessageType.fromKey runs
     * once and later calls return the stored value. When typeKey is null, the guard skips fromKey
     * entirely and the result is null.
     */
    public MessageType getType() {
      if (typeKey != null && type == null) {
        type = MessageType.fromKey(typeKey);
      }
      return type;
    }
  }

  /**
   * Card with no payload fields; its only data is the type tag MessageType.DEFAUlT.
   */
  @SuppressWarnings("unused")
  public static final class DefaultCarouselItem extends CarouselItem {
    public DefaultCarouselItem() {
      super(MessageType.DEFAUlT);
    }
  }


  /**
   * Quiz card tagged MessageType.QUIZ; url and subtitle are stored and mapped to JSON but have no
   * getters here.
   */
  @SuppressWarnings("unused")
  public static final class QuizCarouselItem extends CarouselItem {

    @SerializedName("url")
    private final String url;

    @SerializedName("title")
    private final String title;

    @SerializedName("preview_image")
    private final MessageImage previewImage;

    @SerializedName("subtitle")
    private final String subtitle;

    public QuizCarouselItem(String url, String title, MessageImage previewImage, String subtitle) {
      super(MessageType.QUIZ);
      this.url = url;
      this.title = title;
      this.previewImage = previewImage;
      this.subtitle = subtitle;
    }

    public MessageImage getPreviewImage() {
      return previewImage;
    }

    public String getTitle() {
      return title;
    }
  }


  /**
   * Document card tagged MessageType.PDF. Only url, uuid and updatedOn come from the constructor
   * and are final. The other fields (title, pages, logo, page, the "search_terms" highlights and
   * so on) start as null or 0 and get values only from outside the constructor.
   */
  @SuppressWarnings("unused")
  public static final class PDFCarouselItem extends CarouselItem {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("description")
    public String description;

    @SerializedName("url")
    private final String url;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("updated_on")
    private final String updatedOn;

    @SerializedName("pages")
    private ArrayList<Object> pages;

    @SerializedName("doc_type")
    public String docType;

    @SerializedName("document_uri")
    public String documentUri;

    @SerializedName("search_terms")
    public ArrayList<String> highlights;

    /**
     * A non-static inner class, so each instance belongs to an enclosing PDFCarouselItem; it wraps
     * the "fullsize" image under the "logo_image" key.
     */
    public class ImageLogo {
      @SerializedName("fullsize")
      private ImageInfo fullSize;

      public ImageInfo getFullSize() {
        return fullSize;
      }
    }

    @SerializedName("logo_image")
    private ImageLogo imageLogo;

    /**
     * A single int mapped from "page", separate from the "pages" list above; it defaults to 0.
     */
    @SerializedName("page")
    public int page;

    public PDFCarouselItem(String url, String uuid, String updatedOn) {
      super(MessageType.PDF);
      this.url = url;
      this.uuid = uuid;
      this.updatedOn = updatedOn;

    }


    public String getDescription() {
      return description;
    }

    public String getDocType() {
      return docType;
    }

    public ImageLogo getImageLogo() {
      return imageLogo;
    }

    public ArrayList<Object> getPages() {
      return pages;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public String getTitle() {
      return title;
    }

    public String getUrl() {
      return url;
    }

    public String getUuid() {
      return uuid;
    }
  }


  /**
   * Command card tagged MessageType.COMMANDS, with url, title and preview image; url has no getter
   * here.
   */
  public static final class CommandCarouselItem extends CarouselItem {
    @SerializedName("url")
    private final String url;

    @SerializedName("title")
    private final String title;

    @SerializedName("preview_image")
    private final MessageImage previewImage;

    public CommandCarouselItem(String url, String title, MessageImage previewImage) {
      super(MessageType.COMMANDS);
      this.url = url;
      this.title = title;
      this.previewImage = previewImage;
    }

    public MessageImage getPreviewImage() {
      return previewImage;
    }

    public String getTitle() {
      return title;
    }
  }


  /**
   * Library card tagged MessageType.WEBSITE, so getType reports WEBSITE for it. Its constructor
   * sets every field except imageLogo, highlights and documentUri, which stay null until set from
   * outside.
   */
  public static final class JournalCarouselItem extends CarouselItem {

    /**
     * Same shape as PDFCarouselItem.ImageLogo but a distinct type; CalculatorCarouselItem reuses
     * this one for its logo.
     */
    public class ImageLogo {
      @SerializedName("fullsize")
      private ImageInfo fullSize;

      public ImageInfo getFullSize() {
        return fullSize;
      }
    }

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("libraryitem_type")
    private String libraryItemType;

    @SerializedName("logo_image")
    private ImageLogo imageLogo;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("url")
    private String url;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("updated_on")
    private String updatedOn;

    @SerializedName("search_terms")
    private ArrayList<String> highlights;

    @SerializedName("document_uri")
    public String documentUri;

    /**
     * The parameters put subtitle before title, unlike the field order, so swapping the two
     * arguments compiles but mislabels the card.
     */
    public JournalCarouselItem(String url, String subtitle, String title,
        String description, String uuid, String libraryItemType, String updatedOn) {
      super(MessageType.WEBSITE);
      this.url = url;
      this.subtitle = subtitle;
      this.title = title;
      this.description = description;
      this.uuid = uuid;
      this.libraryItemType = libraryItemType;
      this.updatedOn = updatedOn;

    }


    public String getDescription() {
      return description;
    }


    public ImageLogo getImageLogo() {
      return imageLogo;
    }

    public String getLibraryItemType() {
      return libraryItemType;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public String getTitle() {
      return title;
    }

    public String getUrl() {
      return url;
    }

    public String getUuid() {
      return uuid;
    }
  }


  /**
   * Calculator card tagged MessageType.CALCULATOR. Its logoUrl is a JournalCarouselItem.ImageLogo
   * under "logo_image", not a URL string; the image itself comes from getLogoUrl().getFullSize().
   * Because ImageLogo is an inner class, building one in code needs an enclosing journal card, as
   * in journal.new ImageLogo().
   */
  public static final class CalculatorCarouselItem extends CarouselItem {

    @SerializedName("url")
    private final String url;

    @SerializedName("description")
    private final String description;

    @SerializedName("title")
    private final String title;

    @SerializedName("subtitle")
    private final String subTitle;

    @SerializedName("logo_image")
    private final JournalCarouselItem.ImageLogo logoUrl;

    /**
     * Here title comes before subTitle, the opposite of JournalCarouselItem's constructor, so code
     * that builds both must watch the order.
     */
    public CalculatorCarouselItem(String url, String title, String subTitle, String description,
        JournalCarouselItem.ImageLogo logoUrl) {
      super(MessageType.CALCULATOR);
      this.url = url;
      this.title = title;
      this.description = description;
      this.subTitle = subTitle;
      this.logoUrl = logoUrl;
    }

    public String getDescription() {
      return description;
    }

    public JournalCarouselItem.ImageLogo getLogoUrl() {
      return logoUrl;
    }

    public String getSubTitle() {
      return subTitle;
    }

    public String getTitle() {
      return title;
    }
  }


  /**
   * Video card tagged MessageType.VIDEO, holding url, preview image, title and description; url
   * has no getter.
   */
  @SuppressWarnings("unused")
  public static final class VideoCarouselItem extends CarouselItem {

    @SerializedName("url")
    private final String url;

    @SerializedName("preview_image")
    private final MessageImage previewImage;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    public VideoCarouselItem(String url, MessageImage previewImage, String title,
        String description) {
      super(MessageType.VIDEO);
      this.url = url;
      this.previewImage = previewImage;
      this.title = title;
      this.description = description;
    }

    public String getDescription() {
      return description;
    }

    public MessageImage getPreviewImage() {
      return previewImage;
    }

    public String getTitle() {
      return title;
    }

    /**
     * Checks only for null, so an empty title "" still counts as present.
     */
    public boolean hasTitle() {
      return title != null;
    }
  }

  /**
   * Image card tagged MessageType.IMAGE; createdOn and updatedOn are kept as plain strings with no
   * date parsing, and tags has no getter.
   */
  public static final class ImageCarouselItem extends CarouselItem {

    @SerializedName("url")
    private final String url;

    @SerializedName("preview_image")
    private final MessageImage previewImage;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("tags")
    private final List<String> tags;

    @SerializedName("created_on")
    private final String createdOn;

    @SerializedName("updated_on")
    private final String updatedOn;

    public ImageCarouselItem(String url, MessageImage previewImage, String title,
        String description, List<String> tags, String createdOn, String updatedOn) {
      super(MessageType.IMAGE);
      this.url = url;
      this.previewImage = previewImage;
      this.title = title;
      this.description = description;
      this.tags = tags;
      this.createdOn = createdOn;
      this.updatedOn = updatedOn;
    }

    public String getCreatedOn() {
      return createdOn;
    }

    public String getDescription() {
      return description;
    }

    public MessageImage getPreviewImage() {
      return previewImage;
    }

    public String getTitle() {
      return title;
    }

    public String getUpdatedOn() {
      return updatedOn;
    }

    public boolean hasTitle() {
      return title != null;
    }
  }
}
