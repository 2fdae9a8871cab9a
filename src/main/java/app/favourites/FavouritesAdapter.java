/*
 * Shows favourite items in a RecyclerView and narrows them with a case-insensitive search on file
 * name. The adapter keeps two lists: the full list given at construction and the filtered list
 * that actually drives binding and item count. getFilter builds the narrowed list from the full
 * one, then publishResults swaps it in, tells the listener the new size and refreshes the view.
 * Clicks on each row's image and button area come back through onClick, which reads the item from
 * the view's tag and passes it to FavouriteListener.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageLinearBinding;
import app.resources.Drawables;
import app.resources.ResourceIds;

import io.zenvelin.core.data.domain.chats.FavouriteItems;

import java.util.ArrayList;
import java.util.List;

public class FavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, Filterable {
    // Context
    private Context context;

    // List of all fabourite items
    private List<FavouriteItems> allItems;

    // List of filtered items based on search
    private List<FavouriteItems> filteredItems;

    // Favourite listener to send event callbacks
    private FavouriteListener listener;
    /**
     * Not read by the adapter itself; it is passed unchanged to onFavouriteClicked2 on each
     * favourite-button click.
     */
    private boolean selectable=false;

    /**
     * Constructor method.
     *
     * @param context  App context
     * @param orgList List of favourite items
     * @param listener Favourite listener to send event callbacks
     */
    public FavouritesAdapter(Context context, List<FavouriteItems> orgList, FavouriteListener listener, boolean selectable) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it show up in the next
        // filter pass.
        this.allItems = orgList;
        this.filteredItems = new ArrayList<>();
        this.listener = listener;
        this.selectable = selectable;
        // A null list is treated as empty, so filtering and getItemCount never meet null.
        if (this.allItems == null) {
            this.allItems = new ArrayList<>();
        }
        // init adapter
        for (FavouriteItems post : this.allItems) {
            this.filteredItems.add(post);
        }
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageLinearBinding binding = ImageLinearBinding.inflate(inflater, parent, false);

        return new FavouriteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // With nothing filtered there is nothing to bind, so the method returns before indexing
        // the list.
        final var allItemsSize = filteredItems.size();
        if (allItemsSize <= 0) {
            return;
        }

        final FavouriteItems item = filteredItems.get(i);
        FavouriteViewHolder itemHolder = (FavouriteViewHolder) holder;

        itemHolder.binding.valueText.setText(item.fileName);

        if (item.fileDescription != null) {
            itemHolder.binding.labelText.setText(item.fileDescription);
        } else {
            itemHolder.binding.labelText.setText("");
        }

        itemHolder.binding.imageView.setImageDrawable(this.context.getDrawable(Drawables.favouriteIcon));
        // The item is set as the tag on each clickable view so onClick can recover it without
        // looking up a position.
        itemHolder.binding.imageView.setTag(item);
        itemHolder.binding.imageView.setOnClickListener(this);

        itemHolder.binding.buttonLayout.setTag(item);
        itemHolder.binding.buttonLayout.setOnClickListener(this);

        itemHolder.itemView.setTag(item);
        // The position goes under the positionTag key, so it sits beside the item tag set just
        // before instead of replacing it.
        itemHolder.itemView.setTag(ResourceIds.positionTag,i);
    }

    @Override
    public int getItemCount() {
        // return number of items in list
        return this.filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            // Android runs performFiltering on a worker thread and publishResults on the main
            // thread, so only publishResults touches filteredItems and the view.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a case-insensitive substring test on fileName: with constraint
                // "Rep", an item named "Report.pdf" matches because "report.pdf" contains "rep".
                String conString = constraint.toString();
                List<FavouriteItems> filteredList = new ArrayList<>();
                // An empty constraint gives back every item, in the order of the full list.
                if (conString.toLowerCase().isEmpty()) {
                    // copy so that a later clear() never empties the full list
                    filteredList.addAll(allItems);
                } else {
                    for (FavouriteItems item : allItems) {
                        if (item.fileName.toLowerCase().contains(conString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults result = new FilterResults();
                result.values = filteredList;
                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // filteredItems is replaced, not edited, so the full list stays intact whatever
                // the search.
                filteredItems = (ArrayList<FavouriteItems>) results.values;

                // let the listener know about the filtered list size
                listener.onFilterResultsChanged(filteredItems.size());

                // refresh the adapter
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    // Favourite view holder - custom VH
    public static final class FavouriteViewHolder extends RecyclerView.ViewHolder {

        final ImageLinearBinding binding;

        FavouriteViewHolder(@NonNull ImageLinearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onClick(View v) {
        // handle event callback for clicks
        if (v.getId() == ResourceIds.favouriteButton) {
            // Only the favourite button also passes the selectable flag; every other id goes to
            // onMessageClicked with the tagged item.
            listener.onFavouriteClicked2((FavouriteItems) v.getTag(), selectable);
        } else if (v.getId() == ResourceIds.messageLayout || v.getId() == ResourceIds.messageText) {
            listener.onMessageClicked((FavouriteItems) v.getTag());
        } else {
            listener.onMessageClicked((FavouriteItems) v.getTag());
        }
    }


    // Favourite listener to send event callbacks
    public  interface FavouriteListener {
        /**
         * Receives the tapped item and the adapter's selectable flag.
         */
        void onFavouriteClicked2(FavouriteItems item, boolean selectable);

        void onMessageClicked(FavouriteItems item);

        /**
         * Called after each filter pass with the new number of shown items, for example zero to
         * show an empty state.
         */
        void onFilterResultsChanged(int filteredListSize);
    }
}
