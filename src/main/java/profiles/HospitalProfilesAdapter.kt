/*
 * Keeps a filtered copy of the organisations for display and one selected entry, which starts from
 * the stored organisation only when showCurrentProfile is set. Rows are plain simple_list_item_1
 * text views, and the selected row is bold. A tap replaces the selection, redraws every row and
 * passes the organisation key to the listener with whether the settings hold a non-empty auth key
 * for it.
 */
package profiles

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hospital.AvailableProfilesQuery
import app.prefs.AppPrefs

/**
 * The profile switcher's list: one row per organisation the user can sign in to. A tap selects the
 * row's organisation and reports it, with whether a session is stored for it. Unless
 * showCurrentProfile is set, the selected organisation of the settings is left out; when it is
 * set, that organisation's row starts selected. Sign-up (as adapters.FavouritesAdapter) reads the
 * selection when the user goes on.
 */
class HospitalProfilesAdapter(
    private val context: Context,
    organizations: List<AvailableProfilesQuery.LoginableHospital>,
    private val listener: ProfileSelectionListener,
    showCurrentProfile: Boolean,
    private val preferences: AppPrefs?
) : RecyclerView.Adapter<HospitalProfilesAdapter.ProfileViewHolder>() {

    interface ProfileSelectionListener {
        /**
         * The empty default lets a listener implement nothing; select always passes a non-null
         * isActive.
         */
        fun onOrganizationSelected(key: String, isActive: Boolean?) {}
    }

    /**
     * Example: keys a and b with stored org a give only b when showCurrentProfile is false; with
     * no preferences every non-null key differs from null, so all rows stay.
     */
    private val profiles = organizations.filter {
        showCurrentProfile || it.organizationKey != preferences?.selectedOrg
    }

    var selectedHospital: AvailableProfilesQuery.LoginableHospital? =
        if (showCurrentProfile) organizations.firstOrNull { it.organizationKey == preferences?.selectedOrg } else null
        private set

    val selectedOrganizationKey: String?
        get() = selectedHospital?.organizationKey

    fun getSelectedOrg() = selectedOrganizationKey

    fun getSelectedProfile() = selectedHospital

    class ProfileViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return ProfileViewHolder(view.findViewById(android.R.id.text1))
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val hospital = profiles[position]
        holder.nameView.text = hospital.name
        // === compares instances, so only the very object stored by select or the initializer is
        // bold, not an equal copy.
        holder.nameView.setTypeface(null, if (hospital === selectedHospital) Typeface.BOLD else Typeface.NORMAL)
        holder.nameView.setOnClickListener { select(hospital) }
    }

    override fun getItemCount() = profiles.size

    private fun select(hospital: AvailableProfilesQuery.LoginableHospital) {
        selectedHospital = hospital
        // Every row is rebound, so the previously bold row turns normal again.
        notifyDataSetChanged()
        val key = hospital.organizationKey
        // With null preferences the key is treated as empty, so isActive is false.
        listener.onOrganizationSelected(key, !TextUtils.isEmpty(preferences?.getAuthKey(key)))
    }
}
