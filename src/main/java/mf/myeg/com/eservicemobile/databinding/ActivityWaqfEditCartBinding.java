/*
 * Exposes the edit-cart layout's views: a contribute button, a list view, a total-amount text view
 * and the nested toolbar binding. Each is marked non-null and assigned once in the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout activity_waqf_edit_cart (as the data-binding compiler would generate it). */
public abstract class ActivityWaqfEditCartBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContribute;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final ToolbarImageBinding toolbar;

  @NonNull
  public final TextView tvTotalWaqfAmount;

  /**
   * The arguments are positional, so the subclass must pass each view from the slot that holds it,
   * as its private constructor does.
   */
  protected ActivityWaqfEditCartBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContribute, RecyclerView rvProjectList, ToolbarImageBinding toolbar, TextView tvTotalWaqfAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContribute = btnContribute;
    this.rvProjectList = rvProjectList;
    this.toolbar = toolbar;
    this.tvTotalWaqfAmount = tvTotalWaqfAmount;
  }
}
