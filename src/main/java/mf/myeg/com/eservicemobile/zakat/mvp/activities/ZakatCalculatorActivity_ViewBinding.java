/*
 * Binds ZakatCalculatorActivity's annotated fields to views found under a source view. It also
 * wires the proceed button to onCalculateClicked and the back and logo icons to onBackPressed.
 * Each lookup is required, so a layout missing one of these views throws at bind time with a
 * message naming the field or method. The three clickable views are kept so unbind can detach
 * their listeners. unbind may run only once, and it clears every field before the base binding
 * unbinds.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class ZakatCalculatorActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private ZakatCalculatorActivity target;

  private View view7f090149;

  private View view7f0900df;

  private View view7f0900e0;

  public ZakatCalculatorActivity_ViewBinding(ZakatCalculatorActivity target) {
    // Searches the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ZakatCalculatorActivity_ViewBinding(ZakatCalculatorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llHeaderRoot = Utils.findRequiredView(source, R.id.layout_header, "field 'llHeaderRoot'");
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvContentHeader = Utils.findRequiredViewAsType(source, R.id.tv_content_header, "field 'tvContentHeader'", TextView.class);
    target.tvContentInfo = Utils.findRequiredViewAsType(source, R.id.tv_content_info, "field 'tvContentInfo'", TextView.class);
    target.csHaulYear = Utils.findRequiredViewAsType(source, R.id.cs_haul_year, "field 'csHaulYear'", CustomSpinner.class);
    target.llNisab = Utils.findRequiredView(source, R.id.ll_nisab, "field 'llNisab'");
    target.tvNisabAmount = Utils.findRequiredViewAsType(source, R.id.tv_nisab_amount, "field 'tvNisabAmount'", TextView.class);
    target.flPlaceholder = Utils.findRequiredViewAsType(source, R.id.fl_placeholder, "field 'flPlaceholder'", FrameLayout.class);
    target.flResultPlaceholder = Utils.findRequiredViewAsType(source, R.id.fl_result_placeholder, "field 'flResultPlaceholder'", FrameLayout.class);
    // This view backs both a field and a click method, so one lookup is cast to Button and also
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onCalculateClicked'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    view7f090149 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back after
    // the first one, so a quick double tap runs onCalculateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalculateClicked();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still clear the
    // activity's fields while later calls see null and throw.
    ZakatCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeaderRoot = null;
    target.tvHeaderTitle = null;
    target.tvContentHeader = null;
    target.tvContentInfo = null;
    target.csHaulYear = null;
    target.llNisab = null;
    target.tvNisabAmount = null;
    target.flPlaceholder = null;
    target.flResultPlaceholder = null;
    target.btnProceed = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.focusThief = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // anonymous click handlers.
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;

    super.unbind();
  }
}
