/*
 * Connects JPJSummonsConfirmation's three annotated view fields to the views inside its inflated
 * layout, and clears them again on unbind.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class JPJSummonsConfirmation_ViewBinding implements Unbinder {
  private JPJSummonsConfirmation target;

  public JPJSummonsConfirmation_ViewBinding(JPJSummonsConfirmation target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested type, so a layout mismatch shows up at bind time.
    target.tEServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_eservices_amount, "field 'tEServiceAmount'", TextView.class);
    target.tGSTAmount = Utils.findRequiredViewAsType(source, R.id.tv_gst_amount, "field 'tGSTAmount'", TextView.class);
    target.lvSummonses = Utils.findRequiredViewAsType(source, R.id.lv_summonses, "field 'lvSummonses'", ListView.class);
  }

  @Override
  public void unbind() {
    JPJSummonsConfirmation target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tEServiceAmount = null;
    target.tGSTAmount = null;
    target.lvSummonses = null;
  }
}
