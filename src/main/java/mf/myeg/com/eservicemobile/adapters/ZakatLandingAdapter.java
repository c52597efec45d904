/*
 * Rows come from parallel lists indexed by the same position: names, codes, flag drawables and
 * availability codes. The size of names sets the row count, so every other list must hold at least
 * as many entries. onBindViewHolder sets the enabled state and the alpha on every bind. A recycled
 * view therefore never keeps the greyed or active look of the row it showed before.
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

import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected;

/**
 * Lists the agencies of a landing page (name, code and flag). A row whose availability is not 1 is greyed out and
 * cannot be chosen; a tap on an available row reports its position to the callback.
 */
public class ZakatLandingAdapter extends RecyclerView.Adapter<ZakatLandingAdapter.ViewHolder> {

    private Context context;
    private List<String> names;
    private List<String> codes;
    /**
     * Drawable resource ids, passed straight to setImageResource.
     */
    private List<Integer> flags;
    private ILandingItemSelected callback;
    /**
     * The value 1 marks an available row. Any other value, for example 0, dims the row and
     * disables it.
     */
    private List<Integer> availability;

    public ZakatLandingAdapter(Context context, List<String> names, List<String> codes, List<Integer> flags,
                               ILandingItemSelected callback, List<Integer> availability) {
        this.context = context;
        this.names = names;
        this.codes = codes;
        this.flags = flags;
        this.callback = callback;
        this.availability = availability;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_zakat_landing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each Integer is unboxed for this comparison, so every entry must be non-null.
        boolean isAvailable = availability.get(position) == 1;
        holder.tvName.setText(names.get(position));
        holder.tvCode.setText(codes.get(position));
        holder.ivFlag.setImageResource(flags.get(position));
        holder.itemView.setEnabled(isAvailable);
        // Full opacity for available rows, 40 percent for the others.
        holder.itemView.setAlpha(isAvailable ? 1f : 0.4f);
        holder.itemView.setOnClickListener(v -> {
            // Both checks must pass: the availability captured when the row was bound, and a
            // holder that still has a position.
            if (isAvailable && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                callback.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only names sets the count; the other lists are read at these same indexes.
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFlag;
        TextView tvName;
        TextView tvCode;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFlag = itemView.findViewById(R.id.iv_flag);
            tvName = itemView.findViewById(R.id.tv_agency_name);
            tvCode = itemView.findViewById(R.id.tv_agency_code);
        }
    }
}
