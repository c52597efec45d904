/*
 * Holds final, non-null references to the views of the activity_general_waqf layout, including the
 * binding of an included toolbar, so callers reach views without lookups by id. A concrete
 * subclass such as ActivityGeneralWaqfBindingImpl fills these fields through the protected
 * constructor. The static inflate and bind methods all pass that layout id to
 * ViewDataBinding.inflateInternal or bind, and the default-component overloads delegate to the
 * deprecated ones that take an explicit component.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

public abstract class ActivityGeneralWaqfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContribute;

  @NonNull
  public final EditTextWithUnit generalWaqfAmount;

  @NonNull
  public final LinearLayout llWaqfAmountSelection;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final NetworkBar stickyNotification;

  /**
   * This is the binding object of the included toolbar layout, not a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarGeneralWaqfBinding toolbar;

  @NonNull
  public final TextView tvGeneralWaqf;

  @NonNull
  public final TextView tvGeneralWaqfDesc;

  /**
   * The tvRm fields are ordered by name, not by amount, so tvRm100 comes before tvRm25 here and in
   * the constructor.
   */
  @NonNull
  public final TextView tvRm10;

  @NonNull
  public final TextView tvRm100;

  @NonNull
  public final TextView tvRm25;

  @NonNull
  public final TextView tvRm250;

  @NonNull
  public final TextView tvRm50;

  @NonNull
  public final TextView tvRm500;

  /**
   * Parameters follow field-name order, and the subclass passes the views in exactly this order.
   * Eight of them are TextView, so a swapped pair still compiles but sends a view to the wrong
   * field.
   */
  protected ActivityGeneralWaqfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContribute, EditTextWithUnit generalWaqfAmount, LinearLayout llWaqfAmountSelection,
      ScrollView scrollview, NetworkBar stickyNotification, ToolbarGeneralWaqfBinding toolbar,
      TextView tvGeneralWaqf, TextView tvGeneralWaqfDesc, TextView tvRm10, TextView tvRm100,
      TextView tvRm25, TextView tvRm250, TextView tvRm50, TextView tvRm500) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContribute = btnContribute;
    this.generalWaqfAmount = generalWaqfAmount;
    this.llWaqfAmountSelection = llWaqfAmountSelection;
    this.scrollview = scrollview;
    this.stickyNotification = stickyNotification;
    this.toolbar = toolbar;
    this.tvGeneralWaqf = tvGeneralWaqf;
    this.tvGeneralWaqfDesc = tvGeneralWaqfDesc;
    this.tvRm10 = tvRm10;
    this.tvRm100 = tvRm100;
    this.tvRm25 = tvRm25;
    this.tvRm250 = tvRm250;
    this.tvRm50 = tvRm50;
    this.tvRm500 = tvRm500;
  }

  @NonNull
  public static ActivityGeneralWaqfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralWaqfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere, and the
    // caller adds it to a window or view group.
    return ViewDataBinding.<ActivityGeneralWaqfBinding>inflateInternal(inflater, R.layout.activity_general_waqf, null, false, component);
  }

  @NonNull
  public static ActivityGeneralWaqfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralWaqfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGeneralWaqfBinding>inflateInternal(inflater, R.layout.activity_general_waqf, root, attachToRoot, component);
  }

  public static ActivityGeneralWaqfBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_general_waqf, this returns a binding over
    // that existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralWaqfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_general_waqf.
    return (ActivityGeneralWaqfBinding)bind(component, view, R.layout.activity_general_waqf);
  }
}
