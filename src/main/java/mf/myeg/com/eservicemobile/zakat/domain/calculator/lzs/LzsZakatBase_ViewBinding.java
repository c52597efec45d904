/*
 * Looks up the required ll_placeholder view in the source view and stores it in the target's
 * llPlaceholder. unbind clears that field, and a second unbind call throws IllegalStateException.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class LzsZakatBase_ViewBinding implements Unbinder {
  private LzsZakatBase target;

  public LzsZakatBase_ViewBinding(LzsZakatBase target, View source) {
    this.target = target;

    target.llPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_placeholder, "field 'llPlaceholder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LzsZakatBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPlaceholder = null;
  }
}
