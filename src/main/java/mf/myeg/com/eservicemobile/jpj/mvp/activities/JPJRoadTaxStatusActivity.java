/*
 * Lets the user enter a vehicle registration number and an ID number, check that vehicle's road
 * tax status, and then either go on to renewal or to insurance. onCheckInsurance builds a request
 * from the stored user profile and both fields, hands it to the two use-case objects and asks the
 * presenter to start; the outcome comes back through getResponse or getErrorMessage. Those
 * callbacks set the shared fields response and isInsuranceExpired, and onProceed reads them to
 * pick the next screen. Editing either field resets the screen to its pre-check state. A
 * remote-config popup and a private-cars dialog are also shown from here.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.MobileServicesController;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.GenericWrappedDialog;
import mf.myeg.com.eservicemobile.customs.PrivateCarsDialog;
import mf.myeg.com.eservicemobile.jpj.domain.GetBlockRenewalRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.presenters.JPJRoadTaxStatusPresenter;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJRoadTaxStatusView;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

public class JPJRoadTaxStatusActivity extends BaseCompatActivity implements
        JPJRoadTaxStatusView, IValidationActions,
        ICancelActions, IMobileServicesAction {

    @BindView(R.id.cet_vehicle_number)
    CustomEditText cetVehicle;
    @BindView(R.id.cet_id)
    CustomEditText cetId;
    @BindView(R.id.ll_illus_status)
    LinearLayout llStatus;
    @BindView(R.id.btn_check)
    Button btnCheck;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_desc)
    TextView tvStatusDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds only the subscription made in initRxBindings that enables or disables btnCheck.
     */
    private CompositeDisposable disposable;
    private JPJRoadTaxStatusPresenter presenter;
    /**
     * Last successful result, set in getResponse and passed as a parcelable to the renewal screen;
     * null until a check succeeds.
     */
    private JPJRoadTaxResponse response;
    private GetJPJRoadTaxResponse mGetJPJRoadTaxResponse;
    private GetBlockRenewalRoadTaxResponse mGetBlockRenewalRoadTaxResponse;
    /**
     * Chooses the branch in onProceed: set true only when getErrorMessage(String) matches an
     * insurance phrase, and reset to false by getResponse.
     */
    private boolean isInsuranceExpired = false;
    private boolean isResultAppear = false;
    private EServiceMobileApplication app;

    public static void start(Context context) {
        Intent jpjIntent = new Intent(context, JPJRoadTaxStatusActivity.class);
        context.startActivity(jpjIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpj_roadtax_status);
        ButterKnife.bind(this);
        setNetworkConnectionListener(this);

        //set toolbar background
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purpleBackground));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // app must be assigned before initPresenter, which reads app.getToken().
        app = (EServiceMobileApplication) getApplication();
        app.getShowDialogPref();
        app.setIsDigital(false);

        // The presenter must exist before initView wires the validation callbacks, because
        // validate() calls into it.
        initPresenter();
        initView();
        initRxBindings();

        fetchRemoteConfig();

        // The dialog opens on its own only while the preference is still false; showDialog then
        // saves true, so later visits skip it.
        if (!app.getShowDialogPref())
            showDialog();
    }

    private void initPresenter() {
        // One repository, built with the user's token, is shared by both use-case objects.
        RestRepository restPaymentRepository = new RestRepository(this, app.getToken());
        mGetJPJRoadTaxResponse = new GetJPJRoadTaxResponse(restPaymentRepository);
        mGetBlockRenewalRoadTaxResponse = new GetBlockRenewalRoadTaxResponse(restPaymentRepository);
        presenter = new JPJRoadTaxStatusPresenter(mGetJPJRoadTaxResponse, mGetBlockRenewalRoadTaxResponse,
                new JPJErrorHelper(this));
        presenter.attachView(this);
    }

    private void initView() {
        cetVehicle.setValidationActions(this);
        cetVehicle.setKeyboardType(KeyboardManager.VEHICLE_NUMBER, 20);
        cetId.setKeyboardType(KeyboardManager.ID_NUMBER, 12);
        cetId.setValidationActions(this);
    }

    private void initRxBindings() {
        // The check button is enabled only when the vehicle text is longer than 2 characters and
        // the ID longer than 3: "ABC" with "1234" enables it, while "AB" disables it. The lambda
        // parameter names are only labels.
        Observable<Boolean> observableCar = RxTextView.textChanges(cetVehicle.getEditText())
                .map(email -> email.length() > 2)
                .distinctUntilChanged();

        Observable<Boolean> observableId = RxTextView.textChanges(cetId.getEditText())
                .map(password -> password.length() > 3)
                .distinctUntilChanged();

        // combineLatest waits until both streams have emitted. RxTextView.textChanges emits the
        // current text on subscribe, so the button state is set at once.
        disposable = new CompositeDisposable();
        disposable.add(
                Observable.combineLatest(observableCar, observableId, (validEmail, validPassword) -> {
                    boolean formValid = true;
                    formValid &= validEmail;
                    formValid &= validPassword;
                    return formValid;
                })
                        .distinctUntilChanged()
                        .subscribe(formStatus -> btnCheck.setEnabled(formStatus))
        );
    }

    @OnClick(R.id.btn_check)
    void onCheckInsurance() {
        // Only the ID is checked for emptiness here; the vehicle number relies on the button
        // needing more than 2 characters.
        Common.hideKeyboard(this);

        String mUserName = app.getUserName();
        String mFullName = app.getFullName();
        String mEmailPref = app.getEmailPref();
        String mCetId = cetId.getText();

        // All four values must be non-null and non-empty, otherwise a toast is shown and no
        // request is sent.
        if (mUserName != null && !mUserName.isEmpty() && mFullName != null && !mFullName.isEmpty()
                && mEmailPref != null && !mEmailPref.isEmpty() && mCetId != null && !mCetId.isEmpty()) {

            // The email is lowercased, and the device IP comes from NetworkHelper; the other
            // literal arguments are passed as they stand.
            JPJRoadTaxRequest request = new JPJRoadTaxRequest(
                    app.getUserName(),
                    cetVehicle.getText(),
                    mCetId,
                    "1", "12", "12345678901", "12345678901",
                    mEmailPref.toLowerCase(), mFullName, "2", "006371", "", "",
                    "", "", "", "", NetworkHelper.getIPAddress(true), "", "", "", "0");

            // Both use-case objects get their input before the presenter call; the block-renewal
            // object receives only the vehicle number.
            mGetJPJRoadTaxResponse.setRequest(request);
            mGetBlockRenewalRoadTaxResponse.setRequest(cetVehicle.getText());
            presenter.getBlockRenewalRoadTaxResponse();
            // The progress indicator is hidden again by getResponse or by either getErrorMessage
            // overload.
            showProgressBar();

        } else Toast.makeText(this, "Missing required information.", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btn_proceed)
    void onProceed() {
        // Expired insurance leads to the insurance landing screen and closes this one. Otherwise
        // the renewal screen gets the fields and the stored response, under the keys "veh_number",
        // "id" and "response", wrapped in the extra "bundle".
        if (isInsuranceExpired) {
            AutoInsuranceLandingActivity.start(this);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("veh_number", cetVehicle.getText());
            bundle.putString("id", cetId.getText());
            bundle.putParcelable("response", response);

            Intent intent = new Intent(this, JPJRoadTaxRenewalActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    /**
     * Also bound to the iv_back and iv_logo clicks. Analytics is recorded after the default back
     * handling.
     */
    @OnClick({R.id.iv_back, R.id.iv_logo})
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        recordActionAnalytics(getClass().getSimpleName(), "back");
    }

    @OnClick(R.id.tPrivate)
    void onClickDialog() {
        showDialog();
    }

    // shows the dialog and remembers that it was shown
    private void showDialog() {
        // The dialog is shown on every call, but the preference is written only the first time.
        new PrivateCarsDialog().showDialog(this);
        EServiceMobileApplication eServiceMobileApplication = (EServiceMobileApplication) getApplication();
        if (!eServiceMobileApplication.getShowDialogPref())
            eServiceMobileApplication.saveShowDialogOnce(true);
    }


    //region Service popup
    private final static String SERVICE_POPUP = "service_popup";
    /**
     * Keys that are read from the map delivered to onResult.
     */
    private final static String SHOW_SERVICE_POPUP = "showServicePopup";

    private void fetchRemoteConfig() {
        // The controller gets this activity as both context and callback, so results arrive
        // through onResult, onZakatEnable and onAppNeedUpdate; the instance itself is not kept.
        new MobileServicesController(this, this);
    }

    @Override
    public void onZakatEnable(boolean result) {
    }

    @Override
    public void onAppNeedUpdate(boolean hasUpdate) {
    }

    @Override
    public void onResult(HashMap result) {
        boolean hasPopup = (boolean) result.get(SHOW_SERVICE_POPUP);
        String popupText = (String) result.get(SERVICE_POPUP);
        // The popup appears only when the flag is true, with popupText as its message and an OK
        // button.
        if (hasPopup) {
            new GenericWrappedDialog().showDialog(this, null, popupText,
                    "", getString(R.string.email_confirmation_ok), R.drawable.illus_delivery_svg, false);
        }
    }
    //endregion

    //region Overrides
    //subscription for rx actions [Dispose]
    @Override
    public CompositeDisposable getDisposables() {
        // Returns the base class's collection, not the local disposable field.
        return getCompositeDisposables();
    }

    @Override
    public boolean needsValidation(CustomEditText field) {
        // For the two form fields, validation runs only once they contain text; every other field
        // is always validated.
        if (field.getId() == R.id.cet_vehicle_number || field.getId() == R.id.cet_id) {
            return !TextUtils.isEmpty(field.getText());
        }
        return true;
    }

    @Override
    public boolean validate(CustomEditText field) {
        // Format rules for both fields are delegated to the presenter.
        if (field.getId() == R.id.cet_vehicle_number) {
            return presenter.validateRegNo(field.getText());
        }
        if (field.getId() == R.id.cet_id) {
            return presenter.validateId(field.getText());
        }
        return true;
    }

    @Override
    public void onDone(CustomEditText field) {
        Common.hideKeyboard(this);
    }

    @Override
    public void onFocusChanged(CustomEditText field, boolean hasFocus) {
    }

    @Override
    public void onTextChanged(CustomEditText field, String currentText) {
        //show button
        if (field.getId() == R.id.cet_vehicle_number || field.getId() == R.id.cet_id) {
            btnCheck.setVisibility(View.VISIBLE);
            btnProceed.setVisibility(View.GONE);
            llStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNext(CustomEditText field) {
    }

    @Override
    public void getResponse(JPJRoadTaxResponse response) {
        hideProgressBar();
        btnCheck.setVisibility(View.GONE);
        btnProceed.setVisibility(View.VISIBLE);
        llStatus.setVisibility(View.VISIBLE);

        // update checking and load icon
        //AA => Bike, Others => Car
        if (response != null && response.getVeh_usage_code() != null &&
                response.getVeh_usage_code().equalsIgnoreCase("AA"))
            Picasso.get().load(R.drawable.illus_bike_insurance_valid).into(imgStatus);
        else
            Picasso.get().load(R.drawable.illus_car_insurance_valid).into(imgStatus);

        tvStatus.setText(R.string.jpj_rtx_insurance_current);
        tvStatusDesc.setText(R.string.jpj_rtx_proceed);
        btnProceed.setText(R.string.jpj_rtx_continue_renewal);
        // Clears an expired state left by an earlier check.
        isInsuranceExpired = false;

        // Kept for onProceed, which passes it to the renewal screen.
        this.response = response;
    }

    @Override
    public void getErrorVehicleNumber(int messageId) {
    }

    @Override
    public void getErrorIDNumber(int mesessageId) {
    }

    @Override
    public void getErrorMessage(int messageId) {
        // Errors given as a resource id always go to the failure screen.
        hideProgressBar();
        FailureActivity.start(this, messageId, FailureActivity.FailType.SERVICES);
    }

    @Override
    public void getErrorMessage(String message) {
        hideProgressBar();
        // The message is lowercased and searched for either phrase: "No valid insurance found"
        // contains "valid insurance", so the expired-insurance panel is shown and the proceed
        // button then leads to insurance. Any other message, including an empty one, opens the
        // failure screen.
        if (!TextUtils.isEmpty(message) && (message.toLowerCase().contains("valid insurance") || message.toLowerCase().contains("rekod insurans"))) {
            llStatus.setVisibility(View.VISIBLE);
            btnCheck.setVisibility(View.GONE);
            btnProceed.setVisibility(View.VISIBLE);

            Picasso.get().load(R.drawable.illus_auto_insurance_expired).into(imgStatus);
            tvStatus.setText(R.string.jpj_rtx_insurance_expired);
            tvStatusDesc.setText(R.string.jpj_rtx_renewal_note);
            btnProceed.setText(R.string.auto_insurance_title);
            isInsuranceExpired = true;

        } else {//other error
            FailureActivity.start(this, message, FailureActivity.FailType.SERVICES);
        }
    }

    @Override
    public void onConnectionError() {
    }

    @Override
    public void showProgressBar() {
        // Both progress methods delegate to the base class's loading indicator.
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    @Override
    public void requestFocusVehicleNumber() {
    }

    @Override
    public void requestFocusIDNumber() {
    }

    @Override
    public void onCancel() {
    }
    //endregion
}
