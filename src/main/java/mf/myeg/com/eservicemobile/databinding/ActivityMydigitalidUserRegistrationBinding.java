/*
 * Holds final, non-null references to the views of the activity_mydigitalid_user_registration
 * layout, including ten CustomEditText inputs, a CustomSpinner, two progress bars and the binding
 * of an included toolbar. A concrete subclass such as
 * ActivityMydigitalidUserRegistrationBindingImpl fills all 25 fields through the protected
 * constructor. The static inflate and bind methods pass that layout id to ViewDataBinding, and the
 * default-component overloads delegate to the deprecated ones that take an explicit component.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

public abstract class ActivityMydigitalidUserRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCreateAcc;

  @NonNull
  public final CustomEditText cetAddress1;

  @NonNull
  public final CustomEditText cetAddress2;

  @NonNull
  public final CustomEditText cetAddress3;

  @NonNull
  public final CustomEditText cetCity;

  @NonNull
  public final CustomEditText cetMykad;

  @NonNull
  public final CustomEditText cetPostcode;

  /**
   * This field sorts before checkboxTncTxt because names are ordered by character code, and
   * capital C precedes lowercase c.
   */
  @NonNull
  public final CheckBox checkboxTnC;

  @NonNull
  public final TextView checkboxTncTxt;

  @NonNull
  public final ProgressBar cityProgress;

  @NonNull
  public final CustomEditText edittextContactMobile;

  @NonNull
  public final CustomEditText edittextEmail;

  @NonNull
  public final CustomEditText edittextPassword;

  /**
   * etState and spState are separate views, an edit text and a spinner, and each gets its own
   * field.
   */
  @NonNull
  public final CustomEditText etState;

  @NonNull
  public final LinearLayout llUserAddress;

  @NonNull
  public final LinearLayout llUserDetails;

  @NonNull
  public final ProgressBar profileLoadingProgress;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomSpinner spState;

  @NonNull
  public final NetworkBar stickyNotification;

  /**
   * This is the binding object of the included toolbar layout, not a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarImageBinding toolbar;

  /**
   * This is the AppBarLayout from the material components library; the included toolbar sits
   * inside it.
   */
  @NonNull
  public final AppBarLayout topHeader;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView userStr;

  /**
   * The 25 view parameters follow field-name order, and the subclass passes views in exactly this
   * order. Ten of them are CustomEditText and five are TextView or LinearLayout pairs, so a swap
   * still compiles but sends a view to the wrong field.
   */
  protected ActivityMydigitalidUserRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnCreateAcc, CustomEditText cetAddress1,
      CustomEditText cetAddress2, CustomEditText cetAddress3, CustomEditText cetCity,
      CustomEditText cetMykad, CustomEditText cetPostcode, CheckBox checkboxTnC,
      TextView checkboxTncTxt, ProgressBar cityProgress, CustomEditText edittextContactMobile,
      CustomEditText edittextEmail, CustomEditText edittextPassword, CustomEditText etState,
      LinearLayout llUserAddress, LinearLayout llUserDetails, ProgressBar profileLoadingProgress,
      RelativeLayout rlRoot, CustomSpinner spState, NetworkBar stickyNotification,
      ToolbarImageBinding toolbar, AppBarLayout topHeader, TextView tvCountry, TextView userStr) {
    // _localFieldCount is 1 when called from the subclass, covering the toolbar as the only
    // observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnCreateAcc = btnCreateAcc;
    this.cetAddress1 = cetAddress1;
    this.cetAddress2 = cetAddress2;
    this.cetAddress3 = cetAddress3;
    this.cetCity = cetCity;
    this.cetMykad = cetMykad;
    this.cetPostcode = cetPostcode;
    this.checkboxTnC = checkboxTnC;
    this.checkboxTncTxt = checkboxTncTxt;
    this.cityProgress = cityProgress;
    this.edittextContactMobile = edittextContactMobile;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.etState = etState;
    this.llUserAddress = llUserAddress;
    this.llUserDetails = llUserDetails;
    this.profileLoadingProgress = profileLoadingProgress;
    this.rlRoot = rlRoot;
    this.spState = spState;
    this.stickyNotification = stickyNotification;
    this.toolbar = toolbar;
    this.topHeader = topHeader;
    this.tvCountry = tvCountry;
    this.userStr = userStr;
  }

  @NonNull
  public static ActivityMydigitalidUserRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMydigitalidUserRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere, and the
    // caller must add it to a window or view group.
    return ViewDataBinding.<ActivityMydigitalidUserRegistrationBinding>inflateInternal(inflater, R.layout.activity_mydigitalid_user_registration, null, false, component);
  }

  @NonNull
  public static ActivityMydigitalidUserRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is passed on with the default component. With attachToRoot false, root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMydigitalidUserRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root as a child before the binding
    // is returned.
    return ViewDataBinding.<ActivityMydigitalidUserRegistrationBinding>inflateInternal(inflater, R.layout.activity_mydigitalid_user_registration, root, attachToRoot, component);
  }

  public static ActivityMydigitalidUserRegistrationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns a binding over the existing tree
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMydigitalidUserRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_mydigitalid_user_registration.
    return (ActivityMydigitalidUserRegistrationBinding)bind(component, view, R.layout.activity_mydigitalid_user_registration);
  }
}
