/*
 * Lists areas with their city and state in an adapter-backed list view, reusing row views by
 * keeping a holder in each view's tag so recycled rows skip the id lookups.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Areas;

public class PostcodeListAdapter extends ArrayAdapter<Areas> {

    public PostcodeListAdapter(Context context, int resource, ArrayList<Areas> items) {
        super(context, resource, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so no parent-based layout params are applied to the row
            // root.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.postcode_listview_layout, null);

            holder = new ViewHolder(convertView);
            // The tag carries the holder, so the else branch can recover the bound TextViews from
            // a recycled view.
            convertView.setTag(holder);
        } else {
            // Get the holder instance
            holder = (ViewHolder) convertView.getTag();
        }

        Areas areas = getItem(position);

        // A null item leaves the row's text unchanged.
        if (areas != null) {
            if (holder.city != null) holder.city.setText(areas.getCity());

            if (holder.state != null) holder.state.setText(areas.getState());
        }

        return convertView;
    }

    /**
     * Holds the city and state TextViews; ButterKnife.bind fills them from the row view in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.postcode_lv_city)
        TextView city;

        @BindView(R.id.postcode_lv_state)
        TextView state;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
