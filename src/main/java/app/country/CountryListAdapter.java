/*
 * Shows Country entries in a RecyclerView, highlights the entry whose code matches the selected
 * code, and marks the first row of each initial letter with that letter. Two lists are kept:
 * countries is what is displayed, while allCountries is a separate copy taken at construction that
 * filtering and resetting rebuild from. Filtering by name prefix runs through getFilter, replaces
 * the displayed list, and reports found or empty through SelectionListener, which also receives
 * row clicks. The fast scroller's section titles use the same first-letter rule as the row
 * headers.
 */
package app.country;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import io.zenvelin.data.domain.Country;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ThreeTextBinding2;
import app.resources.Colors;
import app.resources.ResourceIds;

public final class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, SectionTitleProvider, Filterable {

    /**
     * The displayed list. At first this is the caller's own list object, not a copy;
     * resetCountries clears and refills it in place, and a non-empty filter swaps in a new list.
     */
    private List<Country> countries;
    /**
     * Source for every filter and reset, so clearing countries never loses entries.
     */
    private List<Country> allCountries;
    /**
     * Compared with each Country code ignoring case in onBindViewHolder; a null value matches no
     * code, so no row is highlighted.
     */
    private String selectedCode;
    private SelectionListener listener;
    /**
     * Only affects the letter header: when false, headers are set INVISIBLE, which keeps their
     * space, rather than GONE.
     */
    private boolean showSectionLetters = true;

    /**
     * The entries are copied one by one into a separate list because resetCountries and
     * publishResults clear countries before refilling it from allCountries; if both fields held
     * the same list, that clear would empty the source too.
     */
    CountryListAdapter(List<Country> countries, SelectionListener listener) {
        this.countries = countries;
        this.listener = listener;

        allCountries = new ArrayList<>();
        for (Country country : countries) {
            allCountries.add(country);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ThreeTextBinding2 binding = ThreeTextBinding2.inflate(inflater, parent, false);
        return new CountryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Country country = countries.get(position);
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        countryViewHolder.binding.thirdText.setText(country.getName());
        // Example: selectedCode "ab" highlights a row whose code is "AB"; every other row gets the
        // default color.
        int backColId = country.getCode().equalsIgnoreCase(selectedCode) ? Colors.colorHighlight : Colors.colorDefault;
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, backColId));
        // The bound Country is kept in the view tag so the one shared onClick can tell which row
        // was tapped without looking up a position.
        holder.itemView.setTag(ResourceIds.countryTag, country);
        holder.itemView.setOnClickListener(this);

        // Names must be non-empty, since charAt(0) throws on an empty string.
        String letter = String.valueOf(country.getName().charAt(0));

        // A header shows on the first row and on any row whose first letter differs, ignoring
        // case, from the row above. For example, Albania, Algeria, Belgium show "A" on Albania and
        // "B" on Belgium only. Only adjacent rows are compared, so this depends on the list being
        // sorted by name.
        if (position == 0) {
            countryViewHolder.binding.firstText.setText(letter);
            if (showSectionLetters) {
                countryViewHolder.binding.firstText.setVisibility(View.VISIBLE);
            } else {
                countryViewHolder.binding.firstText.setVisibility(View.INVISIBLE);
            }
        } else {
            Country prevCountry = countries.get(position - 1);
            String prevLetter = prevCountry.getName().substring(0, 1);
            if (!prevLetter.equalsIgnoreCase(letter)) {
                countryViewHolder.binding.firstText.setText(letter);
                if (showSectionLetters) {
                    countryViewHolder.binding.firstText.setVisibility(View.VISIBLE);
                } else {
                    countryViewHolder.binding.firstText.setVisibility(View.INVISIBLE);
                }
            } else {
                // This is set explicitly because a recycled holder may still be VISIBLE from an
                // earlier binding.
                countryViewHolder.binding.firstText.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    /**
     * Rebinds every row because the previously highlighted row may be anywhere in the list.
     */
    void setSelectedCode(String codeId) {
        selectedCode = codeId;
        notifyDataSetChanged();
    }


    /**
     * Refills the current list object from allCountries, undoing any filter.
     */
    public void resetCountries() {
        countries.clear();
        for (Country co : allCountries) {
            countries.add(co);
        }

        notifyDataSetChanged();
    }

    /**
     * No notify is issued, so this only affects rows bound after the call.
     */
    void setShowSectionLetters(boolean showSectionLetters) {
        this.showSectionLetters = showSectionLetters;
    }


    final class CountryViewHolder extends RecyclerView.ViewHolder {

        final ThreeTextBinding2 binding;

        CountryViewHolder(ThreeTextBinding2 b) {
            super(b.getRoot());
            binding = b;
        }
    }


    @Override
    public void onClick(View v) {
        Object tag = v.getTag(ResourceIds.countryTag);
        // Rows bound by onBindViewHolder always carry a Country tag; clicks are dropped only when
        // no listener was given.
        if (tag != null && tag instanceof Country) {
            if (listener != null) {
                listener.onCountrySelected((Country) tag);
            }
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or empty constraint yields null results. publishResults then sees the
                // empty text and restores the full list, without reading filterResults.
                if (!TextUtils.isEmpty(constraint)) {
                    FilterResults filterResults = new FilterResults();

                    List<Country> filteredCountries = new ArrayList<>();
                    for (Country country : allCountries) {
                        // Case-insensitive prefix match on the name: "ge" keeps Germany and
                        // Georgia but not Algeria. Android runs performFiltering on a worker
                        // thread, and it only reads allCountries.
                        if (country.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            filteredCountries.add(country);
                        }
                    }
                    filterResults.values = filteredCountries;
                    return filterResults;
                } else {
                    return null;
                }
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (TextUtils.isEmpty(charSequence)) {
                    countries.clear();
                    for (Country co : allCountries) {
                        countries.add(co);
                    }
                    notifyDataSetChanged();
                    listener.onResultsFound();
                } else {
                    countries.clear();
                    // From here on, countries refers to the filtered list rather than the caller's
                    // original, and a later resetCountries refills this new list.
                    countries = (ArrayList<Country>) filterResults.values;
                    notifyDataSetChanged();
                    // No matches reports onResultsEmpty and anything else reports onResultsFound.
                    // listener is used here without a null check, so it must be set before
                    // filtering.
                    if (((ArrayList<Country>) filterResults.values).size() == 0) {
                        listener.onResultsEmpty();
                    } else {
                        listener.onResultsFound();
                    }
                }
            }
        };
    }

    @Override
    public String getSectionTitle(int i) {
        // Uses the same first-character rule as the row headers, so the fast-scroll bubble matches
        // the visible letters.
        return countries == null ? null : String.valueOf(countries.get(i).getName().charAt(0));
    }

    interface SelectionListener {
        void onResultsFound();

        void onResultsEmpty();

        void onCountrySelected(Country country);
    }
}
