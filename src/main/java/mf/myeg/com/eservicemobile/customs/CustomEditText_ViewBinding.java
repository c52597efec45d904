/*
 * Binds a CustomEditText to the views of its layout. The constructor looks up the content field,
 * header, error and show views and stores them in the target's fields. It routes editor-action,
 * focus, text-change and click events to the target's handler methods. The view and watcher
 * references are kept so that unbind can detach exactly these listeners later. unbind may run only
 * once, because a second call throws.
 */
package mf.myeg.com.eservicemobile.customs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class CustomEditText_ViewBinding implements Unbinder {
  private CustomEditText target;

  private View ietContentView;
  private TextWatcher ietContentTextWatcher;

  private View tvShowView;

  /**
   * Uses the widget itself as the root to search for its child views.
   */
  public CustomEditText_ViewBinding(CustomEditText target) {
    this(target, target);
  }

  public CustomEditText_ViewBinding(final CustomEditText target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the id is missing, so it names every
    // field and method that depends on this view.
    view = Utils.findRequiredView(source, R.id.iet_content, "field 'ietContent', method 'onKeyboardAction', method 'onFocusChange', and method 'onTextChanged'");
    target.ietContent = Utils.castView(view, R.id.iet_content, "field 'ietContent'", InputEditText.class);
    ietContentView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onKeyboardAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The focus callback's view parameter is cast to InputEditText before the target's handler
        // receives it.
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0, InputEditText.class), p1);
      }
    });
    // Held in a field because removeTextChangedListener needs this same instance. Only
    // onTextChanged is forwarded; the other two callbacks do nothing.
    ietContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(ietContentTextWatcher);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onShowHideText'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one has run, so
    // rapid taps call onShowHideText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHideText();
      }
    });
  }

  @Override
  public void unbind() {
    CustomEditText target = this.target;
    // A null target means unbind already ran, and failing here stops a second pass from touching
    // the view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ietContent = null;
    target.tvHeader = null;
    target.tvError = null;
    target.tvShow = null;

    ((TextView) ietContentView).setOnEditorActionListener(null);
    ietContentView.setOnFocusChangeListener(null);
    ((TextView) ietContentView).removeTextChangedListener(ietContentTextWatcher);
    ietContentTextWatcher = null;
    ietContentView = null;

    tvShowView.setOnClickListener(null);
    tvShowView = null;
  }
}
