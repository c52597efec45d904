package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_changed_mind (as the data-binding compiler would generate it). */
public abstract class LayoutChangedMindBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvBack;

  protected LayoutChangedMindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }
}
