/*
 * Binds the list of service directory cards, marks partner services that are down, and decides
 * what a tapped card opens. refreshStatus stores the latest Maintenance server statuses and
 * scheduled notices, clears every down flag and rebinds all rows. onBindViewHolder then sets the
 * per-service down flags and messages as a side effect while it draws each row's warning icon. The
 * holder's click handler reads the card's type and id and, for "popular" cards, passes the
 * matching constant, down flag and message to navigateTo, which either shows a GenericDialog or
 * starts the service's activity. Because the flags are written only during binding, a click
 * reflects the status seen when the matching row was last bound.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.dbkl.mvp.activities.DBKLCheckAssessmentActivity;
import mf.myeg.com.eservicemobile.dbkl.mvp.activities.DBKLCheckSummonsActivity;
import mf.myeg.com.eservicemobile.delivery.mvp.activity.DeliveryLandingActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.AutoInsuranceLandingActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJCDLRenewalActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJCheckSummonsActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJRoadTaxStatusActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.main.mvp.model.ScheduledNotice;
import mf.myeg.com.eservicemobile.main.mvp.model.Serverstatus;
import mf.myeg.com.eservicemobile.main.mvp.model.ServiceDirItem;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfDashboardActivity;
import mf.myeg.com.eservicemobile.zakat.mvp.activities.ZakatLandingActivity;

/**
 * The down flags and messages are shared by every row and every holder. The holder is an inner
 * class and reads them in its click handler, so binding writes this state and navigateTo reads it.
 */
public class DirectoryListAdapter extends RecyclerView.Adapter<DirectoryListAdapter.ServiceDirectoryHolder> {
    private Context context;
    /**
     * The same list reference is handed to each holder, so binding and clicking read the same
     * items by position.
     */
    private ArrayList<ServiceDirItem> mServiceDirItems;
    private ICancelActions callbacks;
    /**
     * Only refreshStatus resets these flags to false, and binding only ever sets them to true.
     * Once a row marks a service down, it stays down until the next refresh.
     */
    private boolean isJPJSMNDown, isCDLDown, isRTXDown, isDBKLAssessmentDown, isDBKLSummonDown,
            isDeliveryDown, isPDRMSMNDown, isInsuranceDown, isPGWDown;
    /**
     * Both lists stay null until refreshStatus receives a non-null Maintenance, and while
     * serverstatuses is null every warning icon is hidden.
     */
    private List<ScheduledNotice> scheduledNotices;
    private List<Serverstatus> serverstatuses;
    /**
     * Dialog texts for each down service. Each is null until binding finds that service down, and
     * the scheduled-notice text overwrites it when a notice window is current.
     */
    private String jpjCdlDownMessage, jpjRtxDownMessage, pdrmSmnDownMessage, jpjSmnDownMessage, pgwDownMessage;

    /**
     * callbacks is handed to every informational GenericDialog that navigateTo shows, and context
     * is used for strings, dialogs and starting activities.
     */
    public DirectoryListAdapter(Context context, ArrayList<ServiceDirItem> mServiceDirItems,
                                ICancelActions callbacks)  {
        this.context = context;
        this.mServiceDirItems = mServiceDirItems;
        this.callbacks = callbacks;
    }

