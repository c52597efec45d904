/*
 * Fills PrivateCarsDialog's four view fields from the inflated dialog layout and sends clicks on
 * the OK button to its onClick through a debouncing listener. Each lookup throws if the view is
 * missing or has the wrong type. unbind nulls the fields and detaches the listener, and a second
 * call throws.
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

public class PrivateCarsDialog_ViewBinding implements Unbinder {
  private PrivateCarsDialog target;

  private View btnOkView;

  /**
   * Only the constructor with an explicit source exists, because the dialog class is not a view;
   * showDialog passes the inflated layout.
   */
  public PrivateCarsDialog_ViewBinding(final PrivateCarsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.root_container = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'root_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivateCarsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.tv_info = null;
    target.tvBottom = null;
    target.root_container = null;

    // The OK view is held here so its listener can still be removed after btnOk is nulled.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
