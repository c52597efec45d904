/*
 * Exposes the one id-bearing view of the footer_generic_delivery layout, a go-to-previous button,
 * as a final field that the subclass sets once in its constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout footer_generic_delivery (as the data-binding compiler would generate it). */
public abstract class FooterGenericDeliveryBinding extends ViewDataBinding {

  @NonNull
  public final Button btnGoToPrevious;

  protected FooterGenericDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGoToPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToPrevious = btnGoToPrevious;
  }
}
