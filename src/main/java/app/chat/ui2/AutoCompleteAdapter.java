/*
 * Shows saved and default search queries in a RecyclerView and narrows them as the user types,
 * using the Android Filter contract. getFilter's performFiltering picks a list: regex matches over
 * combinedQueries when the text is longer than two characters, otherwise allQueries or
 * combinedQueries depending on TimeChecks against settings. publishResults swaps that list into
 * displayedQueries, records filterText, reports the count and redraws. onBindViewHolder then
 * highlights the filter words in each row, and row taps and remove-icon taps go to
 * AutoCompleteListener using the position stored with each row.
 */
package app.chat.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemImageBinding2;
import app.prefs.AppPrefs;
import app.resources.Drawables;
import app.resources.ResourceIds;

import io.zenvelin.core.data.domain.chats.AutoCompleteQuery;
import io.zenvelin.utils.TimeChecks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, Filterable {

    /**
     * Callbacks fired by the adapter: a row tap, a tap on the remove icon of a local query, and
     * the row count after each filter pass.
     */
    public interface AutoCompleteListener {
        void onQuerySelected(Context context, AutoCompleteQuery.Fields query);
        void onQueryRemoved(String query, int position);
        void onResultsCounted(int results);
    }

    private AutoCompleteListener listener;
    /**
     * displayedQueries is what the list shows. allQueries starts as the same list object as
     * userQueries and displayedQueries, while combinedQueries is a separate list holding the
     * defaults followed by the user queries.
     */
    private List<AutoCompleteQuery.Fields> defaultQueries, allQueries, combinedQueries, displayedQueries;
    private Context context;
    private String filterText = "";
    private Typeface typeface = Typeface.SANS_SERIF;
    /**
     * Words left out of the filter regex; the lookup is an exact, case-sensitive match, so "The"
     * is still kept.
     */
    private Set<String> stopWords;
    private AppPrefs settings;

    public AutoCompleteAdapter(Context context,
                               List<AutoCompleteQuery.Fields> defaultQueries,
                               List<AutoCompleteQuery.Fields> userQueries,
                               AutoCompleteListener listener,
                               AppPrefs settings){
        this.defaultQueries = defaultQueries;
        // Until the first filter result, displayedQueries and allQueries are one list, so removeAt
        // before any filtering also drops the entry from allQueries but not from combinedQueries.
        this.displayedQueries = userQueries;
        this.listener = listener;
        this.context = context;

        this.allQueries = userQueries;
        this.settings = settings;

        // Both lists must be non-null here, since ArrayList.addAll throws NullPointerException on
        // a null collection.
        combinedQueries = new ArrayList<>();
        combinedQueries.addAll(defaultQueries);
        combinedQueries.addAll(allQueries);

        stopWords = new HashSet<>();
        stopWords.add("of");
        stopWords.add("for");
        stopWords.add("and");
        stopWords.add("on");
        stopWords.add("about");
        stopWords.add("the");

    }

    private void onRemoveClicked(int position, final QueryViewHolder viewHolder, View view) {
        // The text is read with the position captured at bind time, while the reported index is
        // the holder's current adapter position.
        listener.onQueryRemoved(displayedQueries.get(position).query, viewHolder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // Returns without binding when there is nothing to show.
        if (displayedQueries == null || displayedQueries.size() == 0){
            return;
        }

        final AutoCompleteQuery.Fields query = displayedQueries.get(position);
        final QueryViewHolder viewHolder = (QueryViewHolder) h;
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        if (query.query != null) {
            spannableString = new SpannableStringBuilder(query.query);
        }

        try {
            if (filterText != null && filterText.length() > 0) {
                // For each space-separated filter word, the first match at a word boundary is
                // tinted and the text around it is bolded. With filter "piz" and query "cheap
                // pizza", the range 6..9 is tinted and the ranges 0..5 and 9..11 are bold.
                String[] words = filterText.split(" ");
                for (String word : words) {
                    // Pattern.quote keeps characters such as "." or "(" in the typed text literal.
                    Pattern pattern = Pattern.compile("\\b" + Pattern.quote(word), Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(query.query);
                    if (matcher.find()) {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#80000000")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (matcher.start() > 0)
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, matcher.start() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (matcher.end() < (spannableString.length() - 1))
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), matcher.end(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception while adding spans is printed, and the row still shows the text with
            // whatever spans were already set.
            e.printStackTrace();
        }

        // onClick reads this tag to find the tapped query in displayedQueries.
        viewHolder.itemView.setTag(ResourceIds.item_tag, position);
        viewHolder.binding.label.setText(spannableString);

        // Only local queries get a visible remove icon, and its handler captures this bind's
        // position.
        if (query.isLocal) {
            viewHolder.binding.leftIcon.setImageDrawable(context.getDrawable(Drawables.ic_local_query));
            viewHolder.binding.rightIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.rightIcon.setOnClickListener(view -> onRemoveClicked(position, viewHolder, view));
        }
        else {
            viewHolder.binding.leftIcon.setImageDrawable(context.getDrawable(Drawables.ic_default_query));
            viewHolder.binding.rightIcon.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(this);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemImageBinding2 binding = ItemImageBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QueryViewHolder(binding);
    }

    public void removeAt(int position) {
        // Removes the entry from whichever list displayedQueries currently refers to, which after
        // a short filter text can be allQueries or combinedQueries itself.
        displayedQueries.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so that their stored tags and click positions
        // match the shifted indexes.
        notifyItemRangeChanged(position, displayedQueries.size());
    }

    public void setFilterTextValue(String value) {
        filterText = value;
    }

    public void setDefaultQueries(List<AutoCompleteQuery.Fields> defaultQueries) {
        // The old defaults are taken out before the new ones are appended, so the new defaults
        // land after the user queries: [d1, u1] with new [d2] becomes [u1, d2].
        this.combinedQueries.removeAll(this.defaultQueries);
        this.defaultQueries = defaultQueries;
        this.combinedQueries.addAll(defaultQueries);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public long getItemId(int position) {
        if (displayedQueries.size() > 0 && position < displayedQueries.size()) {
            // The id is the hash of the text plus the frequency, so the same text with another
            // frequency gets a different id; positions out of range give 0.
            return (displayedQueries.get(position).query + " " + displayedQueries.get(position).frequency).hashCode();
        }
        else {
            return 0;
        }
    }

    @Override
    public Filter getFilter() {
        // performFiltering runs on a worker thread and publishResults runs on the UI thread, so
        // only publishResults changes what the adapter shows.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence queryText) {
                ArrayList<AutoCompleteQuery.Fields> filteredData = new ArrayList<>();
                List<AutoCompleteQuery.Fields> chosen;

                String regex = "";
                // Builds one lookahead per non-stop word, so a query matches only if every such
                // word starts at a word boundary, in any order. "pizza for two" yields lookaheads
                // for "pizza" and "two", which "two large pizzas" satisfies.
                for (String word : queryText.toString().split(" ")) {
                    if (!stopWords.contains(word)){
                        regex = regex + "(?=.*\\b(" + Pattern.quote(word) + "))";
                    }
                }

                // Text of two characters or fewer skips the regex; the length counts the whole
                // text, spaces and stop words included.
                if (queryText.toString().length() > 2) {
                    String finalRegex = regex;
                    Pattern p = Pattern.compile(finalRegex, Pattern.CASE_INSENSITIVE);
                    for (AutoCompleteQuery.Fields query : combinedQueries) {
                        if (p.matcher(query.query).find()) {
                            filteredData.add(query);
                        }
                    }

                    chosen = filteredData;

                } else {

                    // Within the last week the user's own queries are shown, sorted by frequency
                    // once more than a day has passed; otherwise the combined list is shown.
                    if (TimeChecks.isWithinLastWeek(settings)){
                        chosen = allQueries;
                        if (TimeChecks.isOlderThanDay(settings)) {
                            // Sorts a copy by frequency, highest first; allQueries itself is
                            // reordered in publishResults.
                            if (chosen != null) {
                                chosen = new ArrayList<>(chosen);
                                chosen.sort((query, t1) -> Integer.compare(t1.frequency, query.frequency));
                            }
                        }
                    } else {
                        chosen = combinedQueries;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = chosen;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence queryText, FilterResults filterResults) {
                filterText = queryText.toString();

                // Repeats performFiltering's length test, so long text shows the matches sorted by
                // frequency, highest first.
                if (queryText.length() > 2) {
                    displayedQueries = (ArrayList<AutoCompleteQuery.Fields>) filterResults.values;
                    if (displayedQueries != null) displayedQueries.sort((query, t1) -> Integer.compare(t1.frequency, query.frequency));
                }
                else {
                    if (TimeChecks.isWithinLastWeek(settings)){
                        displayedQueries = allQueries;
                        if (TimeChecks.isOlderThanDay(settings)) {
                            if (displayedQueries != null) displayedQueries.sort((query, t1) -> Integer.compare(t1.frequency, query.frequency));
                        }
                    } else {
                        displayedQueries = combinedQueries;
                    }
                }

                // A null source list becomes an empty one, so getItemCount and the count callback
                // stay valid.
                if (displayedQueries == null) displayedQueries = new ArrayList<>();
                listener.onResultsCounted(displayedQueries.size());
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag(ResourceIds.item_tag);
        // The tag holds the position from the last bind of this row.
        AutoCompleteQuery.Fields query = displayedQueries.get((int) tag);
        listener.onQuerySelected(context, query);
    }

    @Override
    public int getItemCount() {
        return displayedQueries.size();
    }

    /**
     * Holds the inflated row binding so that onBindViewHolder can reach the label and icons.
     */
    final static class QueryViewHolder extends RecyclerView.ViewHolder {

        final ItemImageBinding2 binding;

        QueryViewHolder(ItemImageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
