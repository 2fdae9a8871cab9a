/*
 * Routes image loads for chat messages, avatars and thumbnails through Glide. Each loader tests
 * the URL with isStitchUrl. Matching URLs go to loadSized, which appends width, height and aspect
 * query parameters and wraps the result in SignatureStrippingUrl; that way the shared headers are
 * sent and the signature parameter is left out of the cache key. Other URLs are loaded directly.
 * The size fields start at 0 and are filled in pixels by initSizes, which must run before sized
 * loads, and most loaders tag the ImageView with the requested URL under ResourceIds.imageUrlTag.
 */
package io.zenvelin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.giphy.sdk.core.models.Image;

import app.util.CommonUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import io.zenvelin.core.data.domain.BotAvatar;
import io.zenvelin.core.data.domain.ImageInfo;
import io.zenvelin.core.data.domain.ImageSpecs;
import io.zenvelin.core.data.domain.chats.message.CarouselMessage;
import io.zenvelin.core.data.domain.chats.message.ImageMessage;
import io.zenvelin.core.data.domain.chats.message.MessageImage;
import io.zenvelin.core.data.domain.chats.message.VideoMessage;
import io.zenvelin.presentation.base.widget.AspectRatioImageView;
import io.zenvelin.presentation.base.widget.FillWidthImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.load.Transformation;

import app.resources.Drawables;
import resources.ResourceIds;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;

public final class GlideImages {
    /**
     * Pixel sizes derived from dp in initSizes. They remain 0 until it runs, which would put
     * w=0&h=0 into sized URLs.
     */
    private static int iconSize;
    private static int avatarSize;
    private static int smallImageSize;
    private static int mediumImageSize;
    private static int largeImageSize;
    private static int thumbnailHeight;
    private static int screenWidth;
    /**
     * Shared, immutable header set. putHeader swaps in a new instance, so requests built earlier
     * keep the headers they captured.
     */
    public static Headers headers = new LazyHeaders.Builder().build();

    /**
     * Prefers the full-size URL when it is a stitch URL, which loadUrl then requests at
     * avatarSize; otherwise it uses the thumbnail or full size. A null image reaches loadUrl as
     * null and leaves the view untouched.
     */
    public static void setMessageImage(com.bumptech.glide.RequestManager glide, MessageImage image, ImageView imageView) {
        loadUrl(glide, image == null ? null: isStitchImage(image.getFullSize())
                ? image.getFullSize().getUrl()
                : image.getThumbnailOrFullSize().getUrl(),
                imageView);
    }

    /**
     * Uses center-inside with a placeholder. Stitch URLs are resized into an avatarSize square
     * box, and others go through asDrawableRequest. A null URL neither tags nor clears the view.
     */
    public static void loadUrl(com.bumptech.glide.RequestManager glide, String url, ImageView imageView) {
        RequestOptions options = RequestOptions
                .centerInsideTransform()
                .placeholder(Drawables.placeholderImage);

        if (url != null) {
            imageView.setTag(ResourceIds.imageUrlTag, url);
            if (isStitchUrl(url)) {
                loadSized(glide, url, avatarSize, avatarSize, options, imageView);
            } else {
                asDrawableRequest(glide, url).apply(options).into(imageView);
            }
        }
    }

    public static void setVideoMessage(com.bumptech.glide.RequestManager requests, VideoMessage message, RequestOptions messageListImageOptions,
                                       AspectRatioImageView imageView) {
        // Zeroes the view's bounds before the aspect ratio for this message is applied.
        imageView.layout(0, 0, 0, 0);

        if (message != null && message.hasPreviewImage() && message.getPreviewImage().hasImage()) {
            MessageImage image = message.getPreviewImage();
            ImageInfo info = image.getThumbnailOrFullSize();

            // The aspect ratio always comes from the thumbnail-or-full-size dimensions, even when
            // the stitch branch loads the full-size URL into a mediumImageSize square box.
            imageView.setAspectRatio(info.getWidth(), info.getHeight());

            if (isStitchImage(image.getFullSize())) {
                loadSized(requests,
                        image.getFullSize().getUrl(),
                        mediumImageSize,
                        mediumImageSize,
                        messageListImageOptions,
                        imageView);
            } else {
                asDrawableRequest(requests, info.getUrl())
                        .apply(messageListImageOptions)
                        .into(imageView);
            }
        } else {
            // Without a usable preview, the view falls back to its minimum dimensions and shows
            // nothing.
            imageView.setAspectRatio(imageView.getMinimumWidth(), imageView.getMinimumHeight());
            imageView.setImageBitmap(null);
        }
    }

