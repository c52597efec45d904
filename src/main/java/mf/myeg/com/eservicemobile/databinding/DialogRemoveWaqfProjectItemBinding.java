/*
 * Holds final references to the five id-bearing views of the dialog_remove_waqf_project_item
 * layout: a remove button, a back-to-cart text, a close text, and texts for an amount and a
 * description. Callers reach them without id lookups, and the subclass assigns each one once in
 * its constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_remove_waqf_project_item (as the data-binding compiler would generate it). */
public abstract class DialogRemoveWaqfProjectItemBinding extends ViewDataBinding {

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView tvBackToCart;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvWaqfAmount;

  @NonNull
  public final TextView tvWaqfDesc;

  protected DialogRemoveWaqfProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRemove, TextView tvBackToCart, TextView tvClose, TextView tvWaqfAmount, TextView tvWaqfDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.tvBackToCart = tvBackToCart;
    this.tvClose = tvClose;
    this.tvWaqfAmount = tvWaqfAmount;
    this.tvWaqfDesc = tvWaqfDesc;
  }
}
