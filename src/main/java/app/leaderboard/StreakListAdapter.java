/*
 * Keeps its own copy of the rows, which setItems replaces as a whole. Each row binds to
 * row_streak_item with the rank as text, the name and subtitle, a picture loaded through Glide,
 * and half opacity for an inactive row. Because items is a private list, later changes to the
 * caller's list don't show until setItems is called again. Instances come only from create, the
 * private constructor's sole caller.
 */
package app.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import io.zenvelin.R;

/**
 * The rows of a streak leaderboard: rank, picture, name and streak; an inactive row is dimmed.
 */
public final class StreakListAdapter extends RecyclerView.Adapter<StreakListAdapter.RowHolder> {
    private final LayoutInflater inflater;
    private final RequestManager glide;
    /**
     * This list is owned by the adapter and is never null.
     */
    private final List<StreakListItem> items = new ArrayList<>();

    private StreakListAdapter(Context context, RequestManager glide) {
        inflater = LayoutInflater.from(context);
        this.glide = glide;
    }

    public static StreakListAdapter create(Context context, RequestManager glide) {
        return new StreakListAdapter(context, glide);
    }

    /** Null clears the list. */
    public void setItems(List<StreakListItem> items) {
        // The list is cleared before adding, so a null or empty argument leaves zero rows.
        // notifyDataSetChanged then redraws every row, since no diff is kept.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(inflater.inflate(R.layout.row_streak_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        StreakListItem item = items.get(position);
        // String.valueOf is needed because setText with an int would treat the rank as a resource
        // id.
        holder.rank.setText(String.valueOf(item.rank));
        holder.name.setText(item.name);
        holder.subtitle.setText(item.subtitle);
        // Alpha is set on every bind, so a holder recycled from an inactive row is undimmed when
        // it shows an active one.
        holder.itemView.setAlpha(item.active ? 1f : 0.5f);
        // A new Glide load into the same ImageView replaces the recycled holder's earlier request.
        glide.load(item.imageUrl).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView rank;
        final ImageView image;
        final TextView name;
        final TextView subtitle;

        RowHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.streakRank);
            image = view.findViewById(R.id.streakImage);
            name = view.findViewById(R.id.streakName);
            subtitle = view.findViewById(R.id.streakSubtitle);
        }
    }
}
