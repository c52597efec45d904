/*
 * Binds RegistrationActivity's form fields, layout containers and buttons to views under a source
 * view, and releases them on unbind. Input fields are found as CustomEditText and three containers
 * as plain View. The register, Malaysian and non-Malaysian option buttons are both stored and
 * given click listeners. Two separate close controls, which have no fields, both route to
 * OnClickClose. Each view that gets a listener is also kept privately, so that unbind can remove
 * its listener.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;

public class RegistrationActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind.
   */
  private RegistrationActivity target;

  /**
   * Views that carry listeners, kept only so unbind can clear them.
   */
  private View view2131362006;

  private View view2131361964;

  private View view2131361967;

  private View view2131362406;

  private View view2131362431;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Searches from the window's decor view, so any id in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    // The base binding runs first, before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a type mismatch throws here, naming the field.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'etEmail'", CustomEditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'etUsername'", CustomEditText.class);
    target.etFirstname = Utils.findRequiredViewAsType(source, R.id.edittext_first_name, "field 'etFirstname'", CustomEditText.class);
    target.etLastname = Utils.findRequiredViewAsType(source, R.id.edittext_last_name, "field 'etLastname'", CustomEditText.class);
    target.cetMykad = Utils.findRequiredViewAsType(source, R.id.cet_mykad, "field 'cetMykad'", CustomEditText.class);
    target.cetPassport = Utils.findRequiredViewAsType(source, R.id.cet_passport, "field 'cetPassport'", CustomEditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.edittext_contact_mobile, "field 'etContactNumber'", CustomEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'etPassword'", CustomEditText.class);
    target.mTnCTxt = Utils.findRequiredViewAsType(source, R.id.checkboxTncTxt, "field 'mTnCTxt'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Found without a cast, so these fields take any View type.
    target.userDetailsWrapper = Utils.findRequiredView(source, R.id.userDetailsWrapper, "field 'userDetailsWrapper'");
    target.topNavBar = Utils.findRequiredView(source, R.id.topnavbar, "field 'topNavBar'");
    target.root = Utils.findRequiredView(source, R.id.rl_root, "field 'root'");
    // The register handler receives the clicked view p0, unlike the other handlers here, which
    // take no argument.
    view = Utils.findRequiredView(source, R.id.button_register, "field 'mButtonRegister' and method 'onClickRegister'");
    target.mButtonRegister = Utils.castView(view, R.id.button_register, "field 'mButtonRegister'", Button.class);
    view2131362006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister(p0);
      }
    });
    // The Malaysian and non-Malaysian buttons each get their own handler method.
    view = Utils.findRequiredView(source, R.id.btn_malay_option, "field 'btnMalay' and method 'malayOptionOnClick'");
    target.btnMalay = Utils.castView(view, R.id.btn_malay_option, "field 'btnMalay'", Button.class);
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.malayOptionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nonmalay_option, "field 'btnNonMalay' and method 'nonMalayOptionOnClick'");
    target.btnNonMalay = Utils.castView(view, R.id.btn_nonmalay_option, "field 'btnNonMalay'", Button.class);
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nonMalayOptionOnClick();
      }
    });
    // Plain fields with no listener; they are found and cast like the inputs above.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_register, "field 'mScrollView'", ScrollView.class);
    target.mTnC = Utils.findRequiredViewAsType(source, R.id.checkboxTnC, "field 'mTnC'", CheckBox.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.profile_loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
    // The two close controls have no fields, and both call OnClickClose.
    view = Utils.findRequiredView(source, R.id.iv_nav_close, "method 'OnClickClose'");
    view2131362406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'OnClickClose'");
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
    RegistrationActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the views be released even though the activity object remains.
    target.etEmail = null;
    target.etUsername = null;
    target.etFirstname = null;
    target.etLastname = null;
    target.cetMykad = null;
    target.cetPassport = null;
    target.etContactNumber = null;
    target.etPassword = null;
    target.mTnCTxt = null;
    target.tv_title = null;
    target.userDetailsWrapper = null;
    target.topNavBar = null;
    target.root = null;
    target.mButtonRegister = null;
    target.btnMalay = null;
    target.btnNonMalay = null;
    target.mScrollView = null;
    target.mTnC = null;
    target.mLoadingProgress = null;

    // Each listener set in the constructor is cleared, and then the stored view reference is
    // dropped.
    view2131362006.setOnClickListener(null);
    view2131362006 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;

    // The parent bindings are released after this class's.
    super.unbind();
  }
}
