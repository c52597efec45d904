/*
 * Wraps an autocomplete search field, its text-input layout and a delete label into one compound
 * view inflated from layout_search_box. Every constructor runs init, which inflates the layout
 * into this view and then binds the three child fields, so the fields are usable only after
 * construction. Typing, the keyboard search action and the delete label are routed to the
 * ISuggestionsActions given through setCallbacks. setError turns on the error state of both the
 * layout and the field, and clear or any edit turns it off again.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ISuggestionsActions;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;

public class SuggestionEditTextView extends RelativeLayout {

    @BindView(R.id.act_searchbox) CustomAutoCompleteTextView actSearch;
    @BindView(R.id.til_searchbox) TextInputLayout tilSearchBox;
    @BindView(R.id.tv_delete) TextView tvDelete;

    private ISuggestionsActions callbacks;

    public SuggestionEditTextView(Context context) {
        super(context);
        init();
    }

    public SuggestionEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuggestionEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SuggestionEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation must come before binding because ButterKnife.bind looks the child views up by id
     * inside this view, and attachToRoot true adds them directly as its children.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_box, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Setting empty text first also runs afterTextChanged with length 0, which hides this label
     * and reports emptiness before onClearSearch is called.
     */
    @OnClick(R.id.tv_delete)
    void onDeleteClicked(){
        actSearch.setText("");

        if(callbacks != null)
            callbacks.onClearSearch();
    }

    /**
     * Returning false leaves the action unconsumed, so the field's default editor-action handling
     * still runs after onSearch; actions other than search do nothing here.
     */
    @OnEditorAction(R.id.act_searchbox)
    boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            callbacks.onSearch();
        }

        return false;
    }

    /**
     * Runs after every edit, including setText and clear: text "a" has length 1, so the delete
     * label shows and onSuggestionEmpty(false) is sent, while "" has length 0, which hides the
     * label and sends true. Any edit also drops an error set by setError.
     */
    @OnTextChanged(value = R.id.act_searchbox, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged (Editable editable){
        boolean isEmpty = editable.length() < 1;

        tvDelete.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        callbacks.onSuggestionEmpty(isEmpty);
        tilSearchBox.setError(null);
        tilSearchBox.setErrorEnabled(false);
        actSearch.setError(false);

    }

    /**
     * The layout's error is enabled before the message is set, and the field gets its own boolean
     * error flag, which afterTextChanged and clear reset.
     */
    public void setError (String errorMsg){
        tilSearchBox.setErrorEnabled(true);
        tilSearchBox.setError(errorMsg);
        actSearch.setError(true);
    }

    /**
     * The bound accepts only adapters that are both a ListAdapter and Filterable, the type
     * AutoCompleteTextView.setAdapter requires.
     */
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter){
        actSearch.setAdapter(adapter);
    }

    /**
     * Passed straight to the field as the number of typed characters needed before suggestions
     * appear.
     */
    public void setThreshold(int threshhold){
        actSearch.setThreshold(threshhold);
    }

    public String getText(){
        return actSearch.getText().toString();
    }

    public void setText (String text){
        actSearch.setText(text);
    }

    public AutoCompleteTextView getAutoCompleteTextView(){
        return actSearch;
    }

    public void setCallbacks(ISuggestionsActions callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Unlike onDeleteClicked, this does not call onClearSearch; the error is reset both by the
     * afterTextChanged that setText triggers and by the lines that follow.
     */
    public void clear(){
        actSearch.setText("");
        tilSearchBox.setError(null);
        tilSearchBox.setErrorEnabled(false);
        actSearch.setError(false);
    }

    public void setKeyboardType(int inputType){
        KeyboardManager.setKeyboard(actSearch, inputType);
    }
    
    public void setKeyboardType(int inputType, int maxLength){
        KeyboardManager.setKeyboard(actSearch, inputType, maxLength);
    }
}
