/*
 * Renders zakat amount choices as radio-button rows, each with a formatted amount in bold, its
 * duration in regular type, and an info line. The radio state mirrors each item's selected flag.
 * The adapter only reads that flag: a tap on an unselected row is reported to the callback with
 * the row view and position, and the caller must update the flags and refresh the list.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ISelectActions;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.TextHelper;
import mf.myeg.com.eservicemobile.zakat.mvp.model.PpzZakatAmount;

public class PpzRadioButtonAdapter extends ArrayAdapter<PpzZakatAmount> {
    private Context context;
    /**
     * Layout inflated for every row; it must contain tv_price, rb_selection and tv_info, or the
     * holder binding throws.
     */
    private int resourceId;
    /**
     * Same list given to the ArrayAdapter superclass; getView indexes it directly by position.
     */
    private List<PpzZakatAmount> items;
    private ISelectActions callbacks;

    public PpzRadioButtonAdapter(Context context, int resourceId, List<PpzZakatAmount> items, ISelectActions callbacks) {
        super(context, resourceId, items);
        this.context = context;
        this.resourceId = resourceId;
        this.items = items;
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflate the view to the given resource
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, null);

            // Create the holder with its view as parameter
            holder = new ViewHolder(convertView);
            // Keeping the holder in the tag lets a recycled view reuse its bound views without new
            // lookups.
            convertView.setTag(holder);
        } else {
            // Get the holder instance
            holder = (ViewHolder) convertView.getTag();
        }

        // Connect data to the view
        PpzZakatAmount item = items.get(position);

        // Set the radio button selected state
        holder.rbSelection.setChecked(item.isSelected());

        // Set the view for price
        // Format the currency
        String price = Common.formatCurrency(context, item.getAmount());

        List<String> strings;
        List<TextHelper.FontType> fontTypes;
        // Strings and fonts pair up by index, so the formatted amount gets OPENSANS_BOLD and the
        // duration gets OPENSANS_REGULAR. Both are written into the single tvPrice view.
        strings = Arrays.asList(price, item.getDuration());
        fontTypes = Arrays.asList(TextHelper.FontType.OPENSANS_BOLD, TextHelper.FontType.OPENSANS_REGULAR);

        TextHelper.setTextWithMultipleTypeface(context, holder.tvPrice, strings, fontTypes, true);

        // Set the view for info
        String info = item.getInfo();
        holder.tvInfo.setText(info);

        // The listener is replaced on every bind and captures this call's item and position, so a
        // recycled row reports its current data.
        holder.view.setOnClickListener((View view) -> {
            // A tap on the row that is already selected does nothing.
            if(!item.isSelected())
                callbacks.onItemSelected(holder.view, position);
        });

        // Return the completed view to render on screen
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.rb_selection)
        RadioButton rbSelection;

        @BindView(R.id.tv_info)
        TextView tvInfo;

        /**
         * Root row view, used as the click target and passed to the callback.
         */
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Has no @BindView, so it is set by hand after ButterKnife fills the annotated fields.
            this.view = view;
        }
    }
}
