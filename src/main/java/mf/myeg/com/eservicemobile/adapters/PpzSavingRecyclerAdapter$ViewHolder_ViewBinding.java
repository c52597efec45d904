/*
 * Fills the four view fields of a savings row holder: title text, amount input, deposit checkbox
 * and delete icon. Each is looked up by id in the row view. Unbind clears all four and can run
 * only once per instance, throwing if called again.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;

public class PpzSavingRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is nulled by unbind to mark the bindings as cleared.
   */
  private PpzSavingRecyclerAdapter.ViewHolder target;

  @UiThread
  public PpzSavingRecyclerAdapter$ViewHolder_ViewBinding(PpzSavingRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.zakat_savings_item_title, "field 'itemTitle'", TextView.class);
    // The amount view must be an EditTextWithUnit. The typed lookup throws if the id is missing or
    // the view has a different class, and the error names the quoted field.
    target.editTextWithUnit = Utils.findRequiredViewAsType(source, R.id.zakat_saving_amount, "field 'editTextWithUnit'", EditTextWithUnit.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.zakat_savings_deposit_checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.delete_btn = Utils.findRequiredViewAsType(source, R.id.zakat_savings_delete_btn, "field 'delete_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PpzSavingRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder keeps no references to the row's views, and any later access to
    // these fields sees null.
    target.itemTitle = null;
    target.editTextWithUnit = null;
    target.checkBox = null;
    target.delete_btn = null;
  }
}
