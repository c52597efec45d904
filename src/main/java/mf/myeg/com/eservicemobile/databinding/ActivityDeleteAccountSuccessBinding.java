/*
 * Declares typed references to the delete-account success screen: a done button, a network bar, a
 * nested toolbar binding and a bottom text view. The concrete subclass finds these views and hands
 * them to the constructor, which stores them unchanged.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.customs.NetworkBar;

/** Binding of layout activity_delete_account_success (as the data-binding compiler would generate it). */
public abstract class ActivityDeleteAccountSuccessBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDone;

  @NonNull
  public final NetworkBar stickyNotification;

  @NonNull
  public final ToolbarCancelBinding toolbar;

  /**
   * This is a plain TextView, unlike the toolbar, which is a nested binding.
   */
  @NonNull
  public final TextView tvBottom;

  /**
   * The subclass passes a local field count of 1 for the nested toolbar binding it observes.
   */
  protected ActivityDeleteAccountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, NetworkBar stickyNotification, ToolbarCancelBinding toolbar, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.stickyNotification = stickyNotification;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
  }
}
