/*
 * Binds LoginActivity's fields to views found under a root view. It attaches debounced click
 * handlers for sign in, register, language, forgot password, the sticky notification bar and the
 * update button, and loads a fade-in animation for the activity. Views that get listeners are also
 * held in private fields so unbind can detach those listeners. unbind then clears every bound view
 * field on the activity and finally calls the base unbind. The one-argument constructor searches
 * the window's decor view, so the layout must be in place before binding.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.LoginEditText;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

public class LoginActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * These views are kept only for unbind. The view at btn_update has no activity field, so
   * updateButtonView is the only reference this class holds to it.
   */
  private View signInButtonView;

  private View registerButtonView;

  private View languageButtonView;

  private View forgotButtonView;

  private View networkBarView;

  private View updateButtonView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fields declared as plain View (loginContent, mLoginButton, focusThief, viewContent) are
    // found without a type check. The others are cast and throw IllegalStateException if the
    // view's class does not match.
    target.loginContent = Utils.findRequiredView(source, R.id.login_content, "field 'loginContent'");
    // The sign-in view is stored uncast, so any view type at sign_in_button is accepted.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'mLoginButton' and method 'onClick'");
    target.mLoginButton = view;
    signInButtonView = view;
    // onClick takes no argument. The register, language and forgot handlers below receive the
    // clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    target.myegLogo = Utils.findRequiredViewAsType(source, R.id.logo_myeg, "field 'myegLogo'", ImageView.class);
    target.versioning = Utils.findRequiredViewAsType(source, R.id.tVersion, "field 'versioning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_register, "field 'mRegisterButton' and method 'onClickRegister'");
    target.mRegisterButton = Utils.castView(view, R.id.button_register, "field 'mRegisterButton'", TextView.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister(p0);
      }
    });
    target.tvSignin = Utils.findRequiredViewAsType(source, R.id.signintext, "field 'tvSignin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_language, "field 'mButtonLanguage' and method 'onClickLanguage'");
    target.mButtonLanguage = Utils.castView(view, R.id.button_language, "field 'mButtonLanguage'", TextView.class);
    languageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_forgot_password_midusername, "field 'mForgotButton' and method 'onClickForgotBtn'");
    target.mForgotButton = Utils.castView(view, R.id.button_forgot_password_midusername, "field 'mForgotButton'", TextView.class);
    forgotButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotBtn(p0);
      }
    });
    target.tvMyegMoto = Utils.findRequiredViewAsType(source, R.id.myegMoto, "field 'tvMyegMoto'", TextView.class);
    // The username and password views must be LoginEditText instances; any other class at these
    // ids fails the cast when binding.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'etUsername'", LoginEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'etPassword'", LoginEditText.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.sign_in_progress, "field 'mProgress'", ProgressBar.class);
    target.viewContent = Utils.findRequiredView(source, R.id.content, "field 'viewContent'");
    target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", RelativeLayout.class);
    target.noConnectionView = Utils.findRequiredViewAsType(source, R.id.no_connection_view, "field 'noConnectionView'", RelativeLayout.class);
    target.updateView = Utils.findRequiredViewAsType(source, R.id.update_view, "field 'updateView'", RelativeLayout.class);
    target.maintenanceView = Utils.findRequiredViewAsType(source, R.id.maintenance_view, "field 'maintenanceView'", RelativeLayout.class);
    // The sticky notification view is cast to NetworkBar for the field and also forwards its
    // clicks to onClickNotification.
    view = Utils.findRequiredView(source, R.id.sticky_notification, "field 'networkBar' and method 'onClickNotification'");
    target.networkBar = Utils.castView(view, R.id.sticky_notification, "field 'networkBar'", NetworkBar.class);
    networkBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification();
      }
    });
    target.countdownTxt = Utils.findRequiredViewAsType(source, R.id.countdown_txt, "field 'countdownTxt'", TextView.class);
    target.secondsTxt = Utils.findRequiredViewAsType(source, R.id.seconds_txt, "field 'secondsTxt'", TextView.class);
    target.maintenanceSubtitle = Utils.findRequiredViewAsType(source, R.id.maintenance_subtitle, "field 'maintenanceSubtitle'", TextView.class);
    target.maintenanceCompleteTime = Utils.findRequiredViewAsType(source, R.id.maintenance_complete_time, "field 'maintenanceCompleteTime'", TextView.class);
    target.updateTitle = Utils.findRequiredViewAsType(source, R.id.update_title, "field 'updateTitle'", TextView.class);
    target.updateSubtitle = Utils.findRequiredViewAsType(source, R.id.update_subtitle, "field 'updateSubtitle'", TextView.class);
    target.maintenanceTitle = Utils.findRequiredViewAsType(source, R.id.maintenance_title, "field 'maintenanceTitle'", TextView.class);
    target.connectionTitle = Utils.findRequiredViewAsType(source, R.id.connection_title, "field 'connectionTitle'", TextView.class);
    target.connectionSubtitle = Utils.findRequiredViewAsType(source, R.id.connection_subtitle, "field 'connectionSubtitle'", TextView.class);
    target.biometricLoginButton = Utils.findRequiredViewAsType(source, R.id.biometric_login, "field 'biometricLoginButton'", ImageView.class);
    target.myDIDLoginButton = Utils.findRequiredViewAsType(source, R.id.tl_btn_login, "field 'myDIDLoginButton'", LinearLayout.class);
    target.myDIDLoginTv = Utils.findRequiredViewAsType(source, R.id.tv_mydid_login, "field 'myDIDLoginTv'", TextView.class);
    // btn_update is looked up only for its click, which calls update.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'update'");
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });

    // Loads the platform's stock fade_in animation with the source view's context. unbind does not
    // clear mLoadAnimation, unlike the view fields.
    target.mLoadAnimation = AnimationUtils.loadAnimation(source.getContext(), android.R.anim.fade_in);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginContent = null;
    target.mLoginButton = null;
    target.focusThief = null;
    target.myegLogo = null;
    target.versioning = null;
    target.mRegisterButton = null;
    target.tvSignin = null;
    target.mButtonLanguage = null;
    target.mForgotButton = null;
    target.tvMyegMoto = null;
    target.etUsername = null;
    target.etPassword = null;
    target.mProgress = null;
    target.viewContent = null;
    target.loginView = null;
    target.noConnectionView = null;
    target.updateView = null;
    target.maintenanceView = null;
    target.networkBar = null;
    target.countdownTxt = null;
    target.secondsTxt = null;
    target.maintenanceSubtitle = null;
    target.maintenanceCompleteTime = null;
    target.updateTitle = null;
    target.updateSubtitle = null;
    target.maintenanceTitle = null;
    target.connectionTitle = null;
    target.connectionSubtitle = null;
    target.biometricLoginButton = null;
    target.myDIDLoginButton = null;
    target.myDIDLoginTv = null;

    // Each listener is an anonymous class capturing target. Removing it from its view and then
    // dropping the reference lets the activity be released even if the view hierarchy lives on.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    languageButtonView.setOnClickListener(null);
    languageButtonView = null;
    forgotButtonView.setOnClickListener(null);
    forgotButtonView = null;
    networkBarView.setOnClickListener(null);
    networkBarView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;

    // Base fields are released after this class's fields, the reverse of the constructor, which
    // bound them first.
    super.unbind();
  }
}
