/*
 * Declares typed references to the delete-account terms screen: a delete button, a disclaimer
 * checkbox, an illustration, a network bar, a nested toolbar binding, a title and four term text
 * views. The constructor receives these views from a concrete subclass and stores them unchanged.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.customs.NetworkBar;

/** Binding of layout activity_delete_account_tnc (as the data-binding compiler would generate it). */
public abstract class ActivityDeleteAccountTncBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox cbDisclaimer;

  @NonNull
  public final ImageView ivIllus;

  @NonNull
  public final NetworkBar stickyNotification;

  /**
   * This is a nested binding for the included toolbar_image layout, not a plain view, so its own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarImageBinding toolbar;

  /**
   * The four term text views are separate fields, one per term, rather than a list.
   */
  @NonNull
  public final TextView tvTerm1;

  @NonNull
  public final TextView tvTerm2;

  @NonNull
  public final TextView tvTerm3;

  @NonNull
  public final TextView tvTerm4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order; a subclass must pass them in this exact parameter
   * order, because neighbouring TextView parameters share a type and a swap would not be caught.
   */
  protected ActivityDeleteAccountTncBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDelete, CheckBox cbDisclaimer, ImageView ivIllus, NetworkBar stickyNotification, ToolbarImageBinding toolbar, TextView tvTerm1, TextView tvTerm2, TextView tvTerm3, TextView tvTerm4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cbDisclaimer = cbDisclaimer;
    this.ivIllus = ivIllus;
    this.stickyNotification = stickyNotification;
    this.toolbar = toolbar;
    this.tvTerm1 = tvTerm1;
    this.tvTerm2 = tvTerm2;
    this.tvTerm3 = tvTerm3;
    this.tvTerm4 = tvTerm4;
    this.tvTitle = tvTitle;
  }
}
