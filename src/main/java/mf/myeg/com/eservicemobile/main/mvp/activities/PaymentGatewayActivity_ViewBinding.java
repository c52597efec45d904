/*
 * Connects PaymentGatewayActivity's annotated fields to the views with matching ids in its layout,
 * and sends back-icon clicks to onBackPressed. The one-argument constructor uses the window's
 * decor view as the root for the search. unbind clears the target first, so a second call throws
 * IllegalStateException, then nulls each field and removes the click listener before calling the
 * parent's unbind.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class PaymentGatewayActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private PaymentGatewayActivity target;

  /**
   * Holds the back-icon view so unbind can remove its listener.
   */
  private View view7f0a0266;

  @UiThread
  public PaymentGatewayActivity_ViewBinding(PaymentGatewayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentGatewayActivity_ViewBinding(final PaymentGatewayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.timerTv = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerTv'", TextView.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timer_text, "field 'timerText'", TextView.class);
    target.ivSecurity = Utils.findRequiredViewAsType(source, R.id.iv_security, "field 'ivSecurity'", ImageView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view7f0a0266 = view;
    // The debouncing listener ignores quick repeat clicks, so one tap calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PaymentGatewayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
    target.timerTv = null;
    target.timerText = null;
    target.ivSecurity = null;
    target.tvUrl = null;

    // Removing the listener keeps the view from calling back into the released activity.
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;

    super.unbind();
  }
}
