/*
 * Holds final references to the five id-bearing views of the layout_waqf_project_item layout: a
 * project image, a collection progress bar, and texts for the collected amount, the project cost
 * and the project name. The subclass assigns each one once in the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Binding of layout layout_waqf_project_item (as the data-binding compiler would generate it). */
public abstract class LayoutWaqfProjectItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivProjectImage;

  /**
   * A Material Components LinearProgressIndicator, the one view here that is not a plain framework
   * widget.
   */
  @NonNull
  public final LinearProgressIndicator piCollectionBar;

  @NonNull
  public final TextView tvCollectionValue;

  @NonNull
  public final TextView tvProjectCostValue;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Parameters are sorted by field name, and the subclass passes slots in this same order.
   */
  protected LayoutWaqfProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProjectImage, LinearProgressIndicator piCollectionBar, TextView tvCollectionValue, TextView tvProjectCostValue, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProjectImage = ivProjectImage;
    this.piCollectionBar = piCollectionBar;
    this.tvCollectionValue = tvCollectionValue;
    this.tvProjectCostValue = tvProjectCostValue;
    this.tvProjectName = tvProjectName;
  }
}
