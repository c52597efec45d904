/*
 * Connects the email-editing activity's five view fields and three click targets, and disconnects
 * them again. The constructor finds each required view by id in the source, assigns it to the
 * target, and forwards debounced taps to onChangeEmailClicked or OnClickClose. unbind nulls the
 * fields, detaches the listeners and then hands off to the base binding.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;

public class ProfileEditEmailActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private ProfileEditEmailActivity target;

  /**
   * These are kept only so unbind can remove their click listeners later.
   */
  private View btnChangeEmailView;
  private View ivBackView;
  private View ivLogoView;

  public ProfileEditEmailActivity_ViewBinding(ProfileEditEmailActivity target) {
    // Using the decor view as the source lets lookups search the entire window.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditEmailActivity_ViewBinding(final ProfileEditEmailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.currentEmail = Utils.findRequiredViewAsType(source, R.id.tv_current_email, "field 'currentEmail'", TextView.class);
    target.cetNewEmail = Utils.findRequiredViewAsType(source, R.id.cet_new_email, "field 'cetNewEmail'", CustomEditText.class);
    // This view is both stored on the target and wired to the change handler.
    view = Utils.findRequiredView(source, R.id.btn_change_email, "field 'btnChangeEmail' and method 'onChangeEmailClicked'");
    target.btnChangeEmail = Utils.castView(view, R.id.btn_change_email, "field 'btnChangeEmail'", Button.class);
    btnChangeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmailClicked();
      }
    });
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    // The back icon is bound for its click only, with no target field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickClose'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    // The logo is also wired to OnClickClose, so it acts as a second back control.
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'OnClickClose'");
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditEmailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.currentEmail = null;
    target.cetNewEmail = null;
    target.btnChangeEmail = null;
    target.focusThief = null;

    // Detaching listeners releases the anonymous classes' hold on the activity.
    btnChangeEmailView.setOnClickListener(null);
    btnChangeEmailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;

    // The base class clears its own bindings after this class has cleared its own.
    super.unbind();
  }
}
