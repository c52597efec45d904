/*
 * Connects the four TextView fields of JPJConfirmationHolder to the views of one row when
 * ButterKnife.bind runs in the holder's constructor, and clears them in unbind. Each view is found
 * by id under the row view. A missing view, or one of the wrong class, stops binding with an
 * exception that names the field.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class JPJConfirmationListAdapter$JPJConfirmationHolder_ViewBinding implements Unbinder {
  private JPJConfirmationListAdapter.JPJConfirmationHolder target;

  public JPJConfirmationListAdapter$JPJConfirmationHolder_ViewBinding(
      JPJConfirmationListAdapter.JPJConfirmationHolder target, View source) {
    this.target = target;

    target.tCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_reg_no, "field 'tCarNumber'", TextView.class);
    target.tAmount = Utils.findRequiredViewAsType(source, R.id.tv_price_amount, "field 'tAmount'", TextView.class);
    target.tvSummonsType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvSummonsType'", TextView.class);
    target.tvOffenceDateTime = Utils.findRequiredViewAsType(source, R.id.tv_offence_date_time, "field 'tvOffenceDateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    JPJConfirmationListAdapter.JPJConfirmationHolder target = this.target;
    // Unbinding twice is an error: target is set to null first, so a second call throws here. Each
    // view field is then nulled so the holder drops its references to the row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tCarNumber = null;
    target.tAmount = null;
    target.tvSummonsType = null;
    target.tvOffenceDateTime = null;
  }
}
