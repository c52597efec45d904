/*
 * Shows every payment channel as a row with its name and a remotely loaded logo, and keeps one row
 * marked as selected. Binding reads the adapter-wide selectedPosition to paint the selected row
 * green and show its check icon. A tap in a row moves that field to the tapped row, asks
 * RecyclerView to rebind the old and new rows, then reports the row index to the callback. The
 * selection can also be read or set from outside, but setting it only stores the index, so the
 * caller must notify the adapter for rows to repaint.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected;
import mf.myeg.com.eservicemobile.waqf.mvp.model.PaymentChannel;

public class PgwFpxFullListAdapter extends RecyclerView.Adapter<PgwFpxFullListAdapter.PgwChannelViewHolder> {

    // member fields
    private Context context;
    private ILandingItemSelected callback;
    private List<PaymentChannel> paymentChannels;
    /**
     * Index of the highlighted row; NO_POSITION (-1) means none, so no bound position ever matches
     * it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PgwFpxFullListAdapter(Context context, List<PaymentChannel> paymentChannels, ILandingItemSelected callback) {
        this.context = context;
        this.paymentChannels = paymentChannels;
        this.callback = callback;
    }

    @NonNull
    @Override
    public PgwChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_fpx_row, parent, false);
        return new PgwChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PgwChannelViewHolder holder, int position) {
        // change the row color when selected
        if (paymentChannels != null) {
            // A channel whose name is null gets a blank, unselected row with no text, logo or
            // listener.
            if (paymentChannels.get(position).getName() != null) {
                // bind the data from object to the view
                holder.bind(paymentChannels.get(position), position);
                // Selection is drawn only from selectedPosition at bind time; for example, with
                // selectedPosition 2, row 2 gets greenSelected and a visible icon while every
                // other row gets white with the icon GONE.
                holder.itemView.setBackgroundResource(selectedPosition == position ? R.color.greenSelected : R.color.md_white_1000);
                holder.iconSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
            } else {
                holder.tvDetail.setText(null);
                Picasso.get().cancelRequest(holder.ivImage);
                holder.ivImage.setImageDrawable(null);
                holder.cardWrapper.setOnClickListener(null);
                holder.itemView.setBackgroundResource(R.color.md_white_1000);
                holder.iconSelected.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null check in onBindViewHolder.
        if (paymentChannels != null) {
            return paymentChannels.size();
        } else {
            return 0;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; call notifyItemChanged or notifyDataSetChanged afterwards so the
     * affected rows rebind with the new highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class PgwChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_wrapper)
        View cardWrapper;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.icon_selected)
        ImageView iconSelected;

        PgwChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click listener is set again on every bind because a recycled holder would otherwise
         * keep the listener of the row it showed before.
         */
        void bind(PaymentChannel paymentChannel, int pos) {
            // bind the data from object to the view
            tvDetail.setText(paymentChannel.getName());
            Picasso.get()
                    .load(paymentChannel.getLogoUrl())
                    .into(ivImage);
            cardWrapper.setOnClickListener(v -> {
                // it is a safe guard in case getAdapterPosition() returns RecyclerView.NO_POSITION
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // refresh the previously selected row, then update and refresh the new selection
                notifyItemChanged(selectedPosition);
                // Uses the live adapter position rather than the bound pos. For example, if row 1
                // was selected and row 3 is tapped, row 1 is rebound white, the field becomes 3,
                // and row 3 is rebound green.
                selectedPosition = getAdapterPosition();
                notifyItemChanged(selectedPosition);
                // The callback gets pos, the index captured when this row was bound, not the live
                // position read above.
                callback.onItemSelected(pos);
            });
        }
    }
}
