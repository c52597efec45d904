/*
 * Assigns NumberPicker's annotated fields from views found by id in a source view and routes
 * clicks on the two step buttons to onMinusClick and onPlusClick through debouncing listeners. The
 * constructor throws if a required view is missing or has the wrong type. unbind reverses this: it
 * nulls every field and detaches both listeners, and a second call throws. The button views are
 * kept in this object so their listeners can still be removed after the target's fields are
 * cleared.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class NumberPicker_ViewBinding implements Unbinder {
  private NumberPicker target;

  private View decrementBtnView;
  private View incrementBtnView;

  public NumberPicker_ViewBinding(NumberPicker target) {
    // The picker is its own search root, which matches init inflating the layout into itself.
    this(target, target);
  }

  public NumberPicker_ViewBinding(final NumberPicker target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.number_picker_decrement_button, "field 'decrement_btn' and method 'onMinusClick'");
    target.decrement_btn = Utils.castView(view, R.id.number_picker_decrement_button, "field 'decrement_btn'", ImageButton.class);
    decrementBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap need not step
    // the count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusClick();
      }
    });
    target.value_txt = Utils.findRequiredViewAsType(source, R.id.number_picker_value, "field 'value_txt'", TextView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.number_picker_title, "field 'title_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.number_picker_increment_button, "field 'increment_btn' and method 'onPlusClick'");
    target.increment_btn = Utils.castView(view, R.id.number_picker_increment_button, "field 'increment_btn'", ImageButton.class);
    incrementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusClick();
      }
    });
    target.rlInfo = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line_picker, "field 'line'");
  }

  @Override
  public void unbind() {
    NumberPicker target = this.target;
    // target is nulled right after this check, so any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.decrement_btn = null;
    target.value_txt = null;
    target.title_txt = null;
    target.increment_btn = null;
    target.rlInfo = null;
    target.ivInfo = null;
    target.tvInfo = null;
    target.tvAmount = null;
    target.line = null;

    decrementBtnView.setOnClickListener(null);
    decrementBtnView = null;
    incrementBtnView.setOnClickListener(null);
    incrementBtnView = null;
  }
}
