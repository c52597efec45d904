/*
 * Shows the screen where a signed-in user confirms their details to renew a licence, sends the
 * initial lookup request, and moves on to a check-details screen. onCreate builds the presenter
 * first, then fills the phone, email and ID fields from either a resumed saved owner record or the
 * stored profile, then fires the lookup through the presenter. The confirm button runs network,
 * maintenance and input checks. It then saves a JPJOwnerInfo into the shared TempModel and starts
 * JPJCDLCheckDetailsActivity for a result. Profile gaps raise GenericDialog popups whose cancel
 * callback, onCancel, sends the user to the matching profile screen and closes this one.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.MobileServicesController;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.customs.GenericWrappedDialog;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.presenters.JPJCDLRenewalPresenter;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJCDLRenewalView;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditEmailActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;

import timber.log.Timber;

public class JPJCDLRenewalActivity extends BaseCompatActivity
        implements JPJCDLRenewalView, IValidationActions, ICancelActions, IMobileServicesAction {

    private JPJCDLRenewalPresenter mJPJCDLRenewalPresenter;
    /**
     * Tags the check-details launch so onActivityResult can re-enable the confirm button when that
     * screen returns.
     */
    private static final int REQUEST_CODE = 1500;

    @BindView(R.id.img_store)
    ImageView imgStore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_footer_header)
    TextView tvFooterHeader;
    @BindView(R.id.btn_go_to_previous)
    Button btnUpdateProfile;
    @BindView(R.id.jpj_collection_method_button)
    Button bCollect;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_mykad)
    TextView tvMykad;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cdl_renewal_period_spinner)
    CustomSpinner sRenewal;
    @BindView(R.id.ll_root)
    View llRoot;

    @BindView(R.id.cv_note_no_stock)
    CardView cvNoteNoStock;
    @BindView(R.id.ll_note_normal)
    LinearLayoutCompat llNoteNormal;
    @BindView(R.id.img_store_no_stock)
    ImageView imgStoreNoStock;
    @BindView(R.id.tv_digital_thank_you_note)
    TextView tvThanksNote;
    @BindView(R.id.ll_physical_copy)
    LinearLayoutCompat digitalLicenseOnly;
    @BindView(R.id.cb_physical)
    CheckBox cbPhysical;

    /**
     * True only when the launching intent's "data" bundle holds resume=true; it decides whether
     * saved owner info is reused and is passed on to the next screen.
     */
    private boolean isResumed = false;
    private static final String SHOW_CDL_DISCOUNT_AVAILABILITY = "showCdlDiscountAvailability";
    private static final String SHOW_SERVICE_POPUP = "showServicePopup";
    private static final String SERVICE_POPUP = "service_popup";
    private ProfileTable profileTable;
    /**
     * Starts true but onCreate sets it false; the checkbox listener and the isDigital flag written
     * on confirm both read it.
     */
    private boolean needPhysicalCopy = true;
    /**
     * Set by showErrorEmail so that onCancel opens the email editor instead of the general profile
     * editor.
     */
    private boolean isEmailNotFound = false;
    /**
     * Holds the full ID number while tvMykad shows only the masked form; requests and validation
     * use this value, never the label text.
     */
    private String myKadUnMasked = "";
    private EServiceMobileApplication app;
    /**
     * Kept as a field because getInfo loads request parameters into this object before asking the
     * presenter, which shares it, to send them.
     */
    private GetJPJCDLResponse mGetJPJCDLResponse;

    @BindView(R.id.cdl_toggle_btn)
    LinearLayoutCompat cdlToggleButton;
    @BindView(R.id.sticky_notification_background)
    RelativeLayout stickyNotificationBackground;

    /**
     * Launches with no "data" extra, so the new screen starts fresh with isResumed false.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, JPJCDLRenewalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpj_cdl_renewal);
        ButterKnife.bind(this);
        setNetworkConnectionListener(this);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purpleBackground));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText(getString(R.string.jpj_service_title));
        // app must be set before initializePresenter, which reads its tokens, and before
        // initViews, which reads its database.
        app = ((EServiceMobileApplication) getApplication());
        app.setIsDigital(true);
        needPhysicalCopy = false;
        cbPhysical.setChecked(false);
        // The presenter must exist before initViews, because initViews ends in getInfo, which uses
        // mGetJPJCDLResponse and the presenter.
        initializePresenter();
        Bundle data = getIntent().getBundleExtra("data");
        // The resume flag has to be read before initViews, which branches on it.
        if (data != null)
            isResumed = data.getBoolean("resume");
        initViews();
        fetchRemoteConfig();
        recordScreenViewAnalytics(getClass().getSimpleName(), isResumed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The confirm button is disabled while the check-details screen is open; any return with
        // this code re-enables it, whatever the result code.
        if (requestCode == REQUEST_CODE) {
            bCollect.setEnabled(true);
        }
    }

    private void initViews() {
        // On resume, the saved owner record fills the form only if its citizenship equals
        // "Malaysia", ignoring case; a missing record or any other citizenship falls back to
        // profile data.
        if (isResumed) {
            bCollect.setEnabled(true);
            JPJOwnerInfo jpjOwnerInfo = app.getDatabase().getTempModel().getOwnerInfo();
            if (jpjOwnerInfo != null && jpjOwnerInfo.getCitizenship().equalsIgnoreCase("Malaysia")) {
                tvMykad.setText(TextHelper.maskText(jpjOwnerInfo.getIcNumber()));
                myKadUnMasked = jpjOwnerInfo.getIcNumber();
                // The stored duration is the string from getRenewalPeriod, so a saved "3" selects
                // spinner position 3 again.
                int renewalPeriod = Integer.parseInt(jpjOwnerInfo.getDuration());
                sRenewal.setSelection(renewalPeriod);
                tvPhone.setText(jpjOwnerInfo.getPhoneNo());
                tvEmail.setText(jpjOwnerInfo.getEmail());
            } else
                initDefault();
        } else {
            // A fresh start wipes the shared temp model so owner info from an earlier run cannot
            // leak into this one.
            app.getDatabase().clearTempModel();
            initDefault();
        }
        tvFooterHeader.setText(getString(R.string.cdl_incorrect_details));
        btnUpdateProfile.setText(getString(R.string.update_profile));
        bCollect.setText(getString(R.string.jpj_roadtax_delivery_confirm));

        // Runs after the fields are filled, because getInfo reads the phone and email back from
        // the text views.
        getInfo();

        cvNoteNoStock.setVisibility(View.GONE);
        llNoteNormal.setVisibility(View.VISIBLE);

        // The checkbox controls the confirm button only while needPhysicalCopy is true; otherwise
        // ticking it has no effect.
        cbPhysical.setOnCheckedChangeListener((compoundButton, b) -> {
            if (needPhysicalCopy)
                bCollect.setEnabled(b);
        });

        digitalLicenseOnly.setOnClickListener(view -> showDigitalLicenceDialog());

    }


    /**
     * Fills phone and email only when the profile has them, so empty profile values leave the
     * existing label text alone. The ID uses the NRIC. A passport-only profile gets a popup with
     * an exit button, and a profile with neither gets an update-profile popup. Both popups pass
     * this activity as the cancel callback, so their button leads to onCancel.
     */
    private void initDefault() {
        profileTable = app.getDatabase().getProfile();
        if (!TextUtils.isEmpty(profileTable.getContactMobile()))
            tvPhone.setText(profileTable.getContactMobile());
        if (!TextUtils.isEmpty(profileTable.getEmail()))
            tvEmail.setText(profileTable.getEmail());
        if (!TextUtils.isEmpty(profileTable.getNric())) {
            tvMykad.setText(TextHelper.maskText(profileTable.getNric()));
            myKadUnMasked = profileTable.getNric();
        } else if (!TextUtils.isEmpty(profileTable.getPassport())) {
            new GenericDialog().showDialog(JPJCDLRenewalActivity.this, JPJCDLRenewalActivity.this,
                    getString(R.string.cdl_passport_not_available), "",
                    getString(R.string.exit), R.drawable.ic_illus_ic_not_found, false);
        } else {
            new GenericDialog().showDialog(JPJCDLRenewalActivity.this, JPJCDLRenewalActivity.this,
                    getString(R.string.cdl_id_missing_popup), "",
                    getString(R.string.update_profile), R.drawable.illus_no_results_svg, false);
        }
    }

    /**
     * Two repositories are built with different tokens: the main token for the licence lookup and
     * the referral token for the referral-code use case.
     */
    private void initializePresenter() {
        RestRepository restRepository = new RestRepository(this, app.getToken());
        RestRepository restReferralRepository = new RestRepository(this, app.getReferralToken());
        mGetJPJCDLResponse = new GetJPJCDLResponse(restRepository);
        mJPJCDLRenewalPresenter = new JPJCDLRenewalPresenter(mGetJPJCDLResponse,
                new GetReferralCodeResponse(restReferralRepository), new JPJErrorHelper(this));
        mJPJCDLRenewalPresenter.attachView(this);
    }

    /**
     * Initiating API call here.
     */
    private void getInfo() {

        // Every value below must be non-empty, or a toast appears and no request is made. For
        // example, a profile without an email leaves tvEmail empty and stops here.
        String passcode = app.getUserName();
        String key_name = app.getFullName();
        String cName = "";
        String cEmail = tvEmail.getText().toString();
        String cPhone = tvPhone.getText().toString();
        String idUnmasked = myKadUnMasked;


        if (passcode == null || passcode.isEmpty() ||
                key_name == null || key_name.isEmpty() ||
                cEmail == null || cEmail.isEmpty() ||
                cPhone == null || cPhone.isEmpty() ||
                idUnmasked == null || idUnmasked.isEmpty()) {
            Toast.makeText(this, "Missing required information.", Toast.LENGTH_LONG).show();
            return;
        }

        String ipAddress = NetworkHelper.getIPAddress(true);

        // Email is lowercased before sending; the other fixed arguments are passed as literals and
        // are not derived from the form.
        mGetJPJCDLResponse.SetCDLRequest("1", passcode, idUnmasked, "1", cName, "1", cPhone, cEmail.toLowerCase(), "2",
                ipAddress, "005367", "", "", "", "", key_name, "", "", "", app.getSessionId());

        // The presenter sends whatever SetCDLRequest just stored, so the two calls must stay in
        // this order.
        mJPJCDLRenewalPresenter.getCDLResponse();
    }

    @Override
    public void getErrorMessage(int messageId) {

    }

    @Override
    public void getErrorMessage(String msg) {

    }

    @Override
    public void getErrorPromoCode(int messageId) {

    }

    @Override
    public void getErrorPromoCode(String msg) {

    }


    @OnClick(R.id.btn_go_to_previous)
    public void onUpdateProfile() {
        ProfileEditActivity.start(this);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.backIgNB})
    public void onBackPressed() {
        super.onBackPressed();
        recordActionAnalytics(getClass().getSimpleName(), "back");
    }

    @OnClick(R.id.jpj_collection_method_button)
    public void OnClick() {
        if (!NetworkHelper.isNetworkAvailable(this)) {
            showErrorActivity(getString(R.string.error_no_connection));
            return;
        }
        bCollect.setEnabled(false);
        // A status of 1 for the licence service blocks the flow with a maintenance popup; the
        // payment gateway is checked only when the licence service passes.
        if (MaintenanceHelper.serverStatusCheck(ServiceType.CDL) == 1) {
            new GenericDialog().showDialog(JPJCDLRenewalActivity.this, JPJCDLRenewalActivity.this,
                    getString(R.string.partner_down_desc), "",
                    getString(R.string.email_confirmation_ok), R.drawable.illus_modal_maintenance_svg, false);
            bCollect.setEnabled(true);
        } else {
            if (MaintenanceHelper.serverStatusCheck(ServiceType.PAYMENT_GATEWAY) == 1) {
                new GenericDialog().showDialog(JPJCDLRenewalActivity.this, JPJCDLRenewalActivity.this,
                        getString(R.string.payment_service_down_dialog), "",
                        getString(R.string.email_confirmation_ok), R.drawable.illus_cancel_payment_svg, false);
                bCollect.setEnabled(true);
                return;
            }
            String cEmail = tvEmail.getText().toString();
            String cPhone = tvPhone.getText().toString();
            String idUnmasked = myKadUnMasked;
            // checkInputNotValid returns true when something is wrong; the presenter then calls
            // back the showError or requestFocus methods below, and the button is re-enabled.
            if (!mJPJCDLRenewalPresenter.checkInputNotValid(idUnmasked, cPhone, cEmail, getRenewalPeriod())) {
                // The ID is uppercased and the renewal period stored as a string; this record is
                // what initViews reads back when the flow is resumed.
                JPJOwnerInfo jpjOwnerInfo = new JPJOwnerInfo(1L, idUnmasked.toUpperCase(), "", "",
                        "", cPhone, cEmail, getRenewalPeriod(), false);
                EServiceMobileApplication app = ((EServiceMobileApplication) getApplication());
                TempModel tempModel = app.getDatabase().getTempModel();
                tempModel.setOwnerInfo(jpjOwnerInfo);
                tempModel.setServiceType(ServiceType.CDL);
                // The temp model is saved before check-details starts, so that screen can read the
                // owner info and service type from the database.
                tempModel.save();
                app.setIsDigital(needPhysicalCopy);
                Intent intent = new Intent(JPJCDLRenewalActivity.this, JPJCDLCheckDetailsActivity.class);
                Bundle data = new Bundle();
                data.putBoolean("resume", isResumed);
                intent.putExtra("data", data);
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                bCollect.setEnabled(true);
            }
            // Records "proceed" whether validation passed or failed, but not when a maintenance
            // popup stopped the flow.
            recordActionAnalytics(getClass().getSimpleName(), "proceed");
        }
    }

    /**
     * Position 0 maps to an empty string, which validation can reject; any other position is its
     * own index as text. For example, position 2 gives "2".
     */
    private String getRenewalPeriod() {
        return sRenewal.getSelectedItemPosition() == 0 ? "" :
                String.valueOf(sRenewal.getSelectedItemPosition());
    }

    private void showErrorActivity(String errorMessage) {
        FailureActivity.start(this, errorMessage, FailureActivity.FailType.SERVICES);
    }

    /**
     * Called with the lookup result; it logs the primary ID type and sets the store image, and
     * nothing from the response fills the form.
     */
    @Override
    public void getResponse(JPJCDLResponse response) {
        Timber.e("prim id type = " + response.getPrimIdType());
        Common.setImgStore(JPJCDLRenewalActivity.this, imgStore);
    }

    private void fetchRemoteConfig() {
        // The controller reports its values back through onResult, because this activity is passed
        // as the listener.
        new MobileServicesController(this, this);
    }

    @Override
    public void onResult(HashMap map) {
        // Reads the popup flag and text from the returned map; the dialog is shown only when the
        // flag is true and gets no cancel callback.
        boolean showPopup = (Boolean) map.get(SHOW_SERVICE_POPUP);
        String content = (String) map.get(SERVICE_POPUP);
        if (showPopup) {
            new GenericWrappedDialog().showDialog(JPJCDLRenewalActivity.this, null,
                    content, "", getString(R.string.email_confirmation_ok), R.drawable.illus_delivery_svg, false);
        }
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
    public void getReferralCodeResponse(ReferralCodeResponse response) {

    }

    @Override
    public void requestFocusIdNo() {

    }

    @Override
    public void requestFocusDuration() {
        // Called by the presenter when the renewal period fails validation, so focus lands on the
        // spinner.
        sRenewal.setFocus();
    }

    @Override
    public void requestFocusContactNo() {

    }

    @Override
    public void requestFocusEmail() {

    }

    @Override
    public void showErrorIdNo(int messageId) {

    }

    @Override
    public void showErrorDuration(int messageId) {
        sRenewal.setError(getString(messageId));
    }

    @Override
    public void showErrorContactNo(int messageId) {
        // The message id is not used; a missing phone always shows this fixed popup, and its
        // button leads to onCancel.
        new GenericDialog().showDialog(JPJCDLRenewalActivity.this, JPJCDLRenewalActivity.this,
                getString(R.string.cdl_phone_not_found), "", getString(R.string.update_profile),
                R.drawable.illus_no_results_svg, false);
    }

    @Override
    public void showErrorEmail(int messageId) {
        new GenericDialog().showDialog(JPJCDLRenewalActivity.this, JPJCDLRenewalActivity.this,
                getString(R.string.cdl_email_not_found), "", getString(R.string.update_profile),
                R.drawable.illus_no_results_svg, false);
        // Set after the popup opens so that tapping its button routes to the email editor in
        // onCancel.
        isEmailNotFound = true;
    }

    @Override
    public void showErrorNoPhoto(String errorMessage) {

    }

    @Override
    public void onNext(CustomEditText customEditText) {
    }

    /**
     * Pulls focus to the root layout before hiding the keyboard, so no edit field keeps the
     * cursor.
     */
    @Override
    public void onDone(CustomEditText customEditText) {
        llRoot.requestFocus();
        Common.hideKeyboard(this);
    }

    @Override
    public boolean needsValidation(CustomEditText customEditText) {
        return true;
    }

    /**
     * Always passes, so any field-level check rests on the presenter's checkInputNotValid.
     */
    @Override
    public boolean validate(CustomEditText passportEt) {
        return true;
    }

    @Override
    public void onFocusChanged(CustomEditText customEditText, boolean hasFocus) {
    }

    @Override
    public void onTextChanged(CustomEditText customEditText, String charSequence) {
    }

    /**
     * Hands the presenter the base activity's shared CompositeDisposable, so its subscriptions are
     * tied to this screen.
     */
    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    @Override
    public void onZakatEnable(boolean isEnable) {

    }

    @Override
    public void onAppNeedUpdate(boolean needUpdate) {

    }

    /**
     * Listen connection changes
     * status true means available, false means disconnected.
     */
    @Override
    public void connectionStatus(boolean status) {
        super.connectionStatus(status);
        // This callback only shows the offline banner; hiding it again is left to
        // onConnectionEstablished.
        if (!status) {
            stickyNotificationBackground.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConnectionEstablished(boolean establish) {
        super.onConnectionEstablished(establish);
        // Shows the banner when the connection is not established and hides it when it is.
        stickyNotificationBackground.setVisibility(establish ? View.GONE : View.VISIBLE);
    }

    /**
     * Profile is loaded lazily, because the resumed path may never have called initDefault. The
     * email-missing case wins first. Otherwise an empty passport or mobile number opens the
     * profile editor, and a profile with both goes to the directory list. This screen is finished
     * in every case.
     */
    @Override
    public void onCancel() {
        if (profileTable == null)
            profileTable = app.getDatabase().getProfile();
        if (isEmailNotFound) {
            ProfileEditEmailActivity.start(this);
        } else if (TextUtils.isEmpty(profileTable.getPassport()) || TextUtils.isEmpty(profileTable.getContactMobile()))
            ProfileEditActivity.start(this);
        else
            DirectoryListActivity.start(JPJCDLRenewalActivity.this);
        finish();
    }


    private void showDigitalLicenceDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_digital_cdl);
        dialog.setCancelable(true);

        TextView tvDialogDesc = dialog.findViewById(R.id.tv_dialog_desc);
        Button btnUpdate = dialog.findViewById(R.id.btn_update);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        String desc = getString(R.string.digital_cdl_desc);
        // The link phrase is picked by locale language: "ms" uses the Malay phrase, and any other
        // language uses the English one. It must appear exactly in the localized description for
        // indexOf to find it.
        String linkText = tvDialogDesc.getContext().getResources().getConfiguration().locale.getLanguage().equals("ms") ? "kaunter JPJ" : "JPJ counters";
        final int start = desc.indexOf(linkText);
        // The span covers exactly the phrase. For example, a phrase of 12 characters found at
        // index 30 gives the range 30 to 42, exclusive at both ends.
        final int end = start + linkText.length();

        SpannableString spannableString = new SpannableString(desc);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.jpj.gov.my/"));
                widget.getContext().startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link with the accent colour and removes the underline; super is
                // called first so other default styling is kept.
                ds.setColor(ContextCompat.getColor(tvDialogDesc.getContext(), R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDialogDesc.setText(spannableString);
        // Without LinkLinkMovementMethod the ClickableSpan would not receive taps; the transparent
        // highlight hides the tap flash.
        tvDialogDesc.setMovementMethod(LinkMovementMethod.getInstance());
        tvDialogDesc.setHighlightColor(Color.TRANSPARENT);
        btnClose.setOnClickListener(view -> dialog.dismiss());
        btnUpdate.setOnClickListener(view -> {
            dialog.dismiss();
            ProfileEditActivity.start(this);
        });
        dialog.show();
        // Window size and background are set after show(), when the dialog's window has been
        // created.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View decorView = window.getDecorView();
            float density = dialog.getContext().getResources().getDisplayMetrics().density;
            // Converts 10 dp to pixels and rounds to the nearest pixel by adding 0.5 before
            // truncating. For example, density 2.0 gives 20 px and density 1.5 gives 15 px.
            int padding = (int) ((10 * density) + 0.5f);
            decorView.setPadding(padding, padding, padding, padding);
        }
    }
}
