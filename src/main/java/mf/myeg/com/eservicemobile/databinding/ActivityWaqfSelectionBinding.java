/*
 * Exposes the selection layout's two buttons, contribute and view projects, plus the nested
 * toolbar binding. Each is assigned once in the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_waqf_selection (as the data-binding compiler would generate it). */
public abstract class ActivityWaqfSelectionBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContribute;

  @NonNull
  public final Button btnViewProjects;

  @NonNull
  public final ToolbarImageBinding toolbar;

  /**
   * The subclass passes slots 2, 3 and 1 in that order, so each view reaches its matching
   * parameter.
   */
  protected ActivityWaqfSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContribute, Button btnViewProjects, ToolbarImageBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContribute = btnContribute;
    this.btnViewProjects = btnViewProjects;
    this.toolbar = toolbar;
  }
}
