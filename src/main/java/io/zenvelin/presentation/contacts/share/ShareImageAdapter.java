/*
 * Pages through the images under the shareables asset folder, one fixed picture per page, and
 * reports a tapped page's file name together with the target package set at construction. The
 * constructor fills the name list once. instantiateItem loads each page's drawable straight from
 * assets and tags its root with the position. The click handler reads that position back to look
 * up the name.
 */
package io.zenvelin.presentation.contacts.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.databinding.GestureImageBinding3;
import app.resources.R;

import io.zenvelin.utils.GlideImages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class ShareImageAdapter extends PagerAdapter implements GlideImages.ImageLoadListener {

    private HashMap<Integer, Bitmap> bitmapCache;

    private Context context;
    private ArrayList<String> fileNames;
    private final LayoutInflater inflater;
    private int position;
    private GestureImageBinding3 binding;
    private String sharePackage;
    private String[] assetFiles;

    /**
     * Interface to listen for share events.
     */
    public interface OnShareListener {
        void onShare(String imageName, String sharePackage);
    }

    private OnShareListener listener;

    public ShareImageAdapter(Context context, OnShareListener listener, String sharePackage) {
        this.bitmapCache = new HashMap<>();
        this.context = context;
        this.fileNames = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.sharePackage = sharePackage;

        try {
            // If listing the folder fails, the list stays empty and getCount gives zero pages.
            assetFiles = context.getAssets().list("shareables");
            int length = assetFiles.length;

            for (int i = 0; i < length; i++) {
                fileNames.add(assetFiles[i]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.listener = listener;
    }

    private void onImageClicked(View v) {
        // Reads the position stored on the view rather than the field, which holds only the last
        // page created.
        int position = (int) v.getTag(R.id.tag_position);
        listener.onShare(fileNames.get(position), sharePackage);
    }

    public String getFileName(int position) {
        if (fileNames != null) {
            return fileNames.get(position);
        }
        return null;
    }

    @Override
    public void onImageLoaded(int position, Bitmap bitmap) {
        bitmapCache.put(position, bitmap);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (fileNames != null) {
            return fileNames.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        this.position = position;
        binding = GestureImageBinding3.inflate(inflater, container, false);
        // Pan, zoom, rotation, double tap and exit are all off and max zoom is 1, so the gesture
        // view shows a fixed picture filling the page.
        binding.image.getController().getSettings()
                .setPanEnabled(false)
                .setZoomEnabled(false)
                .setMaxZoom(1f)
                .setRotationEnabled(false)
                .setDoubleTapEnabled(false)
                .setExitEnabled(false)
                .setFillViewport(true);

        try {
            // If the asset cannot be opened, the page is still added, but blank and without a
            // click listener.
            Drawable d = Drawable.createFromStream(
                    context.getAssets().open("shareables/" + fileNames.get(position)), null
            );
            binding.image.setImageDrawable(d);

            binding.getRoot().setTag(R.id.tag_position, position);
            binding.getRoot().setOnClickListener(view -> onImageClicked(view));
        } catch (IOException e) {
            e.printStackTrace();
        }
        container.addView(binding.getRoot());
        // The root view itself is the page key, which isViewFromObject compares and destroyItem
        // removes.
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
