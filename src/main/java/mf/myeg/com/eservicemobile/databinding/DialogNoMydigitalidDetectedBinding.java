/*
 * Gives final, typed references to the four id-bearing views of the dialog_no_mydigitalid_detected
 * layout: a title text, a message text, a download button and a cancel text. Callers use them
 * without id lookups, and the subclass supplies each one once through the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_no_mydigitalid_detected (as the data-binding compiler would generate it). */
public abstract class DialogNoMydigitalidDetectedBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected DialogNoMydigitalidDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDownload, TextView tvCancel, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
