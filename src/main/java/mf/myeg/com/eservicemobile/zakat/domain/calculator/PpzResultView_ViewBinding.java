/*
 * Connects PpzResultView's annotated fields and handlers to views found in a source layout, and
 * can later undo that link. The constructor looks up each required view by id and assigns it to
 * the target. It also attaches listeners that forward list clicks to onPaymentSelected and button
 * clicks to onPayClicked. unbind clears the same fields and listeners, and it can do so only once.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class PpzResultView_ViewBinding implements Unbinder {
  private PpzResultView target;

  /**
   * The two views that received listeners are kept here so that unbind can detach those listeners
   * after the target's fields have been cleared.
   */
  private View lvPaymentOptionsView;
  private View btnProceedView;

  public PpzResultView_ViewBinding(final PpzResultView target, View source) {
    this.target = target;

    View view;
    target.tvFirstCardviewHeader = Utils.findRequiredViewAsType(source, R.id.tv_first_cardview_header, "field 'tvFirstCardviewHeader'", TextView.class);
    target.tvFirstCardviewContent = Utils.findRequiredViewAsType(source, R.id.tv_first_cardview_content, "field 'tvFirstCardviewContent'", TextView.class);
    target.llPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_result_list_placeholder, "field 'llPlaceholder'", LinearLayout.class);
    target.llZakatAmountOptions = Utils.findRequiredView(source, R.id.ll_zakat_amount_options, "field 'llZakatAmountOptions'");
    // The lookup throws if the id is missing from the layout, so the layout must contain every
    // bound view.
    view = Utils.findRequiredView(source, R.id.lv_payment_options, "field 'lvPaymentOptions' and method 'onPaymentSelected'");
    target.lvPaymentOptions = Utils.castView(view, R.id.lv_payment_options, "field 'lvPaymentOptions'", ListView.class);
    lvPaymentOptionsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is forwarded; the parent, the row view and the row id are
        // dropped.
        target.onPaymentSelected(p2);
      }
    });
    target.llAmountDue = Utils.findRequiredView(source, R.id.ll_amount_due, "field 'llAmountDue'");
    target.tvAmountDue = Utils.findRequiredViewAsType(source, R.id.tv_amount_due, "field 'tvAmountDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onPayClicked'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // call onPayClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PpzResultView target = this.target;
    // Nulling target right after the check makes a second unbind throw instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstCardviewHeader = null;
    target.tvFirstCardviewContent = null;
    target.llPlaceholder = null;
    target.llZakatAmountOptions = null;
    target.lvPaymentOptions = null;
    target.llAmountDue = null;
    target.tvAmountDue = null;
    target.btnProceed = null;

    ((AdapterView<?>) lvPaymentOptionsView).setOnItemClickListener(null);
    lvPaymentOptionsView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
