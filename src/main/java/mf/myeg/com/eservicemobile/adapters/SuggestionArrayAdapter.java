/*
 * Feeds a dropdown of recent search suggestions, optionally followed by a footer row that clears
 * them. The count, item and view lookups each check whether a position is the footer, which sits
 * one past the last suggestion and appears only when the list is non-empty; tapping the footer
 * calls the callback's onClearSuggestion. Filtering does not narrow anything: the filter always
 * hands back the whole list.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ISuggestionsActions;

public class SuggestionArrayAdapter  extends ArrayAdapter<String> {

    private Filter filter;
    private List<String> items;
    private boolean hasFooter;
    private LayoutInflater inflater;
    private ISuggestionsActions callback;

    public SuggestionArrayAdapter(Context context, List<String> items,
                                  boolean hasFooter, ISuggestionsActions callback) {
        super(context, R.layout.layout_suggestion_item, items);
        this.filter = new NoFilter();
        this.items = items;
        this.hasFooter = hasFooter;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getCount() {
        // The footer is added only for a non-empty list: 3 suggestions give a count of 4, with
        // position 3 as the footer, while 0 suggestions give 0.
        if (hasFooter && items.size() > 0) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public String getItem(int position) {
        if (hasFooter && position == getCount() - 1) {
            // The footer position reports the clear-recent-searches text instead of a list entry.
            return getContext().getString(R.string.jpj_summons_clear_recent_searches);
        } else {
            return items.get(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (hasFooter && position == getCount() - 1) {
            View itemView = inflater.inflate(R.layout.layout_clear_recent_searches, parent, false);
            itemView.setOnClickListener(v -> callback.onClearSuggestion());
            return itemView;
        } else {
            String item = items.get(position);

            View itemView = inflater.inflate(R.layout.layout_suggestion_item, parent, false);
            ((TextView)itemView.findViewById(R.id.tv_suggestion)).setText(item);

            return itemView;
        }
    }

    /**
     * Returns every item whatever the typed constraint is, so typing never narrows the
     * suggestions; publishing only refreshes the list.
     */
    private class NoFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            result.values = items;
            result.count = items.size();
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    }
}
