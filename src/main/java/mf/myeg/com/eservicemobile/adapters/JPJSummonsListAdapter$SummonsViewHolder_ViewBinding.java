/*
 * Connects the eighteen view fields of SummonsViewHolder to one summons card when ButterKnife.bind
 * runs in the holder's constructor, and clears them again in unbind. Each view is found by
 * resource id under the card's root view. A missing view, or one of the wrong class, stops binding
 * with an exception that names the field.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class JPJSummonsListAdapter$SummonsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private JPJSummonsListAdapter.SummonsViewHolder target;

  public JPJSummonsListAdapter$SummonsViewHolder_ViewBinding(
      JPJSummonsListAdapter.SummonsViewHolder target, View source) {
    this.target = target;

    // Every field is required, so each id must exist in the card layout or the holder cannot be
    // built.
    target.cbSelection = Utils.findRequiredViewAsType(source, R.id.cb_selection, "field 'cbSelection'", AppCompatCheckBox.class);
    target.tvRegNo = Utils.findRequiredViewAsType(source, R.id.tv_reg_no, "field 'tvRegNo'", TextView.class);
    target.tvSummonType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvSummonType'", TextView.class);
    target.tvBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_blacklist, "field 'tvBlacklist'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    // Fields declared as plain View use findRequiredView without a cast, so the content area can
    // be any view class. The bottom bar and header work the same way.
    target.llSummonContent = Utils.findRequiredView(source, R.id.ll_summons_content, "field 'llSummonContent'");
    target.tvOffenceDate = Utils.findRequiredViewAsType(source, R.id.tv_offence_date, "field 'tvOffenceDate'", TextView.class);
    target.tvSummonNo = Utils.findRequiredViewAsType(source, R.id.tv_summon_no, "field 'tvSummonNo'", TextView.class);
    target.tvOffenceDetails = Utils.findRequiredViewAsType(source, R.id.tv_offence_details, "field 'tvOffenceDetails'", TextView.class);
    target.rlBottomBar = Utils.findRequiredView(source, R.id.rl_bottom_bar, "field 'rlBottomBar'");
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvRm = Utils.findRequiredViewAsType(source, R.id.tv_rm, "field 'tvRm'", TextView.class);
    target.tvPriceAmount = Utils.findRequiredViewAsType(source, R.id.tv_price_amount, "field 'tvPriceAmount'", TextView.class);
    target.llHeaderSummons = Utils.findRequiredView(source, R.id.ll_header_summons, "field 'llHeaderSummons'");
    // The id is spelled with "offense" and must match the layout exactly as written.
    target.tvOffenceLocation = Utils.findRequiredViewAsType(source, R.id.tv_offense_location, "field 'tvOffenceLocation'", TextView.class);
    target.tvActualSpeed = Utils.findRequiredViewAsType(source, R.id.tv_actual_speed, "field 'tvActualSpeed'", TextView.class);
    target.tvSpeedLimit = Utils.findRequiredViewAsType(source, R.id.tv_speed_limit, "field 'tvSpeedLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    JPJSummonsListAdapter.SummonsViewHolder target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the card's views from the holder. Any read after this gives
    // null.
    target.cbSelection = null;
    target.tvRegNo = null;
    target.tvSummonType = null;
    target.tvBlacklist = null;
    target.ivDown = null;
    target.llSummonContent = null;
    target.tvOffenceDate = null;
    target.tvSummonNo = null;
    target.tvOffenceDetails = null;
    target.rlBottomBar = null;
    target.ivCalendar = null;
    target.tvNoticeDate = null;
    target.tvRm = null;
    target.tvPriceAmount = null;
    target.llHeaderSummons = null;
    target.tvOffenceLocation = null;
    target.tvActualSpeed = null;
    target.tvSpeedLimit = null;
  }
}
