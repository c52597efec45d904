/*
 * Connects PDRMSummonsConfirmation's view fields to its inflated layout and routes the foreign and
 * local button clicks to its handlers; unbind reverses both. The button views are kept in fields
 * of their own so their listeners can be removed later.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class PDRMSummonsConfirmation_ViewBinding implements Unbinder {
  private PDRMSummonsConfirmation target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View btnForeignView;

  private View btnLocalView;

  public PDRMSummonsConfirmation_ViewBinding(final PDRMSummonsConfirmation target, View source) {
    this.target = target;

    View view;
    target.tEServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_eservices_amount, "field 'tEServiceAmount'", TextView.class);
    target.tGSTAmount = Utils.findRequiredViewAsType(source, R.id.tv_gst_amount, "field 'tGSTAmount'", TextView.class);
    target.lvSummonses = Utils.findRequiredViewAsType(source, R.id.lv_summonses, "field 'lvSummonses'", ListView.class);
    target.rlMdr = Utils.findRequiredView(source, R.id.rl_mdr, "field 'rlMdr'");
    target.tvMdrAmount = Utils.findRequiredViewAsType(source, R.id.tv_mdr_amount, "field 'tvMdrAmount'", TextView.class);
    // One lookup serves both the field, after a checked cast to Button, and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_foreign, "field 'btnForeign' and method 'onForeignClicked'");
    target.btnForeign = Utils.castView(view, R.id.btn_foreign, "field 'btnForeign'", Button.class);
    btnForeignView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForeignClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onLocalClicked'");
    target.btnLocal = Utils.castView(view, R.id.btn_local, "field 'btnLocal'", Button.class);
    btnLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocalClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PDRMSummonsConfirmation target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tEServiceAmount = null;
    target.tGSTAmount = null;
    target.lvSummonses = null;
    target.rlMdr = null;
    target.tvMdrAmount = null;
    target.btnForeign = null;
    target.btnLocal = null;

    // Removing the listeners stops later clicks from reaching the released target.
    btnForeignView.setOnClickListener(null);
    btnForeignView = null;
    btnLocalView.setOnClickListener(null);
    btnLocalView = null;
  }
}
