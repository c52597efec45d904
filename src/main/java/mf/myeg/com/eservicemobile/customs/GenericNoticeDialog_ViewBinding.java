/*
 * Connects a GenericNoticeDialog to its inflated layout. The constructor finds the close icon and
 * the text view by id, stores them in the dialog's fields and attaches a debounced click listener
 * that calls onCancelClick. unbind reverses this once by clearing those fields and the listener.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class GenericNoticeDialog_ViewBinding implements Unbinder {
  private GenericNoticeDialog target;

  private View view2131362409;

  public GenericNoticeDialog_ViewBinding(GenericNoticeDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view2131362409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    GenericNoticeDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.tvInfo = null;

    // Removing the listener releases the anonymous class that holds the dialog.
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
  }
}
