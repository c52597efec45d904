/*
 * Declares the typed handle for the project filter layout, holding one final view reference per id
 * and no included bindings. Its static inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.activity_waqf_project_list_filter. Its bind overloads reach the base bind with the
 * same id, so the library decides which concrete subclass to build and supplies the views to the
 * constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.R;

public abstract class ActivityWaqfProjectListFilterBinding extends ViewDataBinding {

  @NonNull
  public final Button btnFilter;

  /**
   * Card fields pair by name with text fields, such as cvEconomy with tvEconomy; there are eight
   * pairs in all, the all-filters pair plus seven named ones.
   */
  @NonNull
  public final CardView cvAllFilters;

  @NonNull
  public final CardView cvEconomy;

  @NonNull
  public final CardView cvEducation;

  @NonNull
  public final CardView cvEmergency;

  @NonNull
  public final CardView cvHealth;

  @NonNull
  public final CardView cvHousing;

  @NonNull
  public final CardView cvScience;

  @NonNull
  public final CardView cvSocial;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayoutCompat llTitleBar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final TextView tvAllFilters;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEconomy;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHousing;

  @NonNull
  public final TextView tvScience;

  @NonNull
  public final TextView tvSocial;

  /**
   * Parameters follow field order, and each one is stored unchanged. _localFieldCount goes to the
   * base class, which uses it to size its tracking of observed fields.
   */
  protected ActivityWaqfProjectListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFilter, CardView cvAllFilters, CardView cvEconomy,
      CardView cvEducation, CardView cvEmergency, CardView cvHealth, CardView cvHousing,
      CardView cvScience, CardView cvSocial, Guideline leftGuideline, LinearLayoutCompat llTitleBar,
      Guideline rightGuideline, RelativeLayout rlReset, TextView tvAllFilters, TextView tvClose,
      TextView tvEconomy, TextView tvEducation, TextView tvEmergency, TextView tvFilterTitle,
      TextView tvHealth, TextView tvHousing, TextView tvScience, TextView tvSocial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.cvAllFilters = cvAllFilters;
    this.cvEconomy = cvEconomy;
    this.cvEducation = cvEducation;
    this.cvEmergency = cvEmergency;
    this.cvHealth = cvHealth;
    this.cvHousing = cvHousing;
    this.cvScience = cvScience;
    this.cvSocial = cvSocial;
    this.leftGuideline = leftGuideline;
    this.llTitleBar = llTitleBar;
    this.rightGuideline = rightGuideline;
    this.rlReset = rlReset;
    this.tvAllFilters = tvAllFilters;
    this.tvClose = tvClose;
    this.tvEconomy = tvEconomy;
    this.tvEducation = tvEducation;
    this.tvEmergency = tvEmergency;
    this.tvFilterTitle = tvFilterTitle;
    this.tvHealth = tvHealth;
    this.tvHousing = tvHousing;
    this.tvScience = tvScience;
    this.tvSocial = tvSocial;
  }

  @NonNull
  public static ActivityWaqfProjectListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaqfProjectListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the filter layout and returns its binding, with the component forwarded as is.
    return ViewDataBinding.<ActivityWaqfProjectListFilterBinding>inflateInternal(inflater, R.layout.activity_waqf_project_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaqfProjectListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaqfProjectListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWaqfProjectListFilterBinding>inflateInternal(inflater, R.layout.activity_waqf_project_list_filter, null, false, component);
  }

  public static ActivityWaqfProjectListFilterBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaqfProjectListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_waqf_project_list_filter.
    return (ActivityWaqfProjectListFilterBinding)bind(component, view, R.layout.activity_waqf_project_list_filter);
  }
}
