/*
 * Binds ChangePasswordActivity's annotated fields to views in the layout and attaches click
 * handlers that call its methods. The button calls onClickChange, and both the back arrow and the
 * logo call OnClickClose. unbind reverses every assignment and listener.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.diagonallayout.DiagonalLayout;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;

public class ChangePasswordActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ChangePasswordActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131362406;

  private View view2131361999;

  private View view2131362431;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the window's decor view, so the whole activity layout is the source.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail with the given description if the layout lacks the view.
    target.root = Utils.findRequiredView(source, R.id.rl_root, "field 'root'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_change_password, "field 'mButtonUpdate' and method 'onClickChange'");
    target.mButtonUpdate = Utils.castView(view, R.id.button_change_password, "field 'mButtonUpdate'", Button.class);
    view2131361999 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange();
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'etOldPassword'", CustomEditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password_confirm, "field 'etNewPassword'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClickClose'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131362406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    target.profilepic = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'profilepic'", ImageView.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.profile_loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    target.diagonalLayout = Utils.findRequiredViewAsType(source, R.id.diagonalLayout, "field 'diagonalLayout'", DiagonalLayout.class);
    // The logo has no field, only a click handler to OnClickClose.
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'OnClickClose'");
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tv_title = null;
    target.mButtonUpdate = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.iv_back = null;
    target.profilepic = null;
    target.mLoadingProgress = null;
    target.focusThief = null;
    target.diagonalLayout = null;

    // Clearing the listeners stops these views from keeping a reference to the activity.
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;

    // The base class's bindings are cleared last, after this class's.
    super.unbind();
  }
}
