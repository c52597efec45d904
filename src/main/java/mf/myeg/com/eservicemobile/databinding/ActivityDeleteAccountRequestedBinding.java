/*
 * Declares typed references to the delete-account requested screen: a relogin button, a network
 * bar, a nested toolbar binding and a text view. The concrete subclass locates these views and
 * passes them to the constructor, which stores them unchanged.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.customs.NetworkBar;

/** Binding of layout activity_delete_account_requested (as the data-binding compiler would generate it). */
public abstract class ActivityDeleteAccountRequestedBinding extends ViewDataBinding {

  @NonNull
  public final Button btnRelogin;

  @NonNull
  public final NetworkBar stickyNotification;

  @NonNull
  public final ToolbarCancelBinding toolbar;

  /**
   * Unlike the nested toolbar, this is a plain TextView held directly.
   */
  @NonNull
  public final TextView tvBack;

  /**
   * The subclass passes a local field count of 1, the single nested toolbar binding it observes.
   */
  protected ActivityDeleteAccountRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRelogin, NetworkBar stickyNotification, ToolbarCancelBinding toolbar, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRelogin = btnRelogin;
    this.stickyNotification = stickyNotification;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
  }
}
