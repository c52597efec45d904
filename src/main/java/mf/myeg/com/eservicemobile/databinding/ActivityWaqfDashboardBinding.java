/*
 * Holds the dashboard layout's views as two nested bindings, one for the included toolbar and one
 * for the included landing content, both fixed once at construction.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_waqf_dashboard (as the data-binding compiler would generate it). */
public abstract class ActivityWaqfDashboardBinding extends ViewDataBinding {

  @NonNull
  public final ContentWaqfLandingBinding contentWaqfLandingLayout;

  @NonNull
  public final ToolbarImageBinding toolbar;

  /**
   * Subclasses pass in the child bindings they have already built. _localFieldCount tells the base
   * class how many fields this binding will observe.
   */
  protected ActivityWaqfDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentWaqfLandingBinding contentWaqfLandingLayout, ToolbarImageBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWaqfLandingLayout = contentWaqfLandingLayout;
    this.toolbar = toolbar;
  }
}
