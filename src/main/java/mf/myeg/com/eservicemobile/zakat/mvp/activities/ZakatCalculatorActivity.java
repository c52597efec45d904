/*
 * Hosts one zakat calculator screen whose form, texts and result layout come from a calculator
 * object chosen by agency and zakat type. onCreate reads the agency, type, haul-year list and
 * preselected year from the "data" bundle. It then builds a presenter whose use cases match that
 * agency and type, and only after that builds the calculator object, which is handed the
 * presenter. Picking a haul year shows its nisab and keeps it for the presenter. The proceed
 * button checks the network and the payment gateway before the calculator object proceeds. The
 * presenter calls back through the view methods to show progress, errors or results, and
 * setResults returns the amount and haul year to the caller.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LostConnectionActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.GetEpf;
import mf.myeg.com.eservicemobile.zakat.domain.GetGold;
import mf.myeg.com.eservicemobile.zakat.domain.GetGrossIncome;
import mf.myeg.com.eservicemobile.zakat.domain.GetGrowthCapital;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsBusiness;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsFarming;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsGold;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsIncomeMethod2;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsSavings;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsShares;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsSilver;
import mf.myeg.com.eservicemobile.zakat.domain.GetNetIncome;
import mf.myeg.com.eservicemobile.zakat.domain.GetPpzSavings;
import mf.myeg.com.eservicemobile.zakat.domain.GetSharesOwned;
import mf.myeg.com.eservicemobile.zakat.domain.GetSharesTraded;
import mf.myeg.com.eservicemobile.zakat.domain.GetWithoutAccount;
import mf.myeg.com.eservicemobile.zakat.domain.GetWorkingCapital;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.ZakatCalculatorTypeFactory;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatCalculatorView;

public class ZakatCalculatorActivity extends BaseCompatActivity implements ZakatCalculatorView,
        IZakatSelectionActions, ICancelActions {
    @BindView(R.id.layout_header)
    View llHeaderRoot;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_content_header)
    TextView tvContentHeader;
    @BindView(R.id.tv_content_info)
    TextView tvContentInfo;
    @BindView(R.id.cs_haul_year)
    CustomSpinner csHaulYear;
    @BindView(R.id.ll_nisab)
    View llNisab;
    @BindView(R.id.tv_nisab_amount)
    TextView tvNisabAmount;
    @BindView(R.id.fl_placeholder)
    FrameLayout flPlaceholder;
    @BindView(R.id.fl_result_placeholder)
    FrameLayout flResultPlaceholder;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.focus_thief)
    View focusThief;

    /**
     * Created in initializeViews by the factory; it supplies the header texts, whether nisab is
     * shown, the form placed in flPlaceholder and the result layout.
     */
    private IZakatCalculator zakatCalculatorObject;
    private ZakatCalculatorPresenter presenter;
    /**
     * These defaults apply only when the launching intent has no "data" bundle; when the bundle
     * exists, both fields take whatever it holds under "zakatagency" and "zakattype".
     */
    private ZakatHelper.ZakatAgency zakatAgency = ZakatHelper.ZakatAgency.MAIWP;
    private ZakatHelper.ZakatTypes zakatType = ZakatHelper.ZakatTypes.INCOME;
    /**
     * nisab stays null until a haul year past position 0 is picked, so getNisab can return null
     * before that; haulYear is only the preselection passed in by the caller.
     */
    private String nisab, haulYear;
    /**
     * Must be supplied in the bundle: initializeViews loops over it, and onItemSelected indexes it
     * with the spinner position minus one.
     */
    private ArrayList<HaulYear> haulYears;
    /**
     * Identifies the LostConnectionActivity result, so onActivityResult knows to retry the
     * calculation.
     */
    private final int CONNECTION_REQUEST_CODE = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_calculator);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.greenActive));
        tvTitle.setText(getString(R.string.title_activity_zakat_calculator));

        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            zakatAgency = (ZakatHelper.ZakatAgency) bundle.get("zakatagency");
            zakatType = (ZakatHelper.ZakatTypes) bundle.get("zakattype");
            haulYears = bundle.getParcelableArrayList("haulyears");
            haulYear = bundle.getString("haulyear");
        }

        // The presenter must exist before initializeViews, because the calculator factory is
        // handed it.
        initializePresenter();
        initializeViews();
    }

    private void initializeViews() {
        zakatCalculatorObject = ZakatCalculatorTypeFactory.createObject(this, flPlaceholder, presenter,
                zakatAgency, zakatType, this);

        tvHeaderTitle.setText(zakatCalculatorObject.getHeaderTitle());
        tvContentHeader.setText(zakatCalculatorObject.getContentHeader());
        tvContentInfo.setText(zakatCalculatorObject.getContentInfo());
        llNisab.setVisibility(zakatCalculatorObject.showNisab() ? View.VISIBLE : View.GONE);
        llHeaderRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.greenActive));

        csHaulYear.setOnItemSelectedListener(this::onItemSelected);
        List<String> years = new ArrayList<>();
        for (HaulYear haulYear : haulYears) {
            years.add(haulYear.getHaulYear());
        }
        csHaulYear.setEntries(years);
        if (!TextUtils.isEmpty(haulYear)) {
            // The preselection is matched by the year text, the same strings that were given to
            // the spinner as entries.
            csHaulYear.setSelection(haulYear);
        }
    }

    private void initializePresenter() {
        presenter = createPresenter();
        presenter.attachView(this);
    }

    /**
     * Picks use cases by agency and then by zakat type, all sharing one repository built with the
     * session id. For example, LZS with FARMING gives GetLzsFarming, and MAIWP with INCOME gives
     * the gross and net income pair. A MAIWP type without its own case, such as FARMING, falls to
     * the three capital use cases. EPF uses GetEpf for both agencies, and any agency other than
     * MAIWP or LZS gets the gross and net income pair.
     */
    private ZakatCalculatorPresenter createPresenter() {
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        RestRepository repository = new RestRepository(this, app.getSessionId());
        switch (zakatAgency) {
            case MAIWP:
                switch (zakatType) {
                    case SAVINGS:
                        return new ZakatCalculatorPresenter(new GetPpzSavings(repository));
                    case INCOME:
                        return new ZakatCalculatorPresenter(new GetGrossIncome(repository),
                                new GetNetIncome(repository));
                    case GOLD:
                        return new ZakatCalculatorPresenter(new GetGold(repository));
                    case SHARES:
                        return new ZakatCalculatorPresenter(new GetSharesOwned(repository),
                                new GetSharesTraded(repository));
                    case EPF:
                        return new ZakatCalculatorPresenter(new GetEpf(repository));
                    default:
                        return new ZakatCalculatorPresenter(new GetWorkingCapital(repository),
                                new GetGrowthCapital(repository), new GetWithoutAccount(repository));
                }
            case LZS:
                switch (zakatType) {
                    case SAVINGS:
                        return new ZakatCalculatorPresenter(new GetLzsSavings(repository));
                    case INCOME:
                        return new ZakatCalculatorPresenter(new GetGrossIncome(repository),
                                new GetLzsIncomeMethod2(repository));
                    case GOLD:
                        return new ZakatCalculatorPresenter(new GetLzsGold(repository));
                    case SHARES:
                        return new ZakatCalculatorPresenter(new GetLzsShares(repository));
                    case EPF:
                        return new ZakatCalculatorPresenter(new GetEpf(repository));
                    case FARMING:
                        return new ZakatCalculatorPresenter(new GetLzsFarming(repository));
                    case SILVER:
                        return new ZakatCalculatorPresenter(new GetLzsSilver(repository));
                    default:
                        return new ZakatCalculatorPresenter(new GetLzsBusiness(repository));
                }
            default:
                return new ZakatCalculatorPresenter(new GetGrossIncome(repository),
                        new GetNetIncome(repository));
        }
    }

    private void initLayout(View result) {
        flPlaceholder.addView(result);
    }

    private void initResultView(View result) {
    }

    /**
     * Runs from the proceed button and again from onActivityResult after a reconnect. With no
     * network it opens the failure screen. When the payment gateway status is 1 it shows a dialog
     * and returns before analytics are recorded. Otherwise the calculator object proceeds.
     */
    @OnClick(R.id.btn_proceed)
    void onCalculateClicked() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            int status = MaintenanceHelper.serverStatusCheck(ServiceType.PAYMENT_GATEWAY);
            if (status == 1) {
                new GenericDialog().showDialog(this, this,
                    getString(R.string.payment_service_down_dialog),
                    "", getString(R.string.email_confirmation_ok),
                    R.drawable.illus_cancel_payment_svg, false);
                return;
            } else {
                zakatCalculatorObject.proceed();
            }
        } else {
            getErrorMessage(R.string.error_no_connection);
        }
        recordActionAnalytics(this.getClass().getSimpleName(), "calculate");
    }

    /**
     * Position 0 changes nothing; position n reads haulYears[n - 1], so spinner positions run one
     * ahead of the list. For example, picking position 2 takes the second haul year, shows its
     * nisab as currency, and stores 2000 as the string "2000".
     */
    void onItemSelected(View view, int position) {
        if (position > 0) {
            int nisab = haulYears.get(position - 1).getNisab();
            tvNisabAmount.setText(Common.formatCurrency(this, Common.formatIntegerPriceDisplay(nisab)));
            this.nisab = nisab + "";
        }
    }

    /**
     * Also bound to the back and logo icons, so tapping either one records a "back" event before
     * the usual back handling.
     */
    @OnClick({ R.id.iv_back, R.id.iv_logo })
    @Override
    public void onBackPressed() {
        recordActionAnalytics(this.getClass().getSimpleName(), "back");
        super.onBackPressed();
    }

    /**
     * Only when hasResult is true does this set RESULT_OK with "amount" and "haulyear" in a "data"
     * bundle. Otherwise the screen finishes with no result set, which Android reports to the
     * caller as RESULT_CANCELED.
     */
    @Override
    public void setResults(boolean hasResult, String haulYear, String amount) {
        if (hasResult) {
            Intent returnIntent = new Intent();
            Bundle b = new Bundle();
            b.putString("amount", amount);
            b.putString("haulyear", haulYear);
            returnIntent.putExtra("data", b);
            setResult(Activity.RESULT_OK, returnIntent);
        }
        finish();
    }

    @Override
    public String getSelectedHaulYear() {
        // Trimmed because the presenter gets this text as the haul year; the entries come from
        // HaulYear.getHaulYear.
        return csHaulYear.getSelectedItem().trim();
    }

    @Override
    public String getNisab() {
        return nisab;
    }

    /**
     * Also resets the button text to the calculate label on every call, whatever it showed before.
     */
    @Override
    public void setCanProceed(boolean can) {
        btnProceed.setEnabled(can);
        btnProceed.setText(R.string.zakat_calculate_zakat);
    }

    @Override
    public void getErrorMessage(int stringCode) {
        // Errors are shown on a separate FailureActivity rather than inside this screen.
        FailureActivity.start(this, getString(stringCode), FailureActivity.FailType.SERVICES);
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
    public void setZakatCalculation(ZakatCalculatorReturn zakatCalculatorReturn) {
        // Clears any earlier result first, so repeated calculations replace the result view
        // instead of stacking them.
        flResultPlaceholder.removeAllViews();
        zakatCalculatorObject.inflateResultLayout(flResultPlaceholder, zakatCalculatorReturn.getZakatableAmount(),
                zakatCalculatorReturn.getZakatAmount());

        // Posted so the scroll runs after the new result has been laid out, and the bottom then
        // includes it.
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onConnectionError() {
        Intent intent = new Intent(this, LostConnectionActivity.class);
        startActivityForResult(intent, CONNECTION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After LostConnectionActivity returns RESULT_OK, the calculation is retried from the
        // start, including the network and gateway checks.
        if (resultCode == Activity.RESULT_OK && requestCode == CONNECTION_REQUEST_CODE) {
            onCalculateClicked();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public CompositeDisposable getDisposables() {
        // Gives the presenter the container the base activity owns, so the presenter's
        // subscriptions are held there.
        return super.getCompositeDisposables();
    }
}
