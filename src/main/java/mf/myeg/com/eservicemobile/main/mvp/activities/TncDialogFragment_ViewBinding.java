package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

/**
 * Wires the fragment's three text views and its disagree button from an inflated view, and clears
 * them again on unbind.
 */
public class TncDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which uses it to detect a repeat
   * call.
   */
  private TncDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from the disagree button.
   */
  private View view7f0a00d1;

  @UiThread
  public TncDialogFragment_ViewBinding(final TncDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.tvTncHeader = Utils.findRequiredViewAsType(source, R.id.tv_tnc_header, "field 'tvTncHeader'", TextView.class);
    target.tvTncContent = Utils.findRequiredViewAsType(source, R.id.tv_tnc_content, "field 'tvTncContent'", TextView.class);
    target.tncTitle = Utils.findRequiredViewAsType(source, R.id.tnc_title, "field 'tncTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_disagree, "method 'onClickDisagree'");
    view7f0a00d1 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not call
    // onClickDisagree twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDisagree(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TncDialogFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTncHeader = null;
    target.tvTncContent = null;
    target.tncTitle = null;

    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
