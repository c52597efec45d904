/*
 * Looks up the header, input and unit views in the given source and stores them in
 * EditTextWithUnit's fields. Construction fails if any view is missing or of the wrong type, and
 * unbind nulls the fields once.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class EditTextWithUnit_ViewBinding implements Unbinder {
  private EditTextWithUnit target;

  public EditTextWithUnit_ViewBinding(EditTextWithUnit target) {
    this(target, target);
  }

  public EditTextWithUnit_ViewBinding(EditTextWithUnit target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTextWithUnit target = this.target;
    // The target is nulled first, so a repeated unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.etAmount = null;
    target.tvUnit = null;
  }
}
