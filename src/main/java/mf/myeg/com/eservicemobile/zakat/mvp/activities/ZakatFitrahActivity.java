/*
 * Shows the zakat fitrah form: the user picks a number of persons and a rice category, and the
 * screen multiplies the count by that category's per-person rate for the agency to show the
 * payable amount. onCreate reads the agency and a resume flag from the intent, builds the
 * presenter, then fills the views. Pressing pay saves a ZakatInfo into the shared temp model and
 * asks the presenter for the profile. updateProfile or onCalculateZakatFitrahSuccess then open the
 * confirmation screen, whose OK result re-enables the pay button. A lost-connection result of OK
 * retries the whole pay step.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.INumberPickerBtnAction;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.customs.NumberPicker;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LostConnectionActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.GetHaulYears;
import mf.myeg.com.eservicemobile.zakat.domain.GetZakatFitrah;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatFitrahPresenter;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatFitrahView;

public class ZakatFitrahActivity extends BaseCompatActivity implements ZakatFitrahView, ICancelActions, INumberPickerBtnAction {

    @BindView(R.id.zakat_root)
    View zakatRoot;
    @BindView(R.id.zakat_number_picker)
    NumberPicker zakat_number_picker;
    @BindView(R.id.zakat_fitrah_pay_button)
    Button proceedButton;
    @BindView(R.id.zakat_fitrah_year)
    TextView haulYear;
    @BindView(R.id.zakat_fitrah_nisab)
    TextView tvNisab;
    @BindView(R.id.zakat_amount_payable)
    TextView zakatAmount;
    @BindView(R.id.agency_name)
    TextView agencyName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sticky_notification_background)
    RelativeLayout stickyNotificationBackground;
    @BindView(R.id.ll_rice_detail)
    LinearLayout llRiceDetail;
    @BindView(R.id.ll_rice_category)
    LinearLayout llRiceCategory;
    @BindView(R.id.spinner_rice_category)
    Spinner spinnerRiceCategory;
    @BindView(R.id.separator_rice_select)
    View separatorRiceSelect;
    @BindView(R.id.tv_rice_category_detail)
    TextView tvRiceCategoryDetail;


    private static final int MIN_PERSONS = 0;
    private static final int MAX_PERSONS = 99;
    private static final int CONFIRMATION_REQUEST_CODE = 1234;
    private static final int CONNECTION_REQUEST_CODE = 1000;
    private static final String COUNT = "count";
    private static final String AGENCY = "agency";
    private static final String NISAB_YEAR = "2025";

    /**
     * totalAmount holds the last count × nisabFitrah computed by calculate. nisabFitrah is the
     * per-person rate of the selected rice category and stays 0 until an agency or a spinner
     * selection sets it.
     */
    private double totalAmount, nisabFitrah;
    private int numberSelected = 0;
    /**
     * Agency id written into the saved ZakatInfo. It keeps its default unless the intent's agency
     * or a resumed ZakatInfo replaces it.
     */
    private String AGENCY_ID = "LZS";

    private ZakatFitrahPresenter mZakatFitrahPresenter;
    private EServiceMobileApplication app;
    /**
     * True when the intent asks to resume a payment; the form is then refilled from the temp model
     * instead of clearing it.
     */
    private boolean isResumed = false;

    /**
     * Set from the intent, a resumed ZakatInfo or saved state; when none supplies one it stays
     * null and the agency name, rate and detail views are not filled.
     */
    ZakatHelper.ZakatAgency agency;

    /**
     * Only mirrors agency so that it can be written to and read back from the saved-state bundle.
     */
    private ZakatHelper.ZakatAgency zakatAgency = ZakatHelper.ZakatAgency.MAIWP;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_fitrah);
        ButterKnife.bind(this);
        setNetworkConnectionListener(this);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.greenActive));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText(getString(R.string.menu_zakat));

        // The "data" bundle is optional; without it isResumed stays false, agency stays null and
        // AGENCY_ID keeps its default.
        Bundle data = getIntent().getBundleExtra("data");

        if (data != null) {
            isResumed = data.getBoolean("resume");
            agency = (ZakatHelper.ZakatAgency) data.getSerializable("zakatagency");
            if (agency != null) {
                AGENCY_ID = ZakatHelper.getAgencyId(agency);
            }
        }

        // initializePresenter also sets the app field that updateProfile uses later.
        initializePresenter();
        initializeViews();

        recordScreenViewAnalytics(getClass().getSimpleName(), isResumed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmation result of OK re-enables the pay button that onProceed disabled; any other
        // result leaves it disabled.
        if (requestCode == CONFIRMATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                proceedButton.setEnabled(true);
            }
        } else if (requestCode == CONNECTION_REQUEST_CODE) {
            // Back from the lost-connection screen: OK repeats the whole onProceed, including its
            // network and service checks; anything else only hides the loading indicator.
            if (resultCode == Activity.RESULT_OK) {
                onProceed();
            } else {
                hideProgressBar();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The count is read from the picker here because numberSelected is not kept up to date
        // while the user taps plus or minus.
        zakatAgency = agency;
        numberSelected = zakat_number_picker.getTotalNumber();
        outState.putInt(COUNT, numberSelected);
        outState.putSerializable(AGENCY, zakatAgency);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the views and the agency rate are already set up. It restores
        // the count and agency, recomputes the amount, and enables pay only for a positive count,
        // as the picker callbacks do.
        super.onRestoreInstanceState(savedInstanceState);
        numberSelected = savedInstanceState.getInt(COUNT);
        zakat_number_picker.setValue(numberSelected);
        agency = zakatAgency = (ZakatHelper.ZakatAgency) savedInstanceState.get(AGENCY);
        calculate();
        if (numberSelected > 0) {
            proceedButton.setEnabled(true);
            proceedButton.setText(getString(R.string.zakat_fitrah_pay_and_confirm));
        }
    }

    /**
     * INITIALIZATION AND FORMATING
     */
    private void initializeViews() {
        EServiceMobileApplication app = ((EServiceMobileApplication) getApplication());
        if (isResumed) {
            ZakatInfo tempZakatInfo = app.getDatabase().getTempModel().getZakatInfo();
            // Defaults to 1 when no ZakatInfo is stored, so the minus button stays disabled
            // (resetMinusBtn(false)) while pay is still enabled.
            int number = 1;
            if (tempZakatInfo != null) {
                number = tempZakatInfo.getNoOfPerson();
                zakat_number_picker.setValue(number);
                AGENCY_ID = tempZakatInfo.getAgencyId();
                agency = ZakatHelper.getAgencyFromId(AGENCY_ID);
            }
            proceedButton.setEnabled(true);
            proceedButton.setText(getString(R.string.zakat_fitrah_pay_and_confirm));
            zakat_number_picker.resetMinusBtn((number > 1));
        } else {
            // A fresh visit clears the temp model so data left from an unfinished payment is not
            // carried into this one.
            app.getDatabase().clearTempModel();
        }
        if (agency != null) {
            agencyName.setText(ZakatHelper.getZakatAgencyName(this, agency));
            // The first rate is used until the spinner reports a selection, and it matches the
            // spinner's first item.
            nisabFitrah = ZakatHelper.getZakatRates(agency)[0];
            tvRiceCategoryDetail.setText(ZakatHelper.getZakatRiceCategoryDetail(this, agency));
        }

        tvNisab.setText(getString(R.string.zakat_fitrah_nisab_value, Common.formatDoublePriceDisplay(nisabFitrah)));
        haulYear.setText(NISAB_YEAR);
        calculate();
        zakat_number_picker.setTitle(getString(R.string.zakat_fitrah_number_of_person));
        zakat_number_picker.setOnClickListener(this);
        // The spinner listener can later replace nisabFitrah with the rate of the chosen category.
        setSpinner(agency);
    }

    public void calculate() {
        // Recomputed from the picker every time, e.g. 3 persons at a rate of 7.00 gives 21.00.
        // Every change to the count or rate calls this, so that zakatAmount and totalAmount stay
        // in step.
        totalAmount = zakat_number_picker.getTotalNumber() * nisabFitrah;
        String amountPayable = Common.formatCurrency(this, Common.formatDoublePriceDisplay(totalAmount));
        zakatAmount.setText(amountPayable);
    }

    public static void start(Context context) {
        // Launches with no data bundle, so the screen opens as a fresh, non-resumed visit.
        Intent in = new Intent(context, ZakatFitrahActivity.class);
        context.startActivity(in);
    }

    /**
     * DEPENDENCY INJECTION
     */
    private void initializePresenter() {
        app = (EServiceMobileApplication) getApplication();
        // All three use cases share one RestRepository built with the current session id.
        // attachView registers this activity for the presenter's callbacks.
        RestRepository restRepository = new RestRepository(this, app.getSessionId());
        GetHaulYears mGetHaulYears = new GetHaulYears(restRepository);
        GetUserProfileUseCase getUserProfileUseCase = new GetUserProfileUseCase(restRepository);
        GetZakatFitrah mGetZakatFitrah = new GetZakatFitrah(restRepository);
        mZakatFitrahPresenter = new ZakatFitrahPresenter(mGetHaulYears, getUserProfileUseCase, mGetZakatFitrah);
        mZakatFitrahPresenter.attachView(this);
    }

    private void setSpinner(ZakatHelper.ZakatAgency agency) {
        List<String> riceCategoryList = new ArrayList<>();

        // Adds one entry per rice category, numbered from 1, so spinner position p maps to
        // zakatRate[p]. This needs the rates array to have at least as many entries as there are
        // categories.
        for (int i = 1; i <= ZakatHelper.getZakatRiceCategory(agency); i++) {
            riceCategoryList.add(getString(R.string.zakat_fitrah_rice_category) + " " + i);
        }

        double[] zakatRate = ZakatHelper.getZakatRates(agency);


        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item_zakat, riceCategoryList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRiceCategory.setAdapter(spinnerArrayAdapter);
        spinnerRiceCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the rates array that was fetched once when setSpinner ran.
                nisabFitrah = zakatRate[position];
                tvNisab.setText(getString(R.string.zakat_fitrah_nisab_value, Common.formatDoublePriceDisplay(nisabFitrah)));
                calculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * IMPLEMENTATION OF ZakatFitrahView
     */
    @Override
    public void showProgressBar() {
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    @Override
    public void updateProfile(UserProfile userProfile) {
        // Updates the stored profile row, or creates and adds one when none exists. It saves the
        // row, then opens the same confirmation screen as onCalculateZakatFitrahSuccess.
        ProfileTable mProfileTable = app.getDatabase().getProfile();
        if (mProfileTable != null) {
            mProfileTable.updateProfile(userProfile);
        } else {
            mProfileTable = new ProfileTable(userProfile);
            app.getDatabase().addProfile(mProfileTable);
        }
        mProfileTable.save();
        startActivityForResult(new Intent(this, GenericConfirmationActivity.class), CONFIRMATION_REQUEST_CODE);
    }

    @Override
    public void getErrorMessage(int messageId) {
        showErrorActivity(getString(messageId));
    }

    @Override
    public void onCalculateZakatFitrahSuccess() {
        startActivityForResult(new Intent(this, GenericConfirmationActivity.class), CONFIRMATION_REQUEST_CODE);
    }

    @Override
    public void onSessionExpired(int messageId) {
        // Opens FailureActivity with the EXPIRED type and the message inside a "data" bundle.
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("failtype", FailureActivity.FailType.EXPIRED);
        bundle.putString("msg", getString(messageId));
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void onConnectionError() {
        // The result is handled in onActivityResult under CONNECTION_REQUEST_CODE.
        startActivityForResult(new Intent(this, LostConnectionActivity.class), CONNECTION_REQUEST_CODE);
    }

    @Override
    public void updateHaulYears(List<HaulYear> allTypes) {

    }

    private void showErrorActivity(String message) {
        FailureActivity.start(this, message, FailureActivity.FailType.SERVICES);
    }

    /**
     * ACTION LISTENERS AND NAVIGATION
     */
    @OnClick(R.id.zakat_fitrah_pay_button)
    void onProceed() {
        // The network check returns before the button is disabled, so the button stays usable when
        // there is no connection.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            showErrorActivity(getString(R.string.error_no_connection));
            return;
        }


        // Disabled to block repeat submissions. It is enabled again by a confirmation result of OK
        // or by the service-down branch below.
        proceedButton.setEnabled(false);

        int serviceStatus = MaintenanceHelper.serverStatusCheck(ServiceType.PAYMENT_GATEWAY);

        // When the status check returns 1, a dialog is shown with this activity as its
        // ICancelActions listener, the button is re-enabled, and nothing is saved.
        if (serviceStatus == 1) {
            GenericDialog dialog = new GenericDialog();
            dialog.showDialog(this, this,
                    getString(R.string.payment_service_down_dialog),
                    "",
                    getString(R.string.email_confirmation_ok),
                    R.drawable.illus_cancel_payment_svg,
                    false);
            proceedButton.setEnabled(true);
            return;
        }

        // Writes the form into the shared temp model, which initializeViews reads back on resume.
        // totalAmount is the value from the most recent calculate call.
        TempModel tempModel = ((EServiceMobileApplication) getApplication()).getDatabase().getTempModel();
        int numberOfPerson = zakat_number_picker.getTotalNumber();
        tempModel.setZakatInfo(new ZakatInfo(1L, nisabFitrah, numberOfPerson, NISAB_YEAR, AGENCY_ID, totalAmount));
        tempModel.setServiceType(ServiceType.ZAKAT);
        tempModel.save();

        // The request's outcome reaches this screen through the view callbacks above.
        mZakatFitrahPresenter.getProfile();
        recordActionAnalytics(getClass().getSimpleName(), "proceed");
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_logo})
    public void onBackPressed() {
        // The back and logo icons are also bound here; analytics are recorded after super.
        super.onBackPressed();
        recordActionAnalytics(getClass().getSimpleName(), "back");
    }

    /**
     * NUMBER PICKER
     */
    @Override
    public void onPlusClick(View mView, boolean isBtnLongPressed) {
        // Both picker buttons enable pay only for a positive count and recompute the amount, so
        // pay is disabled again when the count drops to 0.
        proceedButton.setEnabled(zakat_number_picker.getTotalNumber() > 0);
        proceedButton.setText(getString(R.string.zakat_fitrah_pay_and_confirm));
        calculate();
    }

    @Override
    public void onMinusClick(View mView, boolean isBtnLongPressed) {
        proceedButton.setEnabled(zakat_number_picker.getTotalNumber() > 0);
        proceedButton.setText(getString(R.string.zakat_fitrah_pay_and_confirm));
        calculate();
    }

    /**
     * IMPLEMENTATION OF ICancelActions
     **/
    @Override
    public void onCancel() {
        // Opens a promotional poster image through an external viewer, choosing the English or the
        // other-language image from the current locale.
        String url = (LocaleHelper.isEnglishLanguage(this))
                ? "https://www.eservice.example/images/promo/poster-zakat-v2-2021-en.jpg"
                : "https://www.eservice.example/images/promo/poster-zakat-v2-2021-my.jpg";
        Intent openPoster = new Intent(Intent.ACTION_VIEW);
        openPoster.setData(Uri.parse(url));
        startActivity(openPoster);
    }

    /**
     * GETTER META DATA NETWORK LISTENER
     */
    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    @Override
    public void connectionStatus(boolean isConnected) {
        super.connectionStatus(isConnected);
        // Only shows the banner when disconnected; hiding it is left to onConnectionEstablished.
        if (!isConnected) {
            stickyNotificationBackground.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConnectionEstablished(boolean isEstablished) {
        super.onConnectionEstablished(isEstablished);
        stickyNotificationBackground.setVisibility(isEstablished ? View.GONE : View.VISIBLE);
    }
}
