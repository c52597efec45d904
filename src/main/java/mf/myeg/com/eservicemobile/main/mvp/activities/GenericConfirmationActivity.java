/*
 * Shows the order summary for the service held in the temporary model. onCreate reads that type,
 * builds a presenter around the order use case for it, asks the factory for the matching panel,
 * and copies the panel's title, colour and texts into the shared header. onResume refreshes the
 * panel, the amount and the proceed button. Proceed checks the network and the panel and lets the
 * panel act; getURL then opens the payment method list with a copy of the data bundle, the order
 * number and the amount. Failures open FailureActivity, and a lost connection opens
 * LostConnectionActivity, whose OK result retries proceed.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IUpdateAmount;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLPayment;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxPayment;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJSummonPayment;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.domain.confirmation.CDLRenewalConfirmation;
import mf.myeg.com.eservicemobile.main.domain.confirmation.ConfirmationObjectFactory;
import mf.myeg.com.eservicemobile.main.domain.confirmation.IConfirmation;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GenericConfirmationPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.GenericConfirmationView;
import mf.myeg.com.eservicemobile.pdrm.domain.GetPDRMPayment;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.GetPGWUrl;

/**
 * Order summary before payment. The service comes from TempModel; its panel (built by ConfirmationObjectFactory from
 * the "data" bundle) fills the placeholder. Proceed lets the panel create the order, then the payment method list
 * opens with the order number.
 */
