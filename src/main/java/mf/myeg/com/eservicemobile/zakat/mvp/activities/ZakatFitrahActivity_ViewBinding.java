/*
 * Connects ZakatFitrahActivity's annotated fields to views found by id in a source view, failing
 * with an error that names the field when a required view is missing or has the wrong type. The
 * pay button and the back and logo icons get debouncing click listeners that call onProceed or
 * onBackPressed. Those three views are kept so that unbind can detach their listeners. unbind
 * clears every field and listener and then calls the base class; a second call throws
 * IllegalStateException.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.NumberPicker;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class ZakatFitrahActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private ZakatFitrahActivity target;

  private View viewProceedButton;

  private View viewBack;

  private View viewLogo;

  public ZakatFitrahActivity_ViewBinding(ZakatFitrahActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ZakatFitrahActivity_ViewBinding(final ZakatFitrahActivity target, View source) {
    // The base binding fills the superclass fields first.
    super(target, source);

    this.target = target;

    View view;
    target.agencyName = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'agencyName'", TextView.class);
    target.haulYear = Utils.findRequiredViewAsType(source, R.id.zakat_fitrah_year, "field 'haulYear'", TextView.class);
    target.tvNisab = Utils.findRequiredViewAsType(source, R.id.zakat_fitrah_nisab, "field 'tvNisab'", TextView.class);
    target.zakatAmount = Utils.findRequiredViewAsType(source, R.id.zakat_amount_payable, "field 'zakatAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The pay button is looked up once and serves both as a field and as a click target; castView
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.zakat_fitrah_pay_button, "field 'proceedButton' and method 'onProceed'");
    target.proceedButton = Utils.castView(view, R.id.zakat_fitrah_pay_button, "field 'proceedButton'", Button.class);
    viewProceedButton = view;
    // The debouncing listener drops rapid repeat clicks, on top of the button disabling done in
    // onProceed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProceed();
      }
    });
    target.zakatRoot = Utils.findRequiredView(source, R.id.zakat_root, "field 'zakatRoot'");
    target.zakat_number_picker = Utils.findRequiredViewAsType(source, R.id.zakat_number_picker, "field 'zakat_number_picker'", NumberPicker.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
    target.spinnerRiceCategory = Utils.findRequiredViewAsType(source, R.id.spinner_rice_category, "field 'spinnerRiceCategory'", Spinner.class);
    target.llRiceCategory = Utils.findRequiredViewAsType(source, R.id.ll_rice_category, "field 'llRiceCategory'", LinearLayout.class);
    target.separatorRiceSelect = Utils.findRequiredView(source, R.id.separator_rice_select, "field 'separatorRiceSelect'");
    target.llRiceDetail = Utils.findRequiredViewAsType(source, R.id.ll_rice_detail, "field 'llRiceDetail'", LinearLayout.class);
    target.tvRiceCategoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_rice_category_detail, "field 'tvRiceCategoryDetail'", TextView.class);
    // Both the back and logo icons route to onBackPressed. Their views are kept only so that
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ZakatFitrahActivity target = this.target;
    // target is nulled first, so any later unbind call fails here instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agencyName = null;
    target.haulYear = null;
    target.tvNisab = null;
    target.zakatAmount = null;
    target.tvTitle = null;
    target.proceedButton = null;
    target.zakatRoot = null;
    target.zakat_number_picker = null;
    target.toolbar = null;
    target.stickyNotificationBackground = null;
    target.spinnerRiceCategory = null;
    target.llRiceCategory = null;
    target.separatorRiceSelect = null;
    target.llRiceDetail = null;
    target.tvRiceCategoryDetail = null;

    // Removing the listeners stops these views from keeping the cleared activity reachable through
    // their callbacks.
    viewProceedButton.setOnClickListener(null);
    viewProceedButton = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogo.setOnClickListener(null);
    viewLogo = null;

    // The base class fields are cleared last.
    super.unbind();
  }
}
