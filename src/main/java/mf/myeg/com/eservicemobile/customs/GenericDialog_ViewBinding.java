/*
 * Connects a GenericDialog to the views of an inflated layout. The constructor looks up each
 * required view by id, casts it into the dialog's fields and, for the close icon and the button,
 * installs click listeners that call onCancelClick and onClick. The two clickable views are kept
 * in fields so unbind can later detach their listeners. unbind clears the dialog's view fields and
 * listeners and may be called only once.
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

public class GenericDialog_ViewBinding implements Unbinder {
  private GenericDialog target;

  private View view2131362409;

  private View view2131361933;

  public GenericDialog_ViewBinding(GenericDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id, so a layout
    // change surfaces at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view2131362409 = view;
    // The debouncing listener ignores further taps that arrive before it re-enables, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivDialog = Utils.findRequiredViewAsType(source, R.id.iv_cancel_payment, "field 'ivDialog'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvSecondInfo = Utils.findRequiredViewAsType(source, R.id.tv_second_info, "field 'tvSecondInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    GenericDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.btnCancel = null;
    target.ivDialog = null;
    target.tvInfo = null;
    target.tvSecondInfo = null;

    // Detaching the listeners drops the anonymous classes that still capture the dialog.
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
  }
}
