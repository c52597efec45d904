/*
 * Shows a card payment page in a WebView and turns where that page navigates into one result
 * screen. onCreate takes a bundle from the "url" extra that holds both the page address and a
 * transaction id, then loads the page, or goes straight to failure when no address is present. The
 * nested client checks each navigation the page triggers, sending success markers to
 * SuccessActivity and failure, cancel or google.com addresses to FailureActivity. redirect starts
 * the chosen screen and finishes this activity.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJReceipt;
import mf.myeg.com.eservicemobile.rest.RestRepository;

import timber.log.Timber;

public class CreditCardActivity extends BaseCompatActivity {
  @BindView(R.id.webview)
  WebView mWebView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  private GetJPJReceipt mGetJPJReceipt;

  private Bundle data;
  private String transactionId;
  private String email;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credit_card);
    ButterKnife.bind(this);

    if(toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      toolbar.setNavigationOnClickListener(view -> CreditCardActivity.this.finish());
    }

    EServiceMobileApplication app = (EServiceMobileApplication) getApplicationContext();
    RestRepository restRepository = new RestRepository(this, app.getToken());

    mGetJPJReceipt = new GetJPJReceipt(restRepository);

    // The intent must carry a bundle under the "url" key; the next lines read the transaction id
    // and the page address from it.
    data = getIntent().getBundleExtra("url");
    email = app.getEmailPref();
    // With no "tId" in the bundle the success screen receives "00" as the transaction id.
    transactionId = data.getString("tId", "00");

    mWebView.getSettings().setLoadsImagesAutomatically(true);
    mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.setWebViewClient(new MyWebViewClient());

    // A bundle with no address fails right away with the gateway no-response message, so no page
    // is loaded.
    if (data.getString("url") == null) {
      redirect(getString(R.string.error_payment_gateway_no_respond));
    } else {
      mWebView.loadUrl(data.getString("url"));
    }
    recordScreenViewAnalytics(this.getClass().getSimpleName(),data.getString("url"));
  }

  /**
   * An empty message means success and any non-empty message means failure; for example
   * redirect("") opens SuccessActivity with the transaction id and type PAYMENT.
   */
  private void redirect(String message) {
    Intent intent = new Intent();

    if (message.isEmpty()) {
      intent.setClass(this, SuccessActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("tId", transactionId);
      bundle.putSerializable("type", SuccessActivity.Type.PAYMENT);
      intent.putExtra("data", bundle);
      // Clearing the task means Back from the success screen cannot return to the payment page;
      // the failure path leaves the existing task as it is.
      intent.addFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      recordActionAnalytics(this.getClass().getSimpleName(),"success");
    } else {
      Timber.e(message);
      intent.setClass(this, FailureActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("failtype", FailureActivity.FailType.PAYMENT);
      bundle.putString("msg", message);
      intent.putExtra("data", bundle);
      recordActionAnalytics(this.getClass().getSimpleName(),"failed");
    }

    startActivity(intent);
    finish();
  }

  private class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Timber.tag("Log URL").d(url);

      // Success is checked first and case-sensitively, while the failure check below lowercases
      // the URL, so a URL containing "PaymentFailed" is caught there as "paymentfailed".
      if (url.contains("Success") || url.contains("wsRhb3dPaymentSuccess.do")) {
        Timber.tag("Receipt").d(data.getString("service", "none"));
        redirect("");

        // Returning false lets the WebView go on loading the URL even though redirect has already
        // finished this activity.
        return false;
      }

      if (url.toLowerCase().contains("paymentfailed") || url.toLowerCase().contains("paymentcancelled")) {
        redirect(getResources().getString(R.string.credit_card_payment_unsuccessful));

        return false;
      }

      // A google.com address is treated as the gateway not responding.
      if (url.contains("www.google.com")) {
        redirect(getString(R.string.error_payment_gateway_no_respond));

        return false;
      }

      // Any other URL is loaded in this same WebView, and returning true tells the WebView the
      // navigation was handled here.
      view.loadUrl(url);
      return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);

    }
  }
}
