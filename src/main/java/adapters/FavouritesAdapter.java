package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.hospital.AvailableProfilesQuery;
import app.prefs.AppPrefs;

/**
 * The profile picker's list: one row per organisation the user can sign in to, with the selected
 * organisation of the settings checked first; a tap checks another row. Unless showCurrentProfile
 * is set, that organisation is left out.
 */
public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.ProfileHolder> {

    /** The screen that holds the picker; it reads the checked profile when the user goes on. */
    public interface Listener {
    }

    private final Context context;
    private final List<AvailableProfilesQuery.LoginableHospital> profiles = new ArrayList<>();
    private AvailableProfilesQuery.LoginableHospital selected;

    public FavouritesAdapter(Context context, List<AvailableProfilesQuery.LoginableHospital> organizations,
                             Listener listener, boolean showCurrentProfile, AppPrefs preferences) {
        this.context = context;
        for (AvailableProfilesQuery.LoginableHospital hospital : organizations) {
            boolean current = hospital.getOrganizationKey().equals(preferences.getSelectedOrg());
            if (current && showCurrentProfile) {
                selected = hospital;
            }
            if (showCurrentProfile || !current) {
                profiles.add(hospital);
            }
        }
    }

    public String getSelectedOrg() {
        return selected == null ? null : selected.getOrganizationKey();
    }

    public AvailableProfilesQuery.LoginableHospital getSelectedProfile() {
        return selected;
    }

    @Override
    public ProfileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfileHolder((CheckedTextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ProfileHolder holder, int position) {
        AvailableProfilesQuery.LoginableHospital hospital = profiles.get(position);
        holder.nameView.setText(hospital.getName());
        holder.nameView.setChecked(hospital == selected);
        holder.nameView.setOnClickListener(view -> select(hospital));
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    private void select(AvailableProfilesQuery.LoginableHospital hospital) {
        selected = hospital;
        notifyDataSetChanged();
    }

    static final class ProfileHolder extends RecyclerView.ViewHolder {
        final CheckedTextView nameView;

        ProfileHolder(CheckedTextView nameView) {
            super(nameView);
            this.nameView = nameView;
        }
    }
}
