/*
 * Gives typed access to the activity_waqf_project_details layout. Its fields hold views such as
 * the contribute button, the amount button group, share icons, text views and a scroll view.
 * projectItemLayout and toolbar are nested bindings for included layouts rather than views, so
 * their contents are reached through their own fields. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.customs.CustomButtonGroupView;

/**
 * The constructor is protected, so instances come from the static factories; each field is
 * assigned once and points into the same view tree.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWaqfProjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContribute;

  /**
   * Typed as an ImageView although its name begins with btn; code must treat it as an ImageView.
   */
  @NonNull
  public final ImageView btnTakeMeUp;

  @NonNull
  public final CustomButtonGroupView cbgAmount;

  @NonNull
  public final ImageView ivAgency;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivLinkedin;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivX;

  /**
   * A binding, not a View: the item layout's views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutWaqfProjectItemBinding projectItemLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The scrollable content container, kept as a field so callers can control its scroll position
   * directly.
   */
  @NonNull
  public final NestedScrollView svContent;

  /**
   * Also a nested binding, for the toolbar_general_waqf include, not the toolbar widget itself.
   */
  @NonNull
  public final ToolbarGeneralWaqfBinding toolbar;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvContributeInfo;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemLocation;

  @NonNull
  public final TextView tvViewMap;

  /**
   * Arguments are matched by position, so the two nested bindings and the views must arrive in
   * exactly this order. _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected ActivityWaqfProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContribute, ImageView btnTakeMeUp,
      CustomButtonGroupView cbgAmount, ImageView ivAgency, ImageView ivFb, ImageView ivLinkedin,
      ImageView ivWhatsapp, ImageView ivX, LayoutWaqfProjectItemBinding projectItemLayout,
      RelativeLayout rlRoot, NestedScrollView svContent, ToolbarGeneralWaqfBinding toolbar,
      TextView tvAgency, TextView tvContributeInfo, TextView tvItemDate, TextView tvItemDescription,
      TextView tvItemLocation, TextView tvViewMap) {
    // Java requires the super call first; it registers the root view and slot count before the
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContribute = btnContribute;
    this.btnTakeMeUp = btnTakeMeUp;
    this.cbgAmount = cbgAmount;
    this.ivAgency = ivAgency;
    this.ivFb = ivFb;
    this.ivLinkedin = ivLinkedin;
    this.ivWhatsapp = ivWhatsapp;
    this.ivX = ivX;
    this.projectItemLayout = projectItemLayout;
    this.rlRoot = rlRoot;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvAgency = tvAgency;
    this.tvContributeInfo = tvContributeInfo;
    this.tvItemDate = tvItemDate;
    this.tvItemDescription = tvItemDescription;
    this.tvItemLocation = tvItemLocation;
    this.tvViewMap = tvViewMap;
  }

  /**
   * root may be null; when attachToRoot is true the tree is added to root, otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityWaqfProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout id decides what is inflated and the caller gets this type
   * back.
   */
  @Deprecated
  @NonNull
  public static ActivityWaqfProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaqfProjectDetailsBinding>inflateInternal(inflater, mf.myeg.com.eservicemobile.R.layout.activity_waqf_project_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned unattached.
   */
  @NonNull
  public static ActivityWaqfProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaqfProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the tree is never attached, matching the parentless overload.
    return ViewDataBinding.<ActivityWaqfProjectDetailsBinding>inflateInternal(inflater, mf.myeg.com.eservicemobile.R.layout.activity_waqf_project_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_waqf_project_details tree for the cast below
   * to hold.
   */
  public static ActivityWaqfProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaqfProjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, hence the cast.
    return (ActivityWaqfProjectDetailsBinding)bind(component, view, mf.myeg.com.eservicemobile.R.layout.activity_waqf_project_details);
  }
}
