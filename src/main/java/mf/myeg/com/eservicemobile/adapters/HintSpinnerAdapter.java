/*
 * Wraps an ArrayAdapter of display strings so a Spinner shows a hint at position 0 and every real
 * entry moves up by one. A parallel list of save values, which defaults to the display list, lets
 * callers turn a spinner position into the value to store. It also lets them find the position of
 * a stored or displayed value. Both directions use the same offset of one, so spinner position p
 * maps to list index p - 1.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;

import timber.log.Timber;

public class HintSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    /**
     * Number of rows placed before the real entries, which is only the hint row.
     */
    private static final int EXTRA = 1;

    /**
     * Values to store, indexed like displayEntries.
     */
    private List<String> saveEntries;
    private List<String> displayEntries;
    private SpinnerAdapter adapter;
    private LayoutInflater layoutInflater;
    private Context context;

    private String hint;
    private int itemLayout;

    public HintSpinnerAdapter(Context context, List<String> saveEntries, List<String> displayEntries, String hint,
                              boolean isRegularFont) {
        this.context = context;

        // Falling back to displayEntries makes the stored values the same as the displayed ones.
        if (saveEntries == null || saveEntries.size() == 0) {
            saveEntries = displayEntries;
        }
        this.saveEntries = saveEntries;
        this.displayEntries = displayEntries;

        // The hint row inflates this same layout, so it matches the entries in size and font.
        itemLayout = isRegularFont ? R.layout.layout_spinner_item : R.layout.layout_spinner_item_raleway;
        this.adapter = new ArrayAdapter<>(context, itemLayout, displayEntries);

        this.hint = hint;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public HintSpinnerAdapter(Context context, CharSequence[] saveEntries, CharSequence[] displayEntries, String hint,
                              boolean isRegularFont) {
        this.context = context;

        if (saveEntries == null || saveEntries.length == 0) {
            saveEntries = displayEntries;
        }

        // Entries are copied as Strings so the position lookups can compare text.
        this.saveEntries = new ArrayList<>(saveEntries.length);
        int length = saveEntries.length;
        for (int i = 0; i < length; i++) {
            this.saveEntries.add(saveEntries[i].toString());
        }

        this.displayEntries = new ArrayList<>(displayEntries.length);
        length = displayEntries.length;
        for (int i = 0; i < length; i++) {
            this.displayEntries.add(displayEntries[i].toString());
        }

        itemLayout = isRegularFont ? R.layout.layout_spinner_item : R.layout.layout_spinner_item_raleway;
        // The inner adapter is built from the display array itself, which holds the same text as
        // displayEntries.
        this.adapter = new ArrayAdapter<>(context, itemLayout, displayEntries);

        this.hint = hint;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {

        // Position 0 shows the hint. With no hint it shows the first real entry instead.
        if (i == 0) {
            if (!TextUtils.isEmpty(this.hint)) {
                return getHintView(viewGroup);
            } else {
                return this.adapter.getView(i, null, viewGroup);
            }
        }
        // Passing null ignores the recycled view, so each call inflates a new row.
        return this.adapter.getView(i - EXTRA, null, viewGroup);
    }

    private View getHintView(ViewGroup viewGroup) {
        View view = layoutInflater.inflate(itemLayout, viewGroup, false);
        TextView textView = view.findViewById(R.id.spinner_text);
        textView.setText(this.hint);
        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {

        if (i == 0) {
            // An empty View keeps the hint out of the dropdown while keeping positions aligned
            // with getView.
            return new View(this.context);
        }
        return this.adapter.getDropDownView(i - EXTRA, null, viewGroup);

    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.adapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.adapter.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    public int getCount() {
        int count = this.adapter.getCount();
        // An empty list returns 0, so no lone hint row is shown; for example, 3 entries give 4
        // rows.
        return count == 0 ? 0 : count + EXTRA;
    }

    @Override
    public Object getItem(int i) {
        return i == 0 ? null : this.adapter.getItem(i - EXTRA);
    }

    @Override
    public long getItemId(int i) {
        // Position 0 gives 0 - EXTRA = -1.
        return i >= EXTRA ? this.adapter.getItemId(i - EXTRA) : i - EXTRA;
    }

    @Override
    public boolean hasStableIds() {
        return this.adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return this.adapter.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int i) {
        // Disabling position 0 stops the hint from being picked in the dropdown.
        return i != 0;
    }

    public String getSavedValue(int pos) {
        // Position 0 (the hint) and -1 (no match) map to an empty string. For example, position 2
        // returns saveEntries.get(1).
        if (pos == 0 || pos == -1) {
            return "";
        } else {
            return this.saveEntries.get(pos - 1);
        }

    }

    /**
     * Case-insensitive search of the save values that returns a spinner position. With saveEntries
     * ["A","B"], "b" stops at pos 1 and returns 2. When nothing matches, it logs and returns -1.
     */
    public int getPosition(String value) {

        int pos = 0;
        boolean found = false;
        for (String s : saveEntries) {
            if (s.equalsIgnoreCase(value)) {
                found = true;
                break;
            }
            pos++;
        }

        if (!found) {
            Timber.e("Item " + value + "not found in list.");
            return -1;
        }

        return pos + 1;
    }

    /**
     * Same lookup over the displayed texts, for when only the label is known.
     */
    public int getPositionOfDisplayValue(String value) {
        int pos = 0;
        boolean found = false;
        for (String s : displayEntries) {
            if (s.equalsIgnoreCase(value)) {
                found = true;
                break;
            }
            pos++;
        }

        if (!found) {
            Timber.e("Item " + value + "not found in list.");
            return -1;
        }

        return pos + 1;
    }
}
