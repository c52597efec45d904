/*
 * Gives final, typed handles to the sixteen id-bearing views of the layout_waqf_edit_cart_item
 * layout: one EditTextWithUnit amount input, one ImageView, six LinearLayout containers and eight
 * TextViews. Callers reach them without id lookups, and the subclass supplies every view once in
 * the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;

/** Binding of layout layout_waqf_edit_cart_item (as the data-binding compiler would generate it). */
public abstract class LayoutWaqfEditCartItemBinding extends ViewDataBinding {

  /**
   * The custom EditTextWithUnit type is the only non-framework view among these fields.
   */
  @NonNull
  public final EditTextWithUnit etWaqfAmount;

  @NonNull
  public final ImageView ivSpecialWaqf;

  @NonNull
  public final LinearLayout llFooterItem;

  @NonNull
  public final LinearLayout llGeneralWaqf;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSpecialWaqf;

  @NonNull
  public final LinearLayout llSpecialWaqfDesc;

  @NonNull
  public final LinearLayout llWaqfAmount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGeneralWaqf;

  @NonNull
  public final TextView tvGeneralWaqfAmount;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSpecialWaqf;

  @NonNull
  public final TextView tvSpecialWaqfAmount;

  @NonNull
  public final TextView tvSpecialWaqfDesc;

  /**
   * Parameters are sorted by field name, not by layout position, and each is stored in the field
   * of the same name. The subclass has to pass views from its slot array in this exact order, or
   * views would be stored in the wrong fields or fail their casts.
   */
  protected LayoutWaqfEditCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithUnit etWaqfAmount, ImageView ivSpecialWaqf, LinearLayout llFooterItem, LinearLayout llGeneralWaqf, LinearLayout llMain, LinearLayout llSpecialWaqf, LinearLayout llSpecialWaqfDesc, LinearLayout llWaqfAmount, TextView tvDone, TextView tvEdit, TextView tvGeneralWaqf, TextView tvGeneralWaqfAmount, TextView tvRemove, TextView tvSpecialWaqf, TextView tvSpecialWaqfAmount, TextView tvSpecialWaqfDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWaqfAmount = etWaqfAmount;
    this.ivSpecialWaqf = ivSpecialWaqf;
    this.llFooterItem = llFooterItem;
    this.llGeneralWaqf = llGeneralWaqf;
    this.llMain = llMain;
    this.llSpecialWaqf = llSpecialWaqf;
    this.llSpecialWaqfDesc = llSpecialWaqfDesc;
    this.llWaqfAmount = llWaqfAmount;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvGeneralWaqf = tvGeneralWaqf;
    this.tvGeneralWaqfAmount = tvGeneralWaqfAmount;
    this.tvRemove = tvRemove;
    this.tvSpecialWaqf = tvSpecialWaqf;
    this.tvSpecialWaqfAmount = tvSpecialWaqfAmount;
    this.tvSpecialWaqfDesc = tvSpecialWaqfDesc;
  }
}
