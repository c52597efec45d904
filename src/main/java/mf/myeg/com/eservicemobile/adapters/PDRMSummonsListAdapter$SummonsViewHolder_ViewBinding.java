/*
 * Copies the 23 views of an inflated summons row into the fields of a SummonsViewHolder, and on
 * unbind sets every one of those fields back to null.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class PDRMSummonsListAdapter$SummonsViewHolder_ViewBinding implements Unbinder {
  private PDRMSummonsListAdapter.SummonsViewHolder target;

  public PDRMSummonsListAdapter$SummonsViewHolder_ViewBinding(
      PDRMSummonsListAdapter.SummonsViewHolder target, View source) {
    this.target = target;

    // findRequiredView only checks that the id exists and returns a plain View; it serves the
    // fields declared as View: header, content block, divider line and bottom bar.
    target.llHeaderSummons = Utils.findRequiredView(source, R.id.ll_header_summons, "field 'llHeaderSummons'");
    // The layout's cb_selection must be an AppCompatCheckBox, or the cast in
    // findRequiredViewAsType fails and binding throws.
    target.cbSelection = Utils.findRequiredViewAsType(source, R.id.cb_selection, "field 'cbSelection'", AppCompatCheckBox.class);
    target.tvRegNo = Utils.findRequiredViewAsType(source, R.id.tv_reg_no, "field 'tvRegNo'", TextView.class);
    // Ids and field names are spelled differently: tv_type feeds tvSummonType, and the
    // tv_offense_details_n ids feed tvOffenceDetailsN. Search by id when tracing a view back to
    // the layout.
    target.tvSummonType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvSummonType'", TextView.class);
    target.tvBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_blacklist, "field 'tvBlacklist'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    // Here the id ll_summons_content fills llSummonContent, which onBindViewHolder shows or hides
    // to expand or collapse the row.
    target.llSummonContent = Utils.findRequiredView(source, R.id.ll_summons_content, "field 'llSummonContent'");
    target.tvOffenceDate = Utils.findRequiredViewAsType(source, R.id.tv_offence_date, "field 'tvOffenceDate'", TextView.class);
    target.tvSummonNo = Utils.findRequiredViewAsType(source, R.id.tv_summon_no, "field 'tvSummonNo'", TextView.class);
    target.tvNonCompoundableInfo = Utils.findRequiredViewAsType(source, R.id.tv_non_compoundable_info, "field 'tvNonCompoundableInfo'", TextView.class);
    // The divider line is a plain View; it is shown and hidden together with
    // tvNonCompoundableInfo.
    target.lineNonCompoundableInfo = Utils.findRequiredView(source, R.id.line_non_compoundable_info, "field 'lineNonCompoundableInfo'");
    target.tvOffenseLocation = Utils.findRequiredViewAsType(source, R.id.tv_offense_location, "field 'tvOffenseLocation'", TextView.class);
    target.tvOffenceDetails1 = Utils.findRequiredViewAsType(source, R.id.tv_offense_details_1, "field 'tvOffenceDetails1'", TextView.class);
    target.tvOffenceDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_offense_details_2, "field 'tvOffenceDetails2'", TextView.class);
    target.tvOffenceDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_offense_details_3, "field 'tvOffenceDetails3'", TextView.class);
    target.tvViewPhoto = Utils.findRequiredViewAsType(source, R.id.tv_view_photo, "field 'tvViewPhoto'", TextView.class);
    // viewPhotoLayout must be a LinearLayout; the adapter hangs the photo click listener on it.
    target.viewPhotoLayout = Utils.findRequiredViewAsType(source, R.id.view_photo_layout, "field 'viewPhotoLayout'", LinearLayout.class);
    target.rlBottomBar = Utils.findRequiredView(source, R.id.rl_bottom_bar, "field 'rlBottomBar'");
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvRm = Utils.findRequiredViewAsType(source, R.id.tv_rm, "field 'tvRm'", TextView.class);
    // tvRm, ivCalendar, rlBottomBar and tvViewPhoto are bound but never changed by the adapter, so
    // they keep whatever the layout sets.
    target.tvPriceAmount = Utils.findRequiredViewAsType(source, R.id.tv_price_amount, "field 'tvPriceAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PDRMSummonsListAdapter.SummonsViewHolder target = this.target;
    // Unbinding works once only: target is cleared just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any later use of the holder's view fields gets
    // NullPointerException.
    target.llHeaderSummons = null;
    target.cbSelection = null;
    target.tvRegNo = null;
    target.tvSummonType = null;
    target.tvBlacklist = null;
    target.ivDown = null;
    target.ivWarning = null;
    target.llSummonContent = null;
    target.tvOffenceDate = null;
    target.tvSummonNo = null;
    target.tvNonCompoundableInfo = null;
    target.lineNonCompoundableInfo = null;
    target.tvOffenseLocation = null;
    target.tvOffenceDetails1 = null;
    target.tvOffenceDetails2 = null;
    target.tvOffenceDetails3 = null;
    target.tvViewPhoto = null;
    target.viewPhotoLayout = null;
    target.rlBottomBar = null;
    target.ivCalendar = null;
    target.tvNoticeDate = null;
    target.tvRm = null;
    target.tvPriceAmount = null;
  }
}
