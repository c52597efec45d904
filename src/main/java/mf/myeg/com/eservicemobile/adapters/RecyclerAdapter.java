/*
 * Displays each string of a fixed array as HTML-formatted text in a RecyclerView list of cards.
 * onCreateViewHolder inflates a card and builds a holder that wires its click handler once,
 * onBindViewHolder fills the text for a position, and the item count is the array length. Tapping
 * any card shows a snackbar with its position and then starts GenericDeliveryActivity.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.GenericDeliveryActivity;

public class RecyclerAdapter
        extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder>{

    private String[] details;

    public RecyclerAdapter(String[] details) {
        this.details = details;
    }

    /**
     * The listener is set once per holder, so getAdapterPosition is read at click time to report
     * the row the holder currently shows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            itemDetail =  itemView.findViewById(R.id.item_detail);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Snackbar.make(view, "Click detected on item " + getAdapterPosition(),
                            Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    Intent intent = new Intent(view.getContext(), GenericDeliveryActivity.class);

                    view.getContext().startActivity(intent);
                }
            });


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the list itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_directory_card, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Markup is parsed, so "<b>A</b>" shows a bold A.
        holder.itemDetail.setText(Html.fromHtml(details[position]));
    }

    @Override
    public int getItemCount() {
        return details.length;
    }


}