    /**
     * Rebuilds the header set: copies every existing entry with a non-null value into a fresh
     * LazyHeaders.Builder, adds key and value, and replaces the static headers. Only requests
     * created afterwards see the change.
     */
    public static void putHeader(String key, String value) {
        Map<String, String> newHeaders = new HashMap<>();

        for (String mapKey : headers.getHeaders().keySet()) {
            if (headers.getHeaders().get(mapKey) != null) {
                if (newHeaders.get(mapKey) == null) {
                    newHeaders.put(mapKey, headers.getHeaders().get(mapKey));
                }
            }
        }

        LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();

        for (String mapKey : newHeaders.keySet()) {
            if (newHeaders.get(mapKey) != null) {
                headerBuilder.addHeader(mapKey, newHeaders.get(mapKey));
            }
        }

        headerBuilder.addHeader(key, value);
        headers = headerBuilder.build();
    }

    /**
     * Package-visible entry point used by SignatureStrippingUrl.getCacheKey.
     */
    static String removeSignature(String url) {
        return stripSignature(url);
    }

    /**
     * Removes the signature query parameter from the URL.
     */
    private static String stripSignature(String url) {
        if (url == null) {
            return null;
        }

        // Removes a parameter starting with signature, up to the next & or ? or the end. For
        // example, "/a.png?w=1&signature=abc&x=2" becomes "/a.png?w=1&x=2".
        return url.replaceAll("[&?]signature.*?(?=&|\\?|$)", "");
    }

    private static boolean isStitchImage(ImageInfo imageInfo) {
        return imageInfo != null && isStitchUrl(imageInfo.getUrl());
    }

    /**
     * Plain substring tests anywhere in the URL, path and query included; null gives false.
     */
    private static boolean isStitchUrl(String url) {
        if (url == null) {
            return false;
        }

        return url.contains("stitch.production.acmebot.example")
                || url.contains("stitch-v")
                || url.contains("t.acmebot")
                || url.contains("s.acmebot");
    }

