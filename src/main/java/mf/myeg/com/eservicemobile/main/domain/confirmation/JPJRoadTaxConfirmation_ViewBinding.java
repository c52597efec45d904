/*
 * Connects a JPJRoadTaxConfirmation to its inflated layout by finding each resource id under the
 * given root and storing the view in the target's matching field. unbind clears those fields and
 * detaches the target. No click handlers are bound, so the whole lifecycle is assigning fields and
 * then clearing them, and unbind may be called only once.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class JPJRoadTaxConfirmation_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeat call is detected.
   */
  private JPJRoadTaxConfirmation target;

  @UiThread
  public JPJRoadTaxConfirmation_ViewBinding(JPJRoadTaxConfirmation target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source, and the AsType variants also throw when
    // the view is not of the given class; the quoted text names the field in that message.
    target.tDetailsAmount = Utils.findRequiredViewAsType(source, R.id.tv_renewalfee_amount, "field 'tDetailsAmount'", TextView.class);
    target.tDeliveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_deliveryfee_amount, "field 'tDeliveryAmount'", TextView.class);
    target.tEServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_eservices_amount, "field 'tEServiceAmount'", TextView.class);
    target.tGSTAmount = Utils.findRequiredViewAsType(source, R.id.tv_gst_amount, "field 'tGSTAmount'", TextView.class);
    // tName comes from tv_name and tId from tv_mykad, which the target's populateData fills with
    // the owner name and ID number.
    target.tName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tName'", TextView.class);
    target.tId = Utils.findRequiredViewAsType(source, R.id.tv_mykad, "field 'tId'", TextView.class);
    target.tAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tAddress'", TextView.class);
    // rlDeliveryFee and tvDeliveryFeeHeader are taken as plain Views with no type check; the
    // target only changes their visibility.
    target.rlDeliveryFee = Utils.findRequiredView(source, R.id.rl_delivery_fee, "field 'rlDeliveryFee'");
    target.tvDeliveryFeeHeader = Utils.findRequiredView(source, R.id.tv_delivery_fee_header, "field 'tvDeliveryFeeHeader'");
    target.tvAddressHeader = Utils.findRequiredViewAsType(source, R.id.tv_address_header, "field 'tvAddressHeader'", TextView.class);
    target.tvRenewalPeriod = Utils.findRequiredViewAsType(source, R.id.tv_renewal_period, "field 'tvRenewalPeriod'", TextView.class);
    target.rlPromoCode = Utils.findRequiredViewAsType(source, R.id.rl_promo_code, "field 'rlPromoCode'", RelativeLayout.class);
    target.tvReferralCode = Utils.findRequiredViewAsType(source, R.id.tv_referral_code, "field 'tvReferralCode'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.llCollectionMethod = Utils.findRequiredViewAsType(source, R.id.ll_collection_method, "field 'llCollectionMethod'", LinearLayoutCompat.class);
    target.tvLaminateAmount = Utils.findRequiredViewAsType(source, R.id.tv_laminate_amount, "field 'tvLaminateAmount'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPJRoadTaxConfirmation target = this.target;
    // A second unbind fails here rather than clearing the fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tDetailsAmount = null;
    target.tDeliveryAmount = null;
    target.tEServiceAmount = null;
    target.tGSTAmount = null;
    target.tName = null;
    target.tId = null;
    target.tAddress = null;
    target.rlDeliveryFee = null;
    target.tvDeliveryFeeHeader = null;
    target.tvAddressHeader = null;
    target.tvRenewalPeriod = null;
    target.rlPromoCode = null;
    target.tvReferralCode = null;
    target.tvEmail = null;
    target.tvContact = null;
    target.llCollectionMethod = null;
    target.tvLaminateAmount = null;
    target.tvSubtotal = null;
  }
}
