/*
 * Attaches ForceUpdateDialog's button, message and container fields from a dialog view and
 * forwards button clicks to its onClick. unbind removes the listener and clears the fields. There
 * is no single-argument constructor, so a source view must always be passed in, because the dialog
 * is not itself a view.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class ForceUpdateDialog_ViewBinding implements Unbinder {
  private ForceUpdateDialog target;

  private View view2131361969;

  public ForceUpdateDialog_ViewBinding(final ForceUpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131361969 = view;
    // Debounced, so a quick second tap on the button does not open the store twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.root_container = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'root_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForceUpdateDialog target = this.target;
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.tv_info = null;
    target.root_container = null;

    view2131361969.setOnClickListener(null);
    view2131361969 = null;
  }
}
