/*
 * Runs the delivery status lookup screen: the delivery type passed in the launch intent decides
 * which one or two input fields, labels and helper text are shown, and which presenter validation
 * each field gets. A search checks the network, validates the inputs, clears old results and asks
 * the presenter for the status. The presenter answers through the view callbacks, which show
 * either a result list or a no-result panel, or route to failure and lost-connection screens. The
 * result list's adapter calls back here to expand one entry at a time, place a phone call behind a
 * CALL_PHONE permission check, or open live chat.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.DeliveryStatusAdapter;
import mf.myeg.com.eservicemobile.callbacks.IDeliveryStatusAdapterActions;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.delivery.domain.GetDeliveryStatus;
import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryStatusResponse;
import mf.myeg.com.eservicemobile.delivery.mvp.model.Detail;
import mf.myeg.com.eservicemobile.delivery.mvp.presenter.DeliveryStatusPresenter;
import mf.myeg.com.eservicemobile.delivery.mvp.view.DeliveryStatusView;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LostConnectionActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DeliveryStatusHelper;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.LiveChatHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class DeliveryStatusActivity extends BaseCompatActivity implements DeliveryStatusView, IDeliveryStatusAdapterActions, IValidationActions, EasyPermissions.PermissionCallbacks, LiveChatHelper.OnLiveChatCheckListener {
    /**
     * Each constant picks a field layout in setDeliveryTypeControls and a validation pair in the
     * validate methods; UNKNOWN gets the default layout and skips validation.
     */
    public enum DeliveryType {
        FOREIGN_WORKER_PERMIT, ROAD_TAX, ROAD_TAX_BIKE, MAID_PERMIT, COMPETENT_DRIVING_LICENSE, CERTIFICATE_ORIGINAL_COPY, SPANCO_ROAD_TAX, UNKNOWN
    }

    /**
     * Takes focus during a search so neither input field keeps it while the keyboard is hidden.
     */
    @BindView(R.id.focus_thief)
    View focusThief;
    @BindView(R.id.rl_root)
    View rlRoot;
    @BindView(R.id.ll_recycler_view)
    View llRecyclerView;
    @BindView(R.id.search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.rl_no_result)
    View rlNoResult;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.tv_helper_text)
    TextView tvHelperText;
    @BindView(R.id.tv_delivery_type_header_title)
    TextView tvDeliveryTypeHeaderTitle;
    @BindView(R.id.tv_delivery_type_header)
    TextView tvDeliveryTypeHeader;
    @BindView(R.id.cet_first)
    CustomEditText cetFirst;
    @BindView(R.id.cet_second)
    CustomEditText cetSecond;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sticky_notification_background)
    RelativeLayout stickyNotificationBackground;
    /**
     * The response and the adapter are both assigned only in setResult, so the adapter is non-null
     * whenever the response is; both stay null until the first result arrives.
     */
    private DeliveryStatusPresenter presenter;
    private DeliveryStatusResponse deliveryStatusResponse;
    private DeliveryStatusAdapter adapter;

    /**
     * Overwritten in onCreate from the launch bundle; it must be set before initializeViews, which
     * switches on it.
     */
    private DeliveryType deliveryType = DeliveryType.UNKNOWN;

    /**
     * Set true once a search is sent and reset by the next text edit; it tracks whether the search
     * button is currently disabled.
     */
    private boolean hasSearched = false;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1100;
    /**
     * Request code for the lost-connection screen; a RESULT_OK reply to it reruns the search in
     * onActivityResult.
     */
    private static final int CONNECTION_REQUEST_CODE = 1200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delivery_status);

        ButterKnife.bind(this);

        setNetworkConnectionListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tvTitle.setText(getString(R.string.title_activity_delivery));

        // Without a "data" bundle the type stays UNKNOWN, which gets the default controls and
        // passes validation unchecked.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            deliveryType = (DeliveryType) bundle.get("deliverytype");
        }

        initializePresenter();
        initializeViews();

        // The screen name joins the class's simple name with the type's string form, so each
        // delivery type is reported as its own screen.
        recordScreenViewAnalytics(getClass().getSimpleName() + DeliveryStatusHelper.getDeliveryTypeAsString(deliveryType));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The repository carries the application's token, and attachView registers this activity to
     * receive the presenter's callbacks such as setResult and noResult.
     */
    private void initializePresenter() {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        RestRepository repository = new RestRepository(this, application.getToken());
        presenter = new DeliveryStatusPresenter(new GetDeliveryStatus(repository));
        presenter.attachView(this);
    }

    private void initializeViews() {
        setDeliveryTypeControls();

        Common.showKeyboard(this);

        cetFirst.setValidationActions(this);
        cetSecond.setValidationActions(this);
    }

    /**
     * SPANCO_ROAD_TAX has no case of its own and, like UNKNOWN, falls to the default branch.
     * COMPETENT_DRIVING_LICENSE and CERTIFICATE_ORIGINAL_COPY hide the second field, so their
     * searches send only the first field's text.
     */
    private void setDeliveryTypeControls() {
        switch (deliveryType) {
            case FOREIGN_WORKER_PERMIT: {
                cetFirst.setHeaderText(getString(R.string.delivery_foreign_worker_passport_number));
                cetFirst.setHasNextFocus(true);
                cetFirst.setKeyboardType(KeyboardManager.VEHICLE_NUMBER, 20);

                cetSecond.setHeaderText(getString(R.string.delivery_applicant_id_number));
                cetSecond.setVisibility(View.VISIBLE);
                cetSecond.setKeyboardType(KeyboardManager.ID_NUMBER, 50);

                tvHelperText.setText(getString(R.string.delivery_supported_id_number_mykad_army_police_roc));
                tvHelperText.setVisibility(View.VISIBLE);

                tvDeliveryTypeHeaderTitle.setText(R.string.delivery_immigration);
                tvDeliveryTypeHeader.setText(getString(R.string.delivery_foreign_worker_permit));
                break;
            }
            case ROAD_TAX: {
                cetFirst.setHeaderText(getString(R.string.delivery_vehicle_registration_number));
                cetFirst.setHasNextFocus(true);
                cetFirst.setKeyboardType(KeyboardManager.VEHICLE_NUMBER, 20);

                cetSecond.setHeaderText(getString(R.string.delivery_id_number));
                cetSecond.setVisibility(View.VISIBLE);
                cetSecond.setKeyboardType(KeyboardManager.ID_NUMBER, 50);

                tvHelperText.setText(getString(R.string.delivery_supported_id_number_all));
                tvHelperText.setVisibility(View.VISIBLE);

                tvDeliveryTypeHeaderTitle.setText(R.string.delivery_jpj);
                tvDeliveryTypeHeader.setText(getString(R.string.delivery_road_tax));
                break;
            }
            case ROAD_TAX_BIKE: {
                cetFirst.setHeaderText(getString(R.string.delivery_vehicle_registration_number));
                cetFirst.setHasNextFocus(true);
                cetFirst.setKeyboardType(KeyboardManager.VEHICLE_NUMBER, 20);

                cetSecond.setHeaderText(getString(R.string.delivery_id_number));
                cetSecond.setVisibility(View.VISIBLE);
                cetSecond.setKeyboardType(KeyboardManager.ID_NUMBER, 50);

                tvHelperText.setText(getString(R.string.delivery_supported_id_number_all));
                tvHelperText.setVisibility(View.VISIBLE);

                tvDeliveryTypeHeaderTitle.setText(R.string.delivery_jpj);
                tvDeliveryTypeHeader.setText(getString(R.string.delivery_road_tax_bike));
                break;
            }
            case MAID_PERMIT: {
                cetFirst.setHeaderText(getString(R.string.delivery_maid_passport_number));
                cetFirst.setHasNextFocus(true);
                cetFirst.setKeyboardType(KeyboardManager.VEHICLE_NUMBER, 20);

                cetSecond.setHeaderText(getString(R.string.delivery_applicant_id_number));
                cetSecond.setVisibility(View.VISIBLE);
                cetSecond.setKeyboardType(KeyboardManager.ID_NUMBER, 50);

                tvHelperText.setText(getString(R.string.delivery_supported_id_number_mykad_army_police_roc));
                tvHelperText.setVisibility(View.VISIBLE);

                tvDeliveryTypeHeaderTitle.setText(R.string.delivery_immigration);
                tvDeliveryTypeHeader.setText(getString(R.string.delivery_maid_permit));
                break;
            }
            case COMPETENT_DRIVING_LICENSE: {
                cetFirst.setHeaderText(getString(R.string.delivery_mykad_passport_number));
                cetFirst.setHasNextFocus(false);
                cetFirst.setKeyboardType(KeyboardManager.MYKAD_OR_PASSPORT, 20);

                cetSecond.setVisibility(View.GONE);

                tvHelperText.setText(getString(R.string.delivery_supported_id_number_mykad_passport_army_police));
                tvHelperText.setVisibility(View.GONE);

                tvDeliveryTypeHeaderTitle.setText(R.string.delivery_jpj);
                tvDeliveryTypeHeader.setText(getString(R.string.delivery_competent_driving_license));
                break;
            }

            case CERTIFICATE_ORIGINAL_COPY: {
                cetFirst.setHeaderText(getString(R.string.delivery_transaction_id_number));
                cetFirst.setHasNextFocus(false);
                cetFirst.setKeyboardType(KeyboardManager.REFERENCE_NUMBER, 50);

                cetSecond.setVisibility(View.GONE);

                tvHelperText.setVisibility(View.GONE);

                tvDeliveryTypeHeaderTitle.setText(R.string.delivery_insolvency);
                tvDeliveryTypeHeader.setText(getString(R.string.delivery_certificate_original_copy));
                break;
            }
            default: {
                cetFirst.setHeaderText(getString(R.string.delivery_vehicle_registration_number));
                cetFirst.setHasNextFocus(true);
                cetFirst.setKeyboardType(KeyboardManager.VEHICLE_NUMBER, 20);

                cetSecond.setHeaderText(getString(R.string.delivery_company_roc_number));
                cetSecond.setVisibility(View.VISIBLE);
                cetSecond.setKeyboardType(KeyboardManager.ID_NUMBER, 50);

                tvHelperText.setVisibility(View.GONE);

                tvDeliveryTypeHeaderTitle.setText(R.string.delivery_jpj);
                tvDeliveryTypeHeader.setText(getString(R.string.delivery_spanco_road_tax));
                break;
            }
        }
    }

    /**
     * The network check comes before validation, so an offline tap opens the failure screen
     * without marking any field. Because && short-circuits, the second field is validated only
     * when the first passes. The action analytics line runs whether or not validation passed.
     */
    @OnClick(R.id.btn_search)
    void onSearch() {
        if (!NetworkHelper.isNetworkAvailable(this)) {
            showErrorActivity(getString(R.string.error_no_connection));
            return;
        }

        if (validateFirstView() && validateSecondView()) {
            // Focus moves to the focus thief first, then the keyboard is hidden.
            focusThief.requestFocus();

            Common.hideKeyboard(this);
            // Empties the previous results so they are not left on screen while the new request
            // runs.
            clearList();
            // A hidden second field sends an empty string; for example, COMPETENT_DRIVING_LICENSE
            // sends only the first field's text.
            String cetSecondText = cetSecond.getVisibility() == View.VISIBLE ? cetSecond.getText() : "";
            presenter.getDeliveryStatus(DeliveryStatusHelper.getDeliveryTypeAsString(deliveryType), cetFirst.getText(), cetSecondText);

            hasSearched = true;
            btnSearch.setText(getString(R.string.delivery_change_details));
            // The button stays disabled until onTextChanged sees an edit, so the same details
            // cannot be searched twice in a row.
            btnSearch.setEnabled(false);
        }

        recordActionAnalytics(getClass().getSimpleName(), "search " + DeliveryStatusHelper.getDeliveryTypeAsString(deliveryType));
    }

    /**
     * Does nothing before the first result; afterwards it clears the existing response in place
     * and refreshes the adapter that still holds it.
     */
    private void clearList() {
        if (deliveryStatusResponse != null) {
            deliveryStatusResponse.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private boolean validateFirstView() {
        switch (deliveryType) {
            case FOREIGN_WORKER_PERMIT:
                return presenter.validatePassportNumber(cetFirst.getText(), true);
            case ROAD_TAX:
            case ROAD_TAX_BIKE:
                return presenter.validateVehicleRegistrationNumber(cetFirst.getText(), true);
            case MAID_PERMIT:
                return presenter.validatePassportNumber(cetFirst.getText(), true);
            case COMPETENT_DRIVING_LICENSE:
                return presenter.validateIdNonRoc(cetFirst.getText(), true);
            case CERTIFICATE_ORIGINAL_COPY:
                return presenter.validateTransactionIdNumber(cetFirst.getText(), true);
            case SPANCO_ROAD_TAX:
                return presenter.validateVehicleRegistrationNumber(cetFirst.getText(), true);
            default:
                return true;
        }
    }

    /**
     * Types whose second field is hidden fall to the default and pass without a check.
     */
    private boolean validateSecondView() {
        switch (deliveryType) {
            case FOREIGN_WORKER_PERMIT:
                return presenter.validateIdRoc(cetSecond.getText(), false);
            case ROAD_TAX:
            case ROAD_TAX_BIKE:
                return presenter.validateIdRoc(cetSecond.getText(), false);
            case MAID_PERMIT:
                return presenter.validateIdRoc(cetSecond.getText(), false);
            case SPANCO_ROAD_TAX:
                return presenter.validateCompanyRocNumber(cetSecond.getText(), false);
            default:
                return true;
        }
    }

    /**
     * Also bound to the logo and back icons. The keyboard is hidden after the activity has already
     * begun finishing.
     */
    @Override
    @OnClick({R.id.iv_logo, R.id.iv_back})
    public void onBackPressed() {
        super.onBackPressed();
        Common.hideKeyboard(this);

        recordActionAnalytics(getClass().getSimpleName(), "back");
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
     * Each result builds a new adapter from the details, the delivery type and the current input
     * texts, with this activity as the adapter's action listener.
     */
    @Override
    public void setResult(DeliveryStatusResponse deliveryStatusResponse) {
        rlNoResult.setVisibility(View.GONE);
        llRecyclerView.setVisibility(View.VISIBLE);

        this.deliveryStatusResponse = deliveryStatusResponse;

        String cetSecondText = cetSecond.getVisibility() == View.VISIBLE ? cetSecond.getText() : "";
        adapter = new DeliveryStatusAdapter(this, deliveryStatusResponse.getDetails(), deliveryType, cetFirst.getText(), cetSecondText, this);
        rvSearchList.setNestedScrollingEnabled(false);
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        rvSearchList.setAdapter(adapter);
    }

    @Override
    public void noResult() {
        rlNoResult.setVisibility(View.VISIBLE);
        llRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorPage(int stringResource) {
        showErrorActivity(getString(stringResource));
    }

    /**
     * A RESULT_OK reply from the lost-connection screen reruns onSearch with whatever is in the
     * fields at that moment.
     */
    @Override
    public void getConnectionError() {
        Intent intent = new Intent(this, LostConnectionActivity.class);
        startActivityForResult(intent, CONNECTION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONNECTION_REQUEST_CODE && resultCode == RESULT_OK)
            onSearch();
    }

    @Override
    public void showErrorFirstField(int stringResource) {
        cetFirst.setError(getString(stringResource));
    }

    @Override
    public void showErrorSecondField(int stringResource) {
        cetSecond.setError(getString(stringResource));
    }

    /**
     * The parameter is already a resolved message, not a resource id. DELIVERYSTATUS is saved as
     * the service type in the application's temp model before the failure screen opens.
     */
    private void showErrorActivity(String stringResource) {
        TempModel tempModel = ((EServiceMobileApplication) getApplication()).getDatabase().getTempModel();
        tempModel.setServiceType(ServiceType.DELIVERYSTATUS);
        tempModel.save();
        FailureActivity.start(this, stringResource, FailureActivity.FailType.SERVICES);
    }

    /**
     * The annotation makes EasyPermissions call this again after a grant for this request code. If
     * CALL_PHONE is already held it calls straight away; otherwise it asks for it.
     */
    @AfterPermissionGranted(REQUEST_CODE_ASK_PERMISSIONS)
    void onCallAskPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            callPhone();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    /**
     * Checks the permission again before calling instead of relying on the granted list.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Timber.d("onPermissionsGranted");
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            Timber.d("hasPermissions");
            callPhone();
        }
    }

    /**
     * Only a permanent denial opens the app settings dialog; an ordinary denial does nothing more.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Timber.d("onPermissionsDenied");
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why it is only
     * reached after the CALL_PHONE check.
     */
    private void callPhone() {
        Intent intentCall = new Intent(Intent.ACTION_CALL);
        intentCall.setData(Uri.parse("tel:0312345678"));
        startActivity(intentCall);
    }

    @Override
    public void onCallPhoneClicked() {
        onCallAskPermission();
    }

    /**
     * Opens the URL from LiveChatHelper in whichever app handles ACTION_VIEW.
     */
    @Override
    public void liveChatClicked() {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse(LiveChatHelper.getLiveChatUrl(this)));
        startActivity(intent);
    }

    /**
     * Accordion toggle: the tapped entry's state is read first, then every entry is collapsed,
     * then the tapped one is set to the opposite. If entry 1 is open and entry 3 is tapped, 1
     * closes and 3 opens; tapping 3 again closes it, leaving none open.
     */
    @Override
    public void onExpanded(int position) {
        Detail expandingDetail = deliveryStatusResponse.getDetails().get(position);
        boolean expanded = expandingDetail.isExpanded();

        for (Detail detail : deliveryStatusResponse.getDetails()) {
            detail.setExpanded(false);
        }

        expandingDetail.setExpanded(!expanded);
        adapter.notifyDataSetChanged();
    }

    /**
     * Matches the field by view id; a field that is neither input passes.
     */
    @Override
    public boolean validate(CustomEditText customEditText) {
        if (customEditText.getId() == cetFirst.getId()) return validateFirstView();
        else if (customEditText.getId() == cetSecond.getId()) return validateSecondView();
        return true;
    }

    @Override
    public boolean needsValidation(CustomEditText customEditText) {
        return true;
    }

    @Override
    public void onFocusChanged(CustomEditText customEditText, boolean hasFocus) {

    }

    /**
     * onSearch validates again and also checks the network, so passing this first validation does
     * not guarantee a request is sent.
     */
    @Override
    public void onDone(CustomEditText customEditText) {
        if (validate(customEditText)) onSearch();
    }

    @Override
    public void onNext(CustomEditText customEditText) {
    }

    /**
     * Only the first edit after a search restores the button; later edits find hasSearched already
     * false.
     */
    @Override
    public void onTextChanged(CustomEditText customEditText, String s) {
        if (hasSearched) {
            hasSearched = false;

            btnSearch.setText(getString(R.string.delivery_check_delivery_status));
            btnSearch.setEnabled(true);
        }
    }

    /**
     * Copies the live chat flag onto every detail and redraws; a result arriving before any search
     * is dropped.
     */
    @Override
    public void getLiveChatCheckResult(boolean isLiveChatActive) {
        if (deliveryStatusResponse != null) {
            for (int i = 0; i < deliveryStatusResponse.getDetails().size(); i++) {
                deliveryStatusResponse.getDetails().get(i).setLiveChatActive(isLiveChatActive);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    /**
     * Only shows the banner when the connection drops; hiding it is left to
     * onConnectionEstablished.
     */
    @Override
    public void connectionStatus(boolean state) {
        super.connectionStatus(state);

        if (!state) {
            stickyNotificationBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the banner when the connection is down and hides it when it is back.
     */
    @Override
    public void onConnectionEstablished(boolean state) {
        super.onConnectionEstablished(state);

        stickyNotificationBackground.setVisibility(state ? View.GONE : View.VISIBLE);
    }
}
