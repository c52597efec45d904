/*
 * Shows a list of Notification records in a RecyclerView, one inflated row per record. Each bind
 * writes the short message and timestamp, picks an icon from the record's type and read state, and
 * colours the row grey or white by read state. The list passed to the constructor is kept as the
 * same object, so removeItem also shrinks the caller's list. setAsRead only asks for a redraw, so
 * the record's read state must be changed before calling it, or the row is bound with the old
 * value.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.model.Notification;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder> {
    private ArrayList<Notification> dataSource;
    private Context context;

    public NotificationListAdapter(ArrayList<Notification> dataSource, Context context) {
        this.dataSource = dataSource;
        this.context = context;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_item, parent, false);
        return new NotificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // Each bind reads dataSource.get(position) again, using the position RecyclerView passes
        // for this bind.
        holder.message.setText(dataSource.get(position).getShortMessage());
        holder.timeStamp.setText(dataSource.get(position).getTimeStamp());
        // A null type or read state throws NullPointerException, in the switch or in equals.
        holder.imageThumb.setImageResource(getIconType(dataSource.get(position).getType(), dataSource.get(position).getReadStat()));
        Resources resources = context.getResources();
        // Icon and background test different values: the icon treats only "1" as read, and the
        // background treats only "0" as unread, so any other value gets the new icon on a white
        // row.
        holder.rootView.setBackgroundColor(dataSource.get(position).getReadStat().equals("0") ? resources.getColor(R.color.greyBackground) : resources.getColor(R.color.md_white_1000));
    }

    /**
     * position must lie in 0..size-1, or ArrayList.remove throws before any notify call. After the
     * removal, RecyclerView is asked to animate it and to rebind the rows from position onward.
     */
    public void removeItem(int position) {
        dataSource.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, dataSource.size());
    }

    public void setAsRead(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    /**
     * Maps a type and read flag to a drawable id, where readStat "1" gives the read icon and
     * anything else the new one; for example ("delivery", "0") returns icon_new_delivery_svg. An
     * unknown type returns 0, which is not a valid resource id.
     */
    private int getIconType(String type, String readStat) {
        switch (type) {
            case "critical":
                return readStat.equals("1") ? R.drawable.icon_read_critical_svg : R.drawable.icon_new_critical_svg;
            case "notification":
                return readStat.equals("1") ? R.drawable.icon_read_notifications_svg : R.drawable.icon_new_notifications_svg;
            case "collect":
                return readStat.equals("1") ? R.drawable.icon_read_collect_svg : R.drawable.icon_new_collect_svg;
            case "delivery":
                return readStat.equals("1") ? R.drawable.icon_read_delivery_svg : R.drawable.icon_new_delivery_svg;
            case "reminder":
                return readStat.equals("1") ? R.drawable.icon_read_reminder_svg : R.drawable.icon_new_reminder_svg;
            case "account":
                return readStat.equals("1") ? R.drawable.icon_read_account_svg : R.drawable.icon_new_account_svg;
            default:
                return 0;
        }
    }


    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.item_thumb)
        ImageView imageThumb;
        @BindView(R.id.timeStamp)
        TextView timeStamp;
        @BindView(R.id.root_view)
        LinearLayout rootView;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
