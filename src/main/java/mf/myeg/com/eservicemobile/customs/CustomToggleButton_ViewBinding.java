/*
 * Fills CustomToggleButton's five view fields from the inflated layout and attaches click
 * listeners that call its left and right handlers. unbind clears the fields and the listeners.
 * Construction fails if any id is missing or if either button view is not a Button.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class CustomToggleButton_ViewBinding implements Unbinder {
  private CustomToggleButton target;

  /**
   * The button views are held here so that unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View view2131361970;

  private View view2131361971;

  public CustomToggleButton_ViewBinding(CustomToggleButton target) {
    this(target, target);
  }

  public CustomToggleButton_ViewBinding(final CustomToggleButton target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.ct_root, "field 'root'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_option_left, "field 'btnLeft' and method 'onLeftButtonClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_option_left, "field 'btnLeft'", Button.class);
    view2131361970 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick second tap on either button is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_option_right, "field 'btnRight' and method 'onRightButtonClick'");
    target.btnRight = Utils.castView(view, R.id.btn_option_right, "field 'btnRight'", Button.class);
    view2131361971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomToggleButton target = this.target;
    // Only one unbind is allowed. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvHeader = null;
    target.tvError = null;
    target.btnLeft = null;
    target.btnRight = null;

    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131361971.setOnClickListener(null);
    view2131361971 = null;
  }
}
