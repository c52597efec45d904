/*
 * Exposes the four views of this dialog layout: a continue button and cancel, message and title
 * text views. Each is assigned once in the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_continue_on_mydigitalid (as the data-binding compiler would generate it). */
public abstract class DialogContinueOnMydigitalidBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is button, cancel, message, title, which is why the subclass passes slots
   * 3, 4, 2 and 1.
   */
  protected DialogContinueOnMydigitalidBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, TextView tvCancel, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
