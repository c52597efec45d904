/*
 * Fills a RecyclerView with delivery service cards. Each card shows two texts taken from parallel
 * lists at the same position. A list of partner service statuses is matched against a fixed table
 * that ties partner names to row positions 0 to 6. The same table serves two jobs: while binding,
 * it shows a server-down icon on rows whose partner is not "ok"; on a tap, it picks either a
 * maintenance dialog or a plain selection callback. The row order that callers pass in must
 * therefore match the positions used in the switch statements.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.util.Log;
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
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.main.mvp.model.Serverstatus;

public class DeliveryLandingAdapter extends RecyclerView.Adapter<DeliveryLandingAdapter.DeliveryLandingViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list, and getItemCount reads its size, so passing a null
     * list fails when the list is laid out.
     */
    private List<String> itemDetails = new ArrayList<>();
    private List<String> itemDetailsType;
    private ILandingItemSelected callback;
    private ICancelActions callbacks;
    /**
     * May be null or empty; both the binding loop and the click loop check for null before they
     * iterate.
     */
    private List<Serverstatus> serverstatuses = new ArrayList<>();
    private int selectedPosition = 0;


    /**
     * callback receives the selected position, and callbacks is handed to the maintenance dialog.
     */
    public DeliveryLandingAdapter(Context context, List<String> itemDetails, List<String> itemDetailsType, List<Serverstatus> serverstatuses, ILandingItemSelected callback,ICancelActions callbacks) {
        this.context = context;
        this.itemDetails = itemDetails;
        this.itemDetailsType = itemDetailsType;
        this.serverstatuses = serverstatuses;
        this.callback = callback;
        this.callbacks = callbacks;

    }

    @NonNull
    @Override
    public DeliveryLandingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached here (false), because RecyclerView adds the row to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_delivery_landing, parent, false);
        return new DeliveryLandingViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryLandingViewHolder holder, int position) {
        // itemDetailsType is read at the same index, so it must be at least as long as
        // itemDetails.
        holder.bind(itemDetails.get(position),
                itemDetailsType.get(position),
                position);
        selectedPosition = position;
        // Holders are recycled, so the icon is hidden first; without this, a row could keep the
        // icon from an earlier down partner.
        holder.ic_server_down.setVisibility(View.GONE);


        // Every status entry is checked, and if two entries map to the same row, the later one
        // decides the icon.
        if(serverstatuses != null && serverstatuses.size() != 0) {
            for (int i = 0; i < serverstatuses.size(); i++) {

                String partnerName = serverstatuses.get(i).getServiceName();
                String serviceStatus = serverstatuses.get(i).getStatus();
                // The comparison is exact and case-sensitive, so "OK" or "Ok" counts as down and
                // shows the icon.
                boolean service = (serverstatuses.get(i).getStatus().equals("ok")?true:false);
                Log.d("MRT","name "+partnerName +serviceStatus);

                // Show the server-down icon on the item served by a partner whose status is not "ok"
                switch (partnerName) {
                    // This partner covers two rows; for example, a status of "down" shows the icon
                    // on rows 1 and 2.
                    case "DEL_JPJ_RTX":
                        if (position == 1 || position ==2 ) {
                            holder.ic_server_down.setVisibility(service ? View.GONE : View.VISIBLE);

                        }
                        break;
                    case "DEL_JPJ_CDL":
                        if (position == 4) {

                            holder.ic_server_down.setVisibility(serverstatuses.get(i).getStatus().equals("ok") ? View.GONE : View.VISIBLE);

                        }
                        break;
                    case "DEL_IMMI_FW":
                        if (position == 0) {
                            holder.ic_server_down.setVisibility(serverstatuses.get(i).getStatus().equals("ok") ? View.GONE : View.VISIBLE);

                        }
                        break;

                    case "DEL_IMMI_MAID":
                        if (position == 3) {
                            holder.ic_server_down.setVisibility(serverstatuses.get(i).getStatus().equals("ok") ? View.GONE : View.VISIBLE);

                        }
                        break;

                    case "DEL_INSOLVENCY":
                        if (position == 6) {
                            holder.ic_server_down.setVisibility(serverstatuses.get(i).getStatus().equals("ok") ? View.GONE : View.VISIBLE);

                        }
                        break;

                    case "DEL_SPANCO":
                        if (position == 5) {
                            holder.ic_server_down.setVisibility(serverstatuses.get(i).getStatus().equals("ok") ? View.GONE : View.VISIBLE);

                        }
                        break;

                }


            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes only from itemDetails; extra entries in itemDetailsType are never
        // shown.
        return itemDetails.size();
    }

    /**
     * Not static, so clicks can read the adapter's serverstatuses and callback and call
     * navigateTo.
     */
    class DeliveryLandingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_wrapper)
        View cardWrapper;
        @BindView(R.id.tv_detail_type)
        TextView tvDetailType;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.icon_server_down)
        ImageView ic_server_down;
        Context context;

        DeliveryLandingViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            // Runs the generated binding, which fills the @BindView fields and routes card_view
            // taps to onClick.
            ButterKnife.bind(this, itemView);
        }

        void bind(String detail, String detailType, int position) {
            tvDetail.setText(detail);
            tvDetailType.setText(detailType);


        }

        @OnClick(R.id.card_view)
        void onClick() {

            // NO_POSITION happens when a tap lands on a row that is being removed or is waiting
            // for a layout pass, so the tap is ignored.
            final int position1 = getAdapterPosition();
            if(position1 == RecyclerView.NO_POSITION) {
                return;
            }


            // Set whenever a row matches a status entry, whatever its status, so matched rows go
            // through navigateTo and skip the direct callback below; each matching entry calls
            // navigateTo once.
            boolean handled = false;
            if(serverstatuses != null) {
                for (int i = 0; i < serverstatuses.size(); i++) {
                    String partnerName = serverstatuses.get(i).getServiceName();
                    String serviceStatus = serverstatuses.get(i).getStatus();
                    // The meaning is inverted compared with onBindViewHolder: true here means the
                    // partner is down, which is what navigateTo expects.
                    boolean service1 =   (!serverstatuses.get(i).getStatus().equals("ok")?true:false);

                    Log.d("MRT_1","name "+partnerName +"  "+position1+" "+serviceStatus+" "+ service1);

                    switch (partnerName) {
                        case "DEL_JPJ_RTX":
                            if (position1 == 1 || position1 ==2 ) {
                                handled = true;
                                navigateTo(position1, service1 ,context.getString(R.string.partner_down_desc));
                            }
                            break;
                        case "DEL_JPJ_CDL":
                            if (position1 == 4) {
                                handled = true;
                                navigateTo(position1, service1 ,context.getString(R.string.partner_down_desc));

                            }
                            break;
                        case "DEL_IMMI_FW":
                            if (position1 == 0) {
                                handled = true;
                                navigateTo(position1, service1 ,context.getString(R.string.partner_down_desc));

                            }
                            break;

                        case "DEL_IMMI_MAID":
                            if (position1 == 3) {
                                handled = true;
                                navigateTo(position1, service1 ,  context.getString(R.string.partner_down_desc));
                            }
                            break;

                        case "DEL_INSOLVENCY":
                            if (position1 == 6) {
                                handled = true;
                                navigateTo(position1, service1 ,context.getString(R.string.partner_down_desc));
                            }
                            break;

                        case "DEL_SPANCO":
                            if (position1 == 5) {
                                handled = true;
                                navigateTo(position1, service1 ,context.getString(R.string.partner_down_desc));

                            }
                            break;

                    }

                }
            }
            // Rows with no matching status entry, such as any position above 6 or every row when
            // serverstatuses is null, are selected at once.
            if(!handled){
                callback.onItemSelected(position1);

            }




        }
    }



  // Shows the maintenance dialog when the partner service is down, otherwise selects the item
  private void navigateTo(int position, boolean service, String msg) {
      // true means the partner is down, so the dialog is shown with the maintenance illustration
      // and the callback is not called; false passes the position straight to callback.
      if(service){
          new GenericDialog().showDialog(context, callbacks, msg, "",
                  context.getString(R.string.email_confirmation_ok), R.drawable.illus_modal_maintenance_svg, false);
      }else {
          callback.onItemSelected(position);
      }
    }
}
