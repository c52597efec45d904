/*
 * Holds the four views of the image toolbar: a back ImageView, a logo ImageView, the Toolbar and a
 * title TextView. Each is a final field filled once by the constructor from arguments the
 * implementing subclass gives in that order.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of layout toolbar_image (as the data-binding compiler would generate it). */
public abstract class ToolbarImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  protected ToolbarImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivLogo, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}
