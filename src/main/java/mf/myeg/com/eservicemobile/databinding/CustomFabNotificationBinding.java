/*
 * Exposes the two text views of the custom_fab_notification layout, notificationBadge and tvCart,
 * each assigned once in the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout custom_fab_notification (as the data-binding compiler would generate it). */
public abstract class CustomFabNotificationBinding extends ViewDataBinding {

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final TextView tvCart;

  /**
   * The subclass passes slot 1 as the badge and slot 2 as the cart text.
   */
  protected CustomFabNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView notificationBadge, TextView tvCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBadge = notificationBadge;
    this.tvCart = tvCart;
  }
}
