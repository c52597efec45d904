/*
 * Binds CreditCardActivity's WebView and toolbar fields to the views with ids webview and toolbar,
 * and clears them on unbind. Both views are required, so a missing id fails the bind, and a second
 * unbind throws IllegalStateException.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class CreditCardActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private CreditCardActivity target;

  public CreditCardActivity_ViewBinding(CreditCardActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditCardActivity_ViewBinding(CreditCardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.toolbar = null;

    super.unbind();
  }
}