    /**
     * Fills the size fields once. They are static snapshots, so screenWidth keeps the system
     * display width read at this call until initSizes runs again.
     */
    public static void initSizes(Context context) {
        iconSize = CommonUtils.dpToPx(context, 64);
        avatarSize = CommonUtils.dpToPx(context, 40);
        smallImageSize = CommonUtils.dpToPx(context, 100);
        mediumImageSize = CommonUtils.dpToPx(context, 200);
        largeImageSize = CommonUtils.dpToPx(context, 220);
        thumbnailHeight = CommonUtils.dpToPx(context, 140);
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * No stitch check and no headers: the URL, even a null one, goes straight to Glide with center
     * crop.
     */
    public static void loadPlainUrl(com.bumptech.glide.RequestManager requests, String url, ImageView imageView) {
        imageView.setTag(ResourceIds.imageUrlTag, url);
        requests.load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /**
     * url must be non-null. Both branches load through SignatureStrippingUrl, so headers are sent
     * and the signature is left out of its getCacheKey() value.
     */
    private static com.bumptech.glide.RequestBuilder<Bitmap> asBitmapRequest(com.bumptech.glide.RequestManager requests, String url) {
        SignatureStrippingUrl headerUrl = new SignatureStrippingUrl(url, headers);
        if (url.contains("stitch") || url.contains("http")) {
            return requests
                    .asBitmap()
                    .load(headerUrl);
        } else {
            return requests
                    .asBitmap()
                    .load(headerUrl);
        }
    }

    /**
     * Headers are attached only when the URL contains both "stitch" and "http", a narrower test
     * than isStitchUrl. Other URLs load as plain strings, and null loads the placeholder drawable.
     */
    private static com.bumptech.glide.RequestBuilder<Drawable> asDrawableRequest(com.bumptech.glide.RequestManager requests, String url) {
        if(url != null) {
            return (url.contains("stitch") && url.contains("http"))
                    ? requests.load(new SignatureStrippingUrl(url, headers))
                    : requests.load(url);
        } else {
            return requests.load(Drawables.placeholderImage);
        }
    }

    public static void loadAvatar(com.bumptech.glide.RequestManager requests,
                                  ImageView view,
                                  BotAvatar avatar) {
        loadAvatarWithOptions(requests, view, avatar, false);
    }

    /**
     * For a selected message, no error drawable is set and a missing avatar clears the view.
     * Otherwise, failures show defaultAvatar and a missing avatar loads it directly.
     */
    public static void loadAvatarWithOptions(com.bumptech.glide.RequestManager requests,
                                             ImageView view,
                                             BotAvatar avatar,
                                             boolean forSelectedMessage) {
        if (avatar != null && avatar.getUrl() != null) {
            RequestOptions options = forSelectedMessage
                    ? RequestOptions.centerCropTransform()
                    : RequestOptions.centerCropTransform().error(Drawables.defaultAvatar);

            if (isStitchUrl(avatar.getUrl())) {
                loadSized(requests, avatar.getUrl(), avatarSize, avatarSize, options, view);
            } else {
                asDrawableRequest(requests, avatar.getUrl()).apply(options).into(view);
            }
        } else if (forSelectedMessage) {
            view.setImageBitmap(null);
        } else {
            requests
                    .load(Drawables.defaultAvatar)
                    .apply(RequestOptions.centerCropTransform())
                    .into(view);
        }
    }

    /**
     * Like loadSized but into a CustomTarget with a cross-fade; url must be non-null. Only stitch
     * URLs use the sized URL and headers, while others load the original URL with no size
     * parameters.
     */
    public static void loadResized(com.bumptech.glide.RequestManager requests,
                                   String url,
                                   int targetWidth,
                                   int targetHeight,
                                   RequestOptions options,
                                   CustomTarget<Drawable> target) {
        String sizedParams = String.format("w=%d&h=%d&enlarge=false&maintain_aspect=true",
                targetWidth,
                targetHeight);

        // Example: "/i.png?s=1" at 100x50 becomes
        // "/i.png?s=1&w=100&h=50&enlarge=false&maintain_aspect=true". Without a ?, the parameters
        // start with ? instead.
        String sizedUrl = url.contains("?")
                          ? String.format("%s&%s", url, sizedParams)
                          : String.format("%s?%s", url, sizedParams);

        if (isStitchUrl(url)) {
            com.bumptech.glide.RequestBuilder<Drawable> resizedRequest = requests
                    .load(new SignatureStrippingUrl(sizedUrl, headers))
                    .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade());

            (options != null ? resizedRequest.apply(options) : resizedRequest)
                    .into(target);
        } else {
            com.bumptech.glide.RequestBuilder<Drawable> request = requests
                    .load(url)
                    .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade());

            (options != null ? request.apply(options) : request)
                    .into(target);
        }
    }

    /**
     * Stitch images load their full-size URL into a largeImageSize by thumbnailHeight box, and
     * others load the thumbnail-or-full-size URL. A missing image clears the view.
     */
    private static void loadMessageImage(com.bumptech.glide.RequestManager requests, MessageImage image, RequestOptions options, ImageView imageView) {
        if (image != null && image.hasImage()) {
            if (isStitchImage(image.getFullSize())) {
                loadSized(requests, image.getFullSize().getUrl(), largeImageSize, thumbnailHeight, options, imageView);
            } else {
                asDrawableRequest(requests, image.getThumbnailOrFullSize().getUrl())
                        .apply(options)
                        .into(imageView);
            }
        } else {
            imageView.setImageBitmap(null);
        }
    }

