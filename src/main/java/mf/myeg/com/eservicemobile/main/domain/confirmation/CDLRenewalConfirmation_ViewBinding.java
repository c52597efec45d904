/*
 * Connects a CDLRenewalConfirmation to the views of an already inflated layout. It looks up each
 * resource id under the given root, writes the result into the matching field of the target, and
 * wires the view-photo text to the target's onViewPhoto handler. The constructor must run on the
 * UI thread before the target reads any of these fields. unbind reverses it: it clears every field
 * and the click listener and detaches the target, so the binding cannot be used again.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class CDLRenewalConfirmation_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is what marks the binding as already released.
   */
  private CDLRenewalConfirmation target;

  /**
   * Kept apart from target.tvViewPhoto so that unbind can still remove the click listener after
   * the target's fields have been nulled.
   */
  private View tvViewPhotoView;

  @UiThread
  public CDLRenewalConfirmation_ViewBinding(CDLRenewalConfirmation target, View source) {
    this.target = target;

    View view;
    // Each lookup searches source for the id and throws if it is missing, and the AsType variants
    // also throw if the view is not of the given class; the quoted text names the field in that
    // error message. Writing straight into target needs these fields to be non-private and visible
    // from this package.
    target.tDetailsAmount = Utils.findRequiredViewAsType(source, R.id.tv_renewalfee_amount, "field 'tDetailsAmount'", TextView.class);
    target.tDeliveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_deliveryfee_amount, "field 'tDeliveryAmount'", TextView.class);
    target.tEServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_eservices_amount, "field 'tEServiceAmount'", TextView.class);
    target.tGSTAmount = Utils.findRequiredViewAsType(source, R.id.tv_gst_amount, "field 'tGSTAmount'", TextView.class);
    target.tAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tAddress'", TextView.class);
    // Bound as a plain View with no type check, so any view with this id is accepted; the same
    // holds for tvDeliveryFeeHeader and rlJpjFee.
    target.rlDeliveryFee = Utils.findRequiredView(source, R.id.rl_delivery_fee, "field 'rlDeliveryFee'");
    target.tvDeliveryFeeHeader = Utils.findRequiredView(source, R.id.tv_delivery_fee_header, "field 'tvDeliveryFeeHeader'");
    target.tvAddressHeader = Utils.findRequiredViewAsType(source, R.id.tv_address_header, "field 'tvAddressHeader'", TextView.class);
    target.tvRenewalPeriod = Utils.findRequiredViewAsType(source, R.id.tv_renewal_period, "field 'tvRenewalPeriod'", TextView.class);
    target.rlJpjFee = Utils.findRequiredView(source, R.id.rl_jpj_fee, "field 'rlJpjFee'");
    target.tvJpjFeeHeader = Utils.findRequiredViewAsType(source, R.id.tv_jpj_fee_header, "field 'tvJpjFeeHeader'", TextView.class);
    target.tvJpjFee = Utils.findRequiredViewAsType(source, R.id.tv_jpj_fee_amount, "field 'tvJpjFee'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.imgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'imgUserPhoto'", ImageView.class);
    // Found once as a plain View so that the same reference serves both the typed field and the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.tv_view_photo, "field 'tvViewPhoto' and method 'onViewPhoto'");
    target.tvViewPhoto = Utils.castView(view, R.id.tv_view_photo, "field 'tvViewPhoto'", TextView.class);
    tvViewPhotoView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onViewPhoto only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewPhoto();
      }
    });
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvIdNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvAdjustmentAmount = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_amount, "field 'tvAdjustmentAmount'", TextView.class);
    target.tvAdjustmentPeriod = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_period, "field 'tvAdjustmentPeriod'", TextView.class);
    target.rlPromoCode = Utils.findRequiredViewAsType(source, R.id.rl_promo_code, "field 'rlPromoCode'", RelativeLayout.class);
    target.tvReferralCode = Utils.findRequiredViewAsType(source, R.id.tv_referral_code, "field 'tvReferralCode'", TextView.class);
    target.llCollectionMethod = Utils.findRequiredViewAsType(source, R.id.ll_collection_method, "field 'llCollectionMethod'", LinearLayoutCompat.class);
    target.tvLaminateAmount = Utils.findRequiredViewAsType(source, R.id.tv_laminate_amount, "field 'tvLaminateAmount'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CDLRenewalConfirmation target = this.target;
    // A second call to unbind fails here instead of clearing fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before any clearing, so the local copy does the work below while any
    // later call hits the check above.
    this.target = null;

    target.tDetailsAmount = null;
    target.tDeliveryAmount = null;
    target.tEServiceAmount = null;
    target.tGSTAmount = null;
    target.tAddress = null;
    target.rlDeliveryFee = null;
    target.tvDeliveryFeeHeader = null;
    target.tvAddressHeader = null;
    target.tvRenewalPeriod = null;
    target.rlJpjFee = null;
    target.tvJpjFeeHeader = null;
    target.tvJpjFee = null;
    target.tvContact = null;
    target.tvEmail = null;
    target.imgUserPhoto = null;
    target.tvViewPhoto = null;
    target.tvIdNumber = null;
    target.tvName = null;
    target.tvUserAddress = null;
    target.tvAdjustmentAmount = null;
    target.tvAdjustmentPeriod = null;
    target.rlPromoCode = null;
    target.tvReferralCode = null;
    target.llCollectionMethod = null;
    target.tvLaminateAmount = null;
    target.tvYears = null;
    target.tvSubtotal = null;

    // Removing the listener drops the anonymous listener's hold on target, which it captured in
    // the constructor.
    tvViewPhotoView.setOnClickListener(null);
    tvViewPhotoView = null;
  }
}
