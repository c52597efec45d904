/*
 * Binds LostConnectionActivity's five view fields to views found under a root view. Clicks on
 * btn_action go to onClickRetry and clicks on btn_cancel go to onCancel, both through debounced
 * listeners. unbind clears the fields, detaches both listeners, then calls the base unbind.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class LostConnectionActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private LostConnectionActivity target;

  /**
   * These views are kept only so unbind can detach their listeners. btn_cancel has no field in the
   * activity.
   */
  private View btnActionView;

  private View btnCancelView;

  public LostConnectionActivity_ViewBinding(LostConnectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LostConnectionActivity_ViewBinding(final LostConnectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.countdownTxt = Utils.findRequiredViewAsType(source, R.id.countdown_txt, "field 'countdownTxt'", TextView.class);
    target.messageTxt = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTxt'", TextView.class);
    // The retry button is looked up once and used both for the Button field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClickRetry'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetry();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sign_in_progress, "field 'progressBar'", ProgressBar.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    LostConnectionActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdownTxt = null;
    target.messageTxt = null;
    target.btnAction = null;
    target.progressBar = null;
    target.tv_retry = null;

    // The listeners capture target, so they are removed from the views before the references are
    // dropped.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    super.unbind();
  }
}
