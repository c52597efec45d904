/*
 * Builds the road tax renewal panel for the confirmation page. The constructor reads the road tax
 * response and a digital flag from a Bundle, loads the stored delivery details, inflates the panel
 * layout and binds its views. populateData then fills those views with fees, any promo discount,
 * owner details, the renewal period and either delivery or pickup details, while the getters give
 * titles, the ID and the grand total. proceed copies the response into the presenter's road tax
 * payment object and starts the payment, so both depend on the constructor having received a
 * bundle holding the response.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GenericConfirmationPresenter;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DateHelper;

import timber.log.Timber;

public class JPJRoadTaxConfirmation implements IConfirmation {
  /**
   * These views are assigned by ButterKnife.bind in the constructor and are null before that call
   * and after the bindings are cleared.
   */
  @BindView(R.id.tv_renewalfee_amount)
  TextView tDetailsAmount;
  @BindView(R.id.tv_deliveryfee_amount)
  TextView tDeliveryAmount;
  @BindView(R.id.tv_eservices_amount)
  TextView tEServiceAmount;
  @BindView(R.id.tv_gst_amount)
  TextView tGSTAmount;
  @BindView(R.id.tv_name)
  TextView tName;
  @BindView(R.id.tv_mykad)
  TextView tId;
  @BindView(R.id.tv_address) TextView tAddress;
  @BindView(R.id.rl_delivery_fee) View rlDeliveryFee;
  @BindView(R.id.tv_delivery_fee_header) View tvDeliveryFeeHeader;
  @BindView(R.id.tv_address_header) TextView tvAddressHeader;
  @BindView(R.id.tv_renewal_period) TextView tvRenewalPeriod;
  @BindView(R.id.rl_promo_code) RelativeLayout rlPromoCode;
  @BindView(R.id.tv_referral_code) TextView tvReferralCode;
  @BindView(R.id.tv_email)
  TextView tvEmail;
  @BindView(R.id.tv_contact)
  TextView tvContact;
  @BindView(R.id.ll_collection_method)
  LinearLayoutCompat llCollectionMethod;
  @BindView(R.id.tv_laminate_amount)
  TextView tvLaminateAmount;
  @BindView(R.id.tv_subtotal)
  TextView tvSubtotal;

  private GenericConfirmationPresenter presenter;
  private View rootView;
  private Context context;
  private JPJRoadTaxResponse mJPJRoadTaxResponse;
  private JPJDeliveryInfo deliveryInfo;
  private boolean isDigital;

  /**
   * Expects the bundle to carry a parcelable under roadTax; is_digital is optional and defaults to
   * false.
   */
  public JPJRoadTaxConfirmation(Context context, GenericConfirmationPresenter presenter, Bundle bundle) {
    this.context = context;
    mJPJRoadTaxResponse = bundle.getParcelable("roadTax");
    isDigital = bundle.getBoolean("is_digital", false);
    this.presenter = presenter;
    EServiceMobileApplication application =
            (EServiceMobileApplication) context.getApplicationContext();
    deliveryInfo = application.getDatabase().getTempModel().getDeliveryInfo();
    // Inflated with no parent so the caller can attach the returned root itself; bind must come
    // after the inflate because it looks the ids up in rootView.
    rootView = LayoutInflater.from(context).inflate(R.layout.layout_roadtax_confirmation, null);
    ButterKnife.bind(this, rootView);
  }

  @Override
  public String getTitle() {
    return context.getString(R.string.confirmation_confirm_details);
  }

  @Override
  public int getColor() {
    return ContextCompat.getColor(context, R.color.purpleBackground);
  }

  @Override
  public View getRootLayout() {
    return rootView;
  }

  @Override
  public void populateData() {
    tDetailsAmount.setText(Common.formatCurrency(context, getRenewalFee()));

    // The GST string must parse as a double, or parseDouble throws and the rest of the panel stays
    // unfilled. The same parse-then-format steps apply to the lamination charge below.
    String gst = Common.formatDoublePriceDisplay(Double.parseDouble(mJPJRoadTaxResponse.getGstamt()));
    tGSTAmount.setText(
            Common.formatCurrency(context, gst));
    tEServiceAmount.setText(Common.formatCurrency(context, mJPJRoadTaxResponse.geteServiceCharge()));
    // The promo row is made visible only for a valid promo, and its amount gets a leading minus
    // sign so it reads as a deduction; otherwise the row keeps the visibility the layout gives it.
    if (mJPJRoadTaxResponse.isPromoValidity()) {
      rlPromoCode.setVisibility(View.VISIBLE);
      tvReferralCode.setText("- " +Common.formatCurrency(context, mJPJRoadTaxResponse.getPromoAmt()));
    }

    // User information
    tName.setText(mJPJRoadTaxResponse.getVehOwnerName());
    tId.setText(mJPJRoadTaxResponse.getIdNo());
    tvEmail.setText(mJPJRoadTaxResponse.getEmail());
    tvContact.setText(mJPJRoadTaxResponse.getContactno());
    tvRenewalPeriod.setText(getRenewalDates());

    // There are three cases. Digital hides the collection and delivery fee rows. Delivery option 1
    // shows the delivery header, the fee and the built address. Any other option shows the pickup
    // address text and hides the fee row, its header and its amount.
    if (isDigital) {
      llCollectionMethod.setVisibility(View.GONE);
      rlDeliveryFee.setVisibility(View.GONE);
    } else {
      llCollectionMethod.setVisibility(View.VISIBLE);
      if (deliveryInfo.getDeliveryOptions() == 1) {
        tvAddressHeader.setText(context.getString(R.string.jpj_roadtax_confirmation_delivery_header));
        tDeliveryAmount.setText(
                Common.formatCurrency(context, mJPJRoadTaxResponse.getDelAmt1()));
        tAddress.setText(getFullAddress());
      } else {
        tAddress.setText(context.getString(R.string.jpj_roadtax_delivery_myeg_address));
        tvAddressHeader.setText(context.getString(R.string.jpj_roadtax_confirmation_pickup_header));
        rlDeliveryFee.setVisibility(View.GONE);
        tvDeliveryFeeHeader.setVisibility(View.GONE);
        tDeliveryAmount.setVisibility(View.GONE);
      }
    }

    String laminationAmount = Common.formatDoublePriceDisplay(Double.parseDouble(mJPJRoadTaxResponse.getLaminationCharge()));
    tvLaminateAmount.setText(Common.formatCurrency(context, laminationAmount));

    // The subtotal shows the renewal fee, the same value as tDetailsAmount.
    tvSubtotal.setText(Common.formatCurrency(context, getRenewalFee()));
  }

  /**
   * Parses both dates as dd/MM/yyyy in the default locale, reformats them through DateHelper and
   * joins them as start, the word to, a line break, then end.
   */
  private String getRenewalDates() {
    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    String start = mJPJRoadTaxResponse.getNewEffectedDate();
    String end = mJPJRoadTaxResponse.getNewExpiredDate();
    String renewStartDate = "";
    String renewEndDate = "";
    try {
       renewStartDate = DateHelper.formatDate(format.parse(start));
       renewEndDate = DateHelper.formatDate(format.parse(end));
    } catch (ParseException e) {
      Timber.e(e.getMessage());
      return "";
    }
    return (renewStartDate + " to\n" + renewEndDate);
  }

  @Override
  public void proceed() {
    // setPayment must run before executeJPJRoadTaxPayment so the payment object holds this
    // request's details. The third argument is always the literal ALL, and the user name comes
    // from the application rather than the response.
    presenter.getRoadTaxPayment().setPayment(
            mJPJRoadTaxResponse.getCategory(),
            mJPJRoadTaxResponse.getCollMethod(),
            "ALL",
            mJPJRoadTaxResponse.getGrandTotal(),
            mJPJRoadTaxResponse.getIdNo(),
            ((EServiceMobileApplication) context.getApplicationContext()).getUserName(),
            mJPJRoadTaxResponse.getRequestid(),
            mJPJRoadTaxResponse.getVehOwnerName(),
            mJPJRoadTaxResponse.getVehicleNo());
    presenter.executeJPJRoadTaxPayment();
  }

  @Override public String getHeaderTitle() {
    return context.getString(R.string.jpj_roadtax_delivery_renew_road_tax);
  }

  @Override public String getContentHeader() {
    return isDigital ? context.getString(R.string.confirm_detail_id_type_digital) : context.getString(R.string.jpj_roadtax_confirmation_mykad);
  }

  @Override public boolean hasPaymentInfo() {
    return false;
  }

  @Override public String getContentInfo() {
    return mJPJRoadTaxResponse.getIdNo();
  }

  @Override public String getAmount() {
    return mJPJRoadTaxResponse.getGrandTotal();
  }

  /**
   * There are no extra checks here, so this panel never holds back Confirm.
   */
  @Override
  public boolean canProceed() {
    return true;
  }

  /**
   * state_id and state_array are treated as parallel, so the index of the matching id picks the
   * name at the same index. Spaces are stripped from each id entry before comparing, so an entry A
   * B matches AB. When nothing matches, the literal text null is returned and ends up in the
   * address.
   */
  private String getStateFromID(String stateID) {
    String[] states = context.getResources().getStringArray(R.array.state_array);
    String[] stateId = context.getResources().getStringArray(R.array.state_id);

    for (int i = 0; i < stateId.length; i++) {
      if (stateID.equals(stateId[i].replace(" ", ""))) {
        return states[i];
      }
    }

    return "null";
  }

  private String getFullAddress() {
    StringBuilder fullAddr = new StringBuilder();
    fullAddr.append(deliveryInfo.getOnlyAddress());
    fullAddr.append(", ").append(deliveryInfo.getCity());
    fullAddr.append(", ").append(getStateFromID(deliveryInfo.getState()));
    fullAddr.append(", ").append(deliveryInfo.getPostcode());
    fullAddr.append(", ").append(deliveryInfo.getCountry());
    return fullAddr.toString();
  }

  /**
   * Returns the fee string unchanged; Common.formatCurrency formats it at each use.
   */
  private String getRenewalFee() {
    String renewalfee = mJPJRoadTaxResponse.getRenewalFee();
    return renewalfee;
  }

}
