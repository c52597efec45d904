/*
 * Each row binds one entry of data's payment method list. The entry's name becomes the row text,
 * and PgwHelper.remapIcon turns the same name into the icon. A click reports the holder's current
 * adapter position, not the position it was bound at. So a row that has moved since binding still
 * reports its present index.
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

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.Data;
import mf.myeg.com.eservicemobile.utils.PgwHelper;
import mf.myeg.com.eservicemobile.waqf.mvp.model.Datum;

/**
 * Shows the payment methods of a service (card, online banking) as rows with an icon and a name; a tap reports the
 * row index to the callback.
 */
public class PgwChannelAdapter extends RecyclerView.Adapter<PgwChannelAdapter.PgwChannelViewHolder> {

    private Context context;
    /**
     * May be null or hold a null list. getItemCount then reports zero rows, so onBindViewHolder is
     * never called on it.
     */
    private Data data;
    private ILandingItemSelected callback;

    public PgwChannelAdapter(Context context, Data data, ILandingItemSelected callback) {
        this.context = context;
        this.data = data;
        this.callback = callback;
    }

    @NonNull
    @Override
    public PgwChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.payment_fpx_row, parent, false);
        return new PgwChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PgwChannelViewHolder holder, int position) {
        // position is within range because getItemCount used this same list's size.
        Datum method = data.getPaymentMethods().get(position);
        holder.tvDetail.setText(method.getName());
        holder.ivImage.setImageResource(PgwHelper.remapIcon(method.getName()));
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION means the row has been removed or is waiting for layout, so the tap is
            // dropped instead of reporting an invalid index.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                callback.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null && data.getPaymentMethods() != null ? data.getPaymentMethods().size() : 0;
    }

    static class PgwChannelViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvDetail;

        PgwChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
