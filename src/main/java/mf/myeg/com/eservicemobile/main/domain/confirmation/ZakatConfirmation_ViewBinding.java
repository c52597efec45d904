/*
 * Connects ZakatConfirmation's annotated view fields and its click handler to views in an inflated
 * layout, and clears them again. The constructor looks up each id in the source view and assigns
 * the result straight into the target's fields, so those fields cannot be private. A missing id
 * makes the lookup throw. unbind nulls every field and detaches the click listener, and it may run
 * only once.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class ZakatConfirmation_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind is detected.
   */
  private ZakatConfirmation target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View btnUpdateAddress;

  public ZakatConfirmation_ViewBinding(final ZakatConfirmation target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field or method, which goes into the exception
    // when the id is absent.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMykad = Utils.findRequiredViewAsType(source, R.id.tv_mykad, "field 'tvMykad'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvZakatAmount = Utils.findRequiredViewAsType(source, R.id.tv_zakat_amount, "field 'tvZakatAmount'", TextView.class);
    target.tvZakatType = Utils.findRequiredViewAsType(source, R.id.tv_zakat_type, "field 'tvZakatType'", TextView.class);
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    // These containers are bound as plain View because the target only changes their visibility.
    target.llUpdateAddress = Utils.findRequiredView(source, R.id.ll_update_address, "field 'llUpdateAddress'");
    target.llFirstCardview = Utils.findRequiredView(source, R.id.ll_first_cardview, "field 'llFirstCardview'");
    target.tvFirstCardviewHeader = Utils.findRequiredViewAsType(source, R.id.tv_first_cardview_header, "field 'tvFirstCardviewHeader'", TextView.class);
    target.tvFirstCardviewContent = Utils.findRequiredViewAsType(source, R.id.tv_first_cardview_content, "field 'tvFirstCardviewContent'", TextView.class);
    target.llSecondCardview = Utils.findRequiredView(source, R.id.ll_second_cardview, "field 'llSecondCardview'");
    target.tvSecondCardviewHeader = Utils.findRequiredViewAsType(source, R.id.tv_second_cardview_header, "field 'tvSecondCardviewHeader'", TextView.class);
    target.tvSecondCardviewContent = Utils.findRequiredViewAsType(source, R.id.tv_second_cardview_content, "field 'tvSecondCardviewContent'", TextView.class);
    // The button has no field on the target; it is looked up only to attach the click handler.
    btnUpdateAddress = Utils.findRequiredView(source, R.id.btn_update_address, "method 'onUpdateAddress'");
    // A debouncing listener ignores clicks that follow the previous one too closely, so one quick
    // double tap calls onUpdateAddress only once.
    btnUpdateAddress.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateAddress();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the view fields below can still
    // be reset.
    ZakatConfirmation target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvName = null;
    target.tvMykad = null;
    target.tvEmail = null;
    target.tvZakatAmount = null;
    target.tvZakatType = null;
    target.tvPayNumber = null;
    target.llUpdateAddress = null;
    target.llFirstCardview = null;
    target.tvFirstCardviewHeader = null;
    target.tvFirstCardviewContent = null;
    target.llSecondCardview = null;
    target.tvSecondCardviewHeader = null;
    target.tvSecondCardviewContent = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    btnUpdateAddress.setOnClickListener(null);
    btnUpdateAddress = null;
  }
}
