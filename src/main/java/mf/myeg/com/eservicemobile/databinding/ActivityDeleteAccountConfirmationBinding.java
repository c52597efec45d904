/*
 * Declares typed references to the views of the delete-account confirmation screen: a confirm
 * button, a password field, a network bar and two nested bindings for included layouts. The
 * concrete subclass finds these views and passes them to the constructor, which stores them
 * unchanged.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

/** Binding of layout activity_delete_account_confirmation (as the data-binding compiler would generate it). */
public abstract class ActivityDeleteAccountConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomEditText cetPassword;

  @NonNull
  public final NetworkBar stickyNotification;

  @NonNull
  public final ToolbarCancelBinding toolbar;

  /**
   * Despite its tv prefix, this is a nested binding for an included layout, not a TextView.
   */
  @NonNull
  public final LayoutChangedMindBinding tvBackLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding. The subclass passes 2, one slot for each nested
   * binding it observes.
   */
  protected ActivityDeleteAccountConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, CustomEditText cetPassword, NetworkBar stickyNotification, ToolbarCancelBinding toolbar, LayoutChangedMindBinding tvBackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cetPassword = cetPassword;
    this.stickyNotification = stickyNotification;
    this.toolbar = toolbar;
    this.tvBackLayout = tvBackLayout;
  }
}
