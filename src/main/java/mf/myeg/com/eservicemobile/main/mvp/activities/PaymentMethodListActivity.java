/*
 * Shows the payment channels for one service and opens the detail screen for the channel the user
 * picks. onCreate binds views and creates the presenter, then reads the intent extras and derives
 * a service id and header text from the service type. onResume asks the presenter for channels: by
 * agency for WAQF, otherwise by service id. The presenter answers through one of two onSuccess
 * overloads, and both fill the shared response field that onItemSelected later indexes to build
 * the bundle for PaymentMethodDetailActivity.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.PgwChannelAdapter;
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected;
import mf.myeg.com.eservicemobile.main.domain.PaymentMethodUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.Data;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PaymentGatewayResponse;
import mf.myeg.com.eservicemobile.main.mvp.presenters.PaymentMethodListPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.PaymentMethodView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.waqf.domain.WaqfPgwChannelUseCase;
import mf.myeg.com.eservicemobile.waqf.mvp.model.Datum;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwChannelResponse;

/**
 * Display the list of payment method available for a particular service
 */

public class PaymentMethodListActivity  extends BaseCompatActivity
        implements PaymentMethodView, ILandingItemSelected {


    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.tv_content_header)
    TextView tvHeaderSubtitle;

    @BindView(R.id.tv_content_info)
    TextView tvContentInfo;

    @BindView(R.id.payment_option_recyclerview)
    RecyclerView paymentOptionRv;

    /**
     * The caller's "data" bundle, passed on unchanged to the detail screen as "paymentDetails".
     */
    private Bundle data;
    private PaymentMethodListPresenter presenter;

    /**
     * Starts as UNKNOWN from the constructor but is replaced by the "type" extra whenever a "data"
     * extra is present.
     */
    private ServiceType type;
    /**
     * Stays null until typeSorting runs; onResume sends no channel request for non-WAQF types
     * while it is null.
     */
    private String serviceId;
    private String total;

    private PgwChannelAdapter adapter;
    private String amount;

    /**
     * Written by both onSuccess overloads and read by onItemSelected, so a selection is only valid
     * after one response has arrived.
     */
    private PaymentGatewayResponse response;
    private String agency;

    private String idType;

    public PaymentMethodListActivity() {
        type = ServiceType.UNKNOWN;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_method_list);

        ButterKnife.bind(this);

        // The presenter is created before the extras are read, so it exists by the time onResume
        // first calls it.
        initializePresenter();
        initializeView();

        // Without a "data" extra none of the fields are read and typeSorting is skipped, leaving
        // serviceId null and the header text unset.
        if (getIntent().hasExtra("data")) {
            data = getIntent().getBundleExtra("data");
            type = (ServiceType) getIntent().getSerializableExtra("type");
            amount = getIntent().getStringExtra("amount");
            agency = getIntent().getStringExtra("agency");
            // getStringExtra gives null for an absent key; neither start method here puts "agency"
            // or "IDType", so both stay null when launched through them.
            idType = getIntent().getStringExtra("IDType");
            typeSorting(data,type);
        }
    }

    /**
     * Puts only data, type and amount; the activity reads them on creation only when the "data"
     * key is present.
     */
    public static void start(Context context, Bundle data, ServiceType type, String amount) {
        Intent intent = new Intent(context, PaymentMethodListActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }
    /**
     * Same as the shorter overload, plus the custom-animation flag under "has_custom_anim".
     */
    public static void start(Context context, Bundle data, ServiceType type, String amount, boolean hasCustomAnim) {
        Intent intent = new Intent(context, PaymentMethodListActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        intent.putExtra("amount", amount);
        intent.putExtra("has_custom_anim", hasCustomAnim);
        context.startActivity(intent);
    }


    /**
     * Initialize view
     */
    private void initializeView() {

    }

    /**
     * Initialize presenter
     */
    private void initializePresenter() {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        RestRepository repository = new RestRepository(this, application.getSessionId());
        // One repository, built with the application's session id, backs both use cases, so
        // regular and WAQF channel requests share the same session.
        presenter = new PaymentMethodListPresenter(new PaymentMethodUseCase(repository),new WaqfPgwChannelUseCase(repository));
        presenter.attachView(this);
    }

    /**
     * Maps the service type to a header title and service id, then shows the amount due; a missing
     * "type" extra leaves type null and the switch throws a NullPointerException.
     */
    private void typeSorting(Bundle data, ServiceType type) {
        switch (type) {
            case JPJSUMMONS:
                tvHeaderTitle.setText(getString(R.string.jpj_summons_summons_title_one_line));
                // An IDType of "9" selects "6"; any other value, including null, selects "1".
                serviceId = "9".equals(idType) ? "6" : "1";
                break;
            case PDRMSUMMONS:
                tvHeaderTitle.setText(getString(R.string.pdrm_summons_summons_title_one_line));
                serviceId = "3";
                break;
            case CDL:
                tvHeaderTitle.setText(R.string.cdl_renewal_title);
                serviceId = "4";
                break;
            case RTX:
                tvHeaderTitle.setText(R.string.type_jpj_rtx);
                serviceId = "2";
                break;
            case WAQF:
                tvHeaderTitle.setText(R.string.contribute_waqf);
                serviceId = "2";
                break;
            case ZAKAT:
                // Only the ZAKAT title is taken from the data bundle instead of a string resource;
                // a missing key gives a null title.
                String title = data.getString("zakatType");
                tvHeaderTitle.setText(title);
                serviceId = "5";
                break;
            default:
                serviceId = "2";
                break;
        }

        this.total = amount;

        tvHeaderSubtitle.setText(R.string.pgw_amount_due);

        // amount must parse as a number: for "12.5" the format gives "12.50" (the decimal mark
        // follows the default locale) before currency formatting, while a null or non-numeric
        // amount throws.
        tvContentInfo.setText(Common.formatCurrency(this, String.format(Locale.getDefault(),"%.2f", Double.parseDouble(total))));
    }

    /**
     * Runs on every resume, so the channel list is fetched again each time the user comes back to
     * this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            if (type == ServiceType.WAQF){
                presenter.getWaqfPaymentChannel(agency);
            }else if  (serviceId != null) {
                presenter.getPaymentChannel(serviceId);
            }

        } else {
            // Shows the expired-session failure screen when no presenter exists.
            FailureActivity.start(this, R.string.profile_error_retrieve, FailureActivity.FailType.EXPIRED);
        }
    }

    /**
     * The previous button and the back icon both route to the system back action through the
     * binding.
     */
    @OnClick({R.id.btn_go_to_previous, R.id.iv_back})
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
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
    public void onSuccess(PaymentGatewayResponse response) {
        // The list keeps the response so that adapter positions map straight onto
        // getData().getPaymentMethods().
        this.response = response;
        adapter = new PgwChannelAdapter( this, this.response.getData(),this);
        paymentOptionRv.setAdapter(adapter);
        paymentOptionRv.setLayoutManager(new LinearLayoutManager(this));

    }
    /**
     * Rewraps the WAQF channel list in a PaymentGatewayResponse so onItemSelected can index both
     * kinds of result the same way.
     */
    @Override
    public void onSuccess(WaqfPgwChannelResponse response) {
        this.response = new PaymentGatewayResponse();
        Data data = new Data();
        data.setPaymentMethods(response.getData());
        this.response.setData(data);
        adapter = new PgwChannelAdapter( this, this.response.getData(),this);
        paymentOptionRv.setAdapter(adapter);
        paymentOptionRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void getErrorMessage(int resourceMessage) {

    }

    @Override
    public void onConnectionError() {
        FailureActivity.start(this, R.string.error_server_down, FailureActivity.FailType.OTHERS);
    }

    @Override
    public void onUpdateAdapter() {

    }

    @Override
    public void onItemSelected(int position) {

        // position comes from the adapter built from this same list; the call fails if no response
        // has arrived yet.
        Datum pgwDummy = response.getData().getPaymentMethods().get(position);

        Bundle dataReceived = new Bundle();
        dataReceived.putString("serviceId", serviceId);
        dataReceived.putParcelable("method", pgwDummy);
        dataReceived.putBundle("paymentDetails", data);
        // Passes agency as well, so a WAQF selection still carries it to the detail screen.
        PaymentMethodDetailActivity.start(this, dataReceived, type, amount, agency);
    }

}