public class GenericConfirmationActivity extends BaseCompatActivity implements GenericConfirmationView, IUpdateAmount {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_header)
    View llHeaderRoot;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_content_header)
    TextView tvContentHeader;
    @BindView(R.id.tv_content_info)
    TextView tvContentInfo;
    @BindView(R.id.layout_content)
    View llContentRoot;
    @BindView(R.id.fl_placeholder)
    FrameLayout flPlaceholder;
    @BindView(R.id.tv_amount_due)
    TextView tvAmountDue;
    @BindView(R.id.tv_payment_info)
    TextView tvPaymentInfo;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.helper_txt)
    TextView helperText;
    @BindView(R.id.helper_txt_layout)
    LinearLayout helperTextLayout;
    @BindView(R.id.sticky_notification_background)
    RelativeLayout stickyNotificationBackground;
    @BindView(R.id.jpj_roadtax_disclaimer_layout)
    LinearLayout disclaimerLayout;
    @BindView(R.id.cb_dislaimer)
    CheckBox cbDisclaimer;

    /**
     * Identifies the return from LostConnectionActivity in onActivityResult.
     */
    private static final int CONNECTION_REQUEST_CODE = 1000;

    private EServiceMobileApplication app;
    private GenericConfirmationPresenter presenter;
    /**
     * The panel for the current service. It is set once in onCreate and read by the resume,
     * proceed, amount and payment steps.
     */
    private IConfirmation confirmation;
    private ServiceType type;
    /**
     * Extras received under "data". This may be null, in which case getURL starts from an empty
     * bundle.
     */
    private Bundle data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_confirmation);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        app = (EServiceMobileApplication) getApplication();
        // The bundle goes to the factory unchanged; getURL works on a copy, so later steps do not
        // modify this one.
        data = getIntent().getBundleExtra("data");
        // type must be read before initializePresenter, because its switch depends on it; a null
        // type would throw NullPointerException in that switch.
        type = app.getDatabase().getTempModel().getServiceType();

        // The presenter must exist before the factory call, because the panel receives it.
        initializePresenter();
        confirmation = ConfirmationObjectFactory.createObject(presenter, type, this, data, this);
        // The panel's view goes into the placeholder frame; the colours and texts set below come
        // from the same panel.
        flPlaceholder.addView(confirmation.getRootLayout());

        tvTitle.setText(confirmation.getTitle());
        toolbar.setBackgroundColor(confirmation.getColor());
        llHeaderRoot.setBackgroundColor(confirmation.getColor());
        tvHeaderTitle.setText(confirmation.getHeaderTitle());
        tvContentHeader.setText(confirmation.getContentHeader());
        tvContentInfo.setText(confirmation.getContentInfo());
        // GONE rather than INVISIBLE, so the payment info takes up no space when the panel has
        // none.
        tvPaymentInfo.setVisibility(confirmation.hasPaymentInfo() ? View.VISIBLE : View.GONE);

        recordScreenViewAnalytics(getClass().getSimpleName(), type.name());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return, e.g. after the address was completed for zakat
        confirmation.populateData();
        // updateAmount runs after populateData, so the figure matches the refreshed panel.
        updateAmount();
        // The button follows canProceed at each resume; onProceed checks it again when clicked.
        btnProceed.setEnabled(confirmation.canProceed());
    }

    /**
     * The presenter takes the order use case of the service, as on the payment detail screen.
     */
    private void initializePresenter() {
        // There are two repositories: one built with the app token and one with the session id.
        // Only the zakat case uses the session one.
        RestRepository restRepository = new RestRepository(this, app.getToken());
        RestRepository repository = new RestRepository(this, app.getSessionId());
        // Several types share a branch. For example, DBKLASSESSMENT falls through to the summons
        // payment use case, while CDL also gets a response use case and a JPJ error helper.
        switch (type) {
            case CDL:
                presenter = new GenericConfirmationPresenter(new GetJPJCDLResponse(restRepository),
                        new GetJPJCDLPayment(restRepository), new JPJErrorHelper(this));
                break;
            case JPJSUMMONS:
            case DBKLSUMMONS:
            case DBKLASSESSMENT:
                presenter = new GenericConfirmationPresenter(new GetJPJSummonPayment(restRepository));
                break;
            case ZAKAT:
                presenter = new GenericConfirmationPresenter(new GetPGWUrl(repository));
                break;
            case PDRMSUMMONS:
                presenter = new GenericConfirmationPresenter(new GetPDRMPayment(restRepository));
                break;
            default:
                // road tax, and the road-tax panel the factory gives any other type
                presenter = new GenericConfirmationPresenter(new GetJPJRoadTaxPayment(restRepository));
                break;
        }
        // Attached before the panel exists, so the panel receives a presenter that already has its
        // view.
        presenter.attachView(this);
    }

    @OnClick(R.id.btn_proceed)
    void onProceed() {
        // When offline, LostConnectionActivity opens for a result, and a RESULT_OK return calls
        // onProceed again.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            onConnectionError();
            return;
        }
        // Checked again here because the panel's state can change after onResume set the button.
        if (!confirmation.canProceed()) {
            return;
        }
        confirmation.proceed();
        // For PDRM the payment screen opens at once, with a null order number and an empty report
        // type.
        if (type == ServiceType.PDRMSUMMONS) {
            // the PDRM order is made on the payment detail screen
            getURL(null, type, "");
        }
        recordActionAnalytics(getClass().getSimpleName(), "proceed");
    }

    /**
     * Also bound to the back icon, the previous button and the logo, so each of them leaves with
     * RESULT_OK.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.btn_go_to_previous, R.id.iv_logo})
    public void onBackPressed() {
        // lets the service screen enable its button again
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK return from the lost-connection screen retries; other codes and results are
        // ignored here.
        if (requestCode == CONNECTION_REQUEST_CODE && resultCode == RESULT_OK) {
            onProceed();
        }
    }

    /**
     * IMPLEMENTATION OF IUpdateAmount
     */
    @Override
    public void updateAmount() {
        // Formats the panel's current amount. It is called from onResume and from anything that
        // holds this activity as an IUpdateAmount.
        tvAmountDue.setText(Common.formatCurrency(this, confirmation.getAmount()));
    }

    /**
     * IMPLEMENTATION OF GenericConfirmationView
     */
    @Override
    public void getURL(String orderNo, ServiceType serviceType, String reportType) {
        // A copy, so the keys added below do not change the stored data bundle; a missing bundle
        // gives an empty one.
        Bundle bundle = data == null ? new Bundle() : new Bundle(data);
        // orderNo may be null, as on the PDRM path; the Bundle stores the null as it is.
        bundle.putString("order_no", orderNo);
        if (serviceType == ServiceType.ZAKAT) {
            // Zakat only: the zakat type in the temporary model is turned into its display string
            // for the next screen.
            bundle.putString("zakatType", ZakatHelper.getZakatStringFromType(this,
                    app.getDatabase().getTempModel().getZakatInfo().getZakatType()));
        }
        Intent intent = new Intent(this, PaymentMethodListActivity.class);
        intent.putExtra("data", bundle);
        intent.putExtra("type", serviceType);
        // The amount is read from the panel at this moment, not from the bundle.
        intent.putExtra("amount", confirmation.getAmount());
        // Read from the copied bundle, so it is null unless the incoming data carried IDType.
        intent.putExtra("IDType", bundle.getString("IDType"));
        startActivity(intent);
    }

    @Override
    public void getErrorMessage(int messageId) {
        // Resolves the resource id and calls the String version, so both versions open the same
        // failure screen.
        getErrorMessage(getString(messageId));
    }

    @Override
    public void getErrorMessage(String message) {
        FailureActivity.start(this, message, FailureActivity.FailType.OTHERS);
    }

    @Override
    public void onConnectionError() {
        // Started for a result so that onActivityResult can retry proceed.
        startActivityForResult(new Intent(this, LostConnectionActivity.class), CONNECTION_REQUEST_CODE);
    }

    @Override
    public void onSessionExpired(int messageId) {
        FailureActivity.start(this, getString(messageId), FailureActivity.FailType.EXPIRED);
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
    public void getResponse(JPJCDLResponse jpjCdlResponse) {
        // Only the CDL renewal panel takes the CDL response; for any other panel the response is
        // dropped.
        if (confirmation instanceof CDLRenewalConfirmation) {
            ((CDLRenewalConfirmation) confirmation).getResponse(jpjCdlResponse);
        }
    }

    @Override
    public void showSuccessMessage() {
        // free of charge: nothing to pay
        hideProgressBar();
        SuccessActivity.start(this, R.string.pgw_payment_success, SuccessActivity.Type.PAYMENT, "", type);
    }

    @Override
    public CompositeDisposable getDisposables() {
        // The presenter's subscriptions go into the activity's own composite.
        return super.getCompositeDisposables();
    }

    @Override
    public void connectionStatus(boolean isConnected) {
        super.connectionStatus(isConnected);
        // Only the offline case is handled here; onConnectionEstablished hides the banner again.
        if (!isConnected) {
            stickyNotificationBackground.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConnectionEstablished(boolean isEstablished) {
        super.onConnectionEstablished(isEstablished);
        // The banner follows the established state in both directions.
        stickyNotificationBackground.setVisibility(isEstablished ? View.GONE : View.VISIBLE);
    }
}
