package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.InputEditText.InputEditTextState;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;

/**
 * A labelled input with an error line below it. The screen's IValidationActions checks the input
 * when it loses focus and on the keyboard's action key; a valid input shows as validated, an
 * invalid one keeps focus. In a layout, android:title gives the header and android:hint the hint.
 */
public class CustomEditText extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.title};

    InputEditText ietContent;
    TextView tvHeader;
    TextView tvError;
    TextView tvShow;

    private IValidationActions validationActions;
    private boolean hasError;
    private boolean hasNextFocus = true;
    private boolean passwordShown;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_edittext, this, true);
        ButterKnife.bind(this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        ietContent.setHint(attributes.getString(0));
        setHeaderText(attributes.getString(1));
        attributes.recycle();
        ietContent.setState(InputEditTextState.NORMAL);
    }

    boolean onKeyboardAction(TextView view, int actionId, KeyEvent event) {
        if (validationActions == null) {
            return false;
        }
        if (!validate()) {
            return true;
        }
        if (hasNextFocus && actionId != EditorInfo.IME_ACTION_DONE) {
            validationActions.onNext(this);
            return false;
        }
        validationActions.onDone(this);
        return true;
    }

    void onFocusChange(InputEditText view, boolean hasFocus) {
        if (hasFocus) {
            if (!hasError) {
                ietContent.setState(InputEditTextState.FOCUSED);
            }
        } else if (validationActions == null || !validationActions.needsValidation(this)) {
            if (!hasError) {
                ietContent.setState(InputEditTextState.NORMAL);
            }
        } else {
            validate();
        }
        if (validationActions != null) {
            validationActions.onFocusChanged(this, hasFocus);
        }
    }

    /**
     * Typing into a field that shows an error takes the error away, and so does a value that passes the
     * screen's check however it got there (a screen may fill a field itself). This runs before the
     * screen's own text watchers, so they see the field without the old error.
     */
    void onTextChanged() {
        if (hasError && ietContent.hasFocus()) {
            clearError();
        } else if (hasError) {
            validate();
        }
        if (validationActions != null) {
            validationActions.onTextChanged(this, getText());
        }
    }

    public void onShowHideText() {
        passwordShown = !passwordShown;
        ietContent.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        tvShow.setText(passwordShown ? R.string.password_hide : R.string.password_show);
        ietContent.setSelection(ietContent.length());
    }

    /**
     * Runs the screen's check when it asks for one; the screen shows its own error message.
     */
    private boolean validate() {
        if (validationActions == null || !validationActions.needsValidation(this)) {
            return true;
        }
        boolean valid = validationActions.validate(this);
        if (valid) {
            forceRemoveError();
            ietContent.setState(InputEditTextState.VALIDATED);
        }
        return valid;
    }

    public String getText() {
        return ietContent.getText() == null ? "" : ietContent.getText().toString();
    }

    public void setText(String text) {
        ietContent.setText(text);
    }

    public EditText getEditText() {
        return ietContent;
    }

    /**
     * Shows the message under the field (an empty one only marks the field); null clears the error.
     */
    public void setError(String error) {
        if (error == null) {
            clearError();
            return;
        }
        hasError = true;
        tvError.setText(error);
        tvError.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
        ietContent.setState(InputEditTextState.ERROR);
    }

    public void clearError() {
        hasError = false;
        tvError.setVisibility(GONE);
        ietContent.setState(ietContent.hasFocus() ? InputEditTextState.FOCUSED : InputEditTextState.NORMAL);
    }

    /**
     * Clears the error and returns the field to its plain look even while it has focus.
     */
    public void forceRemoveError() {
        hasError = false;
        tvError.setVisibility(GONE);
        ietContent.setState(InputEditTextState.NORMAL);
    }

    public boolean hasError() {
        return hasError;
    }

    public void setHeaderText(String header) {
        tvHeader.setText(header);
        tvHeader.setVisibility(TextUtils.isEmpty(header) ? GONE : VISIBLE);
    }

    /**
     * keyboardType is one of KeyboardManager's codes; a password or security code field gets the
     * show/hide switch.
     */
    public void setKeyboardType(int keyboardType, int maxLength) {
        KeyboardManager.setKeyboard(ietContent, keyboardType, maxLength);
        boolean isPassword = keyboardType == KeyboardManager.PASSWORD
                || keyboardType == KeyboardManager.SECURITY_CODE;
        tvShow.setVisibility(isPassword ? VISIBLE : GONE);
        if (isPassword) {
            passwordShown = false;
            tvShow.setText(R.string.password_show);
        }
    }

    public void setValidationActions(IValidationActions validationActions) {
        this.validationActions = validationActions;
    }

    public void setRefreshEditTextState(InputEditTextState state) {
        ietContent.setState(state);
    }

    public void setFocus() {
        ietContent.requestFocus();
    }

    /**
     * false makes the keyboard's action key finish the form (onDone) instead of going on (onNext).
     */
    public void setHasNextFocus(boolean hasNextFocus) {
        this.hasNextFocus = hasNextFocus;
        ietContent.setImeOptions(hasNextFocus ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
    }

    /**
     * A field that is not editable takes no typing or focus but still takes clicks.
     */
    public void setNotEditable(boolean notEditable) {
        ietContent.setFocusable(!notEditable);
        ietContent.setFocusableInTouchMode(!notEditable);
        ietContent.setCursorVisible(!notEditable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ietContent.setEnabled(enabled);
    }
}
