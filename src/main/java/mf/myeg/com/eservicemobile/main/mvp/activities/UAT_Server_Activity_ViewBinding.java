/*
 * Binds the URL field and the submit and reset buttons of the server activity, and routes clicks
 * to its handlers. unbind undoes all of it.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class UAT_Server_Activity_ViewBinding implements Unbinder {
  private UAT_Server_Activity target;

  /**
   * Button references kept for unbind: view7f0a00d8 holds submit and view7f0a00d7 holds reset.
   */
  private View view7f0a00d8;

  private View view7f0a00d7;

  @UiThread
  public UAT_Server_Activity_ViewBinding(UAT_Server_Activity target) {
    // No root view is passed in for an activity, so the window's decor view serves as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UAT_Server_Activity_ViewBinding(final UAT_Server_Activity target, View source) {
    this.target = target;

    View view;
    // A missing view or a type mismatch throws at bind time, before any click can reach a handler.
    target.url = Utils.findRequiredViewAsType(source, R.id.edittext_server_URL, "field 'url'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'SubmitOnClick'");
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SubmitOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'ResetOnClick'");
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ResetOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    UAT_Server_Activity target = this.target;
    // A repeat call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.url = null;

    // Listeners are removed so the buttons no longer hold a reference to the activity.
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
  }
}
