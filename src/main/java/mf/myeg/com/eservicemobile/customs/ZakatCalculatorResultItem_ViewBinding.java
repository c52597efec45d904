/*
 * Binds the four views of ZakatCalculatorResultItem by id into its fields and sets them back to
 * null on unbind, which works once and throws IllegalStateException on a second call.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class ZakatCalculatorResultItem_ViewBinding implements Unbinder {
  private ZakatCalculatorResultItem target;

  @UiThread
  public ZakatCalculatorResultItem_ViewBinding(ZakatCalculatorResultItem target) {
    this(target, target);
  }

  @UiThread
  public ZakatCalculatorResultItem_ViewBinding(ZakatCalculatorResultItem target, View source) {
    this.target = target;

    target.tvAmountHeader = Utils.findRequiredViewAsType(source, R.id.tv_amount_header, "field 'tvAmountHeader'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // Found without a type check because the field is declared as a plain View; the other three
    // are checked to be TextViews.
    target.llAmountInfo = Utils.findRequiredView(source, R.id.ll_amount_info, "field 'llAmountInfo'");
    target.tvAmountInfo = Utils.findRequiredViewAsType(source, R.id.tv_amount_info, "field 'tvAmountInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ZakatCalculatorResultItem target = this.target;
    // A null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmountHeader = null;
    target.tvAmount = null;
    target.llAmountInfo = null;
    target.tvAmountInfo = null;
  }
}
