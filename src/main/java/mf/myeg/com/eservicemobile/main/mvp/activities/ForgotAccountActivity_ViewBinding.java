/*
 * Binds a ForgotAccountActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that forward to the
 * activity's handlers. unbind undoes all of this. The parent binding runs first when binding and
 * last when unbinding. The single-argument constructor searches the window's decor view, so the
 * activity's content must already be set when it is called.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import mf.myeg.com.eservicemobile.R;

public class ForgotAccountActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ForgotAccountActivity target;

  /**
   * Views that carry listeners are kept, so unbind can detach their listeners without looking them
   * up again.
   */
  private View view_iv_back;

  private View view_btn_close;

  private View view_btn_forget_password;

  private View view_btn_forget_1mid;

  private View view_btn_action;

  public ForgotAccountActivity_ViewBinding(ForgotAccountActivity target) {
    // Uses the decor view so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotAccountActivity_ViewBinding(final ForgotAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the message names the field. So a layout mismatch fails at bind time rather than
    // at first use.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'etUsername'", CustomEditText.class);
    target.etNRIC = Utils.findRequiredViewAsType(source, R.id.edittext_nric, "field 'etNRIC'", CustomEditText.class);
    target.etOneMidID = Utils.findRequiredViewAsType(source, R.id.edittext_onemid_id, "field 'etOneMidID'", CustomEditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mForgotButton = Utils.findRequiredViewAsType(source, R.id.btn_forget_password, "field 'mForgotButton'", View.class);
    target.mForgot1mid = Utils.findRequiredViewAsType(source, R.id.btn_forget_1mid, "field 'mForgot1mid'", View.class);
    target.tv_forgot_onemid = Utils.findRequiredViewAsType(source, R.id.tv_forgot_onemid, "field 'tv_forgot_onemid'", TextView.class);
    target.tv_forgot_pass = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pass, "field 'tv_forgot_pass'", TextView.class);
    target.passworcChangeView = Utils.findRequiredViewAsType(source, R.id.password_change, "field 'passworcChangeView'", View.class);
    target.midChangeView = Utils.findRequiredViewAsType(source, R.id.mid_change, "field 'midChangeView'", View.class);
    target.cvErrorMessage = Utils.findRequiredViewAsType(source, R.id.cv_error_message, "field 'cvErrorMessage'", View.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'root'", View.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The same id is looked up a second time for its click handler; the iv_back field above and
    // this listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickClose'");
    view_iv_back = view;
    // DebouncingOnClickListener ignores clicks that arrive before a pending one has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    // The close button and the back icon run the same handler.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'OnClickClose'");
    view_btn_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'passwordOptionOnClick'");
    view_btn_forget_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordOptionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_1mid, "method 'midOptionOnClick'");
    view_btn_forget_1mid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.midOptionOnClick();
      }
    });
    // The action button is also held in btnAction above; this listener is attached through the
    // separate lookup.
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'onButtonClicked'");
    view_btn_action = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields below can still be
    // reached.
    ForgotAccountActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views of the released
    // layout.
    target.etUsername = null;
    target.etNRIC = null;
    target.etOneMidID = null;
    target.tv_title = null;
    target.mForgotButton = null;
    target.mForgot1mid = null;
    target.tv_forgot_onemid = null;
    target.tv_forgot_pass = null;
    target.passworcChangeView = null;
    target.midChangeView = null;
    target.cvErrorMessage = null;
    target.btnAction = null;
    target.tvErrorMessage = null;
    target.root = null;
    target.iv_back = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_btn_close.setOnClickListener(null);
    view_btn_close = null;
    view_btn_forget_password.setOnClickListener(null);
    view_btn_forget_password = null;
    view_btn_forget_1mid.setOnClickListener(null);
    view_btn_forget_1mid = null;
    view_btn_action.setOnClickListener(null);
    view_btn_action = null;

    // The parent unbinds last, after this class's own bindings are gone.
    super.unbind();
  }
}
