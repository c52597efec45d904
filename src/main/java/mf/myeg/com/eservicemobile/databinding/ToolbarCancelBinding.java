/*
 * Holds the views of the cancel toolbar: the Toolbar itself, a close ImageView and a title
 * TextView. All are final and passed in once by the subclass constructor, which also forwards the
 * component, root and observable count to ViewDataBinding.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of layout toolbar_cancel (as the data-binding compiler would generate it). */
public abstract class ToolbarCancelBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  protected ToolbarCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}
