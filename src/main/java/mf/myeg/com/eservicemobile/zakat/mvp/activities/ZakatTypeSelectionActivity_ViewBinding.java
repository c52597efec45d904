/*
 * Binds ZakatTypeSelectionActivity's annotated fields to views found under a root view and wires
 * four click targets with debounced listeners. Proceed calls payZakat, btn_go_to_previous calls
 * calculateZakat, and the back and logo images both call onBackPressed. The clickable views are
 * also kept here so that unbind, which may be called only once, can detach their listeners after
 * clearing the activity's fields and before the base binding clears its own.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class ZakatTypeSelectionActivity_ViewBinding extends BaseCompatActivity_ViewBinding {

  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private ZakatTypeSelectionActivity target;

  /**
   * Holds the proceed button for unbind; the other three view fields hold the calculator, back and
   * logo views for the same reason.
   */
  private View view2131361980;

  private View view2131361957;

  private View view2131362406;

  private View view2131362431;

  public ZakatTypeSelectionActivity_ViewBinding(ZakatTypeSelectionActivity target) {
    // The window's decor view is the root searched for every ID below.
    this(target, target.getWindow().getDecorView());
  }

  public ZakatTypeSelectionActivity_ViewBinding(final ZakatTypeSelectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The header root is bound as a plain View, so no type cast is checked.
    target.llHeaderRoot = Utils.findRequiredView(source, R.id.layout_header, "field 'llHeaderRoot'");
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvContentHeader = Utils.findRequiredViewAsType(source, R.id.tv_content_header, "field 'tvContentHeader'", TextView.class);
    target.tvContentInfo = Utils.findRequiredViewAsType(source, R.id.tv_content_info, "field 'tvContentInfo'", TextView.class);
    target.csZakatType = Utils.findRequiredViewAsType(source, R.id.cs_zakat_type, "field 'csZakatType'", CustomSpinner.class);
    target.csHaulYear = Utils.findRequiredViewAsType(source, R.id.cs_haul_year, "field 'csHaulYear'", CustomSpinner.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etu_amount, "field 'etAmount'", EditTextWithUnit.class);
    // The proceed button is both stored in a field and wired to payZakat.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'payZakat'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    view2131361980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payZakat();
      }
    });
    target.tvFooterHeader = Utils.findRequiredViewAsType(source, R.id.tv_footer_header, "field 'tvFooterHeader'", TextView.class);
    // The view with ID btn_go_to_previous becomes btnCaculateZakat and opens the calculator.
    view = Utils.findRequiredView(source, R.id.btn_go_to_previous, "field 'btnCaculateZakat' and method 'calculateZakat'");
    target.btnCaculateZakat = Utils.castView(view, R.id.btn_go_to_previous, "field 'btnCaculateZakat'", Button.class);
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calculateZakat();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    // The back and logo images share one handler and have no activity fields, so only these
    // references let unbind reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view2131362406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ZakatTypeSelectionActivity target = this.target;
    // The target is nulled before cleanup, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeaderRoot = null;
    target.tvHeaderTitle = null;
    target.tvContentHeader = null;
    target.tvContentInfo = null;
    target.csZakatType = null;
    target.csHaulYear = null;
    target.etAmount = null;
    target.btnProceed = null;
    target.tvFooterHeader = null;
    target.btnCaculateZakat = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.focusThief = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view2131361980.setOnClickListener(null);
    view2131361980 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;

    // The base binding is released last.
    super.unbind();
  }
}
