/*
 * Lists search results in the platform's two-line row, with the name in text1 and the address in
 * text2. Tapping a row reports its Institution to the Listener. Like InstitutionAdapter, it wraps
 * the caller's list directly, so the screen changes the results in place and calls refresh. The
 * list must be non-null, because getItemCount reads its size directly.
 */
package app.institution;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.zenvelin.data.domain.Institution;

import java.util.ArrayList;

/**
 * Rows of the search results, name over address; a tapped row is the pick.
 */
public final class InstitutionSearchAdapter extends RecyclerView.Adapter<InstitutionSearchAdapter.Holder> {

    public interface Listener {
        void onInstitutionSelected(Institution institution);
    }

    private final ArrayList<Institution> institutions;
    private final Listener listener;

    public InstitutionSearchAdapter(ArrayList<Institution> institutions, Listener listener) {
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
        // Uses the parent's context, so the constructor needs no Context.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Institution institution = institutions.get(position);
        holder.name.setText(institution.getName());
        holder.address.setText(institution.getAddress());
        // The lambda captures the Institution bound here. Rebinding the recycled holder sets a new
        // listener with the new row's item.
        holder.itemView.setOnClickListener(view -> listener.onInstitutionSelected(institution));
    }

    @Override
    public int getItemCount() {
        return institutions.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            address = view.findViewById(android.R.id.text2);
        }
    }
}
