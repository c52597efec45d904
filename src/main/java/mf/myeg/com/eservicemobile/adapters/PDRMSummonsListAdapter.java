/*
 * Shows a list of SummonList records as rows that can be expanded and, unless the summons has a
 * warrant, selected. Each bind builds the header (vehicle number, the joined offence details,
 * status labels) and the detail block (reformatted dates, shortened summons id, location, amount),
 * and sets each view visible or gone from the warrant, photo and expanded flags. The adapter never
 * changes those flags itself. Taps go to ISummonsActions with the row position, and photo taps go
 * to ISummonsImageActions with the full summons id. The caller updates the model and notifies the
 * adapter, and the next bind shows the result.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ISummonsActions;
import mf.myeg.com.eservicemobile.callbacks.ISummonsImageActions;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class PDRMSummonsListAdapter extends RecyclerView.Adapter<PDRMSummonsListAdapter.SummonsViewHolder> {
    /**
     * The list is the caller's own object and is read directly by binds and getItemCount, so a
     * change to it needs a matching notify call.
     */
    private ArrayList<SummonList> summonsList;
    private ISummonsActions callbacks;
    private ISummonsImageActions imageCallback;

    /**
     * Used for label strings and, through the inner view holder, for the checkbox tint colours; it
     * must be set before the first row is created.
     */
    private Context context;


    public PDRMSummonsListAdapter(Context context, ArrayList<SummonList> summonsList, ISummonsActions callbacks,
                                  ISummonsImageActions imageCallback) {
        this.summonsList = summonsList;
        this.callbacks = callbacks;
        this.context = context;
        this.imageCallback = imageCallback;
    }

    @Override
    public SummonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pdrm_summons_search, parent, false);
        return new SummonsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SummonsViewHolder holder, int position) {
        SummonList summon = summonsList.get(position);
        // Computed once and used twice, for the joined header text and for the detail rows further
        // down.
        final boolean isOffenceDetails2Valid = isValid(summon.getOffenceDetails2());
        final boolean isOffenceDetails3Valid = isValid(summon.getOffenceDetails3());
        final boolean isWarrant = summon.getWarrant();
        holder.tvRegNo.setText(summon.getVehicleNo());

        // offenceDetails1 is always included without a check. For example, details "A", "B", "na"
        // give the capitalised A and B joined as "A, B", because "na" fails isValid.
        StringBuilder offenceDetailsStringBuilder = new StringBuilder(TextHelper.capitalize(summon.getOffenceDetails1()));
        if (isOffenceDetails2Valid) {
            offenceDetailsStringBuilder.append(", " + TextHelper.capitalize(summon.getOffenceDetails2()));
        }
        if (isOffenceDetails3Valid) {
            offenceDetailsStringBuilder.append(", " + TextHelper.capitalize(summon.getOffenceDetails3()));
        }
        holder.tvSummonType.setText(offenceDetailsStringBuilder.toString());

        // Labels are joined with ", " in a fixed order: blacklist, ops, non-compoundable. A
        // blacklisted summons with a warrant therefore shows "<blacklist>, <non-compoundable>".
        // The else branch hides and clears the label because a recycled holder would otherwise
        // keep the previous row's text.
        if (summon.getBlackListed() || summon.getOpsikap() || summon.getWarrant()) {
            holder.tvBlacklist.setVisibility(View.VISIBLE);
            String blacklistText = "";

            if (summon.getBlackListed()) {
                blacklistText = context.getString(R.string.pdrm_summons_blacklist);
            }

            if (summon.getOpsikap()) {
                if (!blacklistText.isEmpty()) {
                    blacklistText += ", ";
                }
                blacklistText += context.getString(R.string.pdrm_summon_text_ops);
            }

            if (summon.getWarrant()) {
                if (!blacklistText.isEmpty()) {
                    blacklistText += ", ";
                }
                blacklistText += context.getString(R.string.pdrm_summons_non_compoundable);
            }

            holder.tvBlacklist.setText(blacklistText);
        } else {
            holder.tvBlacklist.setVisibility(View.GONE);
            holder.tvBlacklist.setText("");
        }

        // The stored format has a numeric month; the shown pattern writes the month as MMM
        // instead, and keeps the time of day.
        holder.tvOffenceDate.setText(DateHelper.formatDate("dd-MM-yyyy HH:mm:ss",
                "dd-MMM-yyyy HH:mm:ss", summon.getOffenceDateTime()));
        // Ids longer than 14 characters are shown from index 13 on, so a 20-character id shows its
        // last 7 characters. Ids of 14 characters or fewer are shown whole, and the photo request
        // below still receives the full id.
        String temp = summon.getSummonId();
        if (temp.length() > 14) {
            temp = summon.getSummonId().substring(13);
        }
        holder.tvSummonNo.setText(temp);
        holder.tvOffenseLocation.setText(TextHelper.capitalize(summon.getDistrictCode()));
        holder.tvOffenceDetails1.setText(TextHelper.capitalize(summon.getOffenceDetails1()));

        // Both branches set visibility, because a recycled holder may still carry the previous
        // row's state.
        if (isOffenceDetails2Valid) {
            holder.tvOffenceDetails2.setVisibility(View.VISIBLE);
            holder.tvOffenceDetails2.setText(TextHelper.capitalize(summon.getOffenceDetails2()));
        } else {
            holder.tvOffenceDetails2.setVisibility(View.GONE);
        }
        if (isOffenceDetails3Valid) {
            holder.tvOffenceDetails3.setVisibility(View.VISIBLE);
            holder.tvOffenceDetails3.setText(TextHelper.capitalize(summon.getOffenceDetails3()));
        } else {
            holder.tvOffenceDetails3.setVisibility(View.GONE);
        }

        if (summon.getPhoto()) {
            holder.viewPhotoLayout.setVisibility(View.VISIBLE);
            // The lambda captures this bind's summon. When there is no photo, the listener is
            // removed so a recycled row cannot request another summons' image.
            holder.viewPhotoLayout.setOnClickListener(view -> imageCallback.getSummonImage(summon.getSummonId()));
        } else {
            holder.viewPhotoLayout.setVisibility(View.GONE);
            holder.viewPhotoLayout.setOnClickListener(null);
        }

        holder.tvNoticeDate.setText(DateHelper.formatDate("dd-MM-yyyy",
                "dd-MMM-yyyy", summon.getEnforcementDate()));

        // The amount is turned into a double before it is formatted for display.
        holder.tvPriceAmount.setText(Common.formatDoublePriceDisplay(summon.getOffenceAmount().doubleValue()));



        // Warrant rows show the warning icon and the non-compoundable note, and hide the checkbox
        // so they cannot be selected.
        if (isWarrant) {
            holder.ivWarning.setVisibility(View.VISIBLE);
            holder.tvNonCompoundableInfo.setVisibility(View.VISIBLE);
            holder.lineNonCompoundableInfo.setVisibility(View.VISIBLE);
            holder.cbSelection.setVisibility(View.GONE);
        } else {
            holder.ivWarning.setVisibility(View.GONE);
            holder.tvNonCompoundableInfo.setVisibility(View.GONE);
            holder.lineNonCompoundableInfo.setVisibility(View.GONE);
            holder.cbSelection.setVisibility(View.VISIBLE);
            // setChecked would report to any OnCheckedChangeListener left on the box; clearing the
            // listener first keeps the restored model state from being reported as a user change.
            holder.cbSelection.setOnCheckedChangeListener(null);
            holder.cbSelection.setChecked(summon.getSelected());
        }


        // The expanded state comes only from the model; tapping ivDown below does not toggle this
        // block itself.
        if (summon.getExpanded()) {
            holder.llSummonContent.setVisibility(View.VISIBLE);
            holder.ivDown.setImageResource(R.drawable.ic_icon_up_light);
        } else {
            holder.llSummonContent.setVisibility(View.GONE);
            holder.ivDown.setImageResource(R.drawable.ic_icon_down_light);
        }

        holder.ivDown.setOnClickListener(v -> {
            // position is captured at bind time, so the callback receives the index from this
            // holder's last bind.
            callbacks.onSummonsExpanded(position);
        });

        if (isWarrant) {
            // Listeners are removed for warrant rows because a recycled holder may still carry the
            // listeners of a selectable row.
            holder.cbSelection.setOnClickListener(null);
            holder.llHeaderSummons.setOnClickListener(null);
        } else {
            holder.cbSelection.setOnClickListener(v -> {
                // The checkbox has already toggled itself when onClick runs, so isChecked reports
                // the new state.
                callbacks.onSummonsSelected(holder.cbSelection.isChecked(), position);
            });
            holder.llHeaderSummons.setOnClickListener(v -> {
                // A header tap toggles the box in code, then reports the new state. The model's
                // selected flag is not changed here, so unless the callback stores it, the next
                // bind restores getSelected.
                holder.cbSelection.setChecked(!holder.cbSelection.isChecked());
                callbacks.onSummonsSelected(holder.cbSelection.isChecked(), position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return summonsList.size();
    }

    private boolean isValid(String value) {
        // For example, null, "" and "na" in any case give false, and any other text gives true.
        return !TextUtils.isEmpty(value) && !value.equalsIgnoreCase("NA");
    }

    /**
     * The class is inner rather than static so that initCheckBox can read the adapter's context;
     * each holder therefore holds a reference to its adapter.
     */
    class SummonsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_header_summons)
        View llHeaderSummons;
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
        @BindView(R.id.iv_warning)
        ImageView ivWarning;
        @BindView(R.id.ll_summons_content)
        View llSummonContent;
        @BindView(R.id.tv_offence_date)
        TextView tvOffenceDate;
        @BindView(R.id.tv_summon_no)
        TextView tvSummonNo;
        @BindView(R.id.tv_non_compoundable_info)
        TextView tvNonCompoundableInfo;
        @BindView(R.id.line_non_compoundable_info)
        View lineNonCompoundableInfo;
        @BindView(R.id.tv_offense_location)
        TextView tvOffenseLocation;
        @BindView(R.id.tv_offense_details_1)
        TextView tvOffenceDetails1;
        @BindView(R.id.tv_offense_details_2)
        TextView tvOffenceDetails2;
        @BindView(R.id.tv_offense_details_3)
        TextView tvOffenceDetails3;
        @BindView(R.id.tv_view_photo)
        TextView tvViewPhoto;
        @BindView(R.id.view_photo_layout)
        LinearLayout viewPhotoLayout;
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

        SummonsViewHolder(View itemView) {
            super(itemView);
            // Binding must come first so that cbSelection is set before initCheckBox tints it.
            ButterKnife.bind(this, itemView);
            initCheckBox();
        }

        private void initCheckBox() {
            // A negated state attribute matches when that state is absent, so the two specs cover
            // unchecked (horizontalLineColor) and checked (colorAccent).
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            int[] colors = new int[]{
                    ContextCompat.getColor(context, R.color.horizontalLineColor),
                    ContextCompat.getColor(context, R.color.colorAccent)
            };
            CompoundButtonCompat.setButtonTintList(cbSelection,
                    new ColorStateList(states, colors));
        }
    }
}