    @Override
    public ServiceDirectoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_directory_card, parent, false);

        // Each holder gets the adapter's context and list so its click handler can look up the
        // tapped item.
        return new ServiceDirectoryHolder(v, context, mServiceDirItems);
    }

    @Override
    public void onBindViewHolder(ServiceDirectoryHolder holder, int position) {

        // The item id selects the service: 2 is road tax, 3 PDRM summons, 4 JPJ summons and 6 CDL,
        // the same values as the constants at the bottom of the class.
        ServiceDirItem pos = mServiceDirItems.get(position);
        int serviceName = pos.getId();

        holder.itemDetail.setText(pos.getContent());
        holder.itemDetailType.setText(pos.getContentType());

        // Rows with an image get a fixed height, larger text and a top-bevelled background, and
        // show the image cropped to fill. Rows without one just hide the image view.
        if (pos.getImage() != null) {
            int marginHeightDP = 36;
            float scale = context.getResources().getDisplayMetrics().density;
            // Converts 36dp to pixels, rounded to the nearest pixel. At density 2.0 this is 36 *
            // 2.0 + 0.5 = 72.5, cast to 72 px; at 1.5 it is 54.5, giving 54 px.
            int pixels = (int) (marginHeightDP * scale + 0.5f);
            // Editing the existing layout params in place has no visible effect until
            // requestLayout asks for a new layout pass.
            holder.cardWrapper.getLayoutParams().height = pixels;
            holder.cardWrapper.requestLayout();
            holder.itemDetail.setTextSize(16);
            holder.itemDetailType.setTextSize(16);
            holder.cardWrapper.setBackgroundResource(R.drawable.btn_bevel_white_top);

            holder.image.setImageDrawable(pos.getImage());
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        // Each server status is matched by service name. For the four row services the flag is
        // computed only when the row being bound has that id, so a flag stays unset until its card
        // has been bound once. PGW is evaluated on every row's bind.
        if (serverstatuses != null) {
            holder.iconServerDown.setVisibility(View.INVISIBLE);
            for (Serverstatus serverstatus: serverstatuses) {
                switch (serverstatus.getServiceName()) {
                    // PGW changes no icon. Its flag and message are used later by navigateTo to
                    // block most services.
                    case "PGW":
                        if (scheduledNotices != null) {
                            // A status counts only when a scheduled notice carries the same
                            // service name, so a non-"ok" status with no such notice leaves the
                            // flag false. When several notices match, the last one that applies
                            // decides the message.
                            for (ScheduledNotice scheduledNotice : scheduledNotices) {
                                if ("PGW".equals(scheduledNotice.getServiceName())) {
                                    // A non-"ok" status on its own marks the service down with the
                                    // generic partner-down text.
                                    if (!serverstatus.getStatus().equals("ok")) {
                                        pgwDownMessage = context.getString(R.string.partner_down_desc);
                                        isPGWDown = true;
                                    }
                                    // An active notice window also marks it down, and because this
                                    // test runs second its text replaces the generic message. The
                                    // English text is used under an English locale, otherwise the
                                    // Ms text. Example: status "ok" with today inside the notice's
                                    // dates gives isPGWDown true with the notice's message.
                                    if (DateHelper.isWithinRange(scheduledNotice.getStartDate(),
                                            scheduledNotice.getEndDate())) {
                                        pgwDownMessage = LocaleHelper.isEnglishLanguage(context) ?
                                                scheduledNotice.getMessageEn() : scheduledNotice.getMessageMs();
                                        isPGWDown = true;
                                    }
                                }
                            }
                        }

                        break;
                    case "JPJ_CDL":
                        // The id check ties this status to the CDL card, so other rows skip it and
                        // their icon is not touched here.
                        if (serviceName == JPJ_CDL) {
                            if (scheduledNotices != null) {
                                for (ScheduledNotice scheduledNotice : scheduledNotices) {
                                    if ("JPJ_CDL".equals(scheduledNotice.getServiceName())) {
                                        if (!serverstatus.getStatus().equals("ok")) {
                                            jpjCdlDownMessage = context.getString(R.string.partner_down_desc);
                                            isCDLDown = true;
                                        }
                                        if (DateHelper.isWithinRange(scheduledNotice.getStartDate(),
                                                scheduledNotice.getEndDate())) {
                                            jpjCdlDownMessage = LocaleHelper.isEnglishLanguage(context) ?
                                                    scheduledNotice.getMessageEn() : scheduledNotice.getMessageMs();
                                            isCDLDown = true;
                                        }
                                    }
                                }
                            }
                            // INVISIBLE rather than GONE keeps the icon's space, so the row layout
                            // does not shift.
                            holder.iconServerDown.setVisibility(isCDLDown ? View.VISIBLE : View.INVISIBLE);
                        }
                        break;
                    case "JPJ_SMN":
                        // Same checks as CDL, for card id 4 with the JPJ summons flag and message.
                        if (serviceName == JPJ_SMN) {
                            if (scheduledNotices != null) {
                                for (ScheduledNotice scheduledNotice : scheduledNotices) {
                                    if ("JPJ_SMN".equals(scheduledNotice.getServiceName())) {
                                        if (!serverstatus.getStatus().equals("ok")) {
                                            jpjSmnDownMessage = context.getString(R.string.partner_down_desc);
                                            isJPJSMNDown = true;
                                        }
                                        if (DateHelper.isWithinRange(scheduledNotice.getStartDate(),
                                                scheduledNotice.getEndDate())) {
                                            jpjSmnDownMessage = LocaleHelper.isEnglishLanguage(context) ?
                                                    scheduledNotice.getMessageEn() : scheduledNotice.getMessageMs();
                                            isJPJSMNDown = true;
                                        }
                                    }
                                }
                            }
                            holder.iconServerDown.setVisibility(isJPJSMNDown ? View.VISIBLE : View.INVISIBLE);
                        }
                        break;
                    case "JPJ_RTX":
                        // Same checks for card id 2 with the road tax flag and message.
                        if (serviceName == JPJ_ROAD_TAX) {
                            if (scheduledNotices != null) {
                                for (ScheduledNotice scheduledNotice : scheduledNotices) {
                                    if ("JPJ_RTX".equals(scheduledNotice.getServiceName())) {
                                        if (!serverstatus.getStatus().equals("ok")) {
                                            jpjRtxDownMessage = context.getString(R.string.partner_down_desc);
                                            isRTXDown = true;
                                        }
                                        if (DateHelper.isWithinRange(scheduledNotice.getStartDate(),
                                                scheduledNotice.getEndDate())) {
                                            jpjRtxDownMessage = LocaleHelper.isEnglishLanguage(context) ?
                                                    scheduledNotice.getMessageEn() : scheduledNotice.getMessageMs();
                                            isRTXDown = true;
                                        }
                                    }
                                }
                            }
                            holder.iconServerDown.setVisibility(isRTXDown ? View.VISIBLE : View.INVISIBLE);
                        }
                        break;
                    case "PDRM_SMN":
                        // Same checks for card id 3 with the PDRM summons flag and message.
                        if (serviceName == PDRM_SMN) {
                            if (scheduledNotices != null) {
                                for (ScheduledNotice scheduledNotice : scheduledNotices) {
                                    if ("PDRM_SMN".equals(scheduledNotice.getServiceName())) {
                                        if (!serverstatus.getStatus().equals("ok")) {
                                            pdrmSmnDownMessage = context.getString(R.string.partner_down_desc);
                                            isPDRMSMNDown = true;
                                        }
                                        if (DateHelper.isWithinRange(scheduledNotice.getStartDate(),
                                                scheduledNotice.getEndDate())) {
                                            pdrmSmnDownMessage = LocaleHelper.isEnglishLanguage(context) ?
                                                    scheduledNotice.getMessageEn() : scheduledNotice.getMessageMs();
                                            isPDRMSMNDown = true;
                                        }
                                    }
                                }
                            }
                            holder.iconServerDown.setVisibility(isPDRMSMNDown ? View.VISIBLE : View.INVISIBLE);
                        }
                }
            }
            //hide maintenance icon for other services.
            if (serviceName != 2 && serviceName != 4 && serviceName != 3
                    && serviceName != 6) {
                holder.iconServerDown.setVisibility(View.INVISIBLE);
            }
        } else {
            // There is no status data yet, so no row shows a warning.
            holder.iconServerDown.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets every flag before rebinding, so a service reported down earlier shows as up unless
     * the new data marks it down again. A null maintenance keeps the previous statuses and
     * notices, and the rebind recomputes from them.
     */
    public void refreshStatus(Maintenance maintenance) {
        isPDRMSMNDown = isCDLDown = isJPJSMNDown = isRTXDown = isPGWDown = false;
        isDeliveryDown = isInsuranceDown = isDBKLSummonDown = isDBKLAssessmentDown = false;
        if (maintenance != null) {
            serverstatuses = maintenance.getServerStatus();
            scheduledNotices = maintenance.getScheduledNotice();
        }
        // Rebinding the visible rows is what recomputes the flags and messages.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mServiceDirItems.size();
    }

    /**
     * Holder for one card. As an inner class it reads the adapter's flags, messages and navigateTo
     * at click time.
     */
    class ServiceDirectoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_wrapper)
        View cardWrapper;
        @BindView(R.id.item_detail_type)
        TextView itemDetailType;
        @BindView(R.id.item_detail)
        TextView itemDetail;
        @BindView(R.id.item_thumb)
        ImageView image;
        @BindView(R.id.icon_server_down)
        ImageView iconServerDown;
        /**
         * These are the adapter's context and list references, used only by onClick.
         */
        Context context;
        ArrayList<ServiceDirItem> mServiceDirItems;

        ServiceDirectoryHolder(View itemView, Context context,
                               ArrayList<ServiceDirItem> mServiceDirItems) {
            super(itemView);
            this.context = context;
            this.mServiceDirItems = mServiceDirItems;
            // Binds the annotated fields and the card click to this holder; the fields stay null
            // until this runs.
            ButterKnife.bind(this, itemView);

        }

        @OnClick({R.id.card_view})
        void onClick() {

            // The position is NO_POSITION while the item is being removed or the data is changing,
            // and the click is dropped in that case.
            final int position = getBindingAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            String type = mServiceDirItems.get(position).getType();
            int serviceName = mServiceDirItems.get(position).getId();
            // For "popular" cards the item id picks the service. Services with no status flag pass
            // false, so only the PGW check in navigateTo can stop them.
            if (type.equals("popular")) {
                switch (serviceName) {
                    case ZAKAT:
                        navigateTo(ZAKAT, false, context.getString(R.string.partner_down_desc));
                        break;
                    case WAQF:
                        navigateTo(WAQF, false, context.getString(R.string.partner_down_desc));
                        break;
                    case JPJ_ROAD_TAX:
                        // Road tax, PDRM and CDL pass the message computed during binding; the
                        // other cases pass the generic partner-down text.
                        navigateTo(JPJ_ROAD_TAX, isRTXDown, jpjRtxDownMessage);
                        break;
                    case PDRM_SMN:
                        navigateTo(PDRM_SMN, isPDRMSMNDown, pdrmSmnDownMessage);
                        break;
                    case JPJ_SMN:
                        navigateTo(JPJ_SMN, isJPJSMNDown, jpjSmnDownMessage);
                        break;
                    case AUTO_INSURANCE:
                        navigateTo(AUTO_INSURANCE, isInsuranceDown, context.getString(R.string.partner_down_desc));
                        break;
                    case JPJ_CDL:
                        navigateTo(JPJ_CDL, isCDLDown, jpjCdlDownMessage);
                        break;
                    case ZAKAT_SKIP: //ZAKAT outside Ramadhan
                        navigateTo(ZAKAT_SKIP, false, context.getString(R.string.partner_down_desc));
                        break;
                    case DELIVERY:
                        navigateTo(DELIVERY, isDeliveryDown, context.getString(R.string.partner_down_desc));
                        break;
                    case DBKL_SMN:
                        navigateTo(DBKL_SMN, isDBKLSummonDown, context.getString(R.string.partner_down_desc));
                        break;
                    case DBKL_ASSESSMENT:
                        navigateTo(DBKL_ASSESSMENT, isDBKLAssessmentDown, context.getString(R.string.partner_down_desc));
                        break;
                    case ZAKAT_BAYAR: //ZAKAT payments
                        navigateTo(ZAKAT_BAYAR, false, context.getString(R.string.partner_down_desc));
                        break;
                }
            } else if (type.equals("jpj_road")) {
                switch (position) {
                    case 0:
                        JPJRoadTaxStatusActivity.start(context);
                        break;
                    case 1:
                        JPJCheckSummonsActivity.start(context);
                        break;
                    case 3:
                        JPJCDLRenewalActivity.start(context);
                        break;
                }
            }
        }
    }

    /**
     * Handles a tap in three stages. A service marked down shows a dialog and stops. Otherwise a
     * PGW outage blocks every service except JPJ summons, PDRM summons and delivery. Otherwise the
     * service opens. The position argument is one of the constants below, not a list position.
     */
    private void navigateTo(int position, boolean isDown, String message) {
        if (isDown) {
            // A down PDRM service shows the same web prompt as the normal path, with startWebView
            // as the dialog's action, rather than a maintenance notice.
            if (position == DirectoryListAdapter.PDRM_SMN) {
                GenericDialog genericDialog = new GenericDialog();
                genericDialog.showDialog(context, this::startWebView,
                        context.getString(R.string.pdrm_mybayar_web_popup),
                        "",
                        context.getString(R.string.continue_),
                        R.drawable.illus_car_bike, true);
            } else {
                GenericDialog genericDialog = new GenericDialog();
                // Other down services show the passed message with the maintenance illustration
                // and callbacks as the dialog's action.
                genericDialog.showDialog(context, callbacks, message,
                        "",
                        context.getString(R.string.email_confirmation_ok),
                        R.drawable.illus_modal_maintenance_svg, false);
            }
            return;
        }

        // Example: with isPGWDown true, tapping road tax shows pgwDownMessage instead of opening.
        // JPJ summons and delivery still open and receive isPGWDown, and PDRM goes on to its web
        // prompt.
        if (isPGWDown &&
                position != DirectoryListAdapter.JPJ_SMN
                && position != DirectoryListAdapter.PDRM_SMN
                && position != DirectoryListAdapter.DELIVERY) {
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.showDialog(context, callbacks, pgwDownMessage,
                    "",
                    context.getString(R.string.email_confirmation_ok),
                    R.drawable.illus_cancel_payment_svg, false);
            return;
        }

        switch (position) {
            case ZAKAT:
                ZakatLandingActivity.start(context, true);
                break;
            case WAQF:
                WaqfDashboardActivity.Companion.start(context);
                break;
            case JPJ_ROAD_TAX:
                JPJRoadTaxStatusActivity.start(context);
                break;
            case PDRM_SMN:
                GenericDialog genericDialog = new GenericDialog();
                genericDialog.showDialog(context, this::startWebView,
                        context.getString(R.string.pdrm_mybayar_web_popup),
                        "",
                        context.getString(R.string.continue_),
                        R.drawable.illus_car_bike, true);
                break;
            case JPJ_SMN:
                JPJCheckSummonsActivity.start(context, isPGWDown);
                break;
            case AUTO_INSURANCE:
                AutoInsuranceLandingActivity.start(context);
                break;
            case JPJ_CDL:
                JPJCDLRenewalActivity.start(context);
                break;
            // ZAKAT_SKIP never opens a screen; it only shows the non-Ramadhan notice.
            case ZAKAT_SKIP:
                GenericDialog genericDialog2 = new GenericDialog();
                genericDialog2.showDialog(context, callbacks,
                        context.getString(R.string.non_ramadhan_text),
                        "",
                        context.getString(R.string.email_confirmation_ok),
                        R.drawable.illus_cancel_payment_svg, false);
                break;
            case DELIVERY:
                // Delivery receives the PGW flag and the status list from the last refresh, which
                // is null if no Maintenance has arrived yet.
                DeliveryLandingActivity.start(context, isPGWDown, serverstatuses);
                break;
            case DBKL_SMN:
                DBKLCheckSummonsActivity.start(context);
                break;

            case DBKL_ASSESSMENT:
                DBKLCheckAssessmentActivity.start(context);
                break;
            case ZAKAT_BAYAR:
                ZakatLandingActivity.start(context);
                break;

        }
    }

    /**
     * Opens the PDRM payment site with an implicit VIEW intent, so the system chooses which app
     * handles it.
     */
    private void startWebView() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://mybayar.rmp.gov.my/en"));
        context.startActivity(intent);
    }



    /**
     * These values serve both as item ids in onClick and as the position argument of navigateTo.
     * The row ids 2, 3, 4 and 6 checked in onBindViewHolder are the same values.
     */
    private static final int ZAKAT = 0;
    private static final int WAQF = 1;
    private static final int JPJ_ROAD_TAX = 2;
    private static final int PDRM_SMN = 3;
    private static final int JPJ_SMN = 4;
    private static final int AUTO_INSURANCE = 5;
    private static final int JPJ_CDL = 6;
    private static final int ZAKAT_SKIP = 7;
    private static final int DELIVERY = 8;
    private static final int DBKL_SMN = 9;
    private static final int DBKL_ASSESSMENT = 10;
    private static final int ZAKAT_BAYAR = 11;

}
