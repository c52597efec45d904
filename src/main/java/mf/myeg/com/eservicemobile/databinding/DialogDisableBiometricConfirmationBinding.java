/*
 * Holds typed references to the two clickable views of the dialog_disable_biometric_confirmation
 * layout, a disable text and an enable button, so callers reach them without id lookups. The
 * subclass assigns both once in the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_disable_biometric_confirmation (as the data-binding compiler would generate it). */
public abstract class DialogDisableBiometricConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnDisable;

  @NonNull
  public final AppCompatButton btnEnable;

  protected DialogDisableBiometricConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDisable, AppCompatButton btnEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
  }
}
