/*
 * Collects how a road tax or CDL renewal is received: delivery to an address or self-collection,
 * with normal or express speed for delivery. It then submits the order request for the service
 * type held in the stored TempModel. A BehaviorSubject holds the delivery/self-collect choice, and
 * RxBinding streams over the address fields enable the confirm button. Postcode lookups go through
 * GenericDeliveryPresenter and return in getResponse(CityAndStateResponse), which fills city and
 * state; remote config values arrive in onResult. On confirm, the choice is saved to the database,
 * TempModel and static fields, and the presenter's answer opens the confirmation or disclaimer
 * screen.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.MobileServicesController;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.PostcodeListAdapter;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.ICompleteActions;
import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.callbacks.ISelectActions;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.customs.GenericWrappedDialog;
import mf.myeg.com.eservicemobile.customs.InputEditText;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Areas;
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.presenters.GenericDeliveryPresenter;
import mf.myeg.com.eservicemobile.jpj.mvp.view.GenericDeliveryView;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LostConnectionActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.IdType;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.EnumTypeHelper;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;

import timber.log.Timber;

public class GenericDeliveryActivity
        extends BaseCompatActivity
        implements GenericDeliveryView, IValidationActions, ISelectActions, ICompleteActions, ICancelActions, IMobileServicesAction {

    /**
     * Request code for LostConnectionActivity; a RESULT_OK answer runs proceedOnClick again, so
     * the submission is retried without another tap.
     */
    private static final int CONNECTION_REQUEST_CODE = 1100;

    /**
     * Request code shared by the confirmation and CDL disclaimer screens; when either returns
     * RESULT_OK the confirm button is enabled again.
     */
    private static final int DELIVERY_REQUEST_CODE = 1200;

    /**
     * Keys read from the remote config map in onResult; the English or the other popup text is
     * picked by LocaleHelper.isEnglishLanguage.
     */
    private static final String POPUP_CONTENT = "popupContent";
    private static final String POPUP_CONTENT_MY = "popupContent_my";
    private static final String IS_HOLIDAY_SEASON = "isHolidaySeason";
    private static final String DEV_IS_HOLIDAY_SEASON = "DEV_isHolidaySeason";
    private static final String IS_SELF_COLLECT_ENABLE = "isSelfCollectEnable";
    private static final String SHOW_DELIVERY_POPUP = "showDeliveryPopup";
    private static final String ROADTAX_AVAILABILITY = "showRoadTaxAvailability";
  
    @BindView(R.id.tv_first_cardview_header)
    TextView tvFirstCardviewHeader;

    @BindView(R.id.tv_first_cardview_content)
    TextView tvFirstCardviewContent;

    @BindView(R.id.tv_first_cardview_underlined)
    TextView tvFirstCardviewUnderlined;

    @BindView(R.id.tv_second_cardview_content)
    TextView tvSecondCardviewContent;

    // Static
    private static JPJDeliveryInfo mJPJDeliveryInfo;
    /**
     * Static, so the value outlives this activity and other screens read it through getPromoCode.
     * onCreate overwrites it only when a "data" bundle is present, and proceedOnClick writes it
     * back.
     */
    private static String promoCode = "";
    /**
     * State id written by proceedOnClick from the validated state name, for other screens to read
     * through getStateId.
     */
    private static String stateId = "";

    // Header
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.temp_banner)
    LinearLayout llTempBanner;

    @BindView(R.id.sticky_notification_background)
    RelativeLayout stickyNotificationBackground;

    @BindView(R.id.tv_delivery)
    TextView tvDelivery;

    @BindView(R.id.tv_selfcollect)
    TextView tvSelfCollect;

    @BindView(R.id.focus_thief)
    View focusThief;

    // Toolbar
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // Header
    @BindView(R.id.tv_renew_road_tax)
    TextView tvRenewRoadTax;

    @BindView(R.id.tv_car_reg_no)
    TextView tvCarRegNo;

    @BindView(R.id.tv_reg_no)
    TextView tvRegNo;

    // Delivery option buttons
    @BindView(R.id.btn_express_delivery)
    Button btnExpressDelivery;

    @BindView(R.id.btn_normal_delivery)
    Button btnNormalDelivery;

    // Selection button
    @BindView(R.id.imageButton)
    ImageView selfCollectImageBtn;

    // Selection
    @BindView(R.id.rl_delivery)
    View rlDelivery;

    @BindView(R.id.rl_selfcollect)
    View rlSelfCollect;

    @BindView(R.id.tv_for_the_service)
    TextView tvForTheService;

    @BindView(R.id.ll_address)
    View llAddress;

    @BindView(R.id.ll_delivery_options)
    View llDeliveryOptions;

    // Details
    @BindView(R.id.cet_postcode)
    CustomEditText cetPostcode;

    @BindView(R.id.cet_city)
    CustomEditText cetCity;

    @BindView(R.id.et_state)
    CustomEditText etState;

    @BindView(R.id.city_progress)
    ProgressBar pbCity;

    @BindView(R.id.cet_address_1)
    CustomEditText cetAddress1;

    @BindView(R.id.cet_address_2)
    CustomEditText cetAddress2;

    @BindView(R.id.cet_address_3)
    CustomEditText cetAddress3;

    @BindView(R.id.cd_delivery_info)
    View cdDeliveryInfo;

    @BindView(R.id.sp_state)
    CustomSpinner sp_state;

    // View Mode
    private boolean showDeliveryOptions = false;

    // Confirm button
    @BindView(R.id.btn_confirm_details)
    Button btnConfirmDetails;

    // Success
    @BindView(R.id.cd_success_info)
    View cdSuccessInfo;

    /**
     * Makes sure the delivery dialog in onSelectionClicked appears at most once per activity
     * instance.
     */
    private boolean isDeliveryClicked = false;

    private boolean isRoadTaxNoStock= false;

    /**
     * Copied from the remote config availability flag for RTX only; while true the express button
     * is disabled and dimmed, and the delivery dialog is suppressed.
     */
    private boolean showPriorityPopUpRtx = false;

    /**
     * Starts as NORMAL and is forced back to NORMAL by setDeliveryOptionView whenever the selected
     * state cannot take express delivery.
     */
    private DeliveryOptions deliveryOptions = DeliveryOptions.NORMAL;

    private TempModel tempModel;

    private GenericDeliveryPresenter deliveryPresenter;

    private boolean isResumed = false;
    /**
     * Stays false until onResult sets it to the negation of the holiday-season flag, so express is
     * never offered before remote config answers.
     */
    private boolean isExpressEnable = false;

    /**
     * Holds the current collection choice; code reads it synchronously with getValue, and
     * initializeRxBindings also subscribes to it to enable the confirm button.
     */
    private BehaviorSubject<CollectionType> mainToggleButton = BehaviorSubject.createDefault(CollectionType.NONE);
    private ServiceType serviceType;

    @BindView(R.id.tv_no_stock_content)
    TextView tvNoStockContent;

    @BindView(R.id.cv_note_no_stock)
    CardView cvNoteNoStock;

    /**
     * Compared with IdType.MYKAD in isCategory1; taken from the launching bundle.
     */
    private String category = "";

    private GetCityAndStateFromPostcode mGetCityAndStateFromPostcode;
    private GetJPJRoadTaxResponse mGetJPJRoadTaxResponse;
    private GetJPJCDLResponse mGetJPJCDLResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be inflated before ButterKnife binds the annotated fields below.
        setContentView(R.layout.activity_generic_delivery);

        ButterKnife.bind(this);

        setNetworkConnectionListener(this);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvTitle.setText(getString(R.string.jpj_button_address));

        // Get service type
        tempModel = ((EServiceMobileApplication) getApplication()).getDatabase().getTempModel();
        // serviceType must be known before the presenter, view and header are set up, because each
        // of them branches on RTX versus other services.
        serviceType = tempModel.getServiceType();

        // Extras travel inside a Bundle stored under "data". Without it, isResumed stays false and
        // the static promoCode keeps whatever value an earlier instance left.
        Bundle bundle = getIntent().getBundleExtra("data");
        if(bundle != null) {
            isResumed = bundle.getBoolean("resume");
            promoCode = bundle.getString("promocode");
            category = bundle.getString("category");
        }

        // Self-collect starts disabled and dimmed; onResult enables it only if remote config
        // allows.
        setSelfCollectEnable(false);

        // The controller gets this activity as its IMobileServicesAction listener, whose onResult
        // applies the returned values.
        fetchRemoteConfig();

        // The presenter is created before the view wiring, whose click and editor listeners call
        // it for postcode lookups.
        initializePresenter();
        initializeView();
        initializeHeader();
        initializeRxBindings();

        // Record analytics event
        recordScreenViewAnalytics(getClass().getSimpleName(), isResumed, EnumTypeHelper.getName(serviceType));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The confirm button is disabled on submit, so it must be re-enabled when the user comes
        // back from the next screen.
        if(requestCode == DELIVERY_REQUEST_CODE) {
            if(resultCode == RESULT_OK) {
                // The activity may show again, enable button
                btnConfirmDetails.setEnabled(true);
            }
        } else if(requestCode == CONNECTION_REQUEST_CODE) {
            if(resultCode == RESULT_OK) {
                proceedOnClick();
            }
        }
    }

    /**
     * For a resumed order, restores the saved choice, speed and address from TempModel. Otherwise
     * it starts with nothing selected and normal speed. It then attaches validation and postcode
     * listeners.
     */
    private void initializeView() {
        if (isResumed) {
            JPJDeliveryInfo deliveryInfo = tempModel.getDeliveryInfo();
            if (deliveryInfo != null) {
                // Decodes the numbers proceedOnClick stores: delivery option 1 means delivery and
                // anything else means self-collect, and delivery type 1 means normal and anything
                // else means express.
                mainToggleButton.onNext(deliveryInfo.getDeliveryOptions() == 1 ? CollectionType.DELIVERY : CollectionType.SELFCOLLECT);
                setCollectionType(mainToggleButton.getValue());

                deliveryOptions = deliveryInfo.getDeliveryType() == 1 ? DeliveryOptions.NORMAL : DeliveryOptions.EXPRESS;
                updateDeliveryOptionsButton(deliveryOptions == DeliveryOptions.NORMAL);

                cetPostcode.setText(deliveryInfo.getPostcode());
                cetCity.setText(deliveryInfo.getCity());
                cetAddress1.setText(deliveryInfo.getAddress1());
                cetAddress2.setText(deliveryInfo.getAddress2());
                cetAddress3.setText(deliveryInfo.getAddress3());

                // getStateFromID returns the literal text "null" when no id matches; the screen
                // then switches to manual city entry with the state spinner instead of showing a
                // name.
                if (getStateFromID(deliveryInfo.getState()).equals("null")) {
                   getOtherErrorPostcode(R.string.error_postcode_invalid);
                } else {
                    etState.setText(getStateFromID(deliveryInfo.getState()));
                }

                // Position 1 is any value other than -1, so this shows the delivery info card and
                // recomputes whether express options apply to the restored state.
                onItemSelected(cetPostcode, 1);
            }
        } else {
            mainToggleButton.onNext(CollectionType.NONE);
            setCollectionType(mainToggleButton.getValue());

            deliveryOptions = DeliveryOptions.NORMAL;
            updateDeliveryOptionsButton(deliveryOptions == DeliveryOptions.NORMAL);
        }

        // Set validation actions
        cetCity.setValidationActions(this);
        cetPostcode.setValidationActions(this);
        // Postcode input uses the postcode keyboard and is capped at 5 characters, the length the
        // Rx validity check requires.
        cetPostcode.setKeyboardType(KeyboardManager.POSTCODE, 5);
        cetAddress1.setValidationActions(this);
        cetAddress2.setValidationActions(this);
        cetAddress3.setValidationActions(this);

        // City and state stay disabled until a state value exists, for example after a resumed
        // order restored one.
        if (etState.getText().equals("")) {
            cetCity.setEnabled(false);
            etState.setEnabled(false);
        } else {
            cetCity.setEnabled(true);
            etState.setEnabled(true);
        }

        // City and state cannot be typed into; tapping them starts a postcode lookup through
        // onEditTextClick.
        cetCity.setNotEditable(true);
        etState.setNotEditable(true);
        cetCity.getEditText().setOnClickListener(v-> onEditTextClick());
        etState.getEditText().setOnClickListener(v-> onEditTextClick());

        cetPostcode.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs with the text as it was before the edit, so a change to a full
                // five-character postcode first shows the delivery options row.
                if(s.toString().length() == 5) {
                    llDeliveryOptions.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied postcode clears city and state and restores the lookup-on-tap
                // listeners, because a lookup may have removed them.
                if (s.toString().length() <= 0) {
                    cetCity.setText("");
                    etState.setText("");
                    cetCity.setEnabled(false);
                    etState.setEnabled(false);

                    cetCity.setNotEditable(true);
                    etState.setNotEditable(true);
                    cetCity.getEditText().setOnClickListener(v-> onEditTextClick());
                    etState.getEditText().setOnClickListener(v-> onEditTextClick());
                } else {
                    cetCity.setEnabled(true);
                    etState.setEnabled(true);

                    // A partial postcode such as "4300" clears the looked-up city and state and
                    // hides both cards, so they never stay paired with a different postcode.
                    if(s.toString().length() < 5) {
                        cetCity.setText("");
                        etState.setText("");

                        cdDeliveryInfo.setVisibility(View.GONE);
                        llDeliveryOptions.setVisibility(View.GONE);
                    }
                }
            }
        });

        cetPostcode.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;

            // Pressing Next on the postcode keyboard starts the lookup instead of moving focus;
            // returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                onEditTextClick();
                handled = true;
            }

            return handled;
        });
    }

    private void initializeHeader() {
        // RTX shows the vehicle number; every other service shows the owner's IC number masked by
        // TextHelper.maskText.
        if (serviceType == ServiceType.RTX) {
            tvRenewRoadTax.setText(getString(R.string.jpj_roadtax_delivery_renew_road_tax));
            tvCarRegNo.setText(getString(R.string.jpj_roadtax_delivery_car_reg_no));
            tvRegNo.setText(tempModel.getOwnerInfo().getVehicleNo());
        } else {
            tvRenewRoadTax.setText(getString(R.string.cdl_renewal_title));
            tvCarRegNo.setText(getString(R.string.cdl_renewal_mykad_header));
            tvRegNo.setText(TextHelper.maskText(tempModel.getOwnerInfo().getIcNumber()));
        }
    }

    private void initializePresenter() {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        // Two repositories are built: the order requests use the one carrying the token, and the
        // postcode lookup uses the one carrying the session id.
        RestRepository repository = new RestRepository(this, application.getToken());
        RestRepository session = new RestRepository(this, application.getSessionId());

        mGetCityAndStateFromPostcode = new GetCityAndStateFromPostcode(session);

        // Only the use case matching serviceType is created, and proceedOnClick uses the same
        // RTX/CDL split when it sets the request on it.
        if (serviceType == ServiceType.RTX) {
            mGetJPJRoadTaxResponse = new GetJPJRoadTaxResponse(repository);

            deliveryPresenter = new GenericDeliveryPresenter(mGetJPJRoadTaxResponse, mGetCityAndStateFromPostcode,
                    new JPJErrorHelper(this));
        } else {
            mGetJPJCDLResponse = new GetJPJCDLResponse(repository);

            deliveryPresenter = new GenericDeliveryPresenter(mGetJPJCDLResponse, mGetCityAndStateFromPostcode,
                    new JPJErrorHelper(this));
        }

        deliveryPresenter.attachView(this);
    }

    private void initializeRxBindings() {
        // Each stream emits only on change. Self-collect alone makes the form valid; delivery
        // needs a 5-character postcode without error, a non-error city, a first address line and a
        // state. For example, postcode "4300" gives false unless self-collect is chosen.
        Observable<Boolean> isSelfCollect = mainToggleButton
                .map(v-> v == CollectionType.SELFCOLLECT)
                .distinctUntilChanged();

        // hasError is read when the text changes, so an error set later by the presenter takes
        // effect only at the next edit.
        Observable<Boolean> isPostcodeValid = RxTextView.textChanges(cetPostcode.getEditText())
                .map(v-> v.length() == 5 && !cetPostcode.hasError())
                .distinctUntilChanged();

        Observable<Boolean> isCityValid = RxTextView.textChanges(cetCity.getEditText())
                .map(v-> v.length() > 0 && !cetCity.hasError())
                .distinctUntilChanged();

        Observable<Boolean> isAddressValid1 = RxTextView.textChanges(cetAddress1.getEditText())
                .map(v-> v.length() > 0)
                .distinctUntilChanged();

        Observable<Boolean> isStateValid = RxTextView.textChanges(etState.getEditText())
                .map(v-> v.length() > 0)
                .distinctUntilChanged();

        // Self collect needs no address, delivery needs all address fields
        Observable.combineLatest(isPostcodeValid, isCityValid, isAddressValid1, isStateValid, isSelfCollect,
                (valid1, valid2, valid3, valid4, valid5)-> (valid5 || (valid1 && valid2 && valid3 && valid4)))
                .distinctUntilChanged()
                .subscribe(this::proceedToNext);
    }

    @OnClick({R.id.img_back, R.id.iv_arrow_back, R.id.tv_title})
    @Override
    public void onBackPressed() {

        // The keyboard is hidden before leaving so it does not stay over the previous screen.
        Common.hideKeyboard(this);

        // RESULT_OK tells the calling screen this one returned normally.
        setResult(RESULT_OK);
        // Record view event analytics
        recordActionAnalytics(getClass().getSimpleName(), "back");
        super.onBackPressed();
    }

    // Main logic
    @OnClick({R.id.rl_delivery, R.id.rl_selfcollect})
    void onSelectionClicked(View v) {
        // Tapping the option that is already selected clears the choice back to NONE and restores
        // the centred header. Tapping the other option selects it and switches the header to the
        // compact layout.
        boolean selected = v.getId() == R.id.rl_delivery;

        if((mainToggleButton.getValue() == CollectionType.DELIVERY && selected)
                || (mainToggleButton.getValue() == CollectionType.SELFCOLLECT && !selected)) {
            mainToggleButton.onNext(CollectionType.NONE);

            updateLayout(true);
        } else {
            mainToggleButton.onNext(selected ? CollectionType.DELIVERY : CollectionType.SELFCOLLECT);

            updateLayout(false);

            // The delivery dialog appears on the first delivery tap only for RTX, only while
            // express is enabled by remote config and only when the availability flag has not
            // disabled express.
            if(selected && !isDeliveryClicked && (serviceType == ServiceType.RTX && isExpressEnable) && !showPriorityPopUpRtx) {
                new GenericDialog().showDialog(GenericDeliveryActivity.this,
                        GenericDeliveryActivity.this,
                        getString(R.string.delivery_dialog_title),
                        getString(R.string.delivery_dialog_subtitle),
                        getString(R.string.email_confirmation_ok),
                        R.drawable.illus_delivery_svg,
                        false);

                isDeliveryClicked = true;
            }
        }

        Common.hideKeyboard(this);

        // Change pre-button text
        setCollectionType(mainToggleButton.getValue());

        // To update pricing, if exist
        updateText();
    }

    @OnClick({R.id.btn_normal_delivery, R.id.btn_express_delivery})
    void onDeliveryClicked(View v) {
        // Any view other than the normal button is treated as express.
        boolean isNormal = v.getId() == R.id.btn_normal_delivery;

        deliveryOptions = isNormal ? DeliveryOptions.NORMAL : DeliveryOptions.EXPRESS;

        updateDeliveryOptionsButton(isNormal);
    }

    /**
     * Keeps exactly one speed button selected and refreshes the card text, whose price and
     * duration depend on the speed.
     */
    private void updateDeliveryOptionsButton(boolean isNormal) {
        btnNormalDelivery.setSelected(isNormal);
        btnExpressDelivery.setSelected(!isNormal);

        // Change text
        updateText();
    }

    @Override
    public void onItemSelected(View v, int position) {
        // When the manual state spinner is showing but has no saved value, nothing changes, so the
        // card is not drawn for an empty state.
        if ((sp_state.getVisibility() == View.VISIBLE) && sp_state.getSelectedSavedValue().equals("")) {
            return;
        }

        // Position -1 hides the delivery info card; any other position, including the 1 passed
        // internally, shows it.
        if(position == -1) {
            cdDeliveryInfo.setVisibility(View.GONE);
        } else {
            cdDeliveryInfo.setVisibility(View.VISIBLE);
        }

        if (sp_state.getVisibility() == View.VISIBLE) {
            etState.setText(sp_state.getSelectedDisplayValue());
        }

        // Spaces are stripped because getStateID compares against resource names with their spaces
        // removed.
        String state = (sp_state.getVisibility() == View.VISIBLE) ? sp_state.getSelectedDisplayValue() : etState.getText();
        setDeliveryOptionView(getStateID(state.replace(" ", "")));

        updateText();
    }

    private void setDeliveryOptionView(String state) {
        // Shows the normal/express row only when canExpress allows it for this state id.
        if(canExpress(state)) {
            showDeliveryOptions = true;

            llDeliveryOptions.setVisibility(View.VISIBLE);
            // Brings the options row above overlapping siblings and requests a redraw.
            llDeliveryOptions.bringToFront();
            llDeliveryOptions.invalidate();
        } else {
            showDeliveryOptions = false;

            llDeliveryOptions.setVisibility(View.GONE);

            // Express is not offered here: normal delivery is what the card shows and what is ordered
            deliveryOptions = DeliveryOptions.NORMAL;
            updateDeliveryOptionsButton(true);
        }
    }

    /**
     * Validates the form through the presenter, blocks on no network or a payment gateway outage,
     * and stores the delivery choice in the database, TempModel and static fields. It then builds
     * the RTX or CDL request and asks the presenter to send it. The presenter answers through
     * getResponse or the error callbacks.
     */
    @OnClick(R.id.btn_confirm_details)
    void proceedOnClick() {
        if(deliveryPresenter.isInputValid(mainToggleButton.getValue() == CollectionType.DELIVERY, getAddress(), getCity(), etState.getText(), getPostcode(), getCountry())) {
            // Disabled to stop repeated submissions. Each early exit below re-enables it, directly
            // or through showErrorActivity, and getResponse re-enables it on success.
            btnConfirmDetails.setEnabled(false);

            // Network connection check
            if (!NetworkHelper.isNetworkAvailable(this)) {
                showErrorActivity(getString(R.string.error_no_connection));

                return;
            }

            // Payment server maintenance check
            int checkStatus = MaintenanceHelper.serverStatusCheck(ServiceType.PAYMENT_GATEWAY);

            // A status of 1 stops here with the payment-down dialog, and the button is enabled
            // again so the user can retry.
            if (checkStatus == 1) {
                new GenericDialog().showDialog(GenericDeliveryActivity.this,
                        GenericDeliveryActivity.this,
                        getString(R.string.payment_service_down_dialog),
                        "",
                        getString(R.string.email_confirmation_ok),
                        R.drawable.illus_cancel_payment_svg,
                        false);

                btnConfirmDetails.setEnabled(true);

                return;
            }

            // Current user object
            JPJOwnerInfo ownerInfo = tempModel.getOwnerInfo();
            // The stored state is the id, not the display name; a name with no match becomes the
            // text "null".
            String validatedState = getStateID(etState.getText().replace(" ", ""));

            setPromoCode(promoCode);
            setStateId(validatedState);

            // Save delivery information
            int deliveryOption = (mainToggleButton.getValue() == CollectionType.DELIVERY) ? 1 : 2;
            // Uses the same encoding initializeView decodes: the collection choice above is 1 for
            // delivery or 2 for self-collect, and the speed here is 1 for normal or 2 for express.
            int deliveryType = (deliveryOptions == DeliveryOptions.NORMAL) ? 1 : 2;

            JPJDeliveryInfo deliveryInfo = new JPJDeliveryInfo(1L, getCountry(), getPostcode(),  getCity(),
                    validatedState, getAddress1(), getAddress2(), getAddress3(), deliveryOption, deliveryType);

            // Stored in three places: the database row, the static field other screens read, and
            // TempModel, which initializeView uses when the order is resumed.
            deliveryInfo.save();

            setmJPJDeliveryInfo(deliveryInfo);

            tempModel.setDeliveryInfo(deliveryInfo);
            tempModel.save();

            // Get user info
            EServiceMobileApplication application = (EServiceMobileApplication) getApplication();

            // Without owner info no request can be built, so only a debug log is written and the
            // button is re-enabled.
            if(ownerInfo != null) {
                String idNumber = application.getUserName();
                String ownerName;
                // The owner name from the record takes precedence; the application's full name is
                // used only when that is null or empty.
                if (ownerInfo.getOwnerName() != null && !ownerInfo.getOwnerName().isEmpty()) {
                    ownerName = ownerInfo.getOwnerName();
                } else {
                    ownerName = application.getFullName();
                }
                String email = ownerInfo.getEmail();
                String phoneNo = ownerInfo.getPhoneNo();
                String idType = ownerInfo.getIcNumber();

                // All five values are required; if any is null or empty, the user sees a toast and
                // can submit again.
                if(idNumber == null || idNumber.isEmpty() || ownerName == null || ownerName.isEmpty() || email == null
                        || email.isEmpty() || phoneNo == null || phoneNo.isEmpty() || idType == null
                        || idType.isEmpty()) {
                    Toast.makeText(this, "Missing required information.", Toast.LENGTH_LONG).show();
                    btnConfirmDetails.setEnabled(true);

                    return;
                }

                if(serviceType == ServiceType.RTX) {
                    // Road tax delivery
                    mGetJPJRoadTaxResponse.setRequest(new JPJRoadTaxRequest(idNumber, ownerInfo.getVehicleNo(), idType,
                            "1", String.valueOf(ownerInfo.getTranslatedDuration()), phoneNo, phoneNo,
                            email.toLowerCase(), ownerName, String.valueOf(deliveryInfo.getTranslatedRtxDeliveryOptions()), "006371", deliveryInfo.getAddress1(), deliveryInfo.getAddress2(),
                            deliveryInfo.getAddress3(), deliveryInfo.getCity(), deliveryInfo.getPostcode(), validatedState, NetworkHelper.getIPAddress(true),
                            promoCode, "", "", (application.getRtxLaminated() ? "1" : "0")));

                    deliveryPresenter.getRoadTaxResponse();
                } else if (serviceType == ServiceType.CDL){
                    // CDL delivery
                    mGetJPJCDLResponse.SetCDLRequest("1", idNumber, idType,
                            "1", "", String.valueOf(ownerInfo.getDuration()),
                            phoneNo, email.toLowerCase(), String.valueOf(deliveryInfo.getTranslatedCDLDeliveryOptions()),
                            NetworkHelper.getIPAddress(true), "005367", deliveryInfo.getAddress1(),
                            deliveryInfo.getAddress2(), deliveryInfo.getAddress3(), deliveryInfo.getPostcode(), application.getFullName(),
                            deliveryInfo.getCity(), validatedState, promoCode, application.getSessionId());

                    deliveryPresenter.getCDLResponse();
                }
            } else {
                Timber.d("Owner info null");
                btnConfirmDetails.setEnabled(true);
            }
        }

        // Record analytics event
        recordActionAnalytics(getClass().getSimpleName(), "proceed");
    }

    // Helpers
    private String getStateID(String state) {
        // state_array and state_id are parallel arrays matched by index. Spaces are removed from
        // each resource name, and callers strip spaces from the input, so a two-word name matches
        // whether or not it was typed with a space. No match returns the text "null".
        String[] states = getResources().getStringArray(R.array.state_array);
        String[] ids = getResources().getStringArray(R.array.state_id);

        for (int i = 0 ; i < states.length; i++) {
            if (state.equals(states[i].replace(" ", ""))) {
                return ids[i];
            }
        }

        return "null";
    }

    private String getStateFromID(String id) {
        String[] states = getResources().getStringArray(R.array.state_array);
        String[] ids = getResources().getStringArray(R.array.state_id);

        // Reverse lookup over the same parallel arrays; spaces are removed from the stored ids
        // before comparing, and no match returns the text "null".
        for (int i = 0 ; i < ids.length; i++) {
            if (id.equals(ids[i].replace(" ", ""))) {
                return states[i];
            }
        }

        return "null";
    }

    void onEditTextClick() {
        Timber.d("clicked");
        String postcode = getPostcode();

        // The lookup runs only for a postcode the presenter accepts and only with a network;
        // otherwise a tap does nothing.
        if(deliveryPresenter.validatePostcode(postcode)) {
            if(NetworkHelper.isNetworkAvailable(this)) {
                pbCity.setVisibility(View.VISIBLE);

                deliveryPresenter.getCityAndState(postcode);

                // Prevent multiple click
                cetCity.getEditText().setOnClickListener(null);
                etState.getEditText().setOnClickListener(null);
            }
        }
    }

    private boolean canExpress(String state) {
        // Express needs all three: the RTX service, a state id accepted by isKlangValley, and
        // remote config enabling express.
        return serviceType == ServiceType.RTX && isKlangValley(state) && (canExpressDate());
    }

    private boolean canExpressDate() {

        return isExpressEnable;
    }

    private boolean isKlangValley(String state) {
        // Matches the state ids "10", "14" and "16", ignoring case.
        return state.equalsIgnoreCase("10") || state.equalsIgnoreCase("14") || state.equalsIgnoreCase("16");
    }

    private boolean isBorneo(String state) {
        // Matches the state ids "12", "13" and "15", which select a different price and duration
        // text in updateDeliveryInfoNormal.
        return state.equalsIgnoreCase("12") || state.equalsIgnoreCase("13") || state.equalsIgnoreCase("15");
    }

    // Remote config controller
    private void fetchRemoteConfig() {
        new MobileServicesController(this, this);
    }

    private String getIdCategory(String id) {
        // Returns "9" for ids shorter than 12 characters and "1" otherwise; a 12-character id
        // gives "1".
        return (id.length() < 12) ? "9" : "1";
    }

    @Override
    public void getErrorAddress(int resId) {
        cetAddress1.setError(getString(resId));
    }

    @Override
    public void getErrorCity(int resId) {
        cetCity.setError(getString(resId));
    }

    @Override
    public void getErrorState(int resId) {
        etState.setError(getString(resId));
    }

    @Override
    public void getErrorPostcode(int resId) {
        // Hides the lookup spinner, marks the postcode with the error and restores the
        // lookup-on-tap listeners that onEditTextClick removed.
        pbCity.setVisibility(View.GONE);
        cetPostcode.setError(getString(resId));

        cetCity.getEditText().setOnClickListener(v-> onEditTextClick());
        etState.getEditText().setOnClickListener(v-> onEditTextClick());
    }

    @Override
    public void getOtherErrorPostcode(int resId) {
        // Switches to manual entry after a failed lookup: city becomes typeable and tapping it
        // only focuses it, the state text field is cleared and hidden, and the state spinner takes
        // its place. The spinner's selection now drives onItemSelected.
        pbCity.setVisibility(View.GONE);

        cetCity.getEditText().setOnClickListener(v->requestFocusCity());

        cetPostcode.setRefreshEditTextState(InputEditText.InputEditTextState.NORMAL);

        cetCity.setNotEditable(false);

        sp_state.setOnItemSelectedListener(this);
        etState.setVisibility(View.GONE);
        etState.setText("");
        etState.setNotEditable(false);
        sp_state.setVisibility(View.VISIBLE);
        requestFocusCity();
    }

    @Override
    public void onConnectionError() {
        // The lost-connection screen answers through onActivityResult, which retries the
        // submission on RESULT_OK.
        Intent intent = new Intent(GenericDeliveryActivity.this, LostConnectionActivity.class);

        startActivityForResult(intent, CONNECTION_REQUEST_CODE);
    }

    @Override
    public void requestFocusAddress() {
        cetAddress1.requestFocus();
    }

    @Override
    public void requestFocusCity() {
        cetCity.requestFocus();
    }

    @Override
    public void requestFocusState() {
        etState.requestFocus();
    }

    @Override
    public void requestFocusPostcode() {
        cetPostcode.requestFocus();
    }

    @Override
    public void getResponse(JPJRoadTaxResponse response) {
        // Re-enable button before switching view
        btnConfirmDetails.setEnabled(true);

        Intent roadTaxConfirmIntent = new Intent(this, GenericConfirmationActivity.class);
        Bundle bundle = new Bundle();

        bundle.putParcelable("roadTax", response);
        roadTaxConfirmIntent.putExtra("data", bundle);

        startActivityForResult(roadTaxConfirmIntent, DELIVERY_REQUEST_CODE);
    }

    @Override
    public void getResponse(JPJCDLResponse response) {
        // Re-enable button before switching view
        btnConfirmDetails.setEnabled(true);

        // A CDL response opens the disclaimer screen only when it carries a non-empty license
        // amount; otherwise the failure screen is shown.
        if(response.getLicenseAmount() != null && !response.getLicenseAmount().isEmpty()) {
            Intent cdlInterruptIntent = new Intent(this, JPJCDLDisclaimerActivity.class);
            Bundle bundle = new Bundle();

            bundle.putParcelable("cdl", response);
            cdlInterruptIntent.putExtra("data", bundle);

            startActivityForResult(cdlInterruptIntent, DELIVERY_REQUEST_CODE);
        } else {
            showErrorActivity(getString(R.string.prompt_no_cdl_amount));
        }
    }

    @Override
    public void getResponse(CityAndStateResponse response) {
        // If the city field already holds the first area's city, it is kept, and a picker appears
        // only when the postcode maps to more than one area. Otherwise the first area fills city
        // and state and the state spinner is swapped back out. An empty area list fills nothing.
        if(response.getAreas().size() != 0 && !TextUtils.isEmpty(cetCity.getEditText().getText()) && cetCity.getEditText().getText().toString()
                .equals(((Areas)response.getAreas().get(0)).getCity())) {
            if(response.getAreas().size() > 1) {
                showPostcodeDialog(this, response);
            }
        } else {
            if(response.getAreas().size() != 0) {
                cetCity.setText(response.getAreas().get(0).getCity());
                etState.setText(response.getAreas().get(0).getState());

                cetCity.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
                etState.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
                cetPostcode.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);

                requestFocusAddress();

                sp_state.setVisibility(View.GONE);

                etState.setVisibility(View.VISIBLE);

                // Re-runs the state-dependent card and express-option logic for the newly filled
                // state.
                onItemSelected(cetPostcode, 1);
            }
        }

        // Whatever the outcome, city and state return to lookup-on-tap mode and the progress
        // spinner is hidden.
        cetCity.setNotEditable(true);
        etState.setNotEditable(true);

        cetCity.getEditText().setOnClickListener(v-> onEditTextClick());
        etState.getEditText().setOnClickListener(v-> onEditTextClick());

        pbCity.setVisibility(View.GONE);
    }

    private void showPostcodeDialog(Context context, CityAndStateResponse response) {
        // Full-screen translucent dialog listing each area of the postcode; picking one copies its
        // city and state into the form and closes the dialog.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent80);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View dialogView = getLayoutInflater().inflate(R.layout.postcode_selection_dialog, null);

        TextView tvPostCode = dialogView.findViewById(R.id.postcode);
        tvPostCode.setText(response.getCode());

        ListView postcodeList = dialogView.findViewById(R.id.postcode_list);
        postcodeList.setAdapter(new PostcodeListAdapter(context, R.layout.postcode_listview_layout, response.getAreas()));
        postcodeList.setOnItemClickListener((parent, view, position, id)-> {
            cetCity.setText(response.getAreas().get(position).getCity());
            etState.setText(response.getAreas().get(position).getState());

            cetCity.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
            etState.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);

            dialog.dismiss();
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }

    private void showDeliveryChargesDialog(Context context) {
        // Shows the static charges layout; its cancel image closes the dialog.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View dialogView = getLayoutInflater().inflate(R.layout.layout_delivery_charges, null);

        ImageView btnCancel = dialogView.findViewById(R.id.button_disagree);
        btnCancel.setOnClickListener(v-> dialog.cancel());

        dialog.setContentView(dialogView);
        dialog.show();
    }

    @Override
    public void getErrorMessage(@StringRes int resId) {
        showErrorActivity(getString(resId));
    }

    @Override
    public void getErrorMessage(String st) {
        // An empty message from the presenter is ignored, so no failure screen opens without a
        // reason.
        if (!TextUtils.isEmpty(st)) {
            showErrorActivity(st);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    @Override
    public void showProgressBar() {
        super.showLoading();
    }

    private void showErrorActivity(String reason) {
        // Reset button state when show failure
        btnConfirmDetails.setEnabled(true);

        // Reasons containing one of the three delivery or connection strings use the DELIVERY
        // failure type. An exact, case-insensitive match of the server's insurance message uses
        // NO_INSURANCE, and everything else uses SERVICES.
        if(deliveryIssue(reason)) {
            FailureActivity.start(this, reason, FailureActivity.FailType.DELIVERY);
        } else if (reason.equalsIgnoreCase("TIADA REKOD INSURANS YANG SAH")) {
            FailureActivity.start(this, reason, FailureActivity.FailType.NO_INSURANCE);
        } else {
            FailureActivity.start(this, reason, FailureActivity.FailType.SERVICES);
        }
    }

    private boolean deliveryIssue(String err) {
        // Substring checks, so a longer server message containing one of these resource strings
        // still counts.
        return err.contains(getString(R.string.jpj_no_express_delivery))
                || err.contains(getString(R.string.connection_timeout))
                || err.contains(getString(R.string.error_no_connection));
    }

    public static void start(Context context) {
        // Starts without a "data" bundle, so the screen opens as a new order and the static
        // promoCode is left unchanged.
        context.startActivity(new Intent(context, GenericDeliveryActivity.class));
    }

    // Getter of address
    private String getAddress() {
        // Joins the non-empty lines with ", "; for lines "A", "" and "C" the result is "A, C".
        // Only the joined form goes to presenter validation.
        String fullAddress = cetAddress1.getText();

        if (!TextUtils.isEmpty(cetAddress2.getText())) {
            fullAddress = fullAddress + ", " + cetAddress2.getText();
        }

        if (!TextUtils.isEmpty(cetAddress3.getText())) {
            fullAddress = fullAddress + ", " + cetAddress3.getText();
        }

        return fullAddress;
    }

    private String getCountry() {
        return "Malaysia";
    }

    private String getCity() {
        return cetCity.getText();
    }

    private String getPostcode() {
        return cetPostcode.getText();
    }

    private String getAddress1() {
        return cetAddress1.getText();
    }

    private String getAddress2() {
        return cetAddress2.getText();
    }

    private String getAddress3() {
        return cetAddress3.getText();
    }

    private void setCollectionType(CollectionType type) {
        // Applies the panel visibility, selected states and text colours for each choice; NONE
        // hides the address, cards and confirm button.
        switch (type) {
            case DELIVERY:
                llAddress.setVisibility(View.VISIBLE);

                rlDelivery.setSelected(true);
                rlSelfCollect.setSelected(false);

                // Show/hide button
                btnConfirmDetails.setVisibility(View.VISIBLE);

                // Show/hide delivery information
                cdDeliveryInfo.setVisibility(TextUtils.isEmpty(etState.getText()) ? View.GONE : View.VISIBLE);
                llDeliveryOptions.setVisibility(showDeliveryOptions ? View.VISIBLE : View.GONE);

                tvSelfCollect.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvDelivery.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));

                // Note + Note Layout
                tvNoStockContent.setText(getString(R.string.delivery_roadtax_low_stock));

                break;

            case SELFCOLLECT:
                llAddress.setVisibility(View.GONE);

                // Show button
                btnConfirmDetails.setVisibility(View.VISIBLE);

                // Show delivery information, hide delivery options
                cdDeliveryInfo.setVisibility(View.VISIBLE);
                llDeliveryOptions.setVisibility(View.GONE);

                cdSuccessInfo.setVisibility(View.VISIBLE);

                rlDelivery.setSelected(false);
                rlSelfCollect.setSelected(true);

                tvSelfCollect.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
                tvDelivery.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

                // Note + Note Layout
                tvNoStockContent.setText(getString(R.string.self_collect_roadtax_low_stock));

                break;

            default:
                llAddress.setVisibility(View.GONE);

                rlDelivery.setSelected(false);
                rlSelfCollect.setSelected(false);

                cdDeliveryInfo.setVisibility(View.GONE);
                llDeliveryOptions.setVisibility(View.GONE);

                cdSuccessInfo.setVisibility(View.GONE);

                // Hide button
                btnConfirmDetails.setVisibility(View.GONE);

                tvSelfCollect.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvDelivery.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

                break;
        }
    }

    // Update 3 first item weight
    private void updateLayout(boolean defaultView) {
        // The default view centres the three header texts at full bottom margin; a selected option
        // aligns them to the start and halves two of the margins.
        if(defaultView) {
            tvForTheService.setVisibility(View.VISIBLE);

            updateMargins(tvRenewRoadTax, Gravity.CENTER_HORIZONTAL, true, true);
            updateMargins(tvCarRegNo, Gravity.CENTER_HORIZONTAL, false, false);
            updateMargins(tvRegNo, Gravity.CENTER_HORIZONTAL, true, true);
        } else {
            tvForTheService.setVisibility(View.GONE);

            updateMargins(tvRenewRoadTax, Gravity.START, true, false);
            updateMargins(tvCarRegNo, Gravity.START, false, false);
            updateMargins(tvRegNo, Gravity.START, true, false);
        }
    }

    // Update margin + layout setting
    private void updateMargins(TextView tv, int gravity, boolean margin, boolean multiple) {
        // Every call sets weight 1 and the given gravity, and changes the bottom margin only when
        // margin is true.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();

        params.weight = 1;
        params.gravity = gravity;

        if (margin) {
            // The first call caches the layout's original bottom margin in the view tag, so
            // halving always starts from the original: 16 becomes 8, and the full value later
            // restores 16 rather than halving again.
            if (tv.getTag() == null) {
                tv.setTag(params.bottomMargin);
            }
            int baseMargin = (int) tv.getTag();
            if (multiple) {
               params.bottomMargin = baseMargin;
            } else {
               params.bottomMargin = baseMargin / 2;
            }
        }

        tv.setLayoutParams(params);
    }

    private void updateText() {
        // Uses the spinner's state in manual mode and the looked-up state otherwise, then converts
        // it to the id the region checks expect.
        String stateSpinner = (sp_state.getVisibility() == View.VISIBLE) ? sp_state.getSelectedDisplayValue() : etState.getText();
        String stateID = getStateID(stateSpinner.replace(" ", ""));

        if(mainToggleButton.getValue() == CollectionType.DELIVERY) {
            // Express text is shown only when express is selected and still allowed for this
            // state. Otherwise the normal text is used, and NONE falls to the self-collect text.
            if(deliveryOptions == DeliveryOptions.EXPRESS && canExpress(stateID)) {
                updateDeliveryInfoExpress();
            } else {
                updateDeliveryInfoNormal(stateID);
            }
        } else {
            updateSelfCollectInfo();
        }
    }

    private void updateDeliveryInfoNormal(String state) {
        String stateName = (sp_state.getVisibility() == View.VISIBLE) ? sp_state.getSelectedDisplayValue() : etState.getText();
        String price = getString(R.string.jpj_roadtax_normal_peninsular_price);

        String headerText = "";
        String contentText = "";

        // Picks price and duration text by region: isKlangValley ids, isBorneo ids, or everything
        // else as peninsular. When express was selected but is not allowed here, every region
        // shows the same alternate duration text.
        if(isKlangValley(state)) {
            headerText = getString(R.string.jpj_roadtax_delivery_normal_price, getString(R.string.klang_valley),
                    getString(R.string.jpj_roadtax_normal_klangvalley_price));

            contentText = (deliveryOptions == DeliveryOptions.EXPRESS) ? getString(R.string.jpj_roadtax_delivery_after_mco_klang_valley_duration)
                    : getString(R.string.jpj_roadtax_delivery_normal_klang_valley_duration, getString(R.string.jpj_roadtax_normal_klangvalley_duration));
        } else if(isBorneo(state)) {
            headerText = getString(R.string.jpj_roadtax_delivery_normal_price, getString(R.string.sabah_sarawak),
                    getString(R.string.jpj_roadtax_normal_borneo_price));

            contentText = (deliveryOptions == DeliveryOptions.EXPRESS) ? getString(R.string.jpj_roadtax_delivery_after_mco_klang_valley_duration)
                    : getString(R.string.jpj_roadtax_delivery_normal_klang_valley_duration, getString(R.string.jpj_roadtax_normal_borneo_duration));
        } else {
            // Only the peninsular text has two durations filled in, one from the peninsular
            // resource and one from the rural resource.
            headerText = getString(R.string.jpj_roadtax_delivery_normal_price, getString(R.string.peninsular_malaysia),
                    price);

            contentText = (deliveryOptions == DeliveryOptions.EXPRESS) ? getString(R.string.jpj_roadtax_delivery_after_mco_klang_valley_duration)
                    : getString(R.string.jpj_roadtax_delivery_normal_duration, getString(R.string.jpj_roadtax_normal_peninsular_duration),
                    getString(R.string.jpj_roadtax_normal_peninsular_rural_duration));
        }

        tvFirstCardviewHeader.setText(TextHelper.fromHtml(headerText));
        tvFirstCardviewContent.setText(TextHelper.fromHtml(contentText));
        tvSecondCardviewContent.setText(getString(R.string.jpj_roadtax_delivery_delivery_info));
    }

    private void updateDeliveryInfoExpress() {
        String stateName = (sp_state.getVisibility() == View.VISIBLE) ? sp_state.getSelectedDisplayValue() : etState.getText();
        String price = getString(R.string.klang_valley_express_price);

        /// DELIVERY INFO
        tvFirstCardviewHeader.setText(getString(R.string.jpj_roadtax_delivery_normal_price, getString(R.string.klang_valley), price));
        // The express duration text depends on whether DateHelper reports the current time as past
        // 1 PM.
        tvFirstCardviewContent.setText(DateHelper.isPast1PM() ? TextHelper.fromHtml(getString(R.string.jpj_roadtax_delivery_after_1PM_klang_valley_duration)) : getString(R.string.jpj_roadtax_delivery_express_duration));
        tvSecondCardviewContent.setText(getString(R.string.jpj_roadtax_delivery_delivery_info));
    }

    private void updateSelfCollectInfo() {
        String roadTax;

        // 1st Card View
        tvFirstCardviewHeader.setText(getString(R.string.jpj_roadtax_delivery_address_header));
        tvFirstCardviewContent.setText(getString(R.string.jpj_roadtax_delivery_myeg_address));

        // Text
        if (serviceType == ServiceType.RTX) {
            roadTax = getString(R.string.jpj_delivery_collection_road_tax);
        } else {
            roadTax = getString(R.string.jpj_delivery_collection_road_cdl);
        }

        // DELIVERY INFO
        String selfCollectInfo = (serviceType == ServiceType.RTX)
                ? getString(R.string.jpj_roadtax_delivery_selfcollect_info, roadTax)
                : getString(R.string.jpj_cdl_delivery_selfcollect_info, roadTax);

        tvSecondCardviewContent.setText(selfCollectInfo);
    }

    @OnClick(R.id.btn_info_global)
    void onShowCharges() {
        showDeliveryChargesDialog(this);
    }

    @Override
    public boolean validate(CustomEditText customEditText) {
        // Only postcode, city and the first address line have presenter rules; every other field
        // passes.
        if(customEditText.getId() == R.id.cet_postcode) {
            return deliveryPresenter.validatePostcode(customEditText.getText());
        } else if(customEditText.getId() == R.id.cet_city) {
            return deliveryPresenter.validateCity(customEditText.getText());
        } else if(customEditText.getId() == R.id.cet_address_1) {
            return deliveryPresenter.validateAddress(customEditText.getText());
        }

        return true;
    }

    @Override
    public void onNext(CustomEditText customEditText) {
        // Focus moves by post so it runs after the current editor action finishes.
        if(customEditText == cetAddress1) {
            cetAddress2.post(()-> cetAddress2.requestFocus());
        } else if(customEditText == cetAddress2) {
            cetAddress3.post(()-> cetAddress3.requestFocus());
        }
    }

    @Override
    public void onDone(CustomEditText customEditText) {
        // Focus on the thief
        focusThief.requestFocus();
        Common.hideKeyboard(this);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFocusChanged(CustomEditText customEditText, boolean hasFocus) {
        // Leaving the postcode field starts the same lookup as tapping city or state.
        if(customEditText == cetPostcode) {
            if(!hasFocus) {
                onEditTextClick();
            }
        }
    }

    @Override
    public void onAppNeedUpdate(boolean force) {
    }

    @Override
    public void onTextChanged(CustomEditText customEditText, String st) {
    }

    @Override
    public void onZakatEnable(boolean enable) {
    }

    @Override
    public boolean needsValidation(CustomEditText customEditText) {
        return true;
    }

    @Override
    public void proceedToNext(boolean valid) {
        btnConfirmDetails.setEnabled(valid);
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    @Override
    public void connectionStatus(boolean isConnected) {
        // Connection changes only update the sticky banner when the base class has created
        // networkBar.
        if (networkBar != null) {
            if (isConnected) {
                // A restored connection is handled by onClickNotification; a lost one refreshes
                // the bar and shows the banner.
                onClickNotification();
            } else {
                networkBar.refreshLayout();
                stickyNotificationBackground.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onConnectionEstablished(boolean isEstablished) {
        if (networkBar != null) {
            if (isEstablished) {
                stickyNotificationBackground.setVisibility(View.GONE);
            } else {
                networkBar.refreshLayout();
                stickyNotificationBackground.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResult(HashMap map) {
        // Values are cast straight from the map. Express is enabled only outside the holiday
        // season: a holiday flag of true leaves isExpressEnable false.
        boolean isPopup = (boolean) map.get(SHOW_DELIVERY_POPUP);
        String content = (String) map.get(LocaleHelper.isEnglishLanguage(this) ? POPUP_CONTENT : POPUP_CONTENT_MY);
        isExpressEnable = !(boolean)map.get(IS_HOLIDAY_SEASON);

        if(isPopup) {
            new GenericWrappedDialog().showDialog(this,
                    null,
                    content,
                    "",
                    getString(R.string.email_confirmation_ok),
                    R.drawable.illus_delivery_svg,
                    false);
        }

        // Self-collect becomes tappable only if remote config enables it.
        setSelfCollectEnable((boolean)map.get(IS_SELF_COLLECT_ENABLE));

        if(serviceType == ServiceType.RTX) {
            showPriorityPopUpRtx = (boolean)map.get(ROADTAX_AVAILABILITY);
            // True only when the availability flag is set and the owner's category is MYKAD.
            isRoadTaxNoStock  = (boolean)map.get(ROADTAX_AVAILABILITY) && isCategory1() ? true : false;
            btnExpressDelivery.setEnabled(!showPriorityPopUpRtx);
            btnExpressDelivery.setAlpha(showPriorityPopUpRtx ? 0.5f : 1.0f);
        } else {
            // Services other than RTX always get an enabled, fully opaque express button.
            btnExpressDelivery.setEnabled(true);
            btnExpressDelivery.setAlpha(1.0f);
        }
    }

    private void setSelfCollectEnable(boolean enable) {
        // Disables the self-collect option and dims its label and icon to 0.6 alpha when not
        // allowed.
        rlSelfCollect.setEnabled(enable);
        tvSelfCollect.setAlpha(enable ? 1.0f : 0.6f);
        tvSelfCollect.setTextColor(getColor(enable ? R.color.colorPrimary : R.color.textColorGrey));
        selfCollectImageBtn.setAlpha(!enable ? 0.6f: 1.0f);
    }

    private void showRoadTaxAvailabilityNote(boolean show) {
        cvNoteNoStock.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean isCategory1() {
        return category.equalsIgnoreCase(IdType.MYKAD.getValue());
    }

    // Static
    public static String getPromoCode() {
        return GenericDeliveryActivity.promoCode;
    }

    /**
     * Static accessors let other screens read the promo code, state id and delivery info this
     * screen stored during proceedOnClick.
     */
    public static void setPromoCode(String promoCode) {
        GenericDeliveryActivity.promoCode = promoCode;
    }

    public static String getStateId() {
        return stateId;
    }

    public static void setStateId(String stateId) {
        GenericDeliveryActivity.stateId = stateId;
    }

    public static JPJDeliveryInfo getmJPJDeliveryInfo() {
        return mJPJDeliveryInfo;
    }

    public static void setmJPJDeliveryInfo(JPJDeliveryInfo mJPJDeliveryInfo) {
        GenericDeliveryActivity.mJPJDeliveryInfo = mJPJDeliveryInfo;
    }

    /**
     * Speed for a delivery order, stored as delivery type 1 for NORMAL and 2 for EXPRESS.
     */
    private enum DeliveryOptions {
        NORMAL, EXPRESS
    }

    /**
     * Current collection choice; NONE hides the address form and the confirm button.
     */
    private enum CollectionType {
        NONE, DELIVERY, SELFCOLLECT
    }
}
