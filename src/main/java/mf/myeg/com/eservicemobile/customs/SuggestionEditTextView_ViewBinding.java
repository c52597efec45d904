/*
 * Connects SuggestionEditTextView to the children of its inflated layout: the constructor finds
 * each required view by id, casts it into the target's field and attaches listeners that forward
 * editor actions, finished text edits and clicks to the target's handler methods. The found views
 * and the text watcher are kept in fields so unbind can detach exactly those listeners and null
 * the target's view fields. unbind works once; a second call throws IllegalStateException.
 */
package mf.myeg.com.eservicemobile.customs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import mf.myeg.com.eservicemobile.R;

public class SuggestionEditTextView_ViewBinding implements Unbinder {
  private SuggestionEditTextView target;

  private View view7f0a0030;

  private TextWatcher view7f0a0030TextWatcher;

  private View view7f0a0525;

  @UiThread
  public SuggestionEditTextView_ViewBinding(SuggestionEditTextView target) {
    // The one-argument form searches the target itself as the root, matching
    // ButterKnife.bind(this) on a view.
    this(target, target);
  }

  @UiThread
  public SuggestionEditTextView_ViewBinding(final SuggestionEditTextView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_searchbox, "field 'actSearch', method 'onEditorAction', and method 'afterTextChanged'");
    target.actSearch = Utils.castView(view, R.id.act_searchbox, "field 'actSearch'", CustomAutoCompleteTextView.class);
    view7f0a0030 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // Only afterTextChanged forwards to the target; the watcher is stored so
    // removeTextChangedListener in unbind can remove this same instance.
    view7f0a0030TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0030TextWatcher);
    target.tilSearchBox = Utils.findRequiredViewAsType(source, R.id.til_searchbox, "field 'tilSearchBox'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onDeleteClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0a0525 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onDeleteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionEditTextView target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSearch = null;
    target.tilSearchBox = null;
    target.tvDelete = null;

    ((TextView) view7f0a0030).setOnEditorActionListener(null);
    ((TextView) view7f0a0030).removeTextChangedListener(view7f0a0030TextWatcher);
    view7f0a0030TextWatcher = null;
    view7f0a0030 = null;
    view7f0a0525.setOnClickListener(null);
    view7f0a0525 = null;
  }
}
