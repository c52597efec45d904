/*
 * Declares typed references to the profile settings screen: a language toggle, a delete-account
 * row, a network bar, a biometric switch and a nested toolbar binding. A concrete subclass finds
 * these views and passes them to the constructor, which stores them unchanged.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.customs.CustomToggleButton;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

/** Binding of layout activity_profile_settings (as the data-binding compiler would generate it). */
public abstract class ActivityProfileSettingsBinding extends ViewDataBinding {

  @NonNull
  public final CustomToggleButton ctbLanguage;

  /**
   * This is the RelativeLayout container itself, not a button, so any click handling is attached
   * to the whole row.
   */
  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final NetworkBar stickyNotification;

  @NonNull
  public final SwitchCompat switchBiometric;

  /**
   * A nested binding for the included toolbar_image layout.
   */
  @NonNull
  public final ToolbarImageBinding toolbar;

  /**
   * The subclass passes a local field count of 1, matching the single nested toolbar it observes.
   */
  protected ActivityProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToggleButton ctbLanguage, RelativeLayout rlDeleteAccount, NetworkBar stickyNotification, SwitchCompat switchBiometric, ToolbarImageBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctbLanguage = ctbLanguage;
    this.rlDeleteAccount = rlDeleteAccount;
    this.stickyNotification = stickyNotification;
    this.switchBiometric = switchBiometric;
    this.toolbar = toolbar;
  }
}
