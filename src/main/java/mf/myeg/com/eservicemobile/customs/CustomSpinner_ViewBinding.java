/*
 * Wires a CustomSpinner's child views into its fields and routes the spinner's item-selection
 * events to the view's own onItemSelected, then undoes all of it on unbind. The constructor needs
 * every id to be present in source, because each lookup is required and fails otherwise. unbind
 * may run only once.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class CustomSpinner_ViewBinding implements Unbinder {
  private CustomSpinner target;

  /**
   * Keeps the spinner view so that unbind can detach its listener after the target's fields have
   * been cleared.
   */
  private View view2131362133;

  public CustomSpinner_ViewBinding(CustomSpinner target) {
    this(target, target);
  }

  /**
   * Any lookup that finds no view, or a view of the wrong type, fails here, so the layout must
   * contain all four ids.
   */
  public CustomSpinner_ViewBinding(final CustomSpinner target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.custom_spinner, "field 'sCustom' and method 'onItemSelected'");
    target.sCustom = Utils.castView(view, R.id.custom_spinner, "field 'sCustom'", Spinner.class);
    view2131362133 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> parent, View itemView, int position, long id
      ) {
        target.onItemSelected(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.error, "field 'tvError'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomSpinner target = this.target;
    // The first call nulls target, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sCustom = null;
    target.tvHeader = null;
    target.tvError = null;
    target.llRoot = null;

    ((AdapterView<?>) view2131362133).setOnItemSelectedListener(null);
    view2131362133 = null;
  }
}
