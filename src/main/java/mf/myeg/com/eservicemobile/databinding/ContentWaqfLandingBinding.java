/*
 * Exposes the landing content layout's single RecyclerView, assigned once in the constructor. The
 * dashboard binding holds an instance of this as a nested child.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout content_waqf_landing (as the data-binding compiler would generate it). */
public abstract class ContentWaqfLandingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvWaqfOptions;

  /**
   * Stores the list view handed in by the subclass.
   */
  protected ContentWaqfLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWaqfOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWaqfOptions = rvWaqfOptions;
  }
}
