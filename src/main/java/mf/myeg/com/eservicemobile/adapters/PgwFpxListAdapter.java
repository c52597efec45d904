/*
 * Shows at most the first five payment channels as rows with a name and a remote logo, and tracks
 * one selected row in selectedPosition. Binding paints the row at that index green with its check
 * icon. A tap stores the tapped row's position, rebinds that row and the previously selected row,
 * and reports the row index to the
 * callback. Selection can be read or set from outside, but setting it does not repaint any row by
 * itself.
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

public class PgwFpxListAdapter extends RecyclerView.Adapter<PgwFpxListAdapter.PgwChannelViewHolder> {

    // member fields
    private Context context;
    private ILandingItemSelected callback;
    private List<PaymentChannel> paymentChannels;
    /**
     * NO_POSITION (-1) means no row is highlighted, since no bound position equals it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PgwFpxListAdapter(Context context, List<PaymentChannel> paymentChannels, ILandingItemSelected callback) {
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
            // bind the data from object to the view
            holder.bind(paymentChannels.get(position), position);
            // For example, with selectedPosition 0, the first row gets greenSelected and a visible
            // icon, and rows 1 to 4 get white with the icon GONE.
            holder.itemView.setBackgroundResource(selectedPosition == position ? R.color.greenSelected : R.color.md_white_1000);
            holder.iconSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (paymentChannels != null) {
            // A list of 8 channels shows rows 0 to 4 and never binds the other three. A list of 3
            // shows all 3. A null list shows none.
            return Math.min(5, paymentChannels.size()); // show only 5 elements when first display
        } else {
            return 0;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the caller must notify the adapter for the highlight to be redrawn.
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
         * Every bind sets a fresh click listener so a recycled holder does not keep the previous
         * row's listener.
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
                int previousPosition = selectedPosition;
                // update the selected position
                selectedPosition = getAdapterPosition();
                // Asks RecyclerView to rebind the previously selected and the tapped rows so
                // onBindViewHolder repaints them from the new selectedPosition.
                if (previousPosition != RecyclerView.NO_POSITION) notifyItemChanged(previousPosition);
                notifyItemChanged(selectedPosition);
                // Reports pos, the position captured at bind time, not the live adapter position
                // stored above.
                callback.onItemSelected(pos);
            });
        }
    }
}
