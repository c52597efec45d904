/*
 * Connects a GenericWrappedDialog to the views in its layout and routes taps on two of them to the
 * dialog's handlers. The constructor finds each view by id in source, casts it and stores it in
 * the dialog's field; the quoted description becomes the error text if an id is missing. For
 * iv_cancel and btn_cancel it also attaches click listeners and keeps the view, so unbind can
 * detach them later.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class GenericWrappedDialog_ViewBinding implements Unbinder {
  private GenericWrappedDialog target;

  /**
   * Kept only so unbind can remove the click listener from iv_cancel after the dialog's fields are
   * cleared.
   */
  private View viewCFB;

  private View viewBE8;

  public GenericWrappedDialog_ViewBinding(GenericWrappedDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    viewCFB = view;
    // A debouncing listener, so a burst of rapid taps reaches onCancelClick once rather than once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBE8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These three views get no listener, so no reference to them is kept beyond the dialog's own
    // fields.
    target.ivDialog = Utils.findRequiredViewAsType(source, R.id.iv_cancel_payment, "field 'ivDialog'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvSecondInfo = Utils.findRequiredViewAsType(source, R.id.tv_second_info, "field 'tvSecondInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    GenericWrappedDialog target = this.target;
    // A second call to unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.btnCancel = null;
    target.ivDialog = null;
    target.tvInfo = null;
    target.tvSecondInfo = null;

    // The listeners are removed from the stored views, so the view tree no longer holds callbacks
    // into the dialog.
    viewCFB.setOnClickListener(null);
    viewCFB = null;
    viewBE8.setOnClickListener(null);
    viewBE8 = null;
  }
}
