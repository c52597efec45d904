/*
 * Fills a plain list view with one row per confirmed summons, showing car number, amount, offence
 * type and summons date. getView inflates the row layout only when there is no view to recycle. It
 * then stores a JPJConfirmationHolder in the view's tag, so later calls reuse the holder and the
 * four TextViews are looked up once per row view. ButterKnife fills the holder's fields through
 * its companion binding class.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJAdapterConfirmationResponse;

public class JPJConfirmationListAdapter extends ArrayAdapter<JPJAdapterConfirmationResponse> {
    /**
     * This is the same list object passed to the superclass, so getView and getItem read the
     * ArrayAdapter's own backing data.
     */
    private ArrayList<JPJAdapterConfirmationResponse> list;

    public JPJConfirmationListAdapter(Context context, int textViewResourceId, ArrayList<JPJAdapterConfirmationResponse> objects) {
        super(context, textViewResourceId, objects);
        this.list = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JPJConfirmationHolder mHolder;
        // A null convertView means there is no row to recycle. Otherwise its tag must be the
        // holder set below, or the cast fails.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_jpj_confirmation_list, null);
            mHolder = new JPJConfirmationHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (JPJConfirmationHolder) convertView.getTag();
        }
        mHolder.tCarNumber.setText(list.get(position).car_number);
        // The amount is the currency string, a space, then summon_amount exactly as received, with
        // no number formatting.
        mHolder.tAmount.setText(getContext().getResources().getString(R.string.currency_malaysia) + " " + list.get(position).summon_amount);
        mHolder.tvSummonsType.setText(list.get(position).offence_type);
        mHolder.tvOffenceDateTime.setText(list.get(position).summon_date);
        return convertView;
    }

    @Override
    public JPJAdapterConfirmationResponse getItem(int position){
       return  list.get(position);
    }

    static public class JPJConfirmationHolder {
        @BindView(R.id.tv_reg_no)
        TextView tCarNumber;
        @BindView(R.id.tv_price_amount)
        TextView tAmount;
        @BindView(R.id.tv_type)
        TextView tvSummonsType;
        @BindView(R.id.tv_offence_date_time)
        TextView tvOffenceDateTime;

        public JPJConfirmationHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
