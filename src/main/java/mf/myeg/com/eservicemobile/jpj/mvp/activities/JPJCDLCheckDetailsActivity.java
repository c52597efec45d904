/*
 * Shows the CDL details fetched for the signed-in owner and routes the user onward. onCreate reads
 * the app's digital flag and cached owner data, then builds a presenter backed by two
 * RestRepository instances. Every onResume assembles a CDL request from app and owner data and
 * asks the presenter to fetch it. The presenter answers through the JPJCDLRenewalView callbacks
 * below, which set isSuccess and switch between the details panel and the error panel. The action
 * and footer buttons read isSuccess to decide whether to continue, passing the fetched response to
 * the next screen, or to go back or edit the profile.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.presenters.JPJCDLRenewalPresenter;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJCDLRenewalView;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

/**
 * Implements ICancelActions so the incorrect-details dialog can call back into onCancel.
 */
public class JPJCDLCheckDetailsActivity extends BaseCompatActivity implements JPJCDLRenewalView, ICancelActions {

    @BindView(R.id.ll_details)
    LinearLayout llDetails;

    @BindView(R.id.rl_error)
    RelativeLayout rlError;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_nationality)
    TextView tvNationality;

    @BindView(R.id.tv_class)
    TextView tvClass;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;

    @BindView(R.id.detail_layout_footer)
    LinearLayout llUpdateProfile;

    @BindView(R.id.tv_footer_header)
    TextView tvFooterHeader;

    @BindView(R.id.btn_go_to_previous)
    TextView btnUpdateProfile;

    @BindView(R.id.action_button_layout)
    LinearLayout llButtonLayout;

    @BindView(R.id.jpj_collection_method_button)
    Button btnAction;

    @BindView(R.id.tv_error)
    TextView tvError;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_incorrect_details)
    TextView btnIncorrectDetails;

    @BindView(R.id.cet_promo_code)
    CustomEditText cetPromoCode;

    @BindView(R.id.promo_layout)
    LinearLayout ll_promo;

    /**
     * Set true only by getResponse and false by the error callbacks; onActionButton and
     * onUpdateProfile both branch on it.
     */
    private boolean isSuccess = false;

    private boolean isNoPhoto = false;

    private TempModel tempModel;

    private EServiceMobileApplication app;

    /**
     * Last successful lookup result, handed on as a Parcelable to the next screen; it stays null
     * until getResponse runs.
     */
    private JPJCDLResponse response;

    private GetJPJCDLResponse mGetJPJCDLResponse;

    private JPJOwnerInfo ownerInfo;

    /**
     * Stays empty until the user submits a non-empty promo field in onActionButton. It then holds
     * the trimmed text, which later requests from proceedDigital reuse.
     */
    private String promoCode = "";
    /**
     * Copied from app.getDigital() in onCreate. When true, getInfo builds the request and the
     * action button leads to delivery; otherwise proceedDigital builds it and the button leads to
     * the disclaimer.
     */
    private boolean needPhysicalCopy = false;
    // Set when an accepted promo code needs a fresh digital lookup before the disclaimer opens.
    private boolean proceedAfterLookup = false;

    private JPJCDLRenewalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpj_cdl_check_details);
        ButterKnife.bind(this);
        setNetworkConnectionListener(JPJCDLCheckDetailsActivity.this);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purpleBackground));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText(getString(R.string.jpj_service_title));

        app = (EServiceMobileApplication) getApplication();
        needPhysicalCopy = app.getDigital();
        tempModel = app.getDatabase().getTempModel();

        // The presenter must exist with this view attached before onResume runs after onCreate,
        // because onResume issues a request at once.
        initPresenter();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-issues the lookup on every resume, so returning from ProfileEditActivity fetches the
        // details again with freshly read owner info.
        if (needPhysicalCopy) {
            getInfo();
        } else {
            proceedDigital();
        }
    }

    /**
     * Builds two repositories: one with the app token for the CDL lookup, one with the referral
     * token for promo code checks. mGetJPJCDLResponse is kept as a field because request
     * parameters are set on this same instance before each presenter.getCDLResponse call.
     */
    private void initPresenter() {
        RestRepository restRepository = new RestRepository(this, app.getToken());
        RestRepository rxPRepository = new RestRepository(this, app.getReferralToken());
        mGetJPJCDLResponse = new GetJPJCDLResponse(restRepository);
        presenter = new JPJCDLRenewalPresenter(mGetJPJCDLResponse, new GetReferralCodeResponse(rxPRepository), new JPJErrorHelper(this));
        presenter.attachView(this);
    }

    /**
     * Shows the incorrect-details link and labels the action button before any response arrives;
     * getResponse later applies the same label again.
     */
    private void initView() {
        btnIncorrectDetails.setVisibility(View.VISIBLE);
        btnAction.setText(needPhysicalCopy ? getString(R.string.jpj_renew_roadtax_choose_collection_method) : getString(R.string.proceed_to_disclaimer));
    }

    /**
     * Builds the request for the case where needPhysicalCopy is true. The loading indicator is
     * shown first, and ownerInfo is read fresh from tempModel on every call.
     */
    private void getInfo() {
        showLoading();
        ownerInfo = tempModel.getOwnerInfo();
        String userName = app.getUserName();
        String name = app.getFullName();
        String emailID = ownerInfo.getEmail();
        String contactNo = ownerInfo.getPhoneNo();
        String idNo = ownerInfo.getIcNumber();
        String promocode = "";

        // If any of the five values is null or empty, a toast is shown and no request is sent. For
        // example, an owner record with an empty phone number never reaches the presenter.
        if (userName == null || userName.isEmpty() ||
                name == null || name.isEmpty() ||
                emailID == null || emailID.isEmpty() ||
                contactNo == null || contactNo.isEmpty() ||
                idNo == null || idNo.isEmpty()) {
            hideLoading();
            Toast.makeText(this, "Missing required information.", Toast.LENGTH_LONG).show();
            return;
        }

        // The arguments are positional: the duration is turned into a string, the email is
        // lowercased and the IP comes from NetworkHelper. This path always sends an empty promo
        // code, unlike proceedDigital.
        mGetJPJCDLResponse.SetCDLRequest(
                "1",
                userName,
                idNo,
                "1",
                "",
                String.valueOf(ownerInfo.getDuration()),
                contactNo,
                emailID.toLowerCase(),
                "2",
                NetworkHelper.getIPAddress(true),
                "005367",
                "",
                "",
                "",
                "",
                name,
                "",
                "",
                promocode,
                app.getSessionId()
        );
        // The outcome comes back through view callbacks such as getResponse, showErrorNoPhoto or
        // getErrorMessage.
        presenter.getCDLResponse();
    }

    /**
     * Also bound to the back and logo icons. RESULT_OK is set before finishing so the caller
     * always receives it, then the action is logged for analytics.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.iv_logo})
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        recordActionAnalytics(this.getClass().getSimpleName(), "back");

        super.onBackPressed();
    }

    /**
     * After a failed lookup this footer button opens profile editing; after a successful one it
     * acts as back.
     */
    @OnClick(R.id.btn_go_to_previous)
    void onUpdateProfile(View v) {
        if (!isSuccess) {
            ProfileEditActivity.start(this);
        } else {
            onBackPressed();
        }
    }

    /**
     * Before a successful lookup, or after an error, this button only goes back. On success it
     * starts either the delivery screen, when needPhysicalCopy is true, or the disclaimer via
     * proceed.
     */
    @OnClick(R.id.jpj_collection_method_button)
    void onActionButton(View v) {
        if (isSuccess) {
            // A typed code is trimmed, stored in promoCode and sent for referral validation
            // with the owner's lowercased email and the "cdl" tag. The next screen is then
            // started from getReferralCodeResponse once the code is accepted.
            if (!TextUtils.isEmpty(cetPromoCode.getText())) {
                promoCode = cetPromoCode.getText().trim();
                presenter.validateReferralCode(promoCode, ownerInfo.getEmail().toLowerCase(), "cdl");
                return;
            }
            if (needPhysicalCopy) {
                startDelivery();
            } else {
                proceed();
            }
        } else {
            onBackPressed();
        }
    }

    private void startDelivery() {
        // GenericDeliveryActivity receives a bundle under "data" holding resume=false, the
        // promo code and the fetched response.
        Intent intent = new Intent(this, GenericDeliveryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("resume", false);
        bundle.putString("promocode", promoCode);
        bundle.putParcelable("response", response);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * Performs the same validation and request as getInfo, with three differences: it sends "6"
     * instead of "2" in the ninth argument, passes the stored promoCode, and never calls
     * showLoading itself.
     */
    private void proceedDigital() {
        ownerInfo = tempModel.getOwnerInfo();

        String username = app.getUserName();
        String name = app.getFullName();
        String emailID = ownerInfo.getEmail();
        String contactNo = ownerInfo.getPhoneNo();
        String idNo = ownerInfo.getIcNumber();

        if (username == null || username.isEmpty() || name == null || name.isEmpty() || emailID == null || emailID.isEmpty() || contactNo == null
                || contactNo.isEmpty() || idNo == null || idNo.isEmpty()) {
            Toast.makeText(this, "Missing required information.", Toast.LENGTH_LONG).show();
            return;
        }

        mGetJPJCDLResponse.SetCDLRequest("1",
                username,
                idNo,
                "1",
                "",
                "" + ownerInfo.getDuration(),
                contactNo,
                emailID.toLowerCase(),
                "6",
                NetworkHelper.getIPAddress(true),
                "005367",
                "",
                "",
                "",
                "",
                name,
                "",
                "",
                this.promoCode,
                app.getSessionId()
        );
        presenter.getCDLResponse();
    }

    /**
     * Opens the disclaimer screen with the fetched response under "cdl" and is_digital set to the
     * inverse of needPhysicalCopy. It is also reached from getReferralCodeResponse once a promo
     * code is accepted.
     */
    private void proceed() {
        Intent intent = new Intent(JPJCDLCheckDetailsActivity.this, JPJCDLDisclaimerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("cdl", response);
        bundle.putBoolean("is_digital", !needPhysicalCopy);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_incorrect_details)
    void onIncorrectDetails(View v) {
        // The activity is handed to the dialog as the ICancelActions implementation, so the
        // dialog's cancel path lands in onCancel.
        new GenericDialog().showDialog(this, this,
                getString(R.string.cdl_incorrect_details),
                getString(R.string.cdl_exit_renewal_content),
                getString(R.string.cdl_exit_renewal_title),
                R.drawable.ic_illus_ic_not_found, true);
    }

    /**
     * The field validation callbacks from JPJCDLRenewalView are empty here, so those errors cause
     * no change on this screen.
     */
    @Override
    public void showErrorIdNo(int error) {
    }

    @Override
    public void showErrorDuration(int error) {
    }

    @Override
    public void requestFocusDuration() {
    }

    @Override
    public void showErrorContactNo(int error) {
    }

    @Override
    public void requestFocusContactNo() {
    }

    @Override
    public void showErrorEmail(int error) {
    }

    @Override
    public void requestFocusEmail() {
    }

    @Override
    public void requestFocusIdNo() {
    }

    /**
     * Treats a missing photo as a failure. With isSuccess false, the action button goes back and
     * the footer button opens profile editing, and the error panel replaces the details and shows
     * the NRIC from ownerInfo.
     */
    @Override
    public void showErrorNoPhoto(String error) {
        isSuccess = false;
        isNoPhoto = true;
        hideLoading();

        btnAction.setText(R.string.cdl_exit_renewal_title);
        llDetails.setVisibility(View.GONE);
        llUpdateProfile.setVisibility(View.VISIBLE);
        llButtonLayout.setVisibility(View.VISIBLE);
        llUpdateProfile.setVisibility(View.VISIBLE);
        tvFooterHeader.setText(getString(R.string.cdl_incorrect_details));
        btnUpdateProfile.setText(getString(R.string.update_profile));
        rlError.setVisibility(View.VISIBLE);
        tvError.setText(R.string.cdl_photo_not_found);
        tvErrorInfo.setText(String.format(getString(R.string.cdl_error_nric), ownerInfo.getIcNumber()));
    }

    /**
     * Marks success, keeps the response for the next screen and swaps the error panel for the
     * details panel; the presenter assembles the address.
     */
    @Override
    public void getResponse(JPJCDLResponse response) {
        isSuccess = true;
        this.response = response;
        hideLoading();

        btnAction.setText(needPhysicalCopy ? getString(R.string.jpj_renew_roadtax_choose_collection_method) : getString(R.string.proceed_to_disclaimer));

        rlError.setVisibility(View.GONE);
        llDetails.setVisibility(View.VISIBLE);
        llButtonLayout.setVisibility(View.VISIBLE);
        llUpdateProfile.setVisibility(View.VISIBLE);

        tvId.setText(response.getIdNo());
        tvName.setText(response.getName1());
        tvNationality.setText(response.getOwnerNationality());
        tvClass.setText(response.getLicenseClass());
        tvAddress.setText(presenter.getFullAddress(response));

        // The promo field is made visible only here; nothing in this class hides it again.
        if (response.isReferralEnabled())
            ll_promo.setVisibility(View.VISIBLE);

        if (proceedAfterLookup) {
            proceedAfterLookup = false;
            proceed();
        }
    }

    /**
     * A valid referral code leads to the delivery screen, or to the disclaimer screen once a fresh
     * digital lookup carrying the code has answered.
     */
    @Override
    public void getReferralCodeResponse(ReferralCodeResponse response) {
        if (needPhysicalCopy) {
            startDelivery();
        } else {
            proceedAfterLookup = true;
            proceedDigital();
        }
    }

    /**
     * Re-enables the action button and shows the resource message on the promo field; the String
     * overload below does the same with raw text.
     */
    @Override
    public void getErrorPromoCode(int message) {
        btnAction.setEnabled(true);
        cetPromoCode.setError(getString(message));
    }

    @Override
    public void getErrorPromoCode(String message) {
        btnAction.setEnabled(true);
        cetPromoCode.setError(message);
    }


    /**
     * An error given as a resource id leaves this screen for FailureActivity and finishes it.
     */
    @Override
    public void getErrorMessage(int message) {
        FailureActivity.start(this, message, FailureActivity.FailType.SERVICES);
        finish();
    }

    /**
     * A text error stays on this screen and goes into the error panel. Because isSuccess is false,
     * the relabelled action button still routes to onBackPressed.
     */
    @Override
    public void getErrorMessage(String data) {
        isSuccess = false;
        hideLoading();

        btnAction.setText(R.string.try_again);
        llDetails.setVisibility(View.GONE);
        llUpdateProfile.setVisibility(View.VISIBLE);
        llButtonLayout.setVisibility(View.VISIBLE);
        llUpdateProfile.setVisibility(View.VISIBLE);
        tvFooterHeader.setText(getString(R.string.cdl_incorrect_details));
        btnUpdateProfile.setText(getString(R.string.update_profile));
        rlError.setVisibility(View.VISIBLE);
        tvError.setText(data);
        tvErrorInfo.setText(String.format(getString(R.string.cdl_error_nric), ownerInfo.getIcNumber()));
    }

    @Override
    public void showProgressBar() {
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    /**
     * Gives the presenter the base activity's CompositeDisposable to hold its subscriptions.
     */
    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    /**
     * The dialog's cancel path: opens the directory list and closes this screen.
     */
    @Override
    public void onCancel() {
        DirectoryListActivity.start(this);
        finish();
    }
}
