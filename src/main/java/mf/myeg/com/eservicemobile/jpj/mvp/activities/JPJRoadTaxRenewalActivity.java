/*
 * Runs the road tax renewal form. It prefills the owner and contact fields from the launch extras,
 * a saved temporary record or stored preferences. The user picks six or twelve months and a
 * physical or digital copy, and each field is checked through the presenter. The collection button
 * checks network and maintenance status, validates any referral code, and then proceed stores the
 * owner record in the temporary model. A physical copy opens the delivery screen; a digital copy
 * builds a request and asks the presenter for the road tax response, which opens the confirmation
 * screen. The button stays disabled while a submission runs, and the error, result and response
 * callbacks enable it again.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.MobileServicesController;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.customs.InputEditText;
import mf.myeg.com.eservicemobile.customs.PrivateCarsDialog;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.presenters.JPJRoadTaxRenewalPresenter;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJRoadTaxRenewalView;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LostConnectionActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

public class JPJRoadTaxRenewalActivity extends BaseCompatActivity implements JPJRoadTaxRenewalView, IValidationActions, ICancelActions, IMobileServicesAction {

    /**
     * Keys for the saved-instance-state bundle written by onSaveInstanceState and read back by
     * onRestoreInstanceState.
     */
    private static final String NAME = "name";
    private static final String EMAIL = "email";
    private static final String CONTACTNO = "contactno";
    private static final String MYKAD = "mykad";
    private static final String REGNO = "regno";
    private static final String RENEWAL = "renewal";

    /**
     * Request code for the delivery screen; onActivityResult enables the collection button again
     * when that screen returns, whatever its result code.
     */
    private final static int PAYMENT_REQUEST_CODE = 1000;
    private final static String MY_JPJ_APP_HUAWEI = "C107204517";
    private final static String MY_JPJ_APP_GOOGLE = "com.jpj.jpj_info";

    /**
     * Request code for the lost-connection screen; onActivityResult does not handle it, so nothing
     * happens when that screen returns.
     */
    private static final int CONNECTION_REQUEST_CODE = 1200;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tPrivate)
    TextView tPrivate;
    @BindView(R.id.roadtax_renew_12months_button)
    Button b12MonthsButton;
    @BindView(R.id.roadtax_renew_6months_button)
    Button b6MonthsButton;
    @BindView(R.id.roadtax_renew_physical_copy_yes_button)
    Button physicalCopyYesBtn;
    @BindView(R.id.roadtax_renew_physical_copy_no_button)
    Button physicalCopyNoBtn;
    @BindView(R.id.jpj_collection_method_button)
    Button bCollect;

    @BindView(R.id.cet_phone_no)
    CustomEditText cetPhoneNo;
    @BindView(R.id.cet_email)
    CustomEditText cetEmail;
    @BindView(R.id.cet_mykad)
    CustomEditText cetMyKad;
    @BindView(R.id.cet_name)
    CustomEditText cetName;
    @BindView(R.id.cet_reg_no)
    CustomEditText cetRegNo;
    @BindView(R.id.cet_promo_code)
    CustomEditText cetPromoCode;
    @BindView(R.id.cet_my_jpj_id)
    CustomEditText cetMyJpjId;

    @BindView(R.id.img_store)
    ImageView imgStore;
    @BindView(R.id.promo_layout)
    LinearLayout ll_promo;

    @BindView(R.id.ll_root)
    View llRoot;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_selection_title)
    TextView tvSelectionTitle;

    @BindView(R.id.ll_note_normal)
    LinearLayoutCompat llNoteNormal;
    @BindView(R.id.cv_note_no_stock)
    CardView cvNoteNoStock;

    @BindView(R.id.rtx_toggle_btn)
    LinearLayoutCompat rtxToggleButton;

    @BindView(R.id.img_store_no_stock)
    ImageView imgStoreNoStock;

    @BindView(R.id.sticky_notification_background)
    RelativeLayout stickyNotificationBackground;

    @BindView(R.id.cb_physical)
    CheckBox cbPhysical;
    /**
     * The vehicle number and ID number come from the launch "bundle" extra and only fill the form
     * in initDefault.
     */
    private String vehicleNumber;
    /**
     * Set from the "resume" flag in the "data" extra. When true, initViews fills the form from the
     * stored temporary owner record instead of clearing it.
     */
    private boolean isResumed = false;
    private JPJRoadTaxRenewalPresenter mJPJRoadTaxRenewalPresenter;
    /**
     * Chooses the branch in proceed (delivery screen or digital request) and is passed inverted as
     * "is_digital" to the confirmation screen.
     */
    private boolean needPhysicalCopy = true;
    /**
     * Shared with the presenter. proceed sets the digital request on it right before asking the
     * presenter for the road tax response.
     */
    private GetJPJRoadTaxResponse mGetJPJRoadTaxResponse;
    /**
     * proceed turns this into the stored duration string: SIXMONTHS becomes "1" and TWELVEMONTHS
     * becomes "2".
     */
    private RenewalDuration renewalDuration = RenewalDuration.TWELVEMONTHS;
    /**
     * Vehicle lookup result passed in at launch. It decides whether the promo field shows, is
     * handed to the ID validator, and supplies the delivery category.
     */
    private JPJRoadTaxResponse response;
    private EServiceMobileApplication app;
    private String nric;

    /**
     * Filled by onResult from the remote configuration map that physicalCopyVisibility requests.
     */
    private boolean isRoadTaxNoStock = false;

    private enum RenewalDuration {
        SIXMONTHS, TWELVEMONTHS
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, JPJRoadTaxRenewalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpj_renew_roadtax);
        ButterKnife.bind(this);
        setNetworkConnectionListener(this);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purpleBackground));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText(getString(R.string.jpj_service_title));

        // The presenter and app must exist before initViews, because initDefault validates the ID
        // and reads the phone and email preferences through them.
        initializePresenter();

        Intent intent = getIntent();
        // The "data" extra carries only the resume flag; a missing bundle leaves isResumed false,
        // so the form starts fresh.
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            isResumed = bundle.getBoolean("resume");
        }
        // The "bundle" extra carries the vehicle number, ID number and vehicle lookup response
        // used to prefill the form and to drive promo visibility.
        Bundle information = intent.getBundleExtra("bundle");

        if (information != null) {
            vehicleNumber = information.getString("veh_number");
            nric = information.getString("id");
            response = information.getParcelable("response");
        }
        initViews();
        recordScreenViewAnalytics(this.getClass().getSimpleName(), isResumed);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAYMENT_REQUEST_CODE) {
            bCollect.setEnabled(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        JPJOwnerInfo ownerInfo = app.getDatabase().getTempModel().getOwnerInfo();
        if (ownerInfo != null) {
            savedInstanceState.putString(MYKAD, ownerInfo.getIcNumber());
            savedInstanceState.putString(REGNO, ownerInfo.getVehicleNo());
            savedInstanceState.putString(NAME, ownerInfo.getOwnerName());
            savedInstanceState.putString(CONTACTNO, ownerInfo.getPhoneNo());
            savedInstanceState.putString(EMAIL, ownerInfo.getEmail().toLowerCase());
            savedInstanceState.putString(RENEWAL, ownerInfo.getDuration());
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        cetMyKad.setText(savedInstanceState.getString(MYKAD));
        cetRegNo.setText(savedInstanceState.getString(REGNO));
        cetName.setText(savedInstanceState.getString(NAME));
        String option = savedInstanceState.getString(RENEWAL);
        if (option != null && option.equals("1")) {
            sixMonthsOnClick();
        } else {
            twelveMonthsOnClick();
        }
        cetPhoneNo.setText(savedInstanceState.getString(CONTACTNO));
        cetEmail.setText(savedInstanceState.getString(EMAIL));
        validateAll();
    }

    /**
     * Puts the five core fields into the validated state directly, without running the presenter's
     * checks; used when the values come from a previously accepted record.
     */
    private void validateAll() {
        setValidated(cetMyKad);
        setValidated(cetRegNo);
        setValidated(cetName);
        setValidated(cetPhoneNo);
        setValidated(cetEmail);
    }

    private void setValidated(CustomEditText editText) {
        editText.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
    }


    /**
     * A resumed start with a stored owner record restores it; a resumed start without one, or any
     * fresh start, falls back to the defaults.
     */
    private void initViews() {
        EServiceMobileApplication application = (EServiceMobileApplication) this.getApplication();

        if (isResumed) {
            JPJOwnerInfo ownerinfo = application.getDatabase().getTempModel().getOwnerInfo();
            if (ownerinfo != null) {
                setValues(ownerinfo);
                validateAll();
            } else {
                initDefault();
            }
        } else {
            // A fresh start clears the temporary model so that a record left by an earlier session
            // cannot prefill this form or be saved by onSaveInstanceState.
            application.getDatabase().clearTempModel();
            initDefault();
        }

        // Listeners are attached after the values are set, and the MyJPJ ID and promo fields get
        // no validation listener here.
        cetEmail.setVisibility(View.VISIBLE);
        cetPhoneNo.setVisibility(View.VISIBLE);
        cetRegNo.setFocus();
        cetMyKad.setValidationActions(this);
        cetPhoneNo.setValidationActions(this);
        cetEmail.setValidationActions(this);
        cetName.setValidationActions(this);
        cetRegNo.setValidationActions(this);

        // The promo field only appears when the vehicle's insurance is with the service and its
        // usage code is "AA" or "AB", compared without regard to case; otherwise its layout
        // visibility is kept.
        if (response != null && response.isInsuranceWithMyeg()) {
            if (response.getVeh_usage_code() != null &&
                    (response.getVeh_usage_code().equalsIgnoreCase("AA") ||
                            response.getVeh_usage_code().equalsIgnoreCase("AB"))) {
                ll_promo.setVisibility(View.VISIBLE);
            }
        }

        tvDiscount.setVisibility(View.GONE);
        tvSelectionTitle.setText(getString(R.string.road_tax_format));
        llNoteNormal.setVisibility(View.VISIBLE);
        cbPhysical.setText(R.string.rtx_lamination_agreement);

    }

    private void setValues(JPJOwnerInfo ownerinfo) {
        cetMyKad.setText(ownerinfo.getIcNumber());
        cetRegNo.setText(ownerinfo.getVehicleNo());
        cetName.setText(ownerinfo.getOwnerName());
        // Mirrors the duration encoding in proceed: "1" is six months; anything else, such as "2",
        // selects twelve months.
        if (ownerinfo.getDuration().equals("1")) {
            sixMonthsOnClick();
        } else {
            twelveMonthsOnClick();
        }
        cetPhoneNo.setText(ownerinfo.getPhoneNo());
        cetEmail.setText(ownerinfo.getEmail().toLowerCase());
    }

    /**
     * Although it first selects the twelve-month button, the later calls to noBtnClick and
     * sixMonthsOnClick leave the form on the digital copy and six months.
     */
    private void initDefault() {
        b12MonthsButton.setSelected(true);
        cetRegNo.setText(vehicleNumber);
        cetMyKad.setText(nric);
        // Runs the presenter's ID check on the prefilled ID number so that an error can be shown
        // straight away.
        validate(cetMyKad);
        physicalCopyYesBtn.setSelected(false);
        physicalCopyNoBtn.setSelected(true);
        needPhysicalCopy = false;
        noBtnClick();
        sixMonthsOnClick();
        initializePhoneAndEmail();
    }

    /**
     * Preference values are copied into the fields, but a field is only marked validated when the
     * presenter accepts the value; a rejected value stays in the field unmarked.
     */
    private void initializePhoneAndEmail() {
        if (!TextUtils.isEmpty(app.getPhonePref())) {
            cetPhoneNo.setText(app.getPhonePref());
            if (mJPJRoadTaxRenewalPresenter.validateContactNo(app.getPhonePref())) {
                setValidated(cetPhoneNo);
            }
        }
        if (!TextUtils.isEmpty(app.getEmailPref().toLowerCase())) {
            cetEmail.setText(app.getEmailPref().toLowerCase());
            if (mJPJRoadTaxRenewalPresenter.validateEmail(app.getEmailPref().toLowerCase())) {
                setValidated(cetEmail);
            }
        }

        tvSelectionTitle.setText(R.string.road_tax_format);
    }

    private void initializePresenter() {
        app = (EServiceMobileApplication) this.getApplication();
        // The main repository uses the app's session token and serves the road tax request that
        // proceed prepares.
        RestRepository restRepository = new RestRepository(this, app.getToken());
        mGetJPJRoadTaxResponse = new GetJPJRoadTaxResponse(restRepository);
        // Referral code lookups use a separate repository with the referral token
        RestRepository restRepository1 = new RestRepository(this, app.getReferralToken());
        mJPJRoadTaxRenewalPresenter = new JPJRoadTaxRenewalPresenter(mGetJPJRoadTaxResponse, new GetReferralCodeResponse(restRepository1), new JPJErrorHelper(this));
        mJPJRoadTaxRenewalPresenter.attachView(this);
    }

    /**
     * Citizenship is always "1".
     */
    private String getCitizenship() {
        return "1";
    }

    /**
     * Parses the text and maps 0 or any value of 9 and above to 0. For example, "3" gives 3 and
     * "12" gives 0. Text that is not a number throws NumberFormatException.
     */
    private int getSelectedCitizenship(String citizenship) {
        int citizenshipIndex = Integer.parseInt(citizenship);
        if ((citizenshipIndex == 0) || (citizenshipIndex >= 9)) {
            citizenshipIndex = 0;
        }
        return citizenshipIndex;
    }


    @OnClick(R.id.roadtax_renew_6months_button)
    protected void sixMonthsOnClick() {
        // The two duration buttons are kept mutually exclusive by hand; proceed reads only
        // renewalDuration, not the button states.
        b6MonthsButton.setSelected(true);
        b12MonthsButton.setSelected(false);
        renewalDuration = RenewalDuration.SIXMONTHS;
    }

    @OnClick(R.id.roadtax_renew_12months_button)
    protected void twelveMonthsOnClick() {
        b6MonthsButton.setSelected(false);
        b12MonthsButton.setSelected(true);
        renewalDuration = RenewalDuration.TWELVEMONTHS;
    }


    @OnClick(R.id.roadtax_renew_physical_copy_yes_button)
    protected void yesBtnClick() {
        physicalCopyNoBtn.setSelected(false);
        physicalCopyYesBtn.setSelected(true);
        needPhysicalCopy = true;
        bCollect.setText(getString(R.string.jpj_renew_roadtax_choose_collection_method));
        app.setIsDigital(false);

        cetMyJpjId.setVisibility(View.GONE);
        cbPhysical.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.roadtax_renew_physical_copy_no_button)
    protected void noBtnClick() {
        physicalCopyNoBtn.setSelected(true);
        physicalCopyYesBtn.setSelected(false);
        needPhysicalCopy = false;
        bCollect.setText(getString(R.string.continue_));
        app.setIsDigital(true);

        cetMyJpjId.setVisibility(View.VISIBLE);
        cbPhysical.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.rl_toolbar_back, R.id.iv_toolbar_back})
    public void onBackPressed() {
        super.onBackPressed();
        recordActionAnalytics(this.getClass().getSimpleName(), "back");
    }

    @OnClick(R.id.tInfo)
    void OnClickDialog() {
        PrivateCarsDialog dialog = new PrivateCarsDialog();
        dialog.showDialog(this);
        EServiceMobileApplication mApp = (EServiceMobileApplication) getApplication();
        if (!mApp.getShowDialogPref()) {
            mApp.saveShowDialogOnce(true);
        }
    }


    @OnClick(R.id.jpj_collection_method_button)
    public void OnClick() {
        if (!NetworkHelper.isNetworkAvailable(this)) {
            showErrorActivity(getString(R.string.error_no_connection));
            return;
        } else {
            bCollect.setEnabled(false);
            // A server status of 1 for the road tax service, or else for the payment gateway,
            // shows the matching dialog instead of submitting.
            if (MaintenanceHelper.serverStatusCheck(ServiceType.RTX) == 1) {
                new GenericDialog().showDialog(this, this, getString(R.string.partner_down_desc), "", getString(R.string.email_confirmation_ok), R.drawable.illus_modal_maintenance_svg, false);
                bCollect.setEnabled(true);
            } else if (MaintenanceHelper.serverStatusCheck(ServiceType.PAYMENT_GATEWAY) == 1) {
                new GenericDialog().showDialog(this, this, getString(R.string.payment_service_down_dialog), "", getString(R.string.email_confirmation_ok), R.drawable.illus_cancel_payment_svg, false);
                bCollect.setEnabled(true);
                return;
            } else {
                // A non-empty promo code is checked first; proceed then runs from
                // getReferralCodeResponse, or the promo error callbacks enable the button again.
                if (!TextUtils.isEmpty(cetPromoCode.getText())) {
                    mJPJRoadTaxRenewalPresenter.validateReferralCode(cetPromoCode.getText().trim(), cetEmail.getText().trim().toLowerCase(), "rtx");
                } else {
                    proceed();
                }
            }
        }
    }

    @OnClick({R.id.img_store, R.id.img_store_no_stock})
    protected void imgStoreClick() {
        Common.startAnyStore(this, MY_JPJ_APP_GOOGLE);

    }

    private void showErrorActivity(String message) {
        FailureActivity.start(this, message, FailureActivity.FailType.SERVICES);
    }

    /**
     * Checks the input, stores the owner record in the temporary model under the road tax service
     * type, and then branches on needPhysicalCopy.
     */
    private void proceed() {
        String email = cetEmail.getText().toLowerCase();
        String contactNumber = cetPhoneNo.getText();
        String name = cetName.getText();
        JPJOwnerInfo jpjOwnerInfo = null;
        if (!mJPJRoadTaxRenewalPresenter.inputNotValid(cetMyKad.getText(), getCitizenship(), contactNumber, email, name, cetRegNo.getText())) {
            // For example, twelve months gives 2, stored as the string "2"; setValues and
            // onRestoreInstanceState read "1" back as six months.
            int duration = renewalDuration == RenewalDuration.SIXMONTHS ? 1 : 2;
            // The ID number is trimmed and uppercased and the registration number uppercased
            // before storing, so resumed forms show the normalised values.
            jpjOwnerInfo = new JPJOwnerInfo(1L, cetMyKad.getText().trim().toUpperCase(), cetRegNo.getText().toUpperCase(), getCitizenship(), name, contactNumber, email, "" + duration, false);

            EServiceMobileApplication app = (EServiceMobileApplication) this.getApplication();
            TempModel model = app.getDatabase().getTempModel();
            model.setOwnerInfo(jpjOwnerInfo);
            model.setServiceType(ServiceType.RTX);
            model.save();
            if (needPhysicalCopy) {
                Intent intent = new Intent(this, GenericDeliveryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("resume", isResumed);
                bundle.putString("promocode", cetPromoCode.getText().trim());
                bundle.putString("category", response != null ? response.getCategory() : "");
                intent.putExtra("data", bundle);
                startActivityForResult(intent, PAYMENT_REQUEST_CODE);

                // The lamination choice is stored on the app after the delivery screen is
                // launched, from the checkbox that only shows for physical copies.
                app.setIsRtxLaminated(cbPhysical.isChecked());

            } else {
                // Digital path: an invalid MyJPJ ID returns early and leaves any error display to
                // the presenter.
                String myJpjId = cetMyJpjId.getText().trim().toLowerCase();
                if (!mJPJRoadTaxRenewalPresenter.validateMyJpjId(myJpjId)) {
                    return;
                }
                final String userName = app.getUserName();
                final String fullName = app.getFullName();
                final String email_ = jpjOwnerInfo.getEmail();
                final String phoneNo_ = jpjOwnerInfo.getPhoneNo();
                final String icPassport = jpjOwnerInfo.getIcNumber();
                // The account user name and full name, plus the email, phone and ID number, must
                // all be non-empty, or a toast is shown and the button is enabled again.
                if (userName != null && !userName.isEmpty() && fullName != null && !fullName.isEmpty() &&
                        email != null && !email.isEmpty() &&
                        phoneNo_ != null && !phoneNo_.isEmpty() &&
                        icPassport != null && !icPassport.isEmpty()) {
                    // The request mixes the stored owner record with the account names. The phone
                    // number fills two positions, the duration comes from getTranslatedDuration,
                    // and the device IP address, promo code and lowercased MyJPJ ID are added.
                    mGetJPJRoadTaxResponse.setRequest(new JPJRoadTaxRequest(userName, jpjOwnerInfo.getVehicleNo()
                            , icPassport, "1",
                            String.valueOf(jpjOwnerInfo.getTranslatedDuration()),
                            phoneNo_,
                            phoneNo_,
                            email_.toLowerCase(),
                            fullName,
                            "44",
                            "006371",
                            "", "", "", "", "", "", NetworkHelper.getIPAddress(true), cetPromoCode.getText().trim(), myJpjId.toLowerCase(), "", "0"));
                    mJPJRoadTaxRenewalPresenter.getRoadTaxResponse();
                    // The MyJPJ ID is saved to the app once the request has been started, before
                    // any response arrives.
                    app.saveMyJpjId(myJpjId);
                } else {
                    Toast.makeText(this, "Missing required information.", Toast.LENGTH_LONG).show();
                    bCollect.setEnabled(true);
                    return;
                }
            }

        } else {
            // Invalid input only enables the button again; the presenter's field error and focus
            // callbacks point out the problem.
            bCollect.setEnabled(true);
        }
        // Recorded on every path that reaches the end, including invalid input and the delivery
        // branch, but not on the early returns.
        recordActionAnalytics(this.getClass().getSimpleName(), "proceed");
    }

    @Override
    public void getErrorCitizenship(int res) {
    }

    @Override
    public void getErrorMessage(int res) {
        bCollect.setEnabled(true);
        Snackbar.make(bCollect, res, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void getErrorMessage(String errorMessage) {
        bCollect.setEnabled(true);
        Snackbar.make(bCollect, errorMessage, Snackbar.LENGTH_SHORT).show();
    }

    private void fetchRemoteConfig() {
        new MobileServicesController(this, this);
    }

    /**
     * Switches between the no-stock note and the normal note; exactly one of the two stays
     * visible.
     */
    private void showRoadTaxNoStockView(boolean isNoStock) {
        if (isNoStock) {
            cvNoteNoStock.setVisibility(View.VISIBLE);
            llNoteNormal.setVisibility(View.GONE);
        } else {
            cvNoteNoStock.setVisibility(View.GONE);
            llNoteNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getResponse(JPJRoadTaxResponse response) {
        bCollect.setEnabled(true);
        Intent intent = new Intent(this, GenericConfirmationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("roadTax", response);
        bundle.putBoolean("is_digital", !needPhysicalCopy);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void getReferralCodeResponse(ReferralCodeResponse referralCodeResponse) {
        proceed();
    }

    @Override
    public void showProgressBar() {
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    @Override
    public void physicalCopyVisibility(boolean status) {
        rtxToggleButton.setVisibility((status) ? View.VISIBLE : View.GONE);
        if (status) {
            Common.setImgStore(this, imgStore);
            Common.setImgStore(this, imgStoreNoStock);
            fetchRemoteConfig();
        }
    }

    @Override
    public void getErrorMessageJpjId(int res) {
        bCollect.setEnabled(true);
        cetMyJpjId.setError(getString(res));
    }

    @Override
    public void getErrorIDNumber(int res) {
        cetMyKad.setError(getString(res));
    }

    @Override
    public void getErrorContactNo(int res) {
        cetPhoneNo.setError(getString(res));
    }

    @Override
    public void getErrorEmail(int res) {
        cetEmail.setError(getString(res));
    }

    @Override
    public void getErrorOwnerName(int res) {
        cetName.setError(getString(res));
    }

    @Override
    public void getErrorVehicleNumber(int res) {
        cetRegNo.setError(getString(res));
    }

    @Override
    public void getErrorPromoCode(int errorMessage) {
        bCollect.setEnabled(true);
        cetPromoCode.setError(getString(errorMessage));
    }

    @Override
    public void getErrorPromoCode(String errorMessage) {
        bCollect.setEnabled(true);
        cetPromoCode.setError(errorMessage);
    }

    @Override
    public void requestFocusIDNumber() {
        cetMyKad.setFocus();
    }

    @Override
    public void requestFocusCitizenship() {
    }

    @Override
    public void requestFocusVehicleNumber() {
        cetRegNo.setFocus();
    }

    @Override
    public void requestFocusPromoCode() {
        bCollect.setEnabled(true);
        cetPromoCode.setFocus();
    }

    @Override
    public void onConnectionError() {
        Intent intent = new Intent(this, LostConnectionActivity.class);
        startActivityForResult(intent, CONNECTION_REQUEST_CODE);
    }

    @Override
    public void requestFocusOwnerName() {
        cetName.setFocus();
    }

    @Override
    public void requestFocusContactNo() {
        cetPhoneNo.setFocus();
    }

    @Override
    public void requestFocusEmail() {
        cetEmail.setFocus();
    }

    @Override
    public boolean needsValidation(CustomEditText customEditText) {
        if (customEditText.getId() == R.id.cet_email || customEditText.getId() == R.id.cet_phone_no || customEditText.getId() == R.id.cet_my_jpj_id) {
            return !customEditText.getText().isEmpty();
        } else {
            return true;
        }
    }

    @Override
    public boolean validate(CustomEditText customEditText) {
        if (customEditText.getId() == R.id.cet_mykad) {
            return mJPJRoadTaxRenewalPresenter.validateId(customEditText.getText(), response);
        } else if (customEditText.getId() == R.id.cet_email) {
            // An empty email falls back to the stored email preference, so an empty field can
            // still pass when the account has an email. Phone works the same way below.
            String email = customEditText.getText().toLowerCase();
            if (TextUtils.isEmpty(email)) {
                email = app.getEmailPref().toLowerCase();
            }
            return mJPJRoadTaxRenewalPresenter.validateEmail(email);

        } else if (customEditText.getId() == R.id.cet_phone_no) {
            String contactno = customEditText.getText();
            if (TextUtils.isEmpty(contactno)) {
                contactno = app.getPhonePref();
            }
            return mJPJRoadTaxRenewalPresenter.validateContactNo(contactno);

        } else if (customEditText.getId() == R.id.cet_name) {
            return mJPJRoadTaxRenewalPresenter.validateName(customEditText.getText());
        } else if (customEditText.getId() == R.id.cet_reg_no) {
            return mJPJRoadTaxRenewalPresenter.validateRegNo(customEditText.getText());
        } else if (customEditText.getId() == R.id.cet_my_jpj_id) {
            return mJPJRoadTaxRenewalPresenter.validateMyJpjId(customEditText.getText().toLowerCase());
        }
        return true;
    }

    @Override
    public void onTextChanged(CustomEditText customEditText, String s) {

    }

    @Override
    public void onFocusChanged(CustomEditText customEditText, boolean isFocus) {

    }

    @Override
    public void onDone(CustomEditText customEditText) {
        llRoot.requestFocus();
        Common.hideKeyboard(this);
    }

    @Override
    public void onNext(CustomEditText customEditText) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    @Override
    public void connectionStatus(boolean connectionEstablished) {
        super.connectionStatus(connectionEstablished);
        if (!connectionEstablished) {
            stickyNotificationBackground.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConnectionEstablished(boolean isConnected) {
        super.onConnectionEstablished(isConnected);
        stickyNotificationBackground.setVisibility((isConnected) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onZakatEnable(boolean value) {

    }

    @Override
    public void onResult(HashMap hashMap) {
        isRoadTaxNoStock = (Boolean) hashMap.get("showRoadTaxAvailability");
    }

    @Override
    public void onAppNeedUpdate(boolean isUpdate) {

    }
}
