/*
 * Butter Knife binding for ProfileEditActivity: the constructor looks up each required view under
 * a root view, stores it in the activity's fields and wires three buttons to the activity's click
 * methods. The clicked views are kept in fields so unbind can detach their listeners later. The
 * base binding is built first and released last. unbind may run only once per instance; a second
 * call throws.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.github.florent37.diagonallayout.DiagonalLayout;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.CustomToggleButton;
import mf.myeg.com.eservicemobile.customs.InputEditText;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import mf.myeg.com.eservicemobile.R;

public class ProfileEditActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private ProfileEditActivity target;

  private View view_btn_close;

  private View view_btn_cancel_profile;

  private View view_btn_update_profile;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // string names the field in that error.
    target.cetFirstName = Utils.findRequiredViewAsType(source, R.id.cet_first_name, "field 'cetFirstName'", CustomEditText.class);
    target.cetLastName = Utils.findRequiredViewAsType(source, R.id.cet_last_name, "field 'cetLastName'", CustomEditText.class);
    target.cetMyKad = Utils.findRequiredViewAsType(source, R.id.cet_mykad, "field 'cetMyKad'", CustomEditText.class);
    target.cetPassport = Utils.findRequiredViewAsType(source, R.id.cet_passport, "field 'cetPassport'", CustomEditText.class);
    target.cetContactMobile = Utils.findRequiredViewAsType(source, R.id.cet_contact_no, "field 'cetContactMobile'", CustomEditText.class);
    target.sMaritial = Utils.findRequiredViewAsType(source, R.id.sp_maritial_status, "field 'sMaritial'", CustomSpinner.class);
    target.ctbGender = Utils.findRequiredViewAsType(source, R.id.ctb_gender, "field 'ctbGender'", CustomToggleButton.class);
    target.ctbNationality = Utils.findRequiredViewAsType(source, R.id.ctb_nationality, "field 'ctbNationality'", CustomToggleButton.class);
    target.btnUpdateProfile = Utils.findRequiredViewAsType(source, R.id.btn_update_profile, "field 'btnUpdateProfile'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.focusThief = Utils.findRequiredViewAsType(source, R.id.focus_thief, "field 'focusThief'", View.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.icEditInfo = Utils.findRequiredViewAsType(source, R.id.ic_edit_info, "field 'icEditInfo'", TextView.class);
    target.passportEditInfo = Utils.findRequiredViewAsType(source, R.id.passport_edit_info, "field 'passportEditInfo'", TextView.class);
    target.diagonalLayout = Utils.findRequiredViewAsType(source, R.id.diagonalLayout, "field 'diagonalLayout'", DiagonalLayout.class);
    // btn_close and btn_cancel_profile both call OnClickClose, so the two buttons act the same.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'OnClickClose'");
    view_btn_close = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap does not fire the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_profile, "method 'OnClickClose'");
    view_btn_cancel_profile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    // btn_update_profile is looked up a second time here because it is both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_update_profile, "method 'onClickUpdate'");
    view_btn_update_profile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before any release, so a second unbind finds null and
    // throws.
    ProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetFirstName = null;
    target.cetLastName = null;
    target.cetMyKad = null;
    target.cetPassport = null;
    target.cetContactMobile = null;
    target.sMaritial = null;
    target.ctbGender = null;
    target.ctbNationality = null;
    target.btnUpdateProfile = null;
    target.tvTitle = null;
    target.focusThief = null;
    target.ivProfile = null;
    target.icEditInfo = null;
    target.passportEditInfo = null;
    target.diagonalLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view_btn_close.setOnClickListener(null);
    view_btn_close = null;
    view_btn_cancel_profile.setOnClickListener(null);
    view_btn_cancel_profile = null;
    view_btn_update_profile.setOnClickListener(null);
    view_btn_update_profile = null;

    // Parent bindings are released last, reversing the constructor's order.
    super.unbind();
  }
}
