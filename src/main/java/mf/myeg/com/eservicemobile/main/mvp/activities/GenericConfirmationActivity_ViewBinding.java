/*
 * Binds GenericConfirmationActivity's view fields to views found under a root view and wires four
 * views to its click handlers. The constructor looks up each view by id, assigns it to the
 * matching activity field, and keeps each clicked view in a private field so unbind can detach its
 * listener later. Construction calls the base binding first. unbind clears this class's fields and
 * listeners and only then calls the base unbind.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class GenericConfirmationActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GenericConfirmationActivity target;

  /**
   * Views that carry click listeners are kept here only so unbind can remove those listeners.
   * iv_back, btn_go_to_previous and iv_logo have no matching activity field at all.
   */
  private View btnProceedView;

  private View ivBackView;

  private View btnGoToPreviousView;

  private View ivLogoView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public GenericConfirmationActivity_ViewBinding(GenericConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenericConfirmationActivity_ViewBinding(final GenericConfirmationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent under
    // source or the view is not of the given class. The quoted text only names the field in that
    // exception message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The header and content roots are kept as plain View, so no type check applies to them.
    target.llHeaderRoot = Utils.findRequiredView(source, R.id.layout_header, "field 'llHeaderRoot'");
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvContentHeader = Utils.findRequiredViewAsType(source, R.id.tv_content_header, "field 'tvContentHeader'", TextView.class);
    target.tvContentInfo = Utils.findRequiredViewAsType(source, R.id.tv_content_info, "field 'tvContentInfo'", TextView.class);
    target.llContentRoot = Utils.findRequiredView(source, R.id.layout_content, "field 'llContentRoot'");
    target.flPlaceholder = Utils.findRequiredViewAsType(source, R.id.fl_placeholder, "field 'flPlaceholder'", FrameLayout.class);
    target.tvAmountDue = Utils.findRequiredViewAsType(source, R.id.tv_amount_due, "field 'tvAmountDue'", TextView.class);
    target.tvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.tv_payment_info, "field 'tvPaymentInfo'", TextView.class);
    // The proceed button is both a field and a click target. It is found once, cast to Button for
    // the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onProceed'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    // DebouncingOnClickListener uses a flag shared by all its instances and re-enables it by
    // posting to the view. A second tap, even on another debounced view, that arrives before that
    // post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceed();
      }
    });
    target.helperText = Utils.findRequiredViewAsType(source, R.id.helper_txt, "field 'helperText'", TextView.class);
    target.helperTextLayout = Utils.findRequiredViewAsType(source, R.id.helper_txt_layout, "field 'helperTextLayout'", LinearLayout.class);
    target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
    target.disclaimerLayout = Utils.findRequiredViewAsType(source, R.id.jpj_roadtax_disclaimer_layout, "field 'disclaimerLayout'", LinearLayout.class);
    target.cbDisclaimer = Utils.findRequiredViewAsType(source, R.id.cb_dislaimer, "field 'cbDisclaimer'", CheckBox.class);
    // The back icon, the previous button and the logo all route to the same onBackPressed handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_previous, "method 'onBackPressed'");
    btnGoToPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    GenericConfirmationActivity target = this.target;
    // Because target is nulled right after this check, any later call to unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.llHeaderRoot = null;
    target.tvHeaderTitle = null;
    target.tvContentHeader = null;
    target.tvContentInfo = null;
    target.llContentRoot = null;
    target.flPlaceholder = null;
    target.tvAmountDue = null;
    target.tvPaymentInfo = null;
    target.btnProceed = null;
    target.helperText = null;
    target.helperTextLayout = null;
    target.stickyNotificationBackground = null;
    target.disclaimerLayout = null;
    target.cbDisclaimer = null;

    // Each anonymous listener captures target. Removing the listeners means the views no longer
    // keep the activity reachable.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnGoToPreviousView.setOnClickListener(null);
    btnGoToPreviousView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;

    // The base unbind runs last, after this class has released everything it bound.
    super.unbind();
  }
}
