/*
 * Renders zakat agency names in a spinner-style dropdown, using one custom row layout for both the
 * closed selection and the open list. Each position shows the agency name from the list, plus an
 * icon taken from the img resource array at the same index when that array is set.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import mf.myeg.com.eservicemobile.R;

public class ZakatAgencyDropdownAdapter extends ArrayAdapter<String> {

    List<String> agencies;
    /**
     * Indexed in step with agencies, so position n reads the n-th resource id.
     */
    TypedArray img;

    public ZakatAgencyDropdownAdapter(Context context, int resource,
                                      List<String> objects) {
        super(context, resource, objects);
        agencies = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomDropDownView(position, convertView, parent);
    }

    /**
     * Inflates a new row on each call and fills it by position.
     */
    private View getCustomDropDownView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.custom_zakat_agency_dropdown, parent, false);
        TextView agencyText = itemView.findViewById(R.id.tAgency);
        ImageView icon = itemView.findViewById(R.id.icon);
        agencyText.setText(agencies.get(position));
        if (img != null) {
            // getResourceId yields -1 when the array has no resource at this index.
            icon.setImageResource(img.getResourceId(position, -1));
        }
        return itemView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Builds the row the same way as the dropdown, for the closed selection.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.custom_zakat_agency_dropdown, parent, false);
        TextView agencyText = itemView.findViewById(R.id.tAgency);
        ImageView icon = itemView.findViewById(R.id.icon);
        agencyText.setText(agencies.get(position));
        if (img != null) {
            icon.setImageResource(img.getResourceId(position, -1));
        }
        return itemView;
    }
}
