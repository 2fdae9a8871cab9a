/*
 * Builds the pager's pages from a list of ImageInfo. Each page shows a zoomable image, the title,
 * the description with clickable links, and read-only tag chips, and its root view is tagged with
 * the image uuid so the activity can find it later. Images load through GlideImages with this
 * adapter as the load listener; each loaded bitmap is cached under its page position and also
 * passed to the ImageDetailsListener. getItemPosition returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page.
 */
package io.zenvelin.presentation.image.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.ImageChipBinding;
import app.resources.Colors;
import app.util.TextFormatter;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;

import io.zenvelin.core.data.domain.ImageInfo;
import io.zenvelin.utils.GlideImages;
import io.zenvelin.utils.SmartTextView;

import java.util.HashMap;
import java.util.List;

public class ImageDetailsPagerAdapter extends PagerAdapter implements GlideImages.ImageLoadListener {

    private final LayoutInflater inflater;
    private Context context;
    private List<ImageInfo> images;
    private ImageDetailsListener listener;

    private int currentPage;
    /**
     * Overwritten by every instantiateItem call, so it refers to the page built most recently, not
     * necessarily the one on screen.
     */
    private ImageChipBinding binding;
    /**
     * Keyed by page position; entries remain after destroyItem, so getBitmap still answers for
     * pages that have been scrolled away.
     */
    private HashMap<Integer, Bitmap> bitmaps = new HashMap<>();
    private boolean pageReady;

    public ImageDetailsPagerAdapter(Context context, List<ImageInfo> images, ImageDetailsListener listener) {
        this.context = context;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override public int getCount() { return images != null ? images.size() : 0; }

    /**
     * Marks every page as changed, so the pager destroys and re-creates all pages on
     * notifyDataSetChanged.
     */
    @Override public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view itself as the key object, so identity here
        // is a plain equality check.
        return view.equals(object);
    }

    public Bitmap getBitmap(int i) {
        return bitmaps.get(i);
    }

    @Override
    public void onImageLoaded(int position, Bitmap bitmap) {
        bitmaps.put(position, bitmap);
        listener.onBitmapLoaded(bitmap);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * ViewPager calls this for the current page and for its offscreen neighbours, and each call
     * inflates a new page view.
     */
    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
        currentPage = position;

        binding = ImageChipBinding.inflate(inflater, container, false);

        // Allows zoom up to 6x; a double tap zooms to 3x.
        binding.imageView.getController().getSettings().setMaxZoom(6f).setDoubleTapZoom(3).setFillViewport(true);
        // titleText holds the description, and this lets long descriptions scroll inside the view.
        binding.titleText.setMovementMethod(new ScrollingMovementMethod());
        binding.chipGroup.setEnabled(false);

        pageReady = true;
        binding.rootLayout.setAlpha(1);
        binding.rootLayout.setVisibility(View.VISIBLE);
        String url = images.get(position).getUrl();
        String title = images.get(position).getTitle();
        String description = images.get(position).getDescription();
        List<String> tags = images.get(position).getLabels();
        if (tags != null && !tags.isEmpty()) {
            binding.chipGroup.setVisibility(View.VISIBLE);
            for (String tag : tags) {
                Chip chip = new Chip(context);
                chip.setText(tag);
                chip.setChipBackgroundColorResource(Colors.chip_background);
                chip.setCloseIconVisible(false);
                chip.setTextColor(context.getColor(Colors.chip_text));
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP , 12);
                binding.chipGroup.addView(chip);
            }
        } else {
           binding.chipGroup.setVisibility(View.GONE);
        }
        binding.getRoot().setTag(images.get(position).getUuid());
        // The details container is hidden only when the title, the description and the tags are
        // all empty; for example, a title of "" with a null description and no tags gives GONE.
        binding.container.setVisibility((TextUtils.isEmpty(title) && TextUtils.isEmpty(description) && (tags == null || tags.size() == 0)) ? View.GONE : View.VISIBLE);
        TextFormatter.bindText(binding.subtitleText, title);
        // With a null description the text view keeps its layout text and has no link callback
        // attached.
        if (description != null) {
            binding.titleText.setText(description);
            binding.titleText.setSmartTextCallback(new SmartTextView.SmartTextCallback() {
                @Override public void onMentionClicked(String mention) {
                }

                @Override public void onHashtagClicked(String hashtag) {
                }

                @Override public void onEmailClicked(String email) { }

                @Override public void onPhoneClicked(String phone) {
                }

                @Override
                public void onLinkClicked(String url) {
                    listener.onLinkClicked(url);
                }
            });
        }

            binding.subtitleText.requestFocus();

        // The position is passed so that onImageLoaded can cache the bitmap under the right page.
        GlideImages.loadBitmapWithListener(
                Glide.with(context), url, binding.imageView, binding.icon, this, position
        );

        // The same root view is added and returned, which matches the equality test in
        // isViewFromObject.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    public interface ImageDetailsListener {
        void onBitmapLoaded(Bitmap bitmap);
        void onLinkClicked(String url);
    }
}
