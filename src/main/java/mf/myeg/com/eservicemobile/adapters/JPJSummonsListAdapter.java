/*
 * Shows JPJ summons search results in a RecyclerView, where each card can be ticked and expanded
 * to show offence details. The adapter only reads each Mainvect's selected and expanded flags and
 * never changes them. Clicks go to ISummonsActions with the position, so a card changes only when
 * the callback owner updates the item and notifies the adapter, which makes onBindViewHolder
 * redraw it. Blank text falls back to the not-available string, and dates and times are
 * reformatted through DateHelper before display.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ISummonsActions;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.utils.DateHelper;

public class JPJSummonsListAdapter extends RecyclerView.Adapter<JPJSummonsListAdapter.SummonsViewHolder> {

    /**
     * Appended only to a non-blank speed, so "80" is shown as "80 km/h".
     */
    private static final String SPEED_UNIT = " km/h";

    private ArrayList<Mainvect> summonsList;
    private ISummonsActions callbacks;
    /**
     * Used for string lookups while binding, and read by each holder through the enclosing
     * instance for checkbox tint colours.
     */
    private Context context;

    public JPJSummonsListAdapter(Context context, ArrayList<Mainvect> summonsList, ISummonsActions callbacks) {
        this.summonsList = summonsList;
        this.callbacks = callbacks;
        this.context = context;
    }

    @NonNull
    @Override
    public SummonsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View theView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_jpj_summons_search, viewGroup, false);
        return new SummonsViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull final SummonsViewHolder holder, final int position) {
        final Mainvect summons = summonsList.get(position);
        holder.tvRegNo.setText(summons.getVehicleRegNo());
        holder.tvSummonType.setText(summons.getSummonType());

        // The blacklist label is shown only when getBlstStatus still has text after trimming.
        holder.tvBlacklist.setVisibility(summons.getBlstStatus().trim().isEmpty() ? View.GONE : View.VISIBLE);

        // Converts a yyyy-MM-dd date to dd-MMM-yyyy and a dotted HH.mm.ss time to colon form, then
        // joins the two with one space.
        holder.tvOffenceDate.setText(DateHelper.formatDate("yyyy-MM-dd", "dd-MMM-yyyy", summons.getOffenceDate()) + " " + DateHelper.formatDate("HH.mm.ss", "HH:mm:ss", summons.getOffenceTime()));
        holder.tvSummonNo.setText(summons.getSummonSn());

        String offenceDetail = summons.getOffenceDesc();
        // The literal text "null", an empty string and a single space all count as missing and are
        // replaced by the not-available string. Other blanks, such as two spaces, are shown as
        // they are.
        if (offenceDetail.equals("null") || offenceDetail.equals("") || offenceDetail.equals(" ")) {
            offenceDetail = context.getString(R.string.not_available);
        }
        holder.tvOffenceDetails.setText(offenceDetail);
        holder.tvOffenceLocation.setText(summons.getOffenceLoc());

        String actualSpeed = summons.getActSpeed();
        // Same blank test as the description. Only a real value gets the unit, so the fallback
        // text never ends in km/h.
        if (actualSpeed.equals("null") || actualSpeed.equals("") || actualSpeed.equals(" ")) {
            actualSpeed = context.getString(R.string.not_available);
        } else {
            actualSpeed += SPEED_UNIT;
        }
        holder.tvActualSpeed.setText(actualSpeed);

        String speedLimit = summons.getPermSpeed();
        if (speedLimit.equals("null") || speedLimit.equals("") || speedLimit.equals(" ")) {
            speedLimit = context.getString(R.string.not_available);
        } else {
            speedLimit += SPEED_UNIT;
        }
        holder.tvSpeedLimit.setText(speedLimit);

        // The notice date reuses the offence date, without the time.
        holder.tvNoticeDate.setText(DateHelper.formatDate("yyyy-MM-dd", "dd-MMM-yyyy", summons.getOffenceDate()));
        holder.tvPriceAmount.setText(summons.getSummonAmt());

        // detach any listener before restoring the selection state on rebind
        holder.cbSelection.setOnCheckedChangeListener(null);
        // Restores this item's stored flag, so a recycled view does not keep the tick of the item
        // it showed before.
        holder.cbSelection.setChecked(summons.getSelected());

        // Expansion follows only the item's flag. The arrow points up while details are open and
        // down while they are closed.
        if (summons.getExpanded()) {
            holder.llSummonContent.setVisibility(View.VISIBLE);
            holder.ivDown.setImageResource(R.drawable.ic_icon_up_light);
        } else {
            holder.llSummonContent.setVisibility(View.GONE);
            holder.ivDown.setImageResource(R.drawable.ic_icon_down_light);
        }

        // collapse expand click listener
        holder.ivDown.setOnClickListener((v) -> callbacks.onSummonsExpanded(position));

        // Summons selected result
        holder.cbSelection.setOnClickListener(v -> callbacks.onSummonsSelected(holder.cbSelection.isChecked(), position));

        // A header tap toggles the box itself and then reports the new state. A header tap and a
        // direct checkbox tap therefore pass callbacks the same value for the same resulting tick.
        holder.llHeaderSummons.setOnClickListener(v -> {
            holder.cbSelection.setChecked(!holder.cbSelection.isChecked());
            callbacks.onSummonsSelected(holder.cbSelection.isChecked(), position);
        });
    }

    @Override
    public int getItemCount() {
        return summonsList.size();
    }

    /**
     * A non-static inner class, so initCheckBox can read the adapter's context.
     */
    class SummonsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_selection)
        AppCompatCheckBox cbSelection;

        @BindView(R.id.tv_reg_no)
        TextView tvRegNo;

        @BindView(R.id.tv_type)
        TextView tvSummonType;

        @BindView(R.id.tv_blacklist)
        TextView tvBlacklist;

        @BindView(R.id.iv_down)
        ImageView ivDown;

        @BindView(R.id.ll_summons_content)
        View llSummonContent;

        @BindView(R.id.tv_offence_date)
        TextView tvOffenceDate;

        @BindView(R.id.tv_summon_no)
        TextView tvSummonNo;

        @BindView(R.id.tv_offence_details)
        TextView tvOffenceDetails;

        @BindView(R.id.rl_bottom_bar)
        View rlBottomBar;

        @BindView(R.id.iv_calendar)
        ImageView ivCalendar;

        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;

        @BindView(R.id.tv_rm)
        TextView tvRm;

        @BindView(R.id.tv_price_amount)
        TextView tvPriceAmount;

        @BindView(R.id.ll_header_summons)
        View llHeaderSummons;

        @BindView(R.id.tv_offense_location)
        TextView tvOffenceLocation;

        @BindView(R.id.tv_actual_speed)
        TextView tvActualSpeed;

        @BindView(R.id.tv_speed_limit)
        TextView tvSpeedLimit;

        public SummonsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initCheckBox();
        }

        /**
         * Builds a two-row tint list: unchecked uses horizontalLineColor and checked uses
         * blueFooter. The negated attribute means "not checked", and the first row that matches
         * the view's state wins.
         */
        private void initCheckBox() {
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked},
            };

            int[] colors = new int[]{
                    ContextCompat.getColor(context, R.color.horizontalLineColor),
                    ContextCompat.getColor(context, R.color.blueFooter)
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            CompoundButtonCompat.setButtonTintList(cbSelection, colorStateList);
        }
    }
}
