/*
 * Assigns the radio button, price text and info text of a zakat amount row holder from views found
 * by id. Unbind nulls them and can run only once. The holder's root view field is not touched
 * here.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class PpzRadioButtonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PpzRadioButtonAdapter.ViewHolder target;

  @UiThread
  public PpzRadioButtonAdapter$ViewHolder_ViewBinding(PpzRadioButtonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another class, and the error
    // names the quoted field.
    target.rbSelection = Utils.findRequiredViewAsType(source, R.id.rb_selection, "field 'rbSelection'", RadioButton.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PpzRadioButtonAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSelection = null;
    target.tvPrice = null;
    target.tvInfo = null;
  }
}
