/*
 * Gives typed access to the views of the activity_waqf_payment_confirmation layout. Each public
 * final field points into one inflated view tree, and toolbar and layoutFooter are nested bindings
 * for included layouts rather than views. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource id, so
 * every path yields a binding for this one layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * protected constructor in its fixed parameter order.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.CustomToggleButton;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

/**
 * The constructor is protected, so outside code gets instances through the static factories below;
 * every field is set once there and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWaqfPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CustomEditText cetAddress1;

  @NonNull
  public final CustomEditText cetAddress2;

  @NonNull
  public final CustomEditText cetAddress3;

  @NonNull
  public final CustomEditText cetCity;

  @NonNull
  public final CustomEditText cetCompanyRegNo;

  @NonNull
  public final CustomEditText cetContactNo;

  @NonNull
  public final CustomEditText cetEmail;

  @NonNull
  public final CustomEditText cetName;

  @NonNull
  public final CustomEditText cetNameOnBehalf;

  @NonNull
  public final CustomEditText cetPostcode;

  @NonNull
  public final CustomToggleButton ctbPayment;

  /**
   * This is a binding object, not a View; the footer's own views are reached through its fields,
   * and its root view sits inside this tree.
   */
  @NonNull
  public final FooterGenericDeliveryBinding layoutFooter;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final CustomSpinner spOnBehalf;

  @NonNull
  public final CustomSpinner spState;

  @NonNull
  public final NetworkBar stickyNotification;

  /**
   * This is also a nested binding, so toolbar views are one level down: for example
   * toolbar.someField rather than a view field on this class.
   */
  @NonNull
  public final ToolbarImageBinding toolbar;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvContributionAddress;

  @NonNull
  public final TextView tvGoToProfile;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSelfTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryAmount;

  /**
   * Arguments are matched by position only, so a caller must pass the views in exactly this order.
   * _localFieldCount is the number of observed slots handed to ViewDataBinding; the Impl subclass
   * passes 2, one each for toolbar and layoutFooter.
   */
  protected ActivityWaqfPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, CustomEditText cetAddress1,
      CustomEditText cetAddress2, CustomEditText cetAddress3, CustomEditText cetCity,
      CustomEditText cetCompanyRegNo, CustomEditText cetContactNo, CustomEditText cetEmail,
      CustomEditText cetName, CustomEditText cetNameOnBehalf, CustomEditText cetPostcode,
      CustomToggleButton ctbPayment, FooterGenericDeliveryBinding layoutFooter,
      LinearLayout llOthers, LinearLayout llSelf, RelativeLayout rlRoot, RecyclerView rvSummary,
      CustomSpinner spOnBehalf, CustomSpinner spState, NetworkBar stickyNotification,
      ToolbarImageBinding toolbar, TextView tvAmountDue, TextView tvContributionAddress,
      TextView tvGoToProfile, TextView tvId, TextView tvSelfTitle, TextView tvSummary,
      TextView tvSummaryAmount) {
    // Java requires the super call first, and it registers the root view and slot count with
    // ViewDataBinding before any field below is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cetAddress1 = cetAddress1;
    this.cetAddress2 = cetAddress2;
    this.cetAddress3 = cetAddress3;
    this.cetCity = cetCity;
    this.cetCompanyRegNo = cetCompanyRegNo;
    this.cetContactNo = cetContactNo;
    this.cetEmail = cetEmail;
    this.cetName = cetName;
    this.cetNameOnBehalf = cetNameOnBehalf;
    this.cetPostcode = cetPostcode;
    this.ctbPayment = ctbPayment;
    this.layoutFooter = layoutFooter;
    this.llOthers = llOthers;
    this.llSelf = llSelf;
    this.rlRoot = rlRoot;
    this.rvSummary = rvSummary;
    this.spOnBehalf = spOnBehalf;
    this.spState = spState;
    this.stickyNotification = stickyNotification;
    this.toolbar = toolbar;
    this.tvAmountDue = tvAmountDue;
    this.tvContributionAddress = tvContributionAddress;
    this.tvGoToProfile = tvGoToProfile;
    this.tvId = tvId;
    this.tvSelfTitle = tvSelfTitle;
    this.tvSummary = tvSummary;
    this.tvSummaryAmount = tvSummaryAmount;
  }

  /**
   * root may be null. When attachToRoot is true the new tree is added to root, as with
   * LayoutInflater; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWaqfPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout id fixes which layout is inflated, and the caller gets the
   * binding already cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityWaqfPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaqfPaymentConfirmationBinding>inflateInternal(inflater, mf.myeg.com.eservicemobile.R.layout.activity_waqf_payment_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is never attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityWaqfPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaqfPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are passed so the tree is inflated detached, matching the parentless overload
    // above.
    return ViewDataBinding.<ActivityWaqfPaymentConfirmationBinding>inflateInternal(inflater, mf.myeg.com.eservicemobile.R.layout.activity_waqf_payment_confirmation, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of an
   * activity_waqf_payment_confirmation tree for the cast below to hold.
   */
  public static ActivityWaqfPaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaqfPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast to this layout's
    // binding.
    return (ActivityWaqfPaymentConfirmationBinding)bind(component, view, mf.myeg.com.eservicemobile.R.layout.activity_waqf_payment_confirmation);
  }
}
