/*
 * Shows a list of attachments, each with its name, size and a delete button, in a RecyclerView.
 * The adapter edits the caller's list in place when a row's delete button is pressed, notifies the
 * RecyclerView of the removal, and then calls the BugReportView back so it can react.
 * getAttachments returns that same list instance, so the caller sees every deletion.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.model.Attachment;
import mf.myeg.com.eservicemobile.main.mvp.view.BugReportView;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentHolder> {

    private Context context;
    private BugReportView view;
    private ArrayList<Attachment> attachments;

    /**
     * Stores the given list itself, not a copy, so later removals change the caller's list too.
     */
    public AttachmentAdapter(Context context, ArrayList<Attachment> attachments, BugReportView _view) {
        this.context = context;
        this.attachments = attachments;
        view = _view;
    }

    @NonNull
    @Override
    public AttachmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_card, parent, false);
        return new AttachmentHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentHolder holder, int position) {

        // Rows are filled from getAdapterPosition rather than the passed position.
        if (attachments.size() != 0) {
            holder.imageName.setText(attachments.get(holder.getAdapterPosition()).getName());
            holder.imageSize.setText(attachments.get(holder.getAdapterPosition()).getSize());
            // The position is read when the button is clicked, not when the row is bound, so it
            // stays correct after earlier rows have been removed.
            holder.btnDelete.setOnClickListener(view -> removeAt(holder.getAdapterPosition()));
        }

    }

    private void removeAt(int position) {
        // A holder that is no longer in the adapter reports NO_POSITION (-1), which this range
        // check ignores. For example, with three items, deleting position 1 leaves two items and
        // then refreshes from position 1 with an item count of 2.
        if (position >= 0 && position < attachments.size()) {
            attachments.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, attachments.size());

            // Runs only after the list and the RecyclerView are both updated, so the view sees the
            // new size.
            view.onUpdateAdapter();
        }
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    class AttachmentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_name)
        TextView imageName;
        @BindView(R.id.image_size)
        TextView imageSize;
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        Context context;


        AttachmentHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }
    }
}