    /**
     * bitmapTransform replaces Glide's default scaling with the given transformation. Stitch URLs
     * get headers but no size parameters.
     */
    public static void loadTransformed(com.bumptech.glide.RequestManager requests, String url, ImageView view, Transformation<Bitmap> transformation) {
        if (url != null) {
            view.setTag(ResourceIds.imageUrlTag, url);
            if (isStitchUrl(url)) {
                SignatureStrippingUrl headerUrl = new SignatureStrippingUrl(url, headers);
                requests.load(headerUrl).apply(RequestOptions.bitmapTransform(transformation)).into(view);
            } else {
                requests.load(url).apply(RequestOptions.bitmapTransform(transformation)).into(view);
            }
        }
    }

    /**
     * The tag is set even for null or empty URLs, which clear the view instead of loading.
     */
    public static void loadUrlOrEmpty(com.bumptech.glide.RequestManager requests, ImageView imageView, String url) {
        imageView.setTag(ResourceIds.imageUrlTag, url);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageBitmap(null);
        } else {
            asDrawableRequest(requests, url).into(imageView);
        }
    }

    public static void loadDrawable(com.bumptech.glide.RequestManager requests, Drawable drawable, ImageView imageView) {
        // The tag receives the Drawable itself rather than a URL string.
        imageView.setTag(ResourceIds.imageUrlTag, drawable);
        RequestOptions options = RequestOptions.centerInsideTransform();
        requests.load(drawable).apply(options).into(imageView);
    }

    public static void loadGiphyImage(com.bumptech.glide.RequestManager requests, Image image, ImageView imageView) {
        // Loads the GIF URL from the Giphy model, center-cropped and without headers.
        imageView.setTag(ResourceIds.imageUrlTag, image.getGifUrl());
        requests
                .load(image.getGifUrl())
                .apply(RequestOptions.centerCropTransform())
                .into(imageView);
    }

    /**
     * Loads as a Bitmap so the listener can receive it. Stitch URLs without a listener are resized
     * into a 600 by 600 pixel box and skip the progress-bar handling; every other URL reports back
     * through the RequestListener.
     */
    public static void loadBitmapWithListener(com.bumptech.glide.RequestManager requests, String imageUrl, ImageView imageView, View progressBar, ImageLoadListener listener, int position) {
        if (imageUrl != null) {
            imageView.setTag(ResourceIds.imageUrlTag, imageUrl);

            // Weak references keep the pending request from holding the progress bar or listener
            // alive, so either may be gone by the time the image arrives.
            final WeakReference<View> progressBarRef = new WeakReference<>(progressBar);
            final WeakReference<ImageLoadListener> listenerRef = new WeakReference<>(listener);

            if (isStitchUrl(imageUrl) && listener == null) {
                loadSized(requests, imageUrl, 600, 600, RequestOptions.fitCenterTransform(), imageView);
            } else {
                asBitmapRequest(requests, imageUrl)
                        .apply(RequestOptions.fitCenterTransform())
                        .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false lets Glide carry on with its normal failure
                                // handling; the progress bar is left visible.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                View progressBar = progressBarRef.get();
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }

                                ImageLoadListener listener = listenerRef.get();
                                if (listener != null) {
                                    listener.onImageLoaded(position, resource);
                                }

                                // Returning false lets Glide still set the bitmap into imageView
                                // after these callbacks run.
                                return false;
                            }
                        })
                        .into(imageView);
            }
        } else {
            imageView.setImageBitmap(null);
        }
    }

    public static void loadMessageImageOrEmpty(com.bumptech.glide.RequestManager glide, MessageImage image, RequestOptions options, ImageView imageView) {
        if (image != null) {
            loadMessageImage(glide, image, options, imageView);
        } else {
            imageView.setImageBitmap(null);
        }
    }

    public static void loadPlaceholder(com.bumptech.glide.RequestManager glide, RequestOptions options, ImageView imageView) {
        // Loads fallbackImage with Glide's defaults.
        com.bumptech.glide.RequestBuilder requestBuilder = glide.load(Drawables.fallbackImage);
        requestBuilder.into(imageView);
    }

    public static void loadCarouselItem(com.bumptech.glide.RequestManager glide, CarouselMessage.VideoCarouselItem carouselItem,
                                        RequestOptions options,
                                        ImageView imageView) {
        // A non-null item hands its preview image to loadMessageImage, and a null item clears the
        // view.
        if (carouselItem != null) {
            loadMessageImage(glide, carouselItem.getPreviewImage(), options, imageView);
        } else {
            imageView.setImageBitmap(null);
        }
    }

    /**
     * Sizes the view from the image's dimensions before loading. Small GIFs are widened to the
     * view's maximum width, and mediumImageSize replaces any zero dimension.
     */
    public static void loadImageMessage(com.bumptech.glide.RequestManager glide, ImageMessage imageMessage,
                                        RequestOptions options,
                                        AspectRatioImageView imageView) {
        imageView.layout(0, 0, 0, 0);
        if (imageMessage != null && imageMessage.hasImage() && imageMessage.getImage().hasImage()) {
            MessageImage messageImage = imageMessage.getImage();
            ImageInfo info = messageImage.getThumbnailOrFullSize();
            int width = info.getWidth();
            int height = info.getHeight();

            // handling animated images separately
            String mimeType = info.hasMimeType()
                    ?
                    info.getMimeType()
                    : FavouritesUtils.getMimeType(info.getUrl());

            // Example: a 100x50 GIF with maxWidth 300 gives ratio 2.0, height 150 and width 300. A
            // GIF with height 0 gives an infinite ratio and height 0, which the check below turns
            // into mediumImageSize.
            if (CommonUtils.equal(mimeType, FavouritesUtils.gifMimeType()) && width > 0 && width < imageView.getMaxWidth()) {
                int maxWidth = imageView.getMaxWidth();
                height = (int) (maxWidth / ((float) width / height));
                width = maxWidth;
            }

            if (height == 0) {
                height = mediumImageSize;
            }

            if (width == 0) {
                width = mediumImageSize;
            }

            imageView.setAspectRatio(width, height);

            // As in setVideoMessage, the ratio comes from the thumbnail while stitch images load
            // the full-size URL into a mediumImageSize square box.
            if (isStitchImage(messageImage.getFullSize())) {
                loadSized(glide,
                        messageImage.getFullSize().getUrl(),
                        mediumImageSize,
                        mediumImageSize,
                        options,
                        imageView);
            } else {
                if (info.getUrl() != null && info.getUrl().isEmpty()) {
                    loadFillWidth(glide, info, null, imageView);
                } else {
                    asDrawableRequest(glide, info.getUrl())
                            .apply(options)
                            .into(imageView);
                }
            }
        } else {
            imageView.setAspectRatio(imageView.getMinimumWidth(), imageView.getMinimumHeight());
            imageView.setImageBitmap(null);
        }
    }

    /**
     * Uses fit-center. Stitch URLs are resized to largeImageSize by thumbnailHeight, and a null
     * URL leaves the view unchanged.
     */
    public static void loadThumbnail(com.bumptech.glide.RequestManager glide, String url, ImageView imageView) {
        RequestOptions options = RequestOptions.fitCenterTransform();
        if (url != null) {
            imageView.setTag(ResourceIds.imageUrlTag, url);

            if (isStitchUrl(url)) {
                loadSized(glide, url, largeImageSize, thumbnailHeight, options, imageView);
            } else {
                asDrawableRequest(glide, url).apply(options).into(imageView);
            }
        }
    }

    public static void loadFillWidth(com.bumptech.glide.RequestManager glide, ImageInfo imageInfo, Drawable placeholderImg,
                                     ImageView imageView) {
        if (imageInfo != null) {
            // A FillWidthImageView is given the image's own dimensions before the request starts.
            if (imageView instanceof FillWidthImageView) {
                ((FillWidthImageView) imageView).setImageSize(imageInfo.getWidth(), imageInfo.getHeight());
            }

            RequestOptions options = RequestOptions.placeholderOf(placeholderImg);
            if (isStitchImage(imageInfo)) {
                // Stitch images are requested at full screen width, with a height that keeps the
                // image's ratio. For example, 800x400 on a 1080 px screen gives ratio 2.0 and
                // height 540.
                final float aspectRatio = imageInfo.getWidth() / (float) imageInfo.getHeight();
                final int imageHeight = (int) Math.round(screenWidth / aspectRatio);

                loadSized(glide, imageInfo.getUrl(), screenWidth, imageHeight, options, imageView);
            } else {
                asDrawableRequest(glide, imageInfo.getUrl()).apply(options).into(imageView);
            }
        } else {
            // With no image info, a FillWidthImageView falls back to its minimum dimensions before
            // being cleared.
            if (imageView instanceof FillWidthImageView) {
                ((FillWidthImageView) imageView).setImageSize(imageView.getMinimumWidth(), imageView.getMinimumHeight());
            }

            imageView.setImageBitmap(null);
        }
    }

    public static void loadUrlWithOptions(com.bumptech.glide.RequestManager glide, String url, ImageView imageView, RequestOptions options) {
        if (url != null) {
            imageView.setTag(ResourceIds.imageUrlTag, url);

            if (isStitchUrl(url)) {
                loadSized(glide, url, mediumImageSize, mediumImageSize, options, imageView);
            } else if (url.contains("webp?") || url.endsWith("webp")) {
                options = new RequestOptions()
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20));

                // optionalTransform registers the rounded corners for WebpDrawable results too, so
                // animated WebP images are also rounded.
                options = options.optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable.class, new com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20)));

                asDrawableRequest(glide, url).apply(options).into(imageView);
            } else {
                if (options != null) {
                    asDrawableRequest(glide, url).apply(options).into(imageView);
                } else {
                    asDrawableRequest(glide, url).into(imageView);
                }
            }
        }
    }


    /**
     * url must be non-null. Every URL, stitch or not, gets the size parameters and goes through
     * SignatureStrippingUrl with the current headers; null options load with Glide defaults.
     */
    @SuppressLint("DefaultLocale")
    public static void loadSized(com.bumptech.glide.RequestManager glide,
                                 String url,
                                 int width,
                                 int height,
                                 RequestOptions options,
                                 ImageView imageView) {
        String sizedParams = String.format("w=%d&h=%d&enlarge=false&maintain_aspect=true",
                width,
                height);

        String sizedUrl = url.contains("?")
                          ? String.format("%s&%s", url, sizedParams)
                          : String.format("%s?%s", url, sizedParams);

        com.bumptech.glide.RequestBuilder<Drawable> request = glide.load(new SignatureStrippingUrl(sizedUrl, headers));
        (options != null ? request.apply(options) : request)
                .into(imageView);
    }

    /**
     * URL whose cache key leaves out the signature parameter.
     */
    private final static class SignatureStrippingUrl extends GlideUrl {
        SignatureStrippingUrl(String url, Headers headers) {
            super(url, headers);
        }

        /**
         * Returns toStringUrl() with the signature removed, so one image fetched under different signatures
         * yields the same value.
         */
        @Override
        public String getCacheKey() {
            String url = toStringUrl();
            return removeSignature(url);
        }
    }

    /**
     * Picks the full-size URL when it is a stitch URL, or else the display URL, then defers to
     * loadUrl, so stitch images load at avatarSize.
     */
    public static void loadImageSpecs(com.bumptech.glide.RequestManager glide, ImageSpecs image, ImageView imageView) {
        loadUrl(glide, image == null ? null : isStitchUrl(image.getFullSizeUrl())
                ? image.getFullSizeUrl()
                : image.getDisplayUrl(),
                imageView);
    }

    /**
     * Receives the loaded bitmap along with the position passed to loadBitmapWithListener.
     */
    public interface ImageLoadListener {
        void onImageLoaded(int position, Bitmap resource);
    }

}
