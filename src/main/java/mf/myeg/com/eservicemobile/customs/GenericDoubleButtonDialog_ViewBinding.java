/*
 * Connects a GenericDoubleButtonDialog to its inflated layout. The constructor finds each required
 * view by id, stores it in the dialog's fields and installs debounced click listeners. The close
 * icon and the back view both call onCancelClick, and the button calls onClick. The three
 * clickable views are kept so unbind can detach their listeners and clear the dialog's view
 * fields, which may be done only once.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class GenericDoubleButtonDialog_ViewBinding implements Unbinder {
  private GenericDoubleButtonDialog target;

  private View view2131362409;

  private View view2131361933;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131363076;

  public GenericDoubleButtonDialog_ViewBinding(GenericDoubleButtonDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view2131362409 = view;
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
    // The back view is looked up last and routed to the same handler as the close icon.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onCancelClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", FrameLayout.class);
    view2131363076 = view;
    // Debounced, so rapid repeat taps on the back view do not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    GenericDoubleButtonDialog target = this.target;
    // Guards against unbinding twice; target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.btnCancel = null;
    target.ivDialog = null;
    target.tvInfo = null;
    target.tvSecondInfo = null;
    target.tvBack = null;

    // Each stored view loses its listener so the anonymous listeners no longer hold the dialog.
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131363076.setOnClickListener(null);
    view2131363076 = null;
  }
}
