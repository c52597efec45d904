/*
 * Exposes final references to the six id-bearing views of the layout_waqf_project_list layout: a
 * contribute button, a project image, a collection progress bar, and collection, cost and name
 * texts. These match the fields of LayoutWaqfProjectItemBinding in name and type, plus the button.
 * The subclass sets each field once in the constructor.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Binding of layout layout_waqf_project_list (as the data-binding compiler would generate it). */
public abstract class LayoutWaqfProjectListBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContribute;

  @NonNull
  public final ImageView ivProjectImage;

  @NonNull
  public final LinearProgressIndicator piCollectionBar;

  @NonNull
  public final TextView tvCollectionValue;

  @NonNull
  public final TextView tvProjectCostValue;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Parameters are sorted by field name, so btnContribute comes first, and each is stored
   * unchanged in the field of the same name.
   */
  protected LayoutWaqfProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContribute, ImageView ivProjectImage, LinearProgressIndicator piCollectionBar, TextView tvCollectionValue, TextView tvProjectCostValue, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContribute = btnContribute;
    this.ivProjectImage = ivProjectImage;
    this.piCollectionBar = piCollectionBar;
    this.tvCollectionValue = tvCollectionValue;
    this.tvProjectCostValue = tvProjectCostValue;
    this.tvProjectName = tvProjectName;
  }
}
