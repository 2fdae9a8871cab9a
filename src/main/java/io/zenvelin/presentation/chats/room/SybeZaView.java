/*
 * Shows a horizontally scrolling list of GIFs fetched from SybeZaService in pages of 25, either
 * for a fixed built-in term or, in search mode, for a caller's query. Attaching to a window loads
 * the first default page, and scrolling near the end loads the next page. search(), reset() and
 * detaching switch modes or clear the paging state. Each request runs on the io scheduler and is
 * observed on the main thread, where handleResponse or showError updates the shared fields
 * searching, loading, hasMore, offset and the cached first default page. setGiphyApi must be
 * called before anything can load, because fetchGifs returns early while the service is null.
 */
package io.zenvelin.presentation.chats.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.RequestManager;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.Pagination;

import app.util.CommonUtils;
import app.util.ThreadUtils;
import app.databinding.ImageOnlyBinding;
import app.databinding.ProgressBinding;
import app.databinding.RecyclerListBinding;
import app.sybeza.SybeZaService;
import resources.StringIds;
import resources.ViewIds;

import io.zenvelin.utils.ErrorMessages;
import io.zenvelin.utils.GlideImages;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import model.GifResponse;

import java.util.ArrayList;
import java.util.List;

public final class SybeZaView extends FrameLayout {

    private RecyclerListBinding binding;
    private GifAdapter adapter;
    /**
     * The pending subscription, kept so that search, reset and detach can cancel it; it is null
     * after disposeRequest.
     */
    private Disposable request;
    private SybeZaService giphyApi;

    private boolean searching;
    private boolean loading;
    /**
     * True while the last response reported more results than it has covered so far; the scroll
     * listener only pages while this holds.
     */
    private boolean hasMore;
    /**
     * Offset to send with the next page request, taken from the last response's pagination.
     */
    private int offset;
    /**
     * First page of the default results, cached so that leaving search mode can show it again
     * without a request; it is cleared on detach.
     */
    private GifResponse lastResponse;
    /**
     * Last search query. It is not cleared when search mode ends.
     */
    private String query;

    public SybeZaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = RecyclerListBinding.inflate(inflater, this, true);

        setupRecyclerView();

        this.searching = false;
        this.loading = false;
        this.hasMore = false;
        this.offset = 0;
        this.lastResponse = null;

        // The progress bar starts visible because onAttachedToWindow immediately starts the first
        // fetch.
        binding.textView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Cancelling does not reset loading, so callers that cancel an in-flight fetch also set
     * loading to false themselves.
     */
    private void disposeRequest() {
        ThreadUtils.assertMainThread();

        if (request != null) {
            request.dispose();
            request = null;
        }
    }

