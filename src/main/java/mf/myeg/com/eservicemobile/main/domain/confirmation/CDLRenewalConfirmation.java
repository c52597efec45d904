/*
 * Builds the confirmation screen for a driving-licence renewal and starts its payment. The
 * constructor reads the renewal response and the digital flag from the Bundle, loads the stored
 * delivery info and the profile NRIC from the application database, then inflates and binds the
 * layout. populateData fills the fees, renewal periods, delivery or pickup details, and the
 * owner's details and photo from the response. proceed hands the payment details to the
 * presenter's CDL payment object and then asks the presenter to execute it. updateJPJCDLResponse
 * swaps in a new response and refills the views.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GenericConfirmationPresenter;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DateHelper;

public class CDLRenewalConfirmation implements IConfirmation {
    /**
     * The promo row is only ever made visible, in populateData when the response marks the promo
     * as valid; nothing in this class hides it.
     */
    @BindView(R.id.rl_promo_code)
    RelativeLayout rlPromoCode;
    //JPJ Fee
    @BindView(R.id.rl_jpj_fee)
    View rlJpjFee;
    @BindView(R.id.tv_jpj_fee_header)
    TextView tvJpjFeeHeader;
    @BindView(R.id.tv_jpj_fee_amount)
    TextView tvJpjFee;
    //EServices
    @BindView(R.id.tv_eservices_amount)
    TextView tEServiceAmount;
    //Delivery Fees
    @BindView(R.id.rl_delivery_fee)
    View rlDeliveryFee;
    @BindView(R.id.tv_delivery_fee_header)
    View tvDeliveryFeeHeader;
    @BindView(R.id.tv_deliveryfee_amount)
    TextView tDeliveryAmount;
    //Collection method
    @BindView(R.id.tv_address)
    TextView tAddress;
    //Renewal Details
    @BindView(R.id.tv_renewalfee_amount)
    TextView tDetailsAmount;
    @BindView(R.id.tv_laminate_amount)
    TextView tvLaminateAmount;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.tv_renewal_period)
    TextView tvRenewalPeriod;
    @BindView(R.id.tv_adjustment_period)
    TextView tvAdjustmentPeriod;
    @BindView(R.id.tv_adjustment_amount)
    TextView tvAdjustmentAmount;
    //Subtotal
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    //GST
    @BindView(R.id.tv_gst_amount)
    TextView tGSTAmount;
    // Personal Information
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvIdNumber;
    @BindView(R.id.tv_address_header)
    TextView tvAddressHeader;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.img_user_photo)
    ImageView imgUserPhoto;
    @BindView(R.id.tv_view_photo)
    TextView tvViewPhoto;
    @BindView(R.id.ll_collection_method)
    LinearLayoutCompat llCollectionMethod;
    // Promo code
    @BindView(R.id.tv_referral_code)
    TextView tvReferralCode;

    /**
     * Static, so one value is shared by every instance and by any other code that reads it. Each
     * constructor overwrites it, so the most recently built confirmation wins.
     */
    public static boolean cdlDigital;
    private Context context;
    private JPJCDLResponse response;
    private View rootView;
    private GenericConfirmationPresenter presenter;
    /**
     * Read once in the constructor; populateData calls getDeliveryOptions on it only for
     * non-digital renewals.
     */
    private JPJDeliveryInfo deliveryInfo;
    private boolean isDigital = false;
    /**
     * Holds the NRIC from the stored profile. proceed sends it to the payment next to
     * response.getIdNo(), while the screen shows only the response's id.
     */
    private String unmaskedId = "";

    CDLRenewalConfirmation(Context context, GenericConfirmationPresenter presenter, Bundle bundle) {
        this.context = context;
        // The Bundle must carry a JPJCDLResponse under "cdl", because the methods that fill the
        // screen or pay read it without a null check.
        response = bundle.getParcelable("cdl");
        // A missing "is_digital" key counts as a non-digital renewal.
        isDigital = bundle.getBoolean("is_digital", false);
        this.presenter = presenter;
        cdlDigital = isDigital;

        // The application context must be an EServiceMobileApplication, otherwise this cast throws
        // ClassCastException.
        EServiceMobileApplication eServiceMobileApplication = (EServiceMobileApplication)
                context.getApplicationContext();
        deliveryInfo = eServiceMobileApplication.getDatabase().getTempModel().getDeliveryInfo();
        unmaskedId = eServiceMobileApplication.getDatabase().getProfile().getNric();

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_cdl_confirmation, null);
        // Binding must follow inflation: every @BindView field stays null until ButterKnife.bind
        // runs.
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
        // The e-service charge is always shown; the JPJ fee, delivery and promo rows are the ones
        // whose visibility changes.
        tEServiceAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(response.geteServiceCharge())));

        // The null test comes first because the fee is boxed, so comparing null with 0 would unbox
        // it and throw NullPointerException. A fee of 0 hides the row, header and amount just as a
        // missing fee does.
        if (response.getJpjServiceFee() == null || response.getJpjServiceFee() == 0) {
            rlJpjFee.setVisibility(View.GONE);
            tvJpjFeeHeader.setVisibility(View.GONE);
            tvJpjFee.setVisibility(View.GONE);
        } else {
            rlJpjFee.setVisibility(View.VISIBLE);
            tvJpjFeeHeader.setVisibility(View.VISIBLE);
            tvJpjFee.setVisibility(View.VISIBLE);
            tvJpjFee.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(response.getJpjServiceFee())));
        }

        tDetailsAmount.setText(Common.formatCurrency(context, response.getLicenseAmount()));
        tvAdjustmentAmount.setText(Common.formatCurrency(context, response.getAdjustmentAmount()));
        // Both period rows show the same range, from the current expiry to the new expiry.
        tvRenewalPeriod.setText(getRenewalDates());
        tvAdjustmentPeriod.setText(getRenewalDates());
        // For digital renewals the collection method and delivery rows are hidden, and GST is the
        // base GST charge alone.
        if (isDigital == true) {
            llCollectionMethod.setVisibility(View.GONE);
            rlDeliveryFee.setVisibility(View.GONE);
            tDeliveryAmount.setVisibility(View.GONE);
            tGSTAmount.setText(Common.formatCurrency(context,
                    Common.formatDoublePriceDisplay(response.getGstCharge())));
        } else {
            // Option 1 is delivery; any other value takes the pickup branch.
            if (deliveryInfo.getDeliveryOptions() == 1) {
                tvAddressHeader.setText(context.getString(R.string.jpj_roadtax_confirmation_delivery_header));
                tDeliveryAmount.setText(Common.formatCurrency(context,
                        Common.formatDoublePriceDisplay(response.getDeliveryAmount())));
                // Delivery adds its own GST on top of the base GST. For example, a base GST of
                // 1.20 plus a delivery GST of 0.60 shows 1.80.
                double GST = response.getGstForDeliveryAmount() + response.getGstCharge();
                tGSTAmount.setText(Common.formatCurrency(context,
                        Common.formatDoublePriceDisplay(GST)));
                tAddress.setText(deliveryInfo.getFullAddress(context));
            } else {
                // Pickup shows a fixed address string instead of the user's, and hides the
                // delivery fee row, header and amount.
                tAddress.setText(context.getString(R.string.jpj_roadtax_delivery_myeg_address));
                tvAddressHeader.setText(context.getString(R.string.jpj_roadtax_confirmation_pickup_header));
                rlDeliveryFee.setVisibility(View.GONE);
                tvDeliveryFeeHeader.setVisibility(View.GONE);
                tDeliveryAmount.setVisibility(View.GONE);

                tGSTAmount.setText(Common.formatCurrency(context,
                        Common.formatDoublePriceDisplay(response.getGstCharge())));
            }
        }
        if (response.isPromoValidity()) {
            rlPromoCode.setVisibility(View.VISIBLE);
            // The promo amount is shown with a leading minus sign, as a deduction.
            tvReferralCode.setText("- " + Common.formatCurrency(context, response.getPromoAmt()));
        }

        tvContact.setText(response.getContactNo());
        tvEmail.setText(response.getEmail());
        tvIdNumber.setText(response.getIdNo());
        tvName.setText(response.getName1());
        // Each non-null address part is followed by one space, and nationality comes last without
        // one. Null parts are skipped but empty strings are kept, so address1 "A" and city "B"
        // with nothing else gives "A B ".
        StringBuilder addressBuilder = new StringBuilder();

        if (response.getOwnerAddress1() != null) {
            addressBuilder.append(response.getOwnerAddress1());
            addressBuilder.append(" ");
        }
        if (response.getOwnerAddress2() != null) {
            addressBuilder.append(response.getOwnerAddress2());
            addressBuilder.append(" ");
        }
        if (response.getOwnerAddress3() != null) {
            addressBuilder.append(response.getOwnerAddress3());
            addressBuilder.append(" ");
        }
        if (response.getOwnerCity() != null) {
            addressBuilder.append(response.getOwnerCity());
            addressBuilder.append(" ");
        }
        if (response.getOwnerPostcode() != null) {
            addressBuilder.append(response.getOwnerPostcode());
            addressBuilder.append(" ");
        }
        if (response.getOwnerState() != null) {
            addressBuilder.append(response.getOwnerState());
            addressBuilder.append(" ");
        }
        if (response.getOwnerNationality() != null) {
            addressBuilder.append(response.getOwnerNationality());
        }
        tvUserAddress.setText(addressBuilder);
        if (response.getPhoto() != null) {
            setImage(response.getPhoto());
        }

        // The lamination charge arrives as text and is parsed here. Null or non-numeric text makes
        // parseDouble throw, which stops populateData after the views above are already filled.
        double laminate = Double.parseDouble(response.getLaminationCharge());
        tvLaminateAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(laminate)));
        tvYears.setText(getTotalYears());
        // The subtotal shows the licence amount, the same value as the renewal fee row.
        tvSubtotal.setText(Common.formatCurrency(context, response.getLicenseAmount()));
    }

    @Override
    public boolean canProceed() {
        return true;
    }

    @Override
    public boolean hasPaymentInfo() {
        return false;
    }

    @Override
    public void proceed() {
        // The grand total is sent as its toString() text, and both the response id and the profile
        // NRIC are passed. The payment object is filled first, and executeCDLPayment follows on
        // the presenter.
        presenter.getCDLPayment().getCDLPayment("OTHERS",
                response.getMtid(),
                response.getPymtreqid(),
                response.getgTotal().toString(),
                response.getIdNo(),
                unmaskedId,
                response.getPrimIdType(),
                response.getName1(),
                response.getIpAddress());
        presenter.executeCDLPayment();
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.jpj_renew_driving_license_title);
    }

    @Override
    public String getContentHeader() {
        return context.getString(R.string.jpj_roadtax_confirmation_mykad);
    }

    @Override
    public String getContentInfo() {
        return response.getIdNo();
    }

    @Override
    public String getAmount() {
        // Formats the grand total with formatDoublePriceDisplay only, without the formatCurrency
        // wrapping used on screen.
        return Common.formatDoublePriceDisplay(response.getgTotal());
    }

    /**
     * Converts both expiry dates from year-month-day to day-month-year through DateHelper. It
     * joins them with " to" and a line break, so the range spans two lines.
     */
    private String getRenewalDates() {
        String currentDate = response.getCurrExpiryDate();
        String newDate = response.getNewExpiryDate();
        String formattedCurrentDate = DateHelper.formatDate("yyyy-MM-dd", "dd-MM-yyyy", currentDate);
        String formattedNewDate = DateHelper.formatDate("yyyy-MM-dd", "dd-MM-yyyy", newDate);
        return formattedCurrentDate + " to\n" + formattedNewDate;
    }

    private String getTotalYears() {
        // Set Year in TextView
        int duration = Integer.parseInt(response.getDuration());

        if (duration > 1) {
            return duration + " " + context.getString(R.string.years);
        } else {
            return duration + " " + context.getString(R.string.year);
        }
    }

    private void setImage(String encoded) {
        // Convert from String to Bitmap
        byte[] decodeString = Base64.decode(encoded, Base64.DEFAULT);
        Bitmap decodeBitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
        imgUserPhoto.setImageBitmap(decodeBitmap);
    }

    @OnClick(R.id.tv_view_photo)
    void onViewPhoto() {
        if (response.getPhoto() != null) {
            // Get photo
            byte[] decodeString = Base64.decode(response.getPhoto(), Base64.DEFAULT);
            Bitmap decodeBitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);

            //  Create popup
            Dialog photoDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // The close button may be absent from the layout, but dialogPhoto and noImage are used
            // without a null check, so the layout must contain both.
            photoDialog.setContentView(R.layout.pdrm_dialog_photo);
            photoDialog.show();

            //  Set exit button
            View imgCancel = photoDialog.findViewById(R.id.iv_cancel);
            ImageView dialogPhoto = photoDialog.findViewById(R.id.pdrm_dialog_photo);
            TextView noImage = photoDialog.findViewById(R.id.tv_no_image);

            if (imgCancel != null) {
                imgCancel.setOnClickListener(v -> photoDialog.dismiss());
            }
            // A photo string that does not decode to an image shows the no-image text instead of
            // an empty picture.
            if (decodeBitmap == null) {
                dialogPhoto.setVisibility(View.GONE);
                noImage.setVisibility(View.VISIBLE);
            } else {
                dialogPhoto.setImageBitmap(decodeBitmap);
                dialogPhoto.setVisibility(View.VISIBLE);
                noImage.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Swaps in a new response and reruns populateData, so every text view is refilled from it.
     */
    public void updateJPJCDLResponse(JPJCDLResponse response1) {
        this.response = response1;
        populateData();
    }

    /**
     * Despite its name, this sets the response rather than returning it, exactly as
     * updateJPJCDLResponse does.
     */
    public void getResponse(JPJCDLResponse response) {
        this.updateJPJCDLResponse(response);
    }
}
