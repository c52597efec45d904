/*
 * Binds a StatusOkViewHolder to the views of one inflated row by resource id and clears those
 * references again in unbind. No click listeners are set here; the track and header clicks are
 * attached in the holder's bind.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class DeliveryStatusAdapter$StatusOkViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private DeliveryStatusAdapter.StatusOkViewHolder target;

  /**
   * Each lookup throws if source lacks the id, and the AsType form also throws on a class
   * mismatch, so every field the holder's bind touches is non-null afterwards.
   */
  public DeliveryStatusAdapter$StatusOkViewHolder_ViewBinding(
      DeliveryStatusAdapter.StatusOkViewHolder target, View source) {
    this.target = target;

    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.rlHeader = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_info, "field 'tvDeliveryInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFirstFieldHeader = Utils.findRequiredViewAsType(source, R.id.tv_first_field_header, "field 'tvFirstFieldHeader'", TextView.class);
    target.tvFirstField = Utils.findRequiredViewAsType(source, R.id.tv_first_field, "field 'tvFirstField'", TextView.class);
    target.tvSecondFieldHeader = Utils.findRequiredViewAsType(source, R.id.tv_second_field_header, "field 'tvSecondFieldHeader'", TextView.class);
    target.tvSecondField = Utils.findRequiredViewAsType(source, R.id.tv_second_field, "field 'tvSecondField'", TextView.class);
    target.lineSecondField = Utils.findRequiredView(source, R.id.line_second_field, "field 'lineSecondField'");
    // llByCourier is the only field checked as a LinearLayout; rlHeader, llContent and
    // lineSecondField are taken as plain View because only visibility and background are set on
    // them.
    target.llByCourier = Utils.findRequiredViewAsType(source, R.id.ll_delivery_by_courier, "field 'llByCourier'", LinearLayout.class);
    target.tvCourierName = Utils.findRequiredViewAsType(source, R.id.tv_courier_name, "field 'tvCourierName'", TextView.class);
    target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
    // btnTrack is typed as a TextView; its click listener is set per row in bind, only when the
    // courier block is shown.
    target.btnTrack = Utils.findRequiredViewAsType(source, R.id.btn_track_item, "field 'btnTrack'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryStatusAdapter.StatusOkViewHolder target = this.target;
    // The first call nulls target, so a second unbind throws rather than clearing an
    // already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDown = null;
    target.rlHeader = null;
    target.tvTitle = null;
    target.tvId = null;
    target.tvDate = null;
    target.llContent = null;
    target.tvDeliveryInfo = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvFirstFieldHeader = null;
    target.tvFirstField = null;
    target.tvSecondFieldHeader = null;
    target.tvSecondField = null;
    target.lineSecondField = null;
    target.llByCourier = null;
    target.tvCourierName = null;
    target.tvTrackingNumber = null;
    target.btnTrack = null;
  }
}
