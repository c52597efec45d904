package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout show_more_footer (as the data-binding compiler would generate it). */
public abstract class ShowMoreFooterBinding extends ViewDataBinding {

  @NonNull
  public final Button btnShowMore;

  protected ShowMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
  }
}
