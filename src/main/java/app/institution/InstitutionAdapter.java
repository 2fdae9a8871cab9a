/*
 * Shows each ProfileInstitution's name in the platform's one-line list row. A long press hands
 * that institution to the Listener, which asks whether to delete it. The adapter keeps the list it
 * was given rather than a copy, so the owning screen edits that list and then calls refresh to
 * redraw it.
 */
package app.institution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.zenvelin.core.data.domain.Profile;

import java.util.List;

/**
 * Rows of the profile's institutions or associations; a long press asks to delete one.
 */
public final class InstitutionAdapter extends RecyclerView.Adapter<InstitutionAdapter.Holder> {

    public interface Listener {
        void showDeleteConfirmation(Profile.ProfileInstitution profileInstitution);
    }

    private final Context context;
    private final List<Profile.ProfileInstitution> institutions;
    private final Listener listener;

    public InstitutionAdapter(Context context, List<Profile.ProfileInstitution> institutions, RequestManager glide,
            boolean isAssociation, Listener listener) {
        this.context = context;
        this.institutions = institutions;
        this.listener = listener;
    }

    /** The list is shared with the screen and changed in place; this redraws it. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the Context passed at construction rather than the parent's.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Profile.ProfileInstitution institution = institutions.get(position);
        holder.name.setText(institution.getName());
        // Returning true consumes the long press. The lambda captures the institution bound at
        // this position, and rebinding the holder replaces it.
        holder.itemView.setOnLongClickListener(view -> {
            listener.showDeleteConfirmation(institution);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, and onBindViewHolder is only called for positions below this
        // count.
        return institutions == null ? 0 : institutions.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            // text1 is the single TextView of simple_list_item_1.
            name = view.findViewById(android.R.id.text1);
        }
    }
}
