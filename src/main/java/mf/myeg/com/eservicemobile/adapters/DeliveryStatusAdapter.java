/*
 * Shows a list of delivery Detail records in a RecyclerView, giving each row one of two layouts
 * depending on whether DeliveryStatusHelper treats its status code as OK. getItemViewType picks
 * the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * back and calls its bind, which fills the header, status colours, dates and info text. The
 * adapter never toggles rows itself: header clicks report the position to callback.onExpanded, and
 * each Detail's isExpanded flag decides what the next bind shows. deliveryType, serviceId and
 * filter are shared by every row and choose the identity fields shown in OK rows.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IDeliveryStatusAdapterActions;
import mf.myeg.com.eservicemobile.delivery.mvp.activity.DeliveryStatusActivity;
import mf.myeg.com.eservicemobile.delivery.mvp.model.Detail;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.DeliveryStatusHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class DeliveryStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_OK = 0;
    private static final int TYPE_NOT_OK = 1;

    private Context context;
    /**
     * Stored by reference, not copied, so getItemCount and every position lookup read the caller's
     * list directly; the adapter must be notified after the list changes.
     */
    private List<Detail> deliveryDetails;
    private DeliveryStatusActivity.DeliveryType deliveryType;
    /**
     * serviceId and filter are upper-cased on every OK bind, so both must be non-null whenever the
     * list holds an OK row.
     */
    private String serviceId;
    private String filter;

    /**
     * Receives the row expand clicks and the live-chat and phone-call clicks from not-OK rows.
     */
    private IDeliveryStatusAdapterActions callback;

    public DeliveryStatusAdapter(Context context, List<Detail> deliveryDetails, DeliveryStatusActivity.DeliveryType deliveryType, String serviceId, String filter, IDeliveryStatusAdapterActions callback) {
        this.context = context;
        this.deliveryDetails = deliveryDetails;
        this.deliveryType = deliveryType;
        this.serviceId = serviceId;
        this.filter = filter;

        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        // Any view type other than TYPE_OK, including an unknown one, gets the not-OK layout
        // through the shared default branch.
        switch (viewType) {
            case TYPE_OK:
                View viewOk = inflater.inflate(R.layout.adapter_delivery_status_ok, parent, false);
                holder = new StatusOkViewHolder(viewOk);
                break;
            case TYPE_NOT_OK:
            default:
                View viewNotOk = inflater.inflate(R.layout.adapter_delivery_status_not_ok, parent, false);
                holder = new StatusNotOkViewHolder(viewNotOk);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // For a status code that DeliveryStatusHelper.isDeliveryOk accepts the row is type 0, and
        // for any other code it is type 1.
        int statusCode = deliveryDetails.get(position).getStatusCode();

        if (DeliveryStatusHelper.isDeliveryOk(statusCode)) {
            return TYPE_OK;
        } else {
            return TYPE_NOT_OK;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type is checked rather than recomputed from the list, and every
        // type other than TYPE_OK is treated as not-OK, matching the default branch in
        // onCreateViewHolder so the cast always fits the holder that was created.
        if (holder.getItemViewType() != TYPE_OK) {
            ((StatusNotOkViewHolder) holder).bind(deliveryDetails.get(position), position);
        } else {
            ((StatusOkViewHolder) holder).bind(deliveryDetails.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return deliveryDetails.size();
    }

    /**
     * Holder for rows whose status counts as OK; it shows the ticket header, delivery info, the
     * courier block and the identity fields chosen by deliveryType.
     */
    class StatusOkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_down) ImageView ivDown;
        @BindView(R.id.rl_header) View rlHeader;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_id) TextView tvId;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.ll_content) View llContent;
        @BindView(R.id.tv_delivery_info) TextView tvDeliveryInfo;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_address) TextView tvAddress;
        @BindView(R.id.tv_first_field_header) TextView tvFirstFieldHeader;
        @BindView(R.id.tv_first_field) TextView tvFirstField;
        @BindView(R.id.tv_second_field_header) TextView tvSecondFieldHeader;
        @BindView(R.id.tv_second_field) TextView tvSecondField;
        @BindView(R.id.line_second_field) View lineSecondField;
        @BindView(R.id.ll_delivery_by_courier) LinearLayout llByCourier;
        @BindView(R.id.tv_courier_name) TextView tvCourierName;
        @BindView(R.id.tv_tracking_number) TextView tvTrackingNumber;
        @BindView(R.id.btn_track_item) TextView btnTrack;

        StatusOkViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields, so it has to run before bind uses any
            // of them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Detail deliveryDetail, int position) {
            int statusCode = deliveryDetail.getStatusCode();

            // Set status text, calender text and header color.
            tvTitle.setText(DeliveryStatusHelper.getStatusDisplayTextId(statusCode));
            tvId.setText(deliveryDetail.getTicketId());
            rlHeader.setBackgroundResource(DeliveryStatusHelper.getDeliveryStatusColorCode(statusCode));
            tvDate.setText(DateHelper.formatDate("yyyy-MM-dd", "dd-MMM-yyyy", deliveryDetail.getTicketDate()));
            // One resolved colour is applied to the title, id, date and arrow tint so the whole
            // header reads against the background set just above.
            int fontColor = ContextCompat.getColor(context, DeliveryStatusHelper.getDeliveryStatusFontColorCode(statusCode));
            tvTitle.setTextColor(fontColor);
            tvId.setTextColor(fontColor);
            tvDate.setTextColor(fontColor);
            ivDown.setColorFilter(fontColor);

            // Set by courier views.
            if (statusCode == 71) {
                llByCourier.setVisibility(View.VISIBLE);
                tvCourierName.setText(deliveryDetail.getCourierCompanyName());
                tvTrackingNumber.setText(deliveryDetail.getCourierTrackingNo());

                // The track button opens one of two tracking pages with ACTION_VIEW: a courier
                // name equal to the fixed string, ignoring case, gets the first page, and any
                // other name gets the second.
                btnTrack.setOnClickListener(view -> {
                    String courierUrl;

                    if (deliveryDetail.getCourierCompanyName().equalsIgnoreCase("nationwide express")) {
                        courierUrl = "http://www.nationwide2u.com/v2/care_track.cfm";
                    } else {
                        courierUrl = "https://www.poslaju.com.my/track-trace-v2/";
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(courierUrl));
                    context.startActivity(intent);
                });
            } else {
                llByCourier.setVisibility(View.GONE);
            }

            // Set delivery address and delivery info text.
            tvAddress.setText(deliveryDetail.getFullAddress());
            // A result of -1 means the status has no fixed info text, so a delivered message is
            // built instead: the plain delivered string if the delivery date or time is empty,
            // otherwise a sentence with the date converted from yyyy-MM-dd to dd-MMM-yyyy and the
            // formatted time.
            if (DeliveryStatusHelper.getDeliveryInfoDisplayTextId(statusCode) == -1) {
                if (TextUtils.isEmpty(deliveryDetail.getDeliveryDate()) || TextUtils.isEmpty(deliveryDetail.getDeliveryTime())) {
                    tvDeliveryInfo.setText(context.getString(R.string.delivery_status_delivered_info));
                } else {
                    String formattedDate = DateHelper.formatDate("yyyy-MM-dd", "dd-MMM-yyyy", deliveryDetail.getDeliveryDate());

                    List<String> values = Arrays.asList(context.getString(R.string.delivery_status_delivered_info_date_time),
                            formattedDate,
                            context.getString(R.string.delivery_status_delivered_info_at),
                            DateHelper.formatTime(deliveryDetail.getDeliveryTime(), "\\:"),
                            context.getString(R.string.delivery_status_delivered_info_to));
                    // The fonts are paired with values by index, regular for the three fixed
                    // strings and bold for the date and time, so both lists must keep the same
                    // length and order.
                    List<TextHelper.FontType> fonts = Arrays.asList(TextHelper.FontType.OPENSANS_REGULAR, TextHelper.FontType.OPENSANS_BOLD, TextHelper.FontType.OPENSANS_REGULAR, TextHelper.FontType.OPENSANS_BOLD, TextHelper.FontType.OPENSANS_REGULAR);
                    TextHelper.setTextWithMultipleTypeface(context, tvDeliveryInfo, values, fonts, true);
                }
            } else {
                tvDeliveryInfo.setText(DeliveryStatusHelper.getDeliveryInfoDisplayTextId(statusCode));
            }

            // Set UI component based on delivery's type.
            String upperServiceId = serviceId.toUpperCase();
            String upperFilter = filter.toUpperCase();

            // Types that carry two ids show serviceId first and filter second and suffix the name
            // with filter, while COMPETENT_DRIVING_LICENSE and unknown types show only serviceId
            // and use it in the name; for example a ROAD_TAX row with filter "abc" shows the
            // second field "ABC" and the name "<person> (ABC)".
            switch (deliveryType) {
                case ROAD_TAX:
                    tvFirstFieldHeader.setText(context.getString(R.string.delivery_vehicle_registration_number));
                    tvFirstField.setText(upperServiceId);
                    tvSecondFieldHeader.setText(context.getString(R.string.delivery_id_number));
                    tvSecondField.setText(upperFilter);
                    tvName.setText(constructName(deliveryDetail.getPerson(), upperFilter));
                    // Each branch sets visibility explicitly because a recycled holder may still
                    // show or hide the second field from a different row.
                    showHideSecondField(true);
                    break;
                case SPANCO_ROAD_TAX:
                    tvFirstFieldHeader.setText(context.getString(R.string.delivery_vehicle_registration_number));
                    tvFirstField.setText(upperServiceId);
                    tvSecondFieldHeader.setText(context.getString(R.string.delivery_company_roc_number));
                    tvSecondField.setText(upperFilter);
                    tvName.setText(constructName(deliveryDetail.getPerson(), upperFilter));
                    showHideSecondField(true);
                    break;
                case COMPETENT_DRIVING_LICENSE:
                    tvFirstFieldHeader.setText(context.getString(R.string.delivery_id_number));
                    tvFirstField.setText(upperServiceId);
                    tvName.setText(constructName(deliveryDetail.getPerson(), upperServiceId));
                    showHideSecondField(false);
                    break;
                case MAID_PERMIT:
                    tvFirstFieldHeader.setText(context.getString(R.string.delivery_maid_passport_number));
                    tvFirstField.setText(upperServiceId);
                    tvSecondFieldHeader.setText(context.getString(R.string.delivery_applicant_id_number));
                    tvSecondField.setText(upperFilter);
                    tvName.setText(constructName(deliveryDetail.getPerson(), upperFilter));
                    showHideSecondField(true);
                    break;
                case FOREIGN_WORKER_PERMIT:
                    tvFirstFieldHeader.setText(context.getString(R.string.delivery_foreign_worker_passport_number));
                    tvFirstField.setText(upperServiceId);
                    tvSecondFieldHeader.setText(context.getString(R.string.delivery_applicant_id_number));
                    tvSecondField.setText(upperFilter);
                    tvName.setText(constructName(deliveryDetail.getPerson(), upperFilter));
                    showHideSecondField(true);
                    break;
                default:
                    tvFirstFieldHeader.setText(context.getString(R.string.delivery_transaction_id_number));
                    tvFirstField.setText(upperServiceId);
                    tvName.setText(constructName(deliveryDetail.getPerson(), upperServiceId));
                    showHideSecondField(false);
                    break;
            }

            // Show or hide expandable view.
            if (deliveryDetail.isExpanded()) {
                llContent.setVisibility(View.VISIBLE);
                ivDown.setImageResource(R.drawable.ic_icon_up_light);
            } else {
                llContent.setVisibility(View.GONE);
                ivDown.setImageResource(R.drawable.ic_icon_down_light);
            }

            // The holder changes no visibility on click; it reports the position captured at bind
            // time, and the row changes only when it is bound again.
            rlHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onExpanded(position);
                }
            });
        }

        /**
         * Joins the name and id as "name (id)"; for example "<person>" and "ABC" give "<person>
         * (ABC)", and a null name becomes the text "null" through string concatenation.
         */
        private String constructName(String name, String id) {
            return name + " (" + id + ")";
        }

        /**
         * The header, value and separator line are always toggled together so no separator is left
         * without its field.
         */
        private void showHideSecondField(boolean show) {
            tvSecondFieldHeader.setVisibility(show ? View.VISIBLE : View.GONE);
            tvSecondField.setVisibility(show ? View.VISIBLE : View.GONE);
            lineSecondField.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holder for rows whose status is not OK; it shows the status header, the info text and the
     * ticket id, and offers live-chat and phone-call actions.
     */
    class StatusNotOkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_down) ImageView ivDown;
        @BindView(R.id.rl_header) View rlHeader;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.iv_calendar) ImageView ivCalendar;
        @BindView(R.id.ll_content) View llContent;
        @BindView(R.id.tv_delivery_info) TextView tvDeliveryInfo;
        @BindView(R.id.tv_delivery_message_id) TextView tvDeliveryMessageId;
        @BindView(R.id.tv_id_number) TextView tvIdNo;
        @BindView(R.id.btn_live_chat) TextView btnLiveChat;
        @BindView(R.id.tv_phone_call) TextView tvPhoneCall;

        /**
         * Captured from the layout at creation so a holder that was switched to bold for code 77
         * can be put back when it is reused for another code.
         */
        private Typeface defaultInfoTypeface;

        StatusNotOkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultInfoTypeface = tvDeliveryInfo.getTypeface();
        }

        public void bind(Detail deliveryDetail, int position) {
            int statusCode = deliveryDetail.getStatusCode();

            // Set status text, calender text and header color.
            tvTitle.setText(DeliveryStatusHelper.getStatusDisplayTextId(statusCode));
            // The same font colour is resolved for the title, date, calendar icon and arrow so the
            // header reads against its background colour.
            tvTitle.setTextColor(ContextCompat.getColor(context, DeliveryStatusHelper.getDeliveryStatusFontColorCode(statusCode)));
            rlHeader.setBackgroundResource(DeliveryStatusHelper.getDeliveryStatusColorCode(statusCode));
            tvDate.setText(DateHelper.formatDate("yyyy-MM-dd", "dd-MMM-yyyy", deliveryDetail.getTicketDate()));
            tvDate.setTextColor(ContextCompat.getColor(context, DeliveryStatusHelper.getDeliveryStatusFontColorCode(statusCode)));
            ivCalendar.setColorFilter(ContextCompat.getColor(context, DeliveryStatusHelper.getDeliveryStatusFontColorCode(statusCode)));

            // Set delivery info text.
            tvDeliveryInfo.setText(DeliveryStatusHelper.getDeliveryInfoDisplayTextId(statusCode));
            // Only code 77 bolds the info text, loading the font from assets on each such bind,
            // and shows the extra ticket message; other codes restore the saved typeface and hide
            // that message.
            if (statusCode == 77) {
                tvDeliveryInfo.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf"));
                tvDeliveryMessageId.setText(context.getString(R.string.delivery_status_ticket_id_message));
                tvDeliveryMessageId.setVisibility(View.VISIBLE);
            } else {
                tvDeliveryInfo.setTypeface(defaultInfoTypeface);
                tvDeliveryMessageId.setVisibility(View.GONE);
            }

            tvIdNo.setText(deliveryDetail.getTicketId());

            ivDown.setColorFilter(ContextCompat.getColor(context, DeliveryStatusHelper.getDeliveryStatusFontColorCode(statusCode)));
            // The chat label is set on every bind, so a recycled holder always shows the same
            // text.
            btnLiveChat.setText(R.string.chat);

            // Show or hide expandable view.
            if (deliveryDetail.isExpanded()) {
                llContent.setVisibility(View.VISIBLE);
                ivDown.setImageResource(R.drawable.ic_icon_up_light);
            } else {
                llContent.setVisibility(View.GONE);
                ivDown.setImageResource(R.drawable.ic_icon_down_light);
            }

            // As in OK rows, only the position is reported; the expanded state comes from the
            // Detail on the next bind.
            rlHeader.setOnClickListener(view -> callback.onExpanded(position));
        }

        /**
         * Reached through the binding class's debouncing listener; the callback gets no row
         * position, so it cannot tell which row was clicked.
         */
        @OnClick(R.id.btn_live_chat)
        void onLiveChatClicked() {
            callback.liveChatClicked();
        }

        /**
         * Also debounced by the binding class and forwarded to the callback without row
         * information.
         */
        @OnClick(R.id.tv_phone_call)
        void onCallPhoneClicked() {
            callback.onCallPhoneClicked();
        }
    }
}
