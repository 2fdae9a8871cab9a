package io.zenvelin.presentation.chats.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.databinding.FlowImageBinding;
import app.databinding.ImageBinding;
import resources.R;
import app.util.ThreadUtils;

import com.bumptech.glide.RequestManager;

import io.zenvelin.utils.GlideImages;
import io.zenvelin.utils.ViewUtils;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Attachment picker view that inflates a grid of six image views and sends each of their clicks to
 * its own onClick. It also owns a RecyclerView adapter of image paths that loads thumbnails
 * through Glide once a RequestManager is given. setGlide and setCallbacks must be called on the
 * main thread and pass straight to the adapter. Detaching from the window disposes the view's
 * subscriptions and clears the attached flag. A recent-images visibility flag is kept only for
 * callers to read back.
 */
public final class AddAttachmentView extends FrameLayout implements View.OnClickListener {


    /**
     * This is disposed on detach, and a disposed CompositeDisposable also disposes anything added
     * to it later, so the view is not meant to be reused after detaching.
     */
    private final CompositeDisposable disposables;

    private final FlowImageBinding binding;
    private final ImageAdapter adapter;


    private boolean attached;


    private boolean recentImagesVisible;

    public AddAttachmentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.disposables = new CompositeDisposable();
        // The layout is inflated straight into this FrameLayout, which is why the binding's root
        // is this view.
        binding = FlowImageBinding.inflate(LayoutInflater.from(context), this, true);


        this.adapter = new ImageAdapter();

        new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

        new DefaultItemAnimator().setSupportsChangeAnimations(false);

        // All six image views share this one listener, and onClick tells them apart by identity.
        ViewUtils.setClickListeners(this,
                binding.imageOne, binding.imageFour,
                binding.imageThree, binding.imageFive,
                binding.imageTwo, binding.imageSix);
    }

    public boolean getRecentImagesVisible() {
        return recentImagesVisible;
    }


    @Override
    public void onClick(final View v) {

        if (v == binding.imageOne
                || v == binding.imageFour
                || v == binding.imageThree
                || v == binding.imageFive
                || v == binding.imageTwo
                || v == binding.imageSix
        ) {

        }
    }


    @Override
    protected void onDetachedFromWindow() {


        // The superclass is detached first, and then this view's subscriptions are released.
        super.onDetachedFromWindow();

        disposables.dispose();

        attached = false;
    }

    public void setCallbacks(final Callbacks callbacks) {
        // Adapter state is only touched on the main thread.
        ThreadUtils.assertMainThread();
        adapter.setCallbacks2(callbacks);
    }

    public void setGlide(final RequestManager glide) {
        ThreadUtils.assertMainThread();
        adapter.setGlide2(glide);
    }

    public void setRecentImagesVisibility(final boolean visible) {
        // This only stores the flag, which getRecentImagesVisible returns, and no view is shown or
        // hidden by it.
        recentImagesVisible = visible;
    }


    public interface Callbacks {
    }

    private static class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> implements OnClickListener {
        /**
         * The list index is the adapter position, and getItemCount is its size, so an empty list
         * shows no items.
         */
        private final ArrayList<String> paths = new ArrayList<>();
        private RequestManager glide;

        @Override
        public ImageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final ImageViewHolder holder = new ImageViewHolder(ImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // A single adapter-wide listener is attached to every holder's image when the holder
            // is created, not when it is bound.
            holder.binding.image.setOnClickListener(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ImageViewHolder holder, final int position) {
            final String path = paths.get(position);
            // The path is tagged on the view so code holding only the view can recover which image
            // it shows.
            holder.binding.image.setTag(R.id.tag_image_path, path);

            if (glide != null) {

                GlideImages.loadPlainUrl(glide, path, holder.binding.image);
            } else {
                // Without a RequestManager the bitmap is cleared, so a recycled holder does not
                // keep showing an earlier image.
                holder.binding.image.setImageBitmap(null);
            }
        }

        @Override
        public int getItemCount() {

            return paths.size();
        }

        @Override
        public void onClick(final View v) {
        }


        void setCallbacks2(final Callbacks callbacks) {

        }

        void setGlide2(final RequestManager glide) {
            // Only rows bound after this call use the new RequestManager, because rows already on
            // screen are not rebound here.
            this.glide = glide;
        }
    }

    static final class ImageViewHolder extends RecyclerView.ViewHolder {

        final ImageBinding binding;

        ImageViewHolder(final ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
