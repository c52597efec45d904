/*
 * Runs the account sign-up screen: it gathers username, email, password, names, contact number and
 * either a MyKad or a passport number, checks each field, and passes the data to a
 * RegistrationPresenter that calls the REST use cases and reports back through the
 * RegistrationView callbacks here. An RxJava stream over every field and the terms checkbox keeps
 * the Register button enabled only while the current nationality's required fields pass their
 * length checks. Nationality is held twice, as nationalityOptions for validation and submission
 * and as the isForeign subject read by that stream, so the two option handlers must update both.
 * On success the user moves on to code activation; on failure a FailureActivity is shown.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICompleteActions;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.InputEditText;
import mf.myeg.com.eservicemobile.main.domain.EmailAvailabilityUseCase;
import mf.myeg.com.eservicemobile.main.domain.OneMidEmailUseCase;
import mf.myeg.com.eservicemobile.main.domain.RegisterUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.UsernameAvailabilityUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.presenters.RegistrationPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.RegistrationView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DeviceInfo;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

public class RegistrationActivity extends BaseCompatActivity implements RegistrationView,
        IValidationActions, TncDialogFragment.TncDialogFragmentListener, ICompleteActions {
    @BindView(R.id.profile_loading_progress)
    ProgressBar mLoadingProgress;
    @BindView(R.id.scrollview_register)
    ScrollView mScrollView;
    @BindView(R.id.edittext_username)
    CustomEditText etUsername;
    @BindView(R.id.edittext_email)
    CustomEditText etEmail;
    @BindView(R.id.edittext_password)
    CustomEditText etPassword;
    @BindView(R.id.edittext_first_name)
    CustomEditText etFirstname;
    @BindView(R.id.edittext_last_name)
    CustomEditText etLastname;
    @BindView(R.id.edittext_contact_mobile)
    CustomEditText etContactNumber;
    @BindView(R.id.cet_mykad)
    CustomEditText cetMykad;
    @BindView(R.id.cet_passport)
    CustomEditText cetPassport;
    @BindView(R.id.checkboxTnC)
    CheckBox mTnC;
    @BindView(R.id.checkboxTncTxt)
    TextView mTnCTxt;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.button_register)
    Button mButtonRegister;
    @BindView(R.id.btn_nonmalay_option)
    Button btnNonMalay;
    @BindView(R.id.btn_malay_option)
    Button btnMalay;
    @BindView(R.id.topnavbar)
    View topNavBar;
    @BindView(R.id.userDetailsWrapper)
    View userDetailsWrapper;
    @BindView(R.id.rl_root)
    View root;
    /**
     * Built in initializePresenter and attached to this view before any field can ask validate()
     * for a verdict.
     */
    private RegistrationPresenter mRegistrationPresenter;
    /**
     * Full-screen blocking dialog owned by showProgress; it is non-null only while progress is
     * shown, and onStop and onDestroy dismiss it so it never outlives the window.
     */
    private Dialog mProgressDialog;
    /**
     * Set in onClickRegister and onTncDialogFragmentClickAgree, and read later by onSuccessRegister to pass the password on to
     * code activation.
     */
    private String password;
    /**
     * Starts as MALAYSIAN to match isForeign's default of false and the Malay button that initView
     * selects.
     */
    NationalityOptions nationalityOptions = NationalityOptions.MALAYSIAN;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * that carry this code.
     */
    private final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 1;

    /**
     * Read with getValue() inside the combineLatest combiner rather than joined as a source, so
     * switching nationality takes effect on the next emission from a field or the checkbox.
     */
    private final BehaviorSubject<Boolean> isForeign = BehaviorSubject.createDefault(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Views must be bound before the presenter, the Rx bindings and initView touch any of
        // them.
        ButterKnife.bind(this);

        // The presenter is created before initView registers this activity as each field's
        // validator, because validate() forwards to it.
        initializePresenter();
        initializeRxBindings();
        initView();
        initTnC();

        Common.showKeyboard(this);

        //Analytics
        recordScreenViewAnalytics(this.getClass().getSimpleName());
    }

    /**
     * Registers this activity as the validation callback for every input, sets each field's
     * keyboard type, and puts initial focus on the username.
     */
    private void initView() {
        tv_title.setText(R.string.title_activity_registration);
        // Selects the Malaysian option visually to agree with the default nationalityOptions and
        // isForeign.
        btnMalay.setSelected(true);

        etEmail.setValidationActions(this);
        etUsername.setValidationActions(this);
        etUsername.setKeyboardType(KeyboardManager.NAME, 10);
        etPassword.setValidationActions(this);
        etPassword.setKeyboardType(KeyboardManager.PASSWORD, 64);
        etFirstname.setValidationActions(this);
        etFirstname.setKeyboardType(KeyboardManager.NAME, 50);
        etLastname.setValidationActions(this);
        etLastname.setKeyboardType(KeyboardManager.NAME, 50);
        cetMykad.setValidationActions(this);
        cetMykad.setKeyboardType(KeyboardManager.MYKAD, 13);
        cetPassport.setValidationActions(this);
        cetPassport.setKeyboardType(KeyboardManager.TEXT, 20);
        etContactNumber.setValidationActions(this);
        etContactNumber.setKeyboardType(KeyboardManager.PHONE, 12);

        etUsername.requestFocus();

        // Keeps the navigation bar drawn above the scrolling form.
        topNavBar.bringToFront();
    }

    /**
     * Builds the consent line as two clickable spans, the PDPA text followed by a space and the
     * terms text, in one TextView.
     */
    private void initTnC() {
        SpannableString show = new SpannableString(getString(R.string.registration_toc_text));
        // Tapping the terms text opens TncDialogFragment full screen; agreeing there calls back
        // onTncDialogFragmentClickAgree.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                TncDialogFragment tncDialogFragment = new TncDialogFragment();
                tncDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                tncDialogFragment.show(fragmentManager, "dialog");
            }

            // Draws the link in the primary colour with no underline, so it reads as styled text
            // rather than a default hyperlink.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            }
        };

        SpannableString show2 = new SpannableString(getString(R.string.registration_pdpa));
        // Tapping the PDPA text toggles the checkbox, so the text acts as the checkbox label; the
        // toggle also drives tncValidProgress.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                mTnC.setChecked(!mTnC.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.backgroundColor));
            }
        };

        // Each span covers its whole string, and EXCLUSIVE_EXCLUSIVE keeps text appended later
        // outside the span.
        show.setSpan(clickableSpan, 0, show.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        show2.setSpan(clickableSpan2, 0, show2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTnCTxt.append(show2);
        mTnCTxt.append(" ");
        mTnCTxt.append(show);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans;
        // the transparent highlight stops the tapped span from being shaded.
        mTnCTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mTnCTxt.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Every use case shares one RestRepository that carries the application's current session id.
     */
    private void initializePresenter() {
        EServiceMobileApplication mEServiceMobileApplication = (EServiceMobileApplication) getApplication();
        RestRepository restRepository = new RestRepository(this, mEServiceMobileApplication.getSessionId());

        RegisterUserUseCase registerUseCase = new RegisterUserUseCase(restRepository);
        UsernameAvailabilityUseCase usernameUseCase = new UsernameAvailabilityUseCase(restRepository);
        OneMidEmailUseCase oneMidEmailUseCase = new OneMidEmailUseCase(restRepository);
        EmailAvailabilityUseCase emailAvailabilityUseCase = new EmailAvailabilityUseCase(restRepository);

        mRegistrationPresenter = new RegistrationPresenter(registerUseCase, usernameUseCase, oneMidEmailUseCase, emailAvailabilityUseCase);

        mRegistrationPresenter.attachView(this);
    }

    /**
     * Turns each field into a stream of "long enough" flags and folds them into one flag that
     * enables or disables Register; RxBinding emits each current value on subscribe, so the button
     * is set as soon as this runs.
     */
    private void initializeRxBindings() {
        // Username needs six or more characters and no error shown on the field; hasError() is
        // read when the text changes, so an error set afterwards is only seen on the next
        // keystroke.
        Observable<Boolean> usernameValidProgress = RxTextView.textChanges(etUsername.getEditText())
                .map(charSequence -> charSequence.length() > 5 && !etUsername.hasError())
                .distinctUntilChanged();

        Observable<Boolean> emailValidProgress = RxTextView.textChanges(etEmail.getEditText())
                .map(charSequence -> charSequence.length() > 7 && !etEmail.hasError())
                .distinctUntilChanged();

        // Minimum lengths by field: email and password 8, first and last name 2, MyKad and
        // passport 4, contact 9; distinctUntilChanged passes on only actual flips.
        Observable<Boolean> passwordValidProgress = RxTextView.textChanges(etPassword.getEditText())
                .map(charSequence -> charSequence.length() > 7)
                .distinctUntilChanged();

        Observable<Boolean> firstNameValidProgress = RxTextView.textChanges(etFirstname.getEditText())
                .map(charSequence -> charSequence.length() > 1)
                .distinctUntilChanged();

        Observable<Boolean> lastNameValidProgress = RxTextView.textChanges(etLastname.getEditText())
                .map(charSequence -> charSequence.length() > 1)
                .distinctUntilChanged();

        Observable<Boolean> mykadValidProgress = RxTextView.textChanges(cetMykad.getEditText())
                .map(charSequence -> charSequence.length() > 3)
                .distinctUntilChanged();

        Observable<Boolean> passportValidProgress = RxTextView.textChanges(cetPassport.getEditText())
                .map(charSequence -> charSequence.length() > 3)
                .distinctUntilChanged();

        Observable<Boolean> contactValidProgress = RxTextView.textChanges(etContactNumber.getEditText())
                .map(charSequence -> charSequence.length() > 8)
                .distinctUntilChanged();

        // Checkbox state, emitted at once on subscribe and then on every toggle, including toggles
        // made by the PDPA span.
        Observable<Boolean> tncValidProgress = RxCompoundButton.checkedChanges(mTnC);

        // Both branches need username, email, password, both names, contact and terms; a Malaysian
        // also needs MyKad and a foreigner needs passport. For example, a Malaysian with MyKad
        // "9001" (4 chars, passes) and an empty passport still enables Register, because the
        // passport flag is ignored in that branch.
        Observable<Boolean> checkRequirementsProgress = Observable.combineLatest(
                usernameValidProgress,
                emailValidProgress,
                passwordValidProgress,
                firstNameValidProgress,
                lastNameValidProgress,
                mykadValidProgress,
                passportValidProgress,
                contactValidProgress,
                tncValidProgress,
                (username, email, password, firstName, lastName, mykad, passport, contact, tnc) ->
                        (!isForeign.getValue() &&
                                username &&
                                email &&
                                password &&
                                firstName &&
                                lastName &&
                                mykad &&
                                contact &&
                                tnc) || (isForeign.getValue()
                                &&
                                username &&
                                email &&
                                password &&
                                firstName &&
                                lastName &&
                                passport &&
                                contact &&
                                tnc)
        )
                .distinctUntilChanged();

        // The final distinctUntilChanged means setEnabled runs only when the overall verdict
        // changes.
        checkRequirementsProgress.subscribe(aBoolean -> proceedToNext(aBoolean));
    }

    /**
     * Convenience launcher; needs no extras, since the screen starts empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RegistrationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mRegistrationPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRegistrationPresenter.onStart();

        // Clearing the password on every resume makes the user re-enter it, which also turns the
        // password flag false and disables Register until a new one is typed.
        if (etPassword.getText().length() > 0) {
            etPassword.setText("");
        }
    }

    /**
     * Dismissing here keeps the dialog from outliving the visible window; the presenter is told to
     * stop after that.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mRegistrationPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation goes to the declared parent activity; all other menu items fall through to
        // the superclass.
        if (id == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_PHONE_STATE: {
                // grantResults is empty when the request is interrupted, so the length check comes
                // before reading the first entry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPhoneNumberIfGranted();
                }
            }
            break;
        }
    }

    @OnClick({
            R.id.iv_nav_close,
            R.id.btn_close
    })
    public void OnClickClose() {
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        Common.hideKeyboard(this);
        finish();

        //Analytics
        recordActionAnalytics(this.getClass().getSimpleName(), "back");
    }

    /**
     * Switching to Malaysian shows the MyKad field again and re-checks both ID fields under the
     * new rule.
     */
    @OnClick(R.id.btn_malay_option)
    protected void malayOptionOnClick() {
        // Pushed first, so the combiner sees the new nationality on its next run.
        isForeign.onNext(false);
        cetMykad.setVisibility(View.VISIBLE);
        btnMalay.setSelected(true);
        btnNonMalay.setSelected(false);
        nationalityOptions = NationalityOptions.MALAYSIAN;
        revalidateId();
        revalidatePassport();
    }

    /**
     * Switching to foreigner clears and hides MyKad, which foreigners do not use, then re-checks
     * the passport, which is now mandatory.
     */
    @OnClick(R.id.btn_nonmalay_option)
    protected void nonMalayOptionOnClick() {
        isForeign.onNext(true);
        cetMykad.setText(null);
        cetMykad.setVisibility(View.GONE);
        btnMalay.setSelected(false);
        btnNonMalay.setSelected(true);
        nationalityOptions = NationalityOptions.NON_MALAYSIAN;
        revalidatePassport();
    }

    /**
     * Marks a non-empty MyKad as validated and clears its error when it passes; on failure or when
     * empty it leaves the field's state untouched.
     */
    private void revalidateId() {
        if (!TextUtils.isEmpty(cetMykad.getText().trim())) {
            if (mRegistrationPresenter.validateMyKad(cetMykad.getText())) {
                cetMykad.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
                cetMykad.clearError();
            }
        }
    }

    /**
     * Re-checks the passport under the current nationality; an empty field is reset to normal with
     * no error shown, whichever nationality is selected.
     */
    private void revalidatePassport() {
        if (!TextUtils.isEmpty(cetPassport.getText().trim())) {
            if (mRegistrationPresenter.validatePassport(cetPassport.getText(),
                    nationalityOptions == NationalityOptions.MALAYSIAN)) {
                cetPassport.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
                cetPassport.clearError();
            }
        } else {
            cetPassport.setRefreshEditTextState(InputEditText.InputEditTextState.NORMAL);
            cetPassport.clearError();
        }
    }

    /**
     * Every registered field is validated; the per-field rule lives in validate().
     */
    @Override
    public boolean needsValidation(CustomEditText customEditText) {
        return true;
    }

    /**
     * Dispatches on the field's view id to the matching presenter check; any field not matched,
     * including MyKad while foreign, falls through to true.
     */
    @Override
    public boolean validate(CustomEditText customEditText) {
        if (customEditText.getId() == R.id.edittext_email) {
            return mRegistrationPresenter.validateEmail(this, customEditText.getText());
        } else if (customEditText.getId() == R.id.edittext_username) {
            return mRegistrationPresenter.validateUsername(this, customEditText.getText());
        } else if (customEditText.getId() == R.id.edittext_password) {
            return mRegistrationPresenter.validatePassword(customEditText.getText());
        } else if (customEditText.getId() == R.id.edittext_first_name) {
            return mRegistrationPresenter.validateFirstName(customEditText.getText());
        } else if (customEditText.getId() == R.id.edittext_last_name) {
            return mRegistrationPresenter.validateLastName(customEditText.getText());
        } else if (customEditText.getId() == R.id.cet_mykad && nationalityOptions == NationalityOptions.MALAYSIAN) {
            return mRegistrationPresenter.validateMyKad(customEditText.getText());
        } else if (customEditText.getId() == R.id.cet_passport) {
            // Passport is always checked for foreigners, while for Malaysians only non-empty input
            // is checked; an empty Malaysian passport skips both branches and reaches the final
            // return true.
            if (nationalityOptions != NationalityOptions.MALAYSIAN) {
                return mRegistrationPresenter.validatePassport(customEditText.getText(),
                        nationalityOptions == NationalityOptions.MALAYSIAN);
            } else if (!TextUtils.isEmpty(cetPassport.getText().trim())) {
                return mRegistrationPresenter.validatePassport(customEditText.getText(),
                        nationalityOptions == NationalityOptions.MALAYSIAN);
            }
        } else if (customEditText.getId() == R.id.edittext_contact_mobile) {
            return mRegistrationPresenter.validateContactNumber(customEditText.getText());
        }
        return true;
    }

    /**
     * Finishing the last field moves focus to the root view and hides the keyboard.
     */
    @Override
    public void onDone(CustomEditText customEditText) {
        root.requestFocus();
        Common.hideKeyboard(this);
    }

    @Override
    public void onNext(CustomEditText customEditText) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onTextChanged(CustomEditText customEditText, String s) {

    }

    /**
     * When a Malaysian leaves the optional passport field empty, it is reset to normal on blur so
     * it shows neither error nor validated styling.
     */
    @Override
    public void onFocusChanged(CustomEditText customEditText, boolean hasFocus) {
        if (customEditText.getId() == R.id.cet_passport) {
            if (!hasFocus && nationalityOptions == NationalityOptions.MALAYSIAN && TextUtils.isEmpty(customEditText.getText())) {
                customEditText.setRefreshEditTextState(InputEditText.InputEditTextState.NORMAL);
            }
        }
    }

    /**
     * The show*Error callbacks share one rule: a negative resource id clears the field's error and
     * any other id shows that string.
     */
    @Override
    public void showEmailError(@StringRes int resId) {
        if (resId < 0) {
            etEmail.setError(null);
        } else {
            etEmail.setError(getString(resId));
        }
    }

    @Override
    public void showUsernameError(@StringRes int resId) {
        if (resId < 0) {
            etUsername.setError(null);
        } else {
            etUsername.setError(getString(resId));
        }
    }

    @Override
    public void showPasswordError(@StringRes int resId) {
        if (resId < 0) {
            etPassword.setError(null);
        } else {
            etPassword.setError(getString(resId));
        }
    }

    /**
     * Driven by the combined Rx flag, so the button tracks the length rules, not the presenter's
     * full validation.
     */
    @Override
    public void proceedToNext(boolean aBoolean) {
        mButtonRegister.setEnabled(aBoolean);
    }

    /**
     * Hands the base activity's disposable container to the presenter.
     */
    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    @Override
    public void showFirstNameError(@StringRes int resId) {
        if (resId < 0) {
            etFirstname.setError(null);
        } else {
            etFirstname.setError(getString(resId));
        }
    }

    @Override
    public void showLastNameError(@StringRes int resId) {
        if (resId < 0) {
            etLastname.setError(null);
        } else {
            etLastname.setError(getString(resId));
        }
    }

    @Override
    public void showContactMobileError(@StringRes int resId) {
        if (resId < 0) {
            etContactNumber.setError(null);
        } else {
            etContactNumber.setError(getString(resId));
        }
    }

    @Override
    public void showUsernameIsAvailable() {
        etUsername.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
    }

    @Override
    public void showMyKadIdError(@StringRes int resId) {
        if (resId < 0) {
            cetMykad.setError(null);
        } else {
            cetMykad.setError(getString(resId));
        }
    }

    @Override
    public void showPassportError(@StringRes int resId) {
        if (resId < 0) {
            cetPassport.setError(null);
        } else {
            cetPassport.setError(getString(resId));
        }
    }

    @Override
    public void requestFocusUsernameField() {
        etUsername.requestFocus();
    }

    @Override
    public void requestFocusPasswordField() {
        etPassword.requestFocus();
    }

    @Override
    public void requestFocusEmailField() {
        etEmail.requestFocus();
    }

    @Override
    public void requestFocusFirstNameField() {
        etFirstname.requestFocus();
    }

    @Override
    public void requestFocusLastNameField() {
        etLastname.requestFocus();
    }

    @Override
    public void requestFocusMyKadIdField() {
        cetMykad.requestFocus();
    }

    @Override
    public void requestFocusPassportField() {
        cetPassport.requestFocus();
    }

    @Override
    public void requestFocusContactMobileField() {
        etContactNumber.requestFocus();
    }

    @Override
    public void requestFocusTnCField() {
        mTnC.requestFocus();
    }

    /**
     * Suggestions arrive joined by "~"; an empty string shows nothing. For example "ali01~ali02"
     * is shown as the suggestion label followed by "ali01, ali02".
     */
    @Override
    public void showUsernameNotAvailable(String usernameSuggestion) {
        if (!usernameSuggestion.isEmpty()) {
            final String suggestionText = getResources().getString(R.string.registration_username_suggestion) + " " + usernameSuggestion.replaceAll("~", ", ");
            showUsernameNotAvailableError(suggestionText, R.string.error_username_not_available);
        }
    }

    /**
     * The not-available message is followed by a space and the suggestion text, all in the
     * username field's error.
     */
    @Override
    public void showUsernameNotAvailableError(String suggestionText, @StringRes int resId) {
        if (resId < 0) {
            etUsername.setError(null);
        } else {
            etUsername.setError(getString(resId) + " " + suggestionText);
        }
    }

    /**
     * The resource-id overloads resolve the string and defer to the String overloads, so each
     * failure message is set in one place.
     */
    @Override
    public void onUsernameAvailabilityFailed(@StringRes int resStringId) {
        onUsernameAvailabilityFailed(getString(resStringId));
    }

    @Override
    public void onUsernameAvailabilityFailed(String message) {
        etUsername.setError(message);
    }

    @Override
    public void showOneMidEmailAvailableError() {
        showOneMidEmailAvailableError(R.string.error_onemid_email_not_available);
    }

    @Override
    public void showOneMidEmailAvailableError(@StringRes int resId) {
        if (resId < 0) {
            etEmail.setError(null);
        } else {
            etEmail.setError(getString(resId));
        }
    }

    @Override
    public void onOneMidEmailAvailabilityFailed(@StringRes int resStringId) {
        onOneMidEmailAvailabilityFailed(getString(resStringId));
    }

    @Override
    public void onOneMidEmailAvailabilityFailed(String message) {
        etEmail.setError(message);
    }

    @Override
    public void showEmailNotAvailable() {
        showEmailNotAvailableError(R.string.error_email_not_available);
    }

    /**
     * A negative id clears the error; otherwise the error reads the entered email, the
     * not-available message, then a subtext on a new line.
     */
    @Override
    public void showEmailNotAvailableError(@StringRes int resId) {
        if (resId < 0) {
            etEmail.setError(null);
        } else {
            etEmail.setError(etEmail.getText() + " " + getString(resId) + "\n" + getString(R.string.error_email_not_available_subtext));
        }
    }

    /**
     * Shows the email as validated once the availability check succeeds.
     */
    @Override
    public void showEmailIsAvailable() {
        etEmail.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
    }

    @Override
    public void onEmailAvailabilityFailed(@StringRes int resStringId) {
        onEmailAvailabilityFailed(getString(resStringId));
    }

    @Override
    public void onEmailAvailabilityFailed(String message) {
        etEmail.setError(message);
    }

    /**
     * Forwards the new account to code activation in a "data" bundle with type ACTIVATE_ACCOUNT;
     * the password comes from the field stored when the request was sent.
     */
    @Override
    public void onSuccessRegister(AuthUser user) {
        Intent intent = new Intent(this, CodeActivationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", user.getUsername());
        bundle.putString("password", password);
        bundle.putString("email", user.getEmail());
        bundle.putSerializable("type", CodeActivationActivity.CodeActivationType.ACTIVATE_ACCOUNT);
        // Flags that this transition uses the slide-up animation set below.
        intent.putExtra("has_custom_anim", true);
        intent.putExtra("data", bundle);

        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        // Keeps the username in the application object in addition to the bundle.
        app.saveTempUsername(user.getUsername());

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        // Finishing removes the form from the back stack, so Back from activation does not return
        // to it.
        finish();
    }

    @Override
    public void onFailedRegister(@StringRes int message) {
        onFailedRegister(getString(message));
    }

    @Override
    public void onFailedRegister(String message) {
        FailureActivity.start(this, message);
    }

    /**
     * Shows or hides both the inline spinner and a non-cancelable panel dialog that blocks input
     * during requests; showDialog is not read.
     */
    @Override
    public void showProgress(final boolean show, boolean showDialog) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mLoadingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        // Visibility is set before the alpha fade and set again when the fade ends, so the final
        // state holds even if the fade is interrupted.
        mLoadingProgress.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mLoadingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        // A dialog is created only if none exists, so repeated show calls never stack dialogs;
        // hiding dismisses it and clears the field so the next show builds a new one.
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new Dialog(this, android.R.style.Theme_Panel);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }

    /**
     * Submits straight from the terms dialog using the current field values, without running
     * presenter.onClickRegister or checking the network first.
     */
    @Override
    public void onTncDialogFragmentClickAgree() {
        final String username = etUsername.getText().trim();
        password = etPassword.getText().trim();
        // The confirm values are read from the same fields as the originals, so they always match.
        final String confirmPassword = etPassword.getText().trim();
        final String firstName = etFirstname.getText().trim();
        final String lastName = etLastname.getText().trim();
        final String email = etEmail.getText().trim();
        final String confirmEmail = etEmail.getText().trim();
        final String myKadId = cetMykad.getText().trim();
        final String passport = cetPassport.getText().trim();
        final String contactNumber = etContactNumber.getText().trim();
        final String deviceId = DeviceInfo.getDeviceId(this);
        final String deviceOs = DeviceInfo.getManufacturer();
        final String model = DeviceInfo.getModel();
        mRegistrationPresenter.onAcceptTnc(username, password, confirmPassword,
                email, confirmEmail, myKadId, passport,
                contactNumber, deviceId, deviceOs, model, firstName,
                lastName, nationalityOptions == NationalityOptions.MALAYSIAN);
    }

    @Override
    public void onTncDialogFragmentClickDisagree() {

    }

    /**
     * Reads the phone number at once if READ_PHONE_STATE is granted; otherwise it requests it, but
     * only when Android does not ask for a rationale, so in that case nothing happens.
     */
    private void checkPhoneStatePermission() {
        if (ContextCompat.checkSelfPermission(RegistrationActivity.this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(RegistrationActivity.this,
                    Manifest.permission.READ_PHONE_STATE)) {
                ActivityCompat.requestPermissions(
                        RegistrationActivity.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        PERMISSIONS_REQUEST_READ_PHONE_STATE);
            }
        } else {
            getPhoneNumberIfGranted();
        }
    }

    /**
     * Fills the contact field from the SIM's line number; it returns early only when READ_SMS,
     * READ_PHONE_NUMBERS and READ_PHONE_STATE are all denied.
     */
    private void getPhoneNumberIfGranted() {
        TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getLine1Number can return null or an empty string when the SIM does not report a number,
        // hence both checks.
        String mobileNo = tMgr.getLine1Number();
        if (mobileNo != null && mobileNo.length() > 0) {
            etContactNumber.setText(mobileNo);
        } else {
            // Without a number the user is sent to FailureActivity, with the message placed in a
            // "data" bundle under "msg".
            Intent intent = new Intent(RegistrationActivity.this, FailureActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("msg", getString(R.string.error_fail_getting_mobile_number));
            intent.putExtra("data", bundle);
            startActivity(intent);
        }
    }

    /**
     * Register flow: the presenter's full validation runs first, then the terms checkbox, then
     * network availability, and only after all three pass is the data sent through onAcceptTnc.
     */
    @OnClick(R.id.button_register)
    public void onClickRegister(View view) {
        //Analytics
        recordActionAnalytics(this.getClass().getSimpleName(), "proceed");

        final String username = etUsername.getText().trim();
        // Stored in the field, not a local, because onSuccessRegister later reads it to pass on to
        // activation.
        password = etPassword.getText().trim();
        // As in the dialog path, both confirm values repeat their originals, so the presenter's
        // match checks always pass.
        final String confirmPassword = etPassword.getText().trim();
        final String firstName = etFirstname.getText().trim();
        final String lastName = etLastname.getText().trim();
        final String email = etEmail.getText().trim();
        final String confirmEmail = etEmail.getText().trim();
        final String myKadId = cetMykad.getText().trim();
        final String passport = cetPassport.getText().trim();
        final String contactNumber = etContactNumber.getText().trim();
        final String deviceId = DeviceInfo.getDeviceId(this);
        final String deviceOs = DeviceInfo.getManufacturer();
        final String model = DeviceInfo.getModel();

        // The boolean is true when every field passes under the current nationality; when it is
        // false neither branch below runs.
        boolean hasValidated = mRegistrationPresenter.onClickRegister(username, password, confirmPassword, email, confirmEmail, myKadId, passport, contactNumber, firstName, lastName, nationalityOptions == NationalityOptions.MALAYSIAN);
        // Validated input with terms unticked shows a toast and sends nothing.
        if (hasValidated && !mTnC.isChecked()) {
            Toast.makeText(this, getString(R.string.error_tnc_required), Toast.LENGTH_LONG).show();
        } else if (hasValidated && mTnC.isChecked()) {
            // Offline, the request is skipped and the no-connection message goes through
            // onFailedRegister to FailureActivity.
            if (NetworkHelper.isNetworkAvailable(this)) {
                mRegistrationPresenter.onAcceptTnc(username, password, confirmPassword,
                        email, confirmEmail, myKadId, passport,
                        contactNumber, deviceId, deviceOs, model, firstName,
                        lastName, nationalityOptions == NationalityOptions.MALAYSIAN);
            } else {
                onFailedRegister(R.string.error_no_connection);
            }
        }
    }

    /**
     * Selects which ID field is required and is sent to the presenter as a boolean, true for
     * MALAYSIAN.
     */
    private enum NationalityOptions {
        MALAYSIAN, NON_MALAYSIAN
    }
}
