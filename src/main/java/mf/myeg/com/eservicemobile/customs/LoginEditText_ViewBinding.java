/*
 * Connects a LoginEditText to its child views and routes their events to its handler methods. One
 * TextWatcher on the input forwards each phase of an edit. A debouncing click listener on tv_show
 * toggles password visibility. Both the watcher and the tv_show view are kept in fields so unbind
 * can detach them.
 */
package mf.myeg.com.eservicemobile.customs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class LoginEditText_ViewBinding implements Unbinder {
  private LoginEditText target;

  private View view87E;

  /**
   * Kept so unbind can remove this exact watcher instance from the input.
   */
  private TextWatcher view87ETextWatcher;

  private View viewB15;

  public LoginEditText_ViewBinding(LoginEditText target) {
    // Uses the widget as its own source, since LoginEditText inflates its children into itself.
    this(target, target);
  }

  public LoginEditText_ViewBinding(final LoginEditText target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_input_text, "field 'etInput', method 'afterTextChanged', method 'beforeTextChange', and method 'onInputTextChange'");
    target.etInput = Utils.castView(view, R.id.login_input_text, "field 'etInput'", EditText.class);
    view87E = view;
    // Each edit calls beforeTextChange, then onInputTextChange, then afterTextChanged, in the
    // order TextWatcher phases run.
    view87ETextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChange();
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInputTextChange();
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view87ETextWatcher);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_login_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onShowHideText'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    viewB15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHideText();
      }
    });
  }

  @Override
  public void unbind() {
    LoginEditText target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.tvError = null;
    target.tvShow = null;

    ((TextView) view87E).removeTextChangedListener(view87ETextWatcher);
    view87ETextWatcher = null;
    view87E = null;

    // Removes the toggle's click listener before the last view reference is dropped.
    viewB15.setOnClickListener(null);
    viewB15 = null;
  }
}
