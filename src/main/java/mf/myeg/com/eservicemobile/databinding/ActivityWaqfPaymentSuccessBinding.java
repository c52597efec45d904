/*
 * Gives typed access to the ten id-bearing views of the activity_waqf_payment_success layout:
 * three buttons, a guideline, a diagonal layout, three images and two text views. There are no
 * nested bindings. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.diagonallayout.DiagonalLayout;

/**
 * The constructor is protected, so instances come from the static factories; each field is
 * assigned once.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWaqfPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadReceipt;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnShareReceipt;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final DiagonalLayout dlBackground;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSuccessBackground;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvHeader;

  /**
   * Views are matched by position, so callers must keep this order. The subclass passes 0 for
   * _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityWaqfPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDownloadReceipt, Button btnHome, Button btnShareReceipt,
      Guideline centerVerticalGuideline, DiagonalLayout dlBackground, ImageView ivPhone,
      ImageView ivSuccessBackground, ImageView logo, TextView message, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadReceipt = btnDownloadReceipt;
    this.btnHome = btnHome;
    this.btnShareReceipt = btnShareReceipt;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.dlBackground = dlBackground;
    this.ivPhone = ivPhone;
    this.ivSuccessBackground = ivSuccessBackground;
    this.logo = logo;
    this.message = message;
    this.tvHeader = tvHeader;
  }

  /**
   * root may be null; when attachToRoot is true the new tree is added to root, otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityWaqfPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout id decides what is inflated and the result comes back
   * already typed.
   */
  @Deprecated
  @NonNull
  public static ActivityWaqfPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaqfPaymentSuccessBinding>inflateInternal(inflater, mf.myeg.com.eservicemobile.R.layout.activity_waqf_payment_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned unattached.
   */
  @NonNull
  public static ActivityWaqfPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaqfPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the tree is never attached.
    return ViewDataBinding.<ActivityWaqfPaymentSuccessBinding>inflateInternal(inflater, mf.myeg.com.eservicemobile.R.layout.activity_waqf_payment_success, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_waqf_payment_success tree for the cast in
   * the overload below to hold.
   */
  public static ActivityWaqfPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaqfPaymentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding to this layout's type.
    return (ActivityWaqfPaymentSuccessBinding)bind(component, view, mf.myeg.com.eservicemobile.R.layout.activity_waqf_payment_success);
  }
}
