/*
 * A login input field that wraps an EditText, an error label and a show/hide toggle, and colours
 * them by a NORMAL, ERROR or FOCUSED state. Construction inflates the layout and binds the views,
 * then reads the let_hint and let_keyboardType attributes to set the hint, input filters and input
 * type. Callers and the text-change callbacks each pick a state and pass it to
 * updateLoginTextState, which stores it and applies the text colour and background drawable. Any
 * edit also hides the error label, and the typeface switches between italic for empty text and
 * bold for typed text.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class LoginEditText extends LinearLayout {

  /**
   * Integer values of the let_keyboardType attribute; 0 is also the default when the attribute is
   * absent.
   */
  private static final int NO_KEYBOARD = 0;
  private static final int PASSWORD_KEYBOARD = 1;
  private static final int LOGIN_USERNAME_KEYBOARD = 2;

  public enum LoginEditTextState {NORMAL, ERROR, FOCUSED}

  @BindView(R.id.tv_login_error)
  TextView tvError;
  @BindView(R.id.tv_show)
  TextView tvShow;
  @BindView(R.id.login_input_text)
  EditText etInput;

  /**
   * Not applied at construction; the state shows only once updateLoginTextState runs.
   */
  private LoginEditTextState state = LoginEditTextState.FOCUSED;
  Typeface opensansBold, opensansItalic;

  public LoginEditText(Context context) {
    this(context, null);
  }

  public LoginEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoginEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Must run before the attribute handling below, because etInput and tvShow are assigned only
    // when ButterKnife.bind runs inside init.
    init();
    final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LoginEditText, defStyleAttr, 0);
    final String hintText = attributes.getString(R.styleable.LoginEditText_let_hint);
    final int keyBoardType = attributes.getInt(R.styleable.LoginEditText_let_keyboardType, NO_KEYBOARD);
    if (!TextUtils.isEmpty(hintText)) {
      etInput.setHint(hintText);
    }
    opensansBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
    opensansItalic = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Italic.ttf");
    initKeyboard(keyBoardType);
    // Starts in italic, which matches the empty-text rule in onInputTextChange.
    etInput.setTypeface(opensansItalic);
    // The TypedArray is read before this point and is not touched after recycle.
    attributes.recycle();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_login_edittext, this, true);
    ButterKnife.bind(this);
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
    etInput.setOnFocusChangeListener(onFocusChangeListener);
  }

  /**
   * NO_KEYBOARD and any unlisted value match no case, so the EditText keeps the settings from its
   * layout.
   */
  private void initKeyboard(int keyBoardType) {
    switch (keyBoardType) {
      case PASSWORD_KEYBOARD:

        // Password input is capped at 64 characters and passes through a filter built by
        // TextHelper from the keyboard_password string.
        final InputFilter[] inputFilters = {
                new InputFilter.LengthFilter(64),
                TextHelper.createFilter(getContext().getString(R.string.keyboard_password))
        };
        etInput.setFilters(inputFilters);
        etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etInput.setMaxLines(1);
        // Only the password mode shows the show/hide toggle.
        tvShow.setVisibility(View.VISIBLE);
        break;

      case LOGIN_USERNAME_KEYBOARD:

        // Usernames are capped at 60 characters, with a filter built from the keyboard_username
        // string.
        final InputFilter[] inputFilters2 = {
                new InputFilter.LengthFilter(60),
                TextHelper.createFilter(getContext().getString(R.string.keyboard_username))
        };
        etInput.setFilters(inputFilters2);
        etInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        etInput.setMaxLines(1);
        break;
    }
  }

  public void setFocus() {
    etInput.requestFocus();
    updateLoginTextState(LoginEditTextState.FOCUSED);
  }

  public void removeFocus() {
    etInput.clearFocus();
    // An empty field becomes ERROR and a non-empty one becomes NORMAL; tvError is left unchanged,
    // so "" only turns the text red.
    state = (etInput.getText().toString().length() > 0) ? LoginEditTextState.NORMAL : LoginEditTextState.ERROR;
    updateLoginTextState(state);
  }

  public String getText() {
    return etInput.getText().toString();
  }

  public void setText(String text) {
    etInput.setText(text);
  }

  public void setTvShow(String tvShow) {
    this.tvShow.setText(tvShow);
  }

  public void setOnEditorAction(TextView.OnEditorActionListener listener) {
    etInput.setOnEditorActionListener(listener);
  }

  public void setOnTextChangeListener(TextWatcher textWatcher) {
    etInput.addTextChangedListener(textWatcher);
  }

  /**
   * Starts at 0, so the first tap takes the else branch: the text is revealed and the toggle shows
   * password_hide. The next tap masks it again and shows password_show.
   */
  private int lastImageShowPasswordResourceId;

  @OnClick(R.id.tv_show)
  void onShowHideText() {
    if (lastImageShowPasswordResourceId == R.string.password_hide) {
      lastImageShowPasswordResourceId = R.string.password_show;
      etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      lastImageShowPasswordResourceId = R.string.password_hide;
      etInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
    tvShow.setText(lastImageShowPasswordResourceId);
    // Puts the cursor after the last character once the transformation method has been swapped.
    etInput.setSelection(etInput.getText().length());
  }

  public void setHint(CharSequence text) {
    etInput.setHint(text);
  }

  @OnTextChanged(value = R.id.login_input_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChanged() {
    // Both text callbacks hide the error label, so typing clears any message set by setError.
    tvError.setVisibility(GONE);
    // Stays FOCUSED only while the cursor is visible and the window has focus; otherwise the state
    // drops to NORMAL.
    state = (etInput.isCursorVisible() && etInput.hasWindowFocus()) ? LoginEditTextState.FOCUSED
            : LoginEditTextState.NORMAL;
    updateLoginTextState(state);
  }

  @OnTextChanged(value = R.id.login_input_text, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
  void beforeTextChange() {
    tvError.setVisibility(GONE);
    // Uses the input's own focus, unlike afterTextChanged, which checks the cursor and window
    // focus instead.
    state = (etInput.hasFocus()) ? LoginEditTextState.FOCUSED : LoginEditTextState.NORMAL;
    updateLoginTextState(state);
  }

  @OnTextChanged(R.id.login_input_text)
  public void onInputTextChange() {
    if (etInput.getText().toString().length() == 0) {
      etInput.setTypeface(opensansItalic);
    } else {
      etInput.setTypeface(opensansBold);
    }
  }

  public void setError(CharSequence text) {
    LoginEditTextState state;
    // Null or empty text clears the error. The state then follows focus, for example FOCUSED if
    // the input is being edited.
    if (text != null && text.length() > 0) {
      state = LoginEditTextState.ERROR;
      tvError.setText(text);
      tvError.setVisibility(VISIBLE);
    } else {
      tvError.setVisibility(GONE);
      state = etInput.hasFocus() ? LoginEditTextState.FOCUSED
              : LoginEditTextState.NORMAL;
    }
    updateLoginTextState(state);
  }

  public void updateLoginTextState(LoginEditTextState state) {
    // The state must be stored first, because updateTextColor and getBackground both read
    // this.state.
    this.state = state;
    updateTextColor();
    // Uses this layout's overridden getBackground, so the state drawable is applied to the inner
    // EditText and not to the outer layout.
    etInput.setBackground(getBackground());
  }

  private void updateTextColor() {
    // Only ERROR changes the colour; FOCUSED and NORMAL share textColorDark.
    switch (state) {
      case ERROR:
        etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
        break;
      case FOCUSED:
      case NORMAL:
      default:
        etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorDark));
    }
  }

  @Override
  public Drawable getBackground() {
    switch (state) {
      case ERROR:
        return ContextCompat.getDrawable(getContext(), R.drawable.editxt_white_error);
      case FOCUSED:
        return ContextCompat.getDrawable(getContext(), R.drawable.editxt_white_focused);
      case NORMAL:
      default:
        return ContextCompat.getDrawable(getContext(), R.drawable.editxt_white);
    }
  }
}
