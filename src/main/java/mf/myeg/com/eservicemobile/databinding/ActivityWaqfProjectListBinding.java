/*
 * Declares the typed handle for the project-list screen layout, with one final field per view or
 * included binding plus static factories that inflate or bind that layout. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.activity_waqf_project_list, and each
 * bind overload funnels into the base bind with the same id. The library then picks the concrete
 * subclass, such as ActivityWaqfProjectListBindingImpl. The fields are assigned once, in the
 * constructor, from the slot array that subclass builds.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

public abstract class ActivityWaqfProjectListBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContribute;

  @NonNull
  public final CardView cvAddedProject;

  @NonNull
  public final ImageView ivProjectImage;

  /**
   * This holds an included layout's binding rather than a view; the subclass registers it as a
   * contained binding and forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final CustomFabNotificationBinding layoutFab;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llCartFull;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearProgressIndicator piCollectionBar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final NetworkBar stickyNotification;

  @NonNull
  public final RelativeLayout stickyNotificationBackground;

  @NonNull
  public final NestedScrollView svProject;

  /**
   * Also an included binding, which the subclass fills from slot 2.
   */
  @NonNull
  public final ToolbarImageBinding toolbar;

  @NonNull
  public final TextView tvCartFull;

  @NonNull
  public final TextView tvCheckoutNow;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionValue;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvProjectCost;

  @NonNull
  public final TextView tvProjectCostValue;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTotalProjects;

  /**
   * Arguments arrive in alphabetical field order, not layout order, and the subclass supplies them
   * by slot index; for example, btnContribute comes from slot 25 and tvTotalProjects from slot 11.
   * The subclass passes 2 as _localFieldCount, one for each included binding.
   */
  protected ActivityWaqfProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContribute, CardView cvAddedProject, ImageView ivProjectImage,
      CustomFabNotificationBinding layoutFab, Guideline leftGuideline, LinearLayout llCartFull,
      LinearLayout llList, LinearProgressIndicator piCollectionBar, Guideline rightGuideline,
      RelativeLayout rlFilter, RelativeLayout rlTitle, RecyclerView rvProjectList,
      NetworkBar stickyNotification, RelativeLayout stickyNotificationBackground,
      NestedScrollView svProject, ToolbarImageBinding toolbar, TextView tvCartFull,
      TextView tvCheckoutNow, TextView tvCollection, TextView tvCollectionValue, TextView tvFilter,
      TextView tvProjectCost, TextView tvProjectCostValue, TextView tvProjectName,
      TextView tvTotalProjects) {
    // The base class is given the local field count so it can track that many observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContribute = btnContribute;
    this.cvAddedProject = cvAddedProject;
    this.ivProjectImage = ivProjectImage;
    this.layoutFab = layoutFab;
    this.leftGuideline = leftGuideline;
    this.llCartFull = llCartFull;
    this.llList = llList;
    this.piCollectionBar = piCollectionBar;
    this.rightGuideline = rightGuideline;
    this.rlFilter = rlFilter;
    this.rlTitle = rlTitle;
    this.rvProjectList = rvProjectList;
    this.stickyNotification = stickyNotification;
    this.stickyNotificationBackground = stickyNotificationBackground;
    this.svProject = svProject;
    this.toolbar = toolbar;
    this.tvCartFull = tvCartFull;
    this.tvCheckoutNow = tvCheckoutNow;
    this.tvCollection = tvCollection;
    this.tvCollectionValue = tvCollectionValue;
    this.tvFilter = tvFilter;
    this.tvProjectCost = tvProjectCost;
    this.tvProjectCostValue = tvProjectCostValue;
    this.tvProjectName = tvProjectName;
    this.tvTotalProjects = tvTotalProjects;
  }

  @NonNull
  public static ActivityWaqfProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaqfProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and inflateInternal inflates the layout id and
    // returns the binding for it.
    return ViewDataBinding.<ActivityWaqfProjectListBinding>inflateInternal(inflater, R.layout.activity_waqf_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaqfProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached and the caller adds it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaqfProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWaqfProjectListBinding>inflateInternal(inflater, R.layout.activity_waqf_project_list, null, false, component);
  }

  public static ActivityWaqfProjectListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaqfProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_waqf_project_list; the layout id is
    // passed so the base can pick the matching binding.
    return (ActivityWaqfProjectListBinding)bind(component, view, R.layout.activity_waqf_project_list);
  }
}