    private void setupRecyclerView() {
        adapter = new GifAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(itemAnimator);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page when the list is scrolled close to its end
                if (!SybeZaView.this.loading) {
                    // Only horizontal movement counts, matching the HORIZONTAL layout manager; a
                    // dy-only callback is ignored.
                    if (dx != 0) {
                        if (SybeZaView.this.hasMore) {
                            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // This is the item count, not the last index. With 25 items and the
                            // first visible position at 15, the difference is 10, so the next page
                            // is requested.
                            final int lastItem = layoutManager.getItemCount();
                            final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                            if (lastItem - firstVisibleItem <= 10) {
                                loadNextPage();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Adapts the subscriber's argument order to handleResponse; Rx delivers it on the main thread,
     * which handleResponse asserts.
     */
    private void onResponse(boolean search, boolean nextPage, GifResponse gifsResult) {
        handleResponse(gifsResult, search, nextPage);
    }

    private void onError(boolean nextPage, Throwable e) {
        showError(e, nextPage);
    }

    /**
     * Precondition: the service must be set. A call made while another fetch is running is
     * dropped, which stops repeated scroll callbacks from sending duplicate page requests.
     */
    private void fetchGifs(boolean search, String query, boolean nextPage) {
        if (giphyApi == null || loading) {
            return;
        }

        loading = true;

        if (nextPage) {
            // A next page keeps the current items and appends a spinner row, which handleResponse
            // or showError removes again.
            adapter.setLoadingItem(true);
        } else {
            // A first-page fetch restarts paging from offset 0. The progress bar is shown only
            // when the list is empty, so existing items stay visible during a refetch.
            offset = 0;
            hasMore = false;
            if (!adapter.hasItems()) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        if (loading) {
            binding.textView.setVisibility(View.GONE);
        }

        Single<GifResponse> gifsResultRequest;

        if (!search) {
            // The default mode issues the same search call with a fixed term, so both modes share
            // the pagination handling.
            gifsResultRequest = giphyApi.searchGifs("examplecorp", 25, offset, "en");
        } else {
            gifsResultRequest = giphyApi.searchGifs(query, 25, offset, "en");
        }

        // The subscription is stored so it can be disposed. The search and nextPage flags are
        // captured, so the result is handled for the mode that started the request.
        request = gifsResultRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> onResponse(search, nextPage, response), error -> onError(nextPage, error));
    }


    /**
     * Called from the scroll listener; it continues the current mode with the stored query or the
     * default term.
     */
    private void loadNextPage() {
        ThreadUtils.assertMainThread();
        if (searching) {
            fetchSearch(this.query, true);
        } else {
            fetchTrending(true);
        }
    }

    /**
     * Precondition: not in search mode; calling it while searching throws.
     */
    private void fetchTrending(boolean nextPage) {
        if (searching) {
            throw new RuntimeException("Developer error");
        } else {
            fetchGifs(false, null, nextPage);
        }
    }

    /**
     * Offset and hasMore are left unchanged, so loading becomes false and the next scroll near the
     * end retries the same page.
     */
    private void showError(Throwable e, boolean nextPage) {
        ThreadUtils.assertMainThread();
        loading = false;
        binding.progressBar.setVisibility(View.GONE);

        if (nextPage) {
            // Removes the spinner row that fetchGifs added for this next-page request.
            adapter.setLoadingItem(false);
        }

        // On an empty list the error appears inline in the text view; otherwise the items stay and
        // the error is shown through ErrorMessages.
        if (!adapter.hasItems()) {
            binding.textView.setText(StringIds.gifLoadError);
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            ErrorMessages.showError(getContext(), e);
        }

        e.printStackTrace();
    }

    private void handleResponse(GifResponse response, boolean search, boolean nextPage) {
        ThreadUtils.assertMainThread();
        // Keep the first page of the default results so it can be restored after a search
        if (offset == 0) {
            if (!search) {
                this.lastResponse = response;
            }
        }
        loading = false;
        binding.progressBar.setVisibility(View.GONE);
        // The spinner row is removed before new items are added, so addPage appends after the
        // existing media rather than after the spinner.
        if (nextPage) {
            adapter.setLoadingItem(false);
        }

        Pagination pagination = response.getPagination();
        // With offset 0, count 25 and total count 100, offset becomes 25 and hasMore stays true.
        // Once offset plus count equals the total count, paging stops. Without pagination, paging stops and offset
        // returns to 0.
        hasMore = (pagination != null && pagination.getTotalCount() != pagination.getOffset() + pagination.getCount());
        offset = pagination == null ? 0 : (pagination.getOffset() + pagination.getCount());

        if (nextPage) {
            // Next pages are appended; a first page replaces the whole list.
            adapter.addPage(response.getMedia());
        } else {
            adapter.setItems(response.getMedia());
        }

        // Reached after both first and next pages; the message appears only when the list is still
        // empty.
        if (!adapter.hasItems()) {
            binding.textView.setText(StringIds.noGifResults);
            binding.textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Precondition: search mode must be on; search() sets it before calling this.
     */
    private void fetchSearch(String query, boolean nextPage) {
        if (!searching) {
            throw new RuntimeException("Developer error");
        } else {
            fetchGifs(true, query, nextPage);
        }
    }


    /**
     * Restores the cached first default page. Offset resumes after that page's count, and hasMore
     * is true when the cached total count differs from its offset. With no cache the list is
     * emptied and paging stays off.
     */
    private void restoreLastResponse() {
        Pagination pagination = lastResponse == null ? null : lastResponse.getPagination();
        hasMore = (pagination != null && pagination.getTotalCount() != pagination.getOffset());
        offset = pagination == null ? 0 : pagination.getCount();
        adapter.setItems(lastResponse == null ? null : lastResponse.getMedia());
        binding.progressBar.setVisibility(View.GONE);
        binding.textView.setVisibility(View.GONE);
    }

    /*****************************************
     * PUBLIC ENTRY POINTS
     ****************************************/

    public void reset() {
        // The pending request is cancelled first so that a late result cannot overwrite the
        // restored page.
        disposeRequest();
        // Scrolls back to the start so the restored first page is shown from its first item.
        binding.recyclerView.scrollToPosition(0);
        this.loading = false;
        this.searching = false;
        restoreLastResponse();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts from the first trending page, unless a search has begun.
        if (!searching) {
            fetchTrending(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending request and resets paging; the adapter's items and the query are
        // kept, and the next attach fetches the default first page again.
        disposeRequest();
        this.searching = false;
        this.loading = false;
        this.hasMore = false;
        this.offset = 0;
        this.lastResponse = null;
    }

    public void setGiphyApi(SybeZaService giphyApi) {
        ThreadUtils.assertMainThread();
        this.giphyApi = giphyApi;
    }

    public void search(String query) {
        // A null query leaves search mode. A pending request belongs to the other mode or to an
        // older query, so it is cancelled first. The cached first trending page is shown without
        // a request when present. A null query outside search mode does nothing.
        if (query == null) {
            if (this.searching) {
                this.searching = false;
                if (loading) {
                    disposeRequest();
                    loading = false;
                }
                if (lastResponse == null) {
                    fetchTrending(false);
                } else {
                    restoreLastResponse();
                }
            }
        } else {
            if (!this.searching) {
                this.searching = true;
            } else if (this.query != null && CommonUtils.equal(this.query, query)) {
                return;
            }
            if (loading) {
                disposeRequest();
                loading = false;
            }
            this.query = query;
            // The list is cleared before the fetch, so fetchGifs sees an empty adapter and shows
            // the progress bar for the new query.
            adapter.setItems(null);
            fetchSearch(query, false);
        }

    }

    public void setCallbacks(Callbacks callbacks) {
        ThreadUtils.assertMainThread();
        adapter.setCallbacks(callbacks);
    }

    public void setGlide(RequestManager glide) {
        ThreadUtils.assertMainThread();
        adapter.setGlide(glide);
    }

    interface ListItem {
        int getViewType();
    }

    public interface Callbacks {

    }

    private static class GifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        /**
         * One shared spinner instance; setLoadingItem recognises it by identity.
         */
        private static final LoadingItem LOADING_ITEM = new LoadingItem();

        /**
         * Media rows in result order, optionally followed by the spinner row while a next page is
         * loading.
         */
        private final ArrayList<ListItem> items = new ArrayList<>();
        private RequestManager glide;

        GifAdapter() {

        }


        static final class LoadingItem implements ListItem {

            @Override
            public int getViewType() {
                return 2;
            }
        }

        static final class MediaItem implements ListItem {

            private final Media media;

            MediaItem(Media media) {
                this.media = media;
            }

            @Override
            public int getViewType() {
                return 1;
            }
        }

        /**
         * A null list gives an empty result, so callers can pass the service's media straight
         * through.
         */
        private static List<ListItem> toItems(List<Media> gifs) {
            ArrayList<ListItem> out = new ArrayList<>(gifs == null ? 0 : gifs.size());
            if (gifs != null) {
                for (Media gif : gifs) {
                    out.add(new MediaItem(gif));
                }
            }
            return out;
        }


        /**
         * Returns the fixed-height rendition, or null if the media or its images are missing.
         */
        private static Image getFirstImage(Media media) {
            if (media == null) {
                return null;
            }
            Images images = media.getImages();
            if (images == null) {
                return null;
            }
            return images.getFixedHeight();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ListItem item = items.get(position);
            switch (item.getViewType()) {
                case 1: {
                    GifViewHolder gifHolder = (GifViewHolder) holder;
                    // Attaches the media object to the image view under a view-id tag, so code
                    // holding the view can look it up.
                    gifHolder.binding.image.setTag(ViewIds.gifMediaTag, ((MediaItem) item).media);
                    Image image = getFirstImage(((MediaItem) item).media);
                    if (image != null && glide != null) {
                        GlideImages.loadGiphyImage(glide, image, gifHolder.binding.image);
                    } else {
                        // Clearing the pending Glide load and the drawable keeps a recycled view
                        // from showing an earlier GIF when this item has no image or no Glide is
                        // set.
                        if (glide != null) {
                            glide.clear(gifHolder.binding.image);
                        }
                        gifHolder.binding.image.setImageDrawable(null);
                    }
                    break;
                }
                // The spinner row has nothing to bind.
                case 2: {

                    break;
                }
                default:
                    throw new IllegalArgumentException("Wrong item view type passed: " + item.getViewType());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case 1: {
                    GifViewHolder vh = new GifViewHolder(ImageOnlyBinding.inflate(inflater, parent, false));
                    vh.binding.image.setOnClickListener(this);
                    return vh;
                }
                case 2:
                    return new LoadingViewHolder(ProgressBinding.inflate(inflater, parent, false));
                default:
                    throw new IllegalArgumentException("Wrong item view type passed: " + viewType);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getViewType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        void setCallbacks(Callbacks callbacks) {
        }

        /**
         * Replaces all rows, including any spinner row, so callers that reset the list do not need
         * to remove the spinner first.
         */
        void setItems(List<Media> items) {
            ThreadUtils.assertMainThread();
            this.items.clear();
            if (items != null) {
                this.items.addAll(toItems(items));
            }
            notifyDataSetChanged();
        }

        void addPage(List<Media> items) {
            ThreadUtils.assertMainThread();
            int startIndex = this.items.size();
            if (items != null) {
                this.items.addAll(toItems(items));
                // The range is counted in media items, which equals the number of rows added
                // because toItems maps each media item to one row.
                notifyItemRangeInserted(startIndex, items.size());
            }
        }

        /**
         * Enabling requires that the last row is not the spinner, and disabling requires that it
         * is; either violation throws. An empty list counts as type -1, so enabling works on an
         * empty list but disabling throws.
         */
        void setLoadingItem(boolean enabled) {
            ThreadUtils.assertMainThread();
            ListItem last = this.items.isEmpty() ? null : this.items.get(this.items.size() - 1);
            int lastType = last == null ? -1 : last == LOADING_ITEM ? 2 : 1;
            if (enabled) {
                if (lastType == 2) {
                    throw new RuntimeException("Developer error");
                }
                this.items.add(LOADING_ITEM);
                notifyItemInserted(this.items.size() - 1);
            } else {
                if (lastType != 2) {
                    throw new RuntimeException("Developer error");
                }
                int lastIndex = this.items.size() - 1;
                this.items.remove(lastIndex);
                notifyItemRemoved(lastIndex);
            }
        }

        boolean hasItems() {
            return !this.items.isEmpty();
        }

        void setGlide(RequestManager glide) {
            this.glide = glide;
        }

        @Override
        public void onClick(View v) {
        }

    }

    /**
     * Holds the binding for a media row so onBindViewHolder can reach its image view.
     */
    static final class GifViewHolder extends RecyclerView.ViewHolder {
        final ImageOnlyBinding binding;

        GifViewHolder(ImageOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the binding for the spinner row; nothing in it is rebound.
     */
    static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        final ProgressBinding binding;

        LoadingViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
