/*
 * Shows a payment gateway page in a WebView, built from HTML passed in the starting Intent, and
 * decides where the user goes next from each finished page's URL. onCreate reads the extras, sets
 * up the WebView with a client and a JavaScript bridge named HTMLOUT, loads the HTML and starts a
 * seven-minute countdown. When the countdown ends, or the user confirms cancelling,
 * navigateToGenericConfirmation picks a confirmation screen by service type. MyWebViewClient
 * matches URL substrings and routes to success, to failure, to a server status check for Waqf
 * payments, or to a scrape of the page's HTML that WebJavascriptInterface.processHTML reads.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.database.WaqfCartDbHelper;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.waqf.domain.WaqfCheckStatusUseCase;
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfGeneralContributionActivity;
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfPaymentConfirmationActivity;
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfPaymentSuccessActivity;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPaymentStatusResponse;

import timber.log.Timber;

/**
 * Lint is silenced here because onCreate turns on JavaScript for the WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class PaymentGatewayActivity extends BaseCompatActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.timer)
    TextView timerTv;
    @BindView(R.id.timer_text)
    TextView timerText;
    @BindView(R.id.iv_security)
    ImageView ivSecurity;
    @BindView(R.id.tv_url)
    TextView tvUrl;

    /**
     * Created in initiateTimer. Both onBackPressed and onDestroy cancel it, so onFinish cannot
     * call onBackPressed after the user has left.
     */
    private CountDownTimer countDownTimer;

    private String htmlData;
    /**
     * Starts empty and is only replaced by a non-null extra, so SuccessActivity.start gets a
     * non-null order number.
     */
    private String orderNo = "";
    /**
     * Must be supplied. Both switches on it, in getSuccessMessage and
     * navigateToGenericConfirmation, throw NullPointerException if it is null.
     */
    private ServiceType serviceType;
    private String email;
    private WaqfCartDbHelper db;

    /**
     * Copied from the application in onCreate. It only chooses which RTX success message is shown.
     */
    private boolean isDigital = false;
    private EServiceMobileApplication app;

    /**
     * Set only by the countdown's onFinish, so onBackPressed skips the cancel dialog after a
     * timeout.
     */
    private boolean isTimerFinished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway);
        ButterKnife.bind(this);

        // Each extra overwrites its field only when present, so defaults survive a partial Intent.
        if (getIntent().getStringExtra("order_no") != null) {
            this.orderNo = getIntent().getStringExtra("order_no");
        }
        if (getIntent().getSerializableExtra("service_type") != null) {
            this.serviceType = (ServiceType) getIntent().getSerializableExtra("service_type");
        }
        if (getIntent().getStringExtra("email") != null) {
            this.email = getIntent().getStringExtra("email");
        }

        app = (EServiceMobileApplication) getApplication();
        isDigital = app.getDigital();

        // Keeps cookies that gateway pages set, so later pages loaded in this WebView can read
        // them.
        CookieManager.getInstance().setAcceptCookie(true);

        WebSettings mWebSettings = mWebView.getSettings();

        //enable java script
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mWebView.setWebViewClient(new MyWebViewClient(this));
        // Exposed to page scripts as window.HTMLOUT. onPageFinished injects a call to
        // HTMLOUT.processHTML on result pages.
        mWebView.addJavascriptInterface(new WebJavascriptInterface(this), "HTMLOUT");

        if (getIntent().hasExtra("html_data")) {
            htmlData = getIntent().getStringExtra("html_data");
        }

        // The HTML is loaded as inline data, not fetched from a URL. Later navigations from it go
        // through MyWebViewClient.
        mWebView.loadData(htmlData, "text/html", "UTF-8");

        initiateTimer();

        db = new WaqfCartDbHelper(this);
    }

    /**
     * Packs the extras under exactly the keys onCreate reads back.
     */
    public static void start(Context context, String htmlData, String orderNo, ServiceType serviceType, String email) {
        Intent starter = new Intent(context, PaymentGatewayActivity.class);
        starter.putExtra("html_data", htmlData);
        starter.putExtra("order_no", orderNo);
        starter.putExtra("service_type", serviceType);
        starter.putExtra("email", email);
        context.startActivity(starter);
    }

    private void initiateTimer() {
        // 420000 ms is 7 minutes, ticking once every 1000 ms.
        countDownTimer = new CountDownTimer(420000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows whole minutes and the leftover seconds. For 125000 ms left, toMinutes
                // gives 2 and toSeconds gives 125 − 120 = 5, so the text is "02:05".
                timerTv.setText(String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                timerTv.setText("0:00");
                isTimerFinished = true;
                // onBackPressed sees isTimerFinished and navigates straight to confirmation
                // without asking.
                onBackPressed();
            }
        }.start();
    }

    /**
     * CDL builds its text from the email line plus both fixed CDL strings. RTX appends one string
     * chosen by isDigital. Types not listed get the generic gateway message.
     */
    private String getSuccessMessage() {
        switch (serviceType) {
            case PDRMSUMMONS:
                return getString(R.string.pdrmsummons_payment_success_message);
            case CDL:
                return getString(R.string.message_success_with_email, email)
                        + getString(R.string.jpj_cdl_message_success_myjpj)
                        + getString(R.string.jpj_cdl_message_success_collection);
            case RTX:
                return getString(R.string.message_success_with_email, email) +
                        getString(isDigital ? R.string.jpj_rtx_message_success_myjpj
                                : R.string.jpj_rtx_message_success_collection);
            default:
                return getString(R.string.pgw_payment_success);
        }
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        // pauseTimers pauses timers for every WebView in the process, not just this one. onResume
        // reverses it with resumeTimers.
        mWebView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.resumeTimers();
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        mWebView.destroy();
        mWebView = null;
        super.onDestroy();
    }

    /**
     * Runs both for the on-screen back icon click and for the system back action.
     */
    @OnClick(R.id.iv_back)
    @Override
    public void onBackPressed() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // On timeout the confirmation screen opens directly, because the user has no time left to
        // choose.
        if (isTimerFinished) {
            navigateToGenericConfirmation();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle("Cancel Payment")
                .setMessage("Are you sure you want to cancel the payment?")
                .setPositiveButton("Yes", (dialog, which) -> navigateToGenericConfirmation())
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Service types not listed return without starting anything or finishing this activity.
     * CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the back stack and
     * removes the activities above it.
     */
    private void navigateToGenericConfirmation() {
        Intent nextIntent;
        switch (serviceType) {
            case PDRMSUMMONS:
            case CDL:
            case RTX:
            case JPJSUMMONS:
            case ZAKAT:
                nextIntent = new Intent(this, GenericConfirmationActivity.class);
                break;
            case WAQF:
                nextIntent = new Intent(this, WaqfPaymentConfirmationActivity.class);
                break;
            default:
                return;
        }
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(nextIntent);
        finish();
    }

    /**
     * Asks the server for the Waqf order's status, using the session id from the application. A
     * "00" code opens WaqfPaymentSuccessActivity with the same order and hash. Any other code
     * shows the server's message and the failure screen, and a request error also goes to failure.
     * Each outcome finishes this activity.
     */
    private void checkWaqfPaymentStatus(String orderNo, String hash) {
        Timber.e("Checking payment status...");
        RestRepository repository = new RestRepository(this, app.getSessionId());
        WaqfCheckStatusUseCase wcsuc = new WaqfCheckStatusUseCase(repository);
        wcsuc.setDetail(orderNo, hash);
        wcsuc.execute(new SingleObserver<WaqfPaymentStatusResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(WaqfPaymentStatusResponse waqfPaymentStatusResponse) {
                if (waqfPaymentStatusResponse.getData().getStatusCode().equals("00")) {
                    Intent intent = new Intent(PaymentGatewayActivity.this, WaqfPaymentSuccessActivity.class);
                    intent.putExtra("order_no", orderNo);
                    intent.putExtra("hash", hash);
                    startActivity(intent);
                } else {
                    Toast.makeText(PaymentGatewayActivity.this, waqfPaymentStatusResponse.getData().getMessage(), Toast.LENGTH_LONG).show();
                    FailureActivity.start(PaymentGatewayActivity.this, R.string.credit_card_payment_unsuccessful, FailureActivity.FailType.PAYMENT);
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                FailureActivity.start(PaymentGatewayActivity.this, R.string.credit_card_payment_unsuccessful, FailureActivity.FailType.PAYMENT);
                finish();
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {

        private final Context context;

        MyWebViewClient(Activity context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(String.valueOf(request.getUrl()));
            return true;

        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);

            tvUrl.setText(url);
            progressBar.setVisibility(View.GONE);

            System.out.println("url: " + url);
            if (url.contains("payment-result")) {// load the javascript
                // Sends the whole document's HTML to processHTML through the HTMLOUT bridge.
                view.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            } else if (url.contains("/payment/success")) {
                Timber.e(getSuccessMessage());
                SuccessActivity.start(context, getSuccessMessage(), SuccessActivity.Type.PAYMENT, orderNo);
                finish();
            } else if (url.contains("action=cancel")) {
                FailureActivity.start(context, R.string.credit_card_payment_unsuccessful, FailureActivity.FailType.PAYMENT);
                finish();
            } else if (url.contains("payment-status")) {
                // the last two path segments are the order number and its hash
                String[] array = url.split("/");
                // Needs at least two segments after splitting. For a path ending
                // .../payment-status/A1/h9, the split ends with "A1" and "h9", which become the
                // order number and the hash.
                if (array.length >= 3) {
                    String paymentOrderNo = array[array.length - 2];
                    String hash = array[array.length - 1];
                    // When the URL contains "uat", the server status check is skipped and the
                    // success screen opens directly.
                    if (url.contains("uat")) {
                        Intent intent = new Intent(PaymentGatewayActivity.this, WaqfPaymentSuccessActivity.class);
                        intent.putExtra("order_no", paymentOrderNo);
                        intent.putExtra("hash", hash);
                        startActivity(intent);
                        finish();
                    } else {
                        checkWaqfPaymentStatus(paymentOrderNo, hash);
                    }
                } else {
                    FailureActivity.start(context, R.string.credit_card_payment_unsuccessful, FailureActivity.FailType.PAYMENT);
                    finish();
                }
                // The cart list and its database rows are emptied for every payment-status URL,
                // including the failure branch.
                WaqfGeneralContributionActivity.waqfCartList.clear();
                db.deleteAllCartItemsIfNotEmpty();
            }

            // getCertificate returns null when the current page has no TLS certificate, and the
            // icon reflects that.
            SslCertificate sslCertificate1 = mWebView.getCertificate();
            if (sslCertificate1 != null) {
                ivSecurity.setImageDrawable(ContextCompat.getDrawable(PaymentGatewayActivity.this, R.drawable.icon_encrypted));
            } else {
                ivSecurity.setImageDrawable(ContextCompat.getDrawable(PaymentGatewayActivity.this, R.drawable.icon_no_encryption));
            }
            // The listener is replaced on each finished page and captures that page's certificate,
            // so the dialog describes the latest page.
            ivSecurity.setOnClickListener((view1) -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentGatewayActivity.this);
                builder.setTitle("SSL Certificate Information");
                if (sslCertificate1 != null) {
                    String certInfo = "Issued to: " + sslCertificate1.getIssuedTo().getCName() + "\n\n" +
                            "Issued by: " + sslCertificate1.getIssuedBy().getCName() + "\n\n" +
                            "Valid from: " + sslCertificate1.getValidNotBeforeDate() + "\n" +
                            "Valid until: " + sslCertificate1.getValidNotAfterDate();
                    builder.setMessage(certInfo);
                } else {
                    builder.setMessage("No SSL certificate found.");
                }
                builder.setPositiveButton(getString(R.string.email_confirmation_ok), (dialog, which) -> dialog.dismiss());
                AlertDialog dialog = builder.create();
                dialog.show();
            });
        }
    }

    private class WebJavascriptInterface {

        Context context;
        /**
         * Makes processHTML act at most once, even if the result page is scraped again.
         */
        private boolean isFound;

        public WebJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
        }

        @JavascriptInterface
        public void closeActivity() {
            finish();
        }

        @JavascriptInterface
        public void processHTML(String htmlResp) {
            // The success text is checked before "error", both case-insensitively, so a page
            // containing both counts as success. A page containing neither does nothing.
            if (htmlResp.toLowerCase().contains("your transaction is success") && !isFound) {
                isFound = true;
                SuccessActivity.start(context, getSuccessMessage(), SuccessActivity.Type.PAYMENT, orderNo);
                finish();
            } else if (htmlResp.toLowerCase().contains("error") && !isFound) {
                isFound = true;
                FailureActivity.start(context, R.string.credit_card_payment_unsuccessful, FailureActivity.FailType.PAYMENT);
                finish();
            }
        }
    }

}
