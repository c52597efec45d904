/*
 * Shows at most two service notifications as cards, styles each by its content type, and opens a
 * service screen when a card is tapped. The adapter and every holder share one list reference, so
 * items removed through removeItem are also gone from each holder's click handling. Transient
 * items schedule their own removal ten seconds after being bound. A tapped card's type and adapter
 * position together choose which activity starts, and for the popular type the sticky flag shifts
 * the positions.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.dbkl.mvp.activities.DBKLCheckAssessmentActivity;
import mf.myeg.com.eservicemobile.dbkl.mvp.activities.DBKLCheckSummonsActivity;
import mf.myeg.com.eservicemobile.delivery.mvp.activity.DeliveryLandingActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.AutoInsuranceLandingActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJCDLRenewalActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJCheckSummonsActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJRoadTaxRenewalActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.MaintenanceActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.ServiceDirItem;
import mf.myeg.com.eservicemobile.pdrm.mvp.activities.PDRMCheckSummonsActivity;
import mf.myeg.com.eservicemobile.utils.TextHelper;

import timber.log.Timber;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {

    private Context context;
    /**
     * The empty list is replaced in the constructor. getItemCount still guards against a null list
     * being passed in.
     */
    private ArrayList<ServiceDirItem> mServiceDirItems = new ArrayList<>();
    /**
     * Changes how popular-card positions map to screens in NotificationHolder.onClick.
     */
    private boolean iSticky;

    public NotificationAdapter(Context context, ArrayList<ServiceDirItem> serviceDirItems, boolean isSticky) {
        this.context = context;
        this.mServiceDirItems = serviceDirItems;
        this.iSticky = isSticky;
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_card, parent, false);

        // The holder receives the same list reference, not a copy, so its clicks index the current
        // data.
        return new NotificationHolder(view, context, mServiceDirItems);
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationHolder holder, final int position) {
        ServiceDirItem serviceDirItem = mServiceDirItems.get(position);
        holder.message.setText(TextHelper.fromHtml(serviceDirItem.getContent()));

        /*
         * Handles different content types
         */
        switch (serviceDirItem.getContentType()) {
            case "sticky":
                holder.image.setImageResource(R.drawable.icon_status_stripe_svg);
                holder.imageColor.setVisibility(View.GONE);
                break;
            case "normal":
                holder.imageColor.setImageResource(R.color.notification_normal);
                holder.image.setVisibility(View.GONE);
                break;
            case "transient":
                holder.imageColor.setImageResource(R.color.notification_transient);
                holder.image.setVisibility(View.GONE);

                /*
                 * Removes this notification after 10 seconds, wherever it then stands; once it is
                 * gone, a later removal of it finds no position and changes nothing.
                 */
                new Handler().postDelayed(() -> removeItem(mServiceDirItems.indexOf(serviceDirItem)), 10 * 1000);
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (mServiceDirItems == null) return 0;
        // Caps the count at two: five items show two cards, and one item shows one.
        return mServiceDirItems.size() > 2 ? 2 : mServiceDirItems.size();
    }

    public void removeItem(int position) {
        // An out-of-range position, including -1, returns without any change.
        if (position < 0 || mServiceDirItems.size() <= position) return;

        try {
            // Only a removal among the cards shown changes them.
            boolean shown = position < getItemCount();
            mServiceDirItems.remove(position);
            if (shown) notifyItemRemoved(position);
            // With two items left the count stays at two: the next item comes in as the second card.
            if (shown && mServiceDirItems.size() >= 2) notifyItemInserted(1);
            // Marks the items from this position onward as changed, so they are rebound with the
            // shifted data.
            notifyItemRangeChanged(position, mServiceDirItems.size());
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * The position must be between 0 and the list size, or add throws IndexOutOfBoundsException.
     */
    public void addItem(ServiceDirItem serviceDirItem, int position) {
        mServiceDirItems.add(position, serviceDirItem);
        notifyItemInserted(position);
        // The count stays capped at two: the card pushed to the third place leaves.
        if (mServiceDirItems.size() > 2) notifyItemRemoved(2);
    }

    class NotificationHolder extends RecyclerView.ViewHolder {
        Context context;
        /**
         * After construction this points to the adapter's list. The empty list is only an initial
         * value.
         */
        ArrayList<ServiceDirItem> mServiceDirItems = new ArrayList<>();

        NotificationHolder(View v, Context context, ArrayList<ServiceDirItem> serviceDirItems) {
            super(v);

            this.context = context;
            this.mServiceDirItems = serviceDirItems;
            ButterKnife.bind(this, v);
        }

        @BindView(R.id.message)
        TextView message;

        @BindView(R.id.item_thumb)
        ImageView image;

        @BindView(R.id.item_thumb_color)
        ImageView imageColor;

        @BindView(R.id.card_wrapper)
        View cardWrapper;

        @OnClick(R.id.card_view)
        void onClick() {
            // A card that is being removed has no position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The position is read at click time, so the index matches the list after earlier
            // removals.
            String type = mServiceDirItems.get(getAdapterPosition()).getType();
            if (type.equals("popular")) {
                // positions are shifted by one when the list is not sticky
                int offset = iSticky ? 0 : 1;
                // In a sticky list the position is used directly. Otherwise position 1 becomes
                // case 2 and opens road tax renewal, while position 0 becomes case 1, which has no
                // branch and does nothing.
                switch (getAdapterPosition() + offset) {
                    case 0: {
                        // Maintenance
                        Intent intent = new Intent(context, MaintenanceActivity.class);
                        // Clears the existing task and starts the maintenance screen in a new one,
                        // so Back cannot return to this list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    }
                    case 2:
                        // Road Tax
                        JPJRoadTaxRenewalActivity.start(context);
                        break;
                    case 3:
                        // PDRM Summons
                        PDRMCheckSummonsActivity.start(context);
                        break;
                    case 4:
                        // JPJ Summons
                        JPJCheckSummonsActivity.start(context);
                        break;
                    case 5:
                        // Auto Insurance
                        AutoInsuranceLandingActivity.start(context);
                        break;
                    case 6:
                        // JPJ CDL
                        JPJCDLRenewalActivity.start(context);
                        break;
                    case 8:
                        // Delivery
                        DeliveryLandingActivity.start(context);
                        break;
                    case 9:
                        // DBKL Summons
                        DBKLCheckSummonsActivity.start(context);
                        break;
                    case 10:
                        // DBKL Assessment
                        DBKLCheckAssessmentActivity.start(context);
                        break;
                }
            } else if (type.equals("jpj_road")) {
                // Positions are used here without the sticky offset. Position 2 matches but starts
                // nothing, and any position not listed also does nothing.
                switch (getAdapterPosition()) {
                    case 0:
                        // JPJ Road Tax
                        JPJRoadTaxRenewalActivity.start(context);
                        break;
                    case 1:
                        JPJCheckSummonsActivity.start(context);
                        break;
                    case 2:
                        break;
                    case 3:
                        // JPJ CDL
                        JPJCDLRenewalActivity.start(context);
                        break;
                }
            }
        }
    }
}
