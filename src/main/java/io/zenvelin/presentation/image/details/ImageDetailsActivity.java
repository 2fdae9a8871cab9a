/*
 * Displays one image or a list of images in a swipeable pager, deletes the current image on
 * request, and returns edits or the deletion to the caller as a result intent. onCreate reads the
 * extras first, because the presenter is built from the single-image title, description and chat
 * uuid; the pager is then filled with the passed list or a one-item list. The adapter reports each
 * loaded bitmap through ImageDetailsListener, which passes it to the presenter and refreshes the
 * menu, and page changes update the presenter's bitmap and position. startPosition is static:
 * newIntentForList writes it and setupViewPager reads it.
 */
package io.zenvelin.presentation.image.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.analytics.AnalyticsTracker;
import app.analytics.EventProperty;
import app.base.BaseActivity;
import app.databinding.ViewPagerBinding;
import events.ImageViewEvent;
import app.resources.Colors;
import resources.Ids;
import resources.Layouts;
import resources.Menus;
import io.zenvelin.core.data.domain.ImageInfo;
import io.zenvelin.presentation.browser.InAppBrowserActivity;
import io.zenvelin.utils.ErrorMessages;
import io.zenvelin.utils.GlideImages;
import io.zenvelin.utils.SmartTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageDetailsActivity extends BaseActivity<ImageDetailsPresenter>
    implements ImageDetailsView, View.OnClickListener, ImageDetailsPagerAdapter.ImageDetailsListener, ViewPager.OnPageChangeListener {

    private ViewPagerBinding binding;
    private ImageDetailsPresenter presenter;

    // extras
    private String title;
    private String thumbnailUrl;
    private String imageUrl;
    private String imageTitle;
    private String imageDescription;
    private String chatUuid;
    /**
     * newIntent never resets this, so a single-image launch uses whatever value was last written
     * here.
     */
    public static int startPosition = 0;
    /**
     * Null when opened through newIntent; back, delete and edit handling all branch on this to
     * choose list mode or single-image mode.
     */
    private List<ImageInfo> imageInfoList;
    /**
     * Comes from the "image_info" extra in single-image mode; in list mode it is overwritten with
     * the visible page's item just before back or delete.
     */
    private ImageInfo currentImage;
    private List<String> imageTags;
    /**
     * Set from "is_image_editable" in readIntentExtras and true when that extra is absent; it is
     * static and package visible, so the last opened screen's value is what the package sees.
     */
    static boolean isImageEditable;
    private boolean fromChatRoom;
    /**
     * Becomes true only when request 108 returns RESULT_OK, and onBackPressed returns the edited
     * fields only when it is true.
     */
    private boolean imageEdited;

    /**
     * Builds an intent for a single image. Only the first chatUuid is used, and with none
     * "chat_uuid" is not put. tags must be an ArrayList or null, or the cast throws
     * ClassCastException. No "image_info_list" is put, so the pager shows this one image.
     */
    public static Intent newIntent(Context context, String title, String thumbnailUrl, String url, String imageTitle, String imageDescription, List<String> tags, String... chatUuid) {
        final Intent intent = new Intent(context, ImageDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("image_thumbnail", thumbnailUrl);
        intent.putExtra("image", url);
        intent.putExtra("image_title", imageTitle);
        intent.putExtra("image_description", imageDescription);
        intent.putStringArrayListExtra("image_tags", (ArrayList<String>) tags);
        if (chatUuid.length > 0) intent.putExtra("chat_uuid", chatUuid[0]);
        return intent;
    }

    /**
     * The list must be an ArrayList, or the cast throws ClassCastException, and it travels as a
     * Serializable extra. The start page goes into the static startPosition, not into the intent.
     */
    public static Intent newIntentForList(Context context, List<ImageInfo> images, int startPosition) {
        final Intent intent = new Intent(context, ImageDetailsActivity.class);
        intent.putExtra("image_info_list",  (ArrayList<ImageInfo>) images);
        ImageDetailsActivity.startPosition = startPosition;
        return intent;
    }

    @Override
    public ImageDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View view) {
     }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        readIntentExtras();
        binding = (ViewPagerBinding) inflateBinding(Layouts.activity_image_details);

        // Built after readIntentExtras so it receives the single-image fields; in list mode all
        // three are null.
        presenter = new ImageDetailsPresenter(this, imageTitle, imageDescription, chatUuid);
        setupViewPager();
    }

    private void setupViewPager() {

        setSupportActionBar(this.binding.bottomBar.toolbar);
        requireActionBar().setDisplayHomeAsUpEnabled(true);

        // A single image from the extras is shown as a one-page list.
        ImageDetailsPagerAdapter pagerAdapter = new ImageDetailsPagerAdapter(this, imageInfoList != null ? imageInfoList
                : Collections.singletonList(currentImage != null ? currentImage
                        : new ImageInfo(chatUuid, imageUrl, 0, 0, null, null, imageTitle, imageDescription, imageTags)), this);
        binding.pager.setAdapter(pagerAdapter);
        // The page-change listener is added only after this call, so onPageSelected does not fire
        // for the start page; the position is given to the presenter directly below instead, and
        // the bitmap arrives later through onBitmapLoaded.
        binding.pager.setCurrentItem(startPosition);

        binding.pager.addOnPageChangeListener(this);

            presenter.setPosition(startPosition);

    }

    /**
     * Precedence is "image_info_list", then "image_info", then the separate string extras. In list
     * mode the single-image fields stay null. When an ImageInfo is passed, both the thumbnail and
     * the image URL take its getUrl value.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        imageInfoList = (List<ImageInfo>) intent.getSerializableExtra("image_info_list");
        isImageEditable = intent.getBooleanExtra("is_image_editable", true);
        fromChatRoom = intent.getBooleanExtra("is_from_chat_room", false);

        if (imageInfoList != null) {
        } else {
            currentImage = (ImageInfo) intent.getSerializableExtra("image_info");
            if (currentImage == null) {
                title = intent.getStringExtra("title");
                thumbnailUrl = intent.getStringExtra("image_thumbnail");
                imageUrl = intent.getStringExtra("image");
                imageTitle = intent.getStringExtra("image_title");
                imageDescription = intent.getStringExtra("image_description");
                chatUuid = intent.getStringExtra("chat_uuid");
                imageTags = intent.getStringArrayListExtra("image_tags");
            } else {
                title = currentImage.getTitle();
                thumbnailUrl = currentImage.getUrl();
                imageUrl = currentImage.getUrl();
                imageDescription = currentImage.getDescription();
                chatUuid = currentImage.getUuid();
                imageTitle = currentImage.getTitle();
                imageTags = currentImage.getLabels();
            }
        }
    }

    /**
     * Indexes imageInfoList with the pager's current page, so it needs list mode.
     */
    private ImageInfo getCurrentImageInfo() {
        return imageInfoList.get(binding.pager.getCurrentItem());
    }

    private int getCurrentPosition() {
        return binding.pager.getCurrentItem();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // In list mode title is never set, so the title passed here is null.
        setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(Menus.image_details, menu);

        return true;
    }

    /**
     * Returns true without changing items; refreshMenu invalidates the menu so that this runs
     * again.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Request 108 carries edited title, description and tags. They are written into the current
     * page's ImageInfo, and then into that page's views, which are found through the uuid the
     * adapter sets as each page's root tag. A field is shown and updated only when it is
     * non-empty, so clearing a value leaves the old text on screen. Null tags keep the existing
     * labels. Request 109 shows its toast whatever the result code is.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case 108:
                if (resultCode == RESULT_OK) {
                    imageEdited = true;
                    getCurrentImageInfo().setTitle(intent.getStringExtra("image_title"));
                    getCurrentImageInfo().setDescription(intent.getStringExtra("image_description"));
                    List<String> enteredTags = intent.getStringArrayListExtra("image_tags");
                    if (enteredTags != null) getCurrentImageInfo().setLabels(enteredTags);
                    if (getCurrentImageInfo().getTitle() != null && !getCurrentImageInfo().getTitle().isEmpty()) {
                        // findViewWithTag returns the first view that matches, so uuids must
                        // differ between the loaded pages.
                        binding.pager.findViewWithTag(getCurrentImageInfo().getUuid()).findViewById(Ids.details_container).setVisibility(View.VISIBLE);
                        binding.pager.findViewWithTag(getCurrentImageInfo().getUuid()).findViewById(Ids.title_text).setVisibility(View.VISIBLE);
                        ((SmartTextView) binding.pager.findViewWithTag(getCurrentImageInfo().getUuid()).findViewById(Ids.title_text)).setText(getCurrentImageInfo().getTitle());
                    }
                    if (getCurrentImageInfo().getDescription() != null && !getCurrentImageInfo().getDescription().isEmpty()) {
                        binding.pager.findViewWithTag(getCurrentImageInfo().getUuid()).findViewById(Ids.details_container).setVisibility(View.VISIBLE);
                        binding.pager.findViewWithTag(getCurrentImageInfo().getUuid()).findViewById(Ids.description_text).setVisibility(View.VISIBLE);
                        ((SmartTextView) binding.pager.findViewWithTag(getCurrentImageInfo().getUuid()).findViewById(Ids.description_text)).setText(getCurrentImageInfo().getDescription());
                    }
                    if (enteredTags != null && !enteredTags.isEmpty()) {
                        binding.pager.findViewWithTag(getCurrentImageInfo().getUuid()).findViewById(Ids.details_container).setVisibility(View.VISIBLE);
                        ChipGroup chipGroup = binding.pager.findViewWithTag(getCurrentImageInfo().getUuid()).findViewById(Ids.chip_group);
                        chipGroup.setVisibility(View.VISIBLE);
                        // Clears the chips the adapter built before adding the new tags, so the
                        // old and new tags do not pile up.
                        chipGroup.removeAllViews();
                        for (String tag : enteredTags) {
                            Chip chip = new Chip(this);
                            chip.setText(tag);
                            chip.setChipBackgroundColorResource(Colors.chip_background);
                            chip.setCloseIconVisible(false);
                            chip.setTextColor(getColor(Colors.chip_text));
                            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP , 12);
                            chipGroup.addView(chip);
                        }
                    }
                }
                break;
            case 109:
                Toast.makeText(this, "Saved to your Media!", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Takes the visible page's item so that the result describes what the user is looking at.
        if (imageInfoList != null) {
            currentImage = imageInfoList.get(binding.pager.getCurrentItem());
        }

        // A result is set only when the presenter has a bitmap and is not busy, there is an image,
        // and an edit returned OK. Otherwise the screen closes with no result set here.
        if (presenter.canEditImage() && currentImage != null && imageEdited) {
            final Intent intent = new Intent();
            String editedImageTitle = currentImage.getTitle();
            String editedImageDescription = currentImage.getDescription();
            String editedChatUuid = currentImage.getUuid();
            List<String> enteredTags = currentImage.getLabels();
            intent.putExtra("image_title", editedImageTitle);
            intent.putExtra("image_description", editedImageDescription);
            intent.putExtra("chat_uuid", editedChatUuid);
            intent.putExtra("position", getCurrentPosition());
            intent.putStringArrayListExtra("image_tags", (ArrayList<String>) enteredTags);
            setResult(RESULT_OK, intent);
        }

        // setResult must run before this call, which finishes the activity and delivers the
        // result.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears what the presenter registered through addDisposable, including an unfinished
        // delete request.
        presenter.clearDisposables();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // set new auth token to make requests
        GlideImages.putHeader("Authorization", "Bearer " + presenter.tokenProvider.getAuthToken());
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public View getLoadingView() {
        return binding.bottomBar.progressBar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();
        // Edit, save and share are consumed here with no further action.
        if (i == Ids.action_edit || i == Ids.action_save) {
            return true;
        } else if (i == Ids.action_share) {
            return true;
        } else if (i == Ids.action_delete) {
            if (imageInfoList != null) {
                currentImage = imageInfoList.get(binding.pager.getCurrentItem());
            }
            // The presenter ignores this unless a bitmap is loaded and nothing is running. A single
            // image opened without an ImageInfo has nothing to delete.
            if (currentImage != null) {
                // The uuid of the page shown at the time of the tap is sent to the presenter.
                presenter.deleteImage(currentImage.getUuid());
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(int code, Throwable error) {
        ErrorMessages.showError(this, error);
    }

    @Override
    public void setLoading(int code, boolean isLoading) {
        // The code is ignored; the presenter reports only code 1, and it does so around a delete
        // request.
        updateProgressVisibility(isLoading);
    }

    /**
     * Called by the presenter after the delete request succeeds. It returns the deleted image's
     * fields together with "deleted" set to true, so the caller can match the image by chat_uuid;
     * unlike onBackPressed, it puts no "position" extra.
     */
    @Override
    public void onImageDeleted() {

        if (imageInfoList != null) {
            currentImage = imageInfoList.get(binding.pager.getCurrentItem());
        }

        Toast.makeText(this, "Image Deleted", Toast.LENGTH_LONG).show();
        final Intent intent = new Intent();
        String editedImageTitle = currentImage.getTitle();
        String editedImageDescription = currentImage.getDescription();
        String editedChatUuid = currentImage.getUuid();
        List<String> enteredTags = currentImage.getLabels();
        intent.putExtra("image_title", editedImageTitle);
        intent.putExtra("image_description", editedImageDescription);
        intent.putExtra("chat_uuid", editedChatUuid);
        intent.putStringArrayListExtra("image_tags", (ArrayList<String>) enteredTags);
        intent.putExtra("deleted", true);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Gives the presenter this page's cached bitmap. That value is null if the image has not
        // loaded yet, which makes canEditImage false until onBitmapLoaded sets one. Then the new
        // position is recorded and a view event is logged with the image URL taken from
        // imageInfoList.
        ImageDetailsPagerAdapter adapter = (ImageDetailsPagerAdapter) binding.pager.getAdapter();
        presenter.setBitmap(adapter.getBitmap(position));
        presenter.setPosition(position);
        AnalyticsTracker.trackEventWithProperties(
                new ImageViewEvent().build(),
                new EventProperty("image", imageInfoList.get(position).getUrl())
        );
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void refreshMenu() {
        // Makes the framework call onCreateOptionsMenu and onPrepareOptionsMenu again.
        invalidateOptionsMenu();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The adapter calls this for any page that finishes loading, including neighbouring pages,
        // and passes no position, so the presenter keeps whichever bitmap arrived last.
        presenter.setBitmap(bitmap);
        invalidateOptionsMenu();
    }

    @Override
    public void onLinkClicked (String url) {
        // Opens the clicked link in the in-app browser with an empty title.
        startActivity(InAppBrowserActivity.newIntent(this, "" , url));
    }


}
