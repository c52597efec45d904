/*
 * Lets the user type a four-digit emailed code to activate an account or a 1MID account, or to
 * confirm an email change. The email, credentials, activation type and an optional deep-link code
 * come from the intent's "data" bundle. Four one-character boxes pass focus along and submit the
 * joined code to the presenter once all are filled. The presenter reports back through the view
 * callbacks here: a successful activation leads to a silent login and the directory list, or back
 * to the profile for an email change. A countdown-state subject drives the helper text and resend
 * button, switching text every five seconds and locking resend for two minutes after each resend.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.customs.SoftInputAssist;
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.ChangeEmailCodeActivationUseCase;
import mf.myeg.com.eservicemobile.main.domain.CodeActivationUseCase;
import mf.myeg.com.eservicemobile.main.domain.OneMIDCodeActivationUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.presenters.CodeActivationPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.ResendActivationEmailView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DeviceInfo;
import mf.myeg.com.eservicemobile.utils.KeyboardVisibilityListener;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class CodeActivationActivity extends BaseCompatActivity implements ResendActivationEmailView,
        IValidationActions, KeyboardVisibilityListener.IKeyboardVisibilityListener, ICancelActions {

    @BindView(R.id.ts_countdown)
    TextSwitcher tsCountdown;
    @BindView(R.id.btn_resend)
    Button btnResend;
    @BindView(R.id.iv_phone)
    ImageView img;
    @BindView(R.id.message)
    TextView msgBox;
    @BindView(R.id.cet_first)
    CustomEditText cetFirst;
    @BindView(R.id.cet_second)
    CustomEditText cetSecond;
    @BindView(R.id.cet_third)
    CustomEditText cetThird;
    @BindView(R.id.cet_fourth)
    CustomEditText cetFourth;
    @BindView(R.id.user_email)
    TextView userEmail;
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.focus_thief)
    View focusThief;
    @BindView(R.id.center_vertical_guideline)
    Guideline verticalGuideline;
    @BindView(R.id.tv_almost_there)
    TextView tvAlmostThere;
    /**
     * this code will be passed when app receives an email activation deep link
     */
    private String code;

    /**
     * Username and password are only overwritten when the bundle carries non-empty values, and
     * they are reused for resend, activation and the silent login after success.
     */
    private String email, username, password;
    private CodeActivationPresenter mCodeActivationPresenter;

    /**
     * Purpose strings sent to the presenter with resend and activate requests; change-email code
     * checks use the second one.
     */
    private static final String PURPOSE_CONFIRM_EMAIL = "confirm_email";
    private static final String PURPOSE_CHANGE_EMAIL = "change_email";
    /**
     * Fade duration in milliseconds for the countdown TextSwitcher's in and out animations.
     */
    private static final int TEXT_ANIMATION_DURATION = 200;
    /**
     * Milliseconds to wait before filling the boxes with a code received in the intent.
     */
    private static final int AUTO_CODE_DELAY = 1000;

    /**
     * Starts as INITIAL and replays its latest value, so the subscriber set up in
     * initializeRxBindings draws the INITIAL text at once, and getNextState can read the current
     * state through getValue.
     */
    protected final BehaviorSubject<CountdownState> countdownState = BehaviorSubject.createDefault(CountdownState.INITIAL);
    /**
     * Holds the five-second text-rotation subscription, which is cleared whenever the rotation is
     * restarted or replaced by the resend countdown.
     */
    private CompositeDisposable compositeDisposable;
    private SoftInputAssist softInputAssist;

    private CodeActivationType codeActivationType = CodeActivationType.ACTIVATE_ACCOUNT;
    private KeyboardVisibilityListener keyboardVisibilityListener;
    private CountDownTimer timer;

    public enum CodeActivationType {
        ACTIVATE_ACCOUNT, CHANGE_EMAIL, ACTIVATE_1MID_ACCOUNT
    }

    /**
     * INITIAL and SECONDARY alternate while waiting; COUNTDOWN locks resend for 120 s; RESEND
     * follows an expired code; RESTART is used by the email-change flow, whose button leads back
     * to the profile.
     */
    private enum CountdownState {
        INITIAL, SECONDARY, COUNTDOWN, RESEND, RESTART
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order below matters: views must be bound before the image animates, the TextSwitcher
        // factory must exist before the state subscriber sets text, and compositeDisposable must
        // exist before initCodeType starts the rotation timer.
        setContentView(R.layout.activity_code_activation);

        ButterKnife.bind(this);

        startPageAnim();

        initPresenter();

        initializeViews();

        initializeRxBindings();

        Bundle bundle = getIntent().getBundleExtra("data");
        // With no bundle, as when launched through start(), the type stays ACTIVATE_ACCOUNT and no
        // rotation timer is started.
        if (null != bundle) {
            email = bundle.getString("email");
            // Without an email the generic header is shown; otherwise the header ending in "at" is
            // shown with the address below it.
            if (TextUtils.isEmpty(email)) {
                msgBox.setText(getString(R.string.code_activation_header));
                userEmail.setVisibility(View.GONE);
            } else {
                msgBox.setText(getString(R.string.code_activation_header_at));
                userEmail.setVisibility(View.VISIBLE);
                userEmail.setText(email);
            }

            String newUsername = bundle.getString("username");
            String newPassword = bundle.getString("password");

            if (!TextUtils.isEmpty(newUsername)) {
                username = newUsername;
            }
            if (!TextUtils.isEmpty(newPassword)) {
                password = newPassword;
            }

            CodeActivationType type = (CodeActivationType) bundle.getSerializable("type");

            initCodeType(type);

            code = bundle.getString("code");
            // Only a code of exactly four characters is filled in, which is what
            // autoPopulateCode's four substrings need.
            if (!TextUtils.isEmpty(code) && code.length() == 4) {
                //has code. lets autopopulate after 1 second
                Handler handler = new Handler();
                handler.postDelayed(() -> autoPopulateCode(code), AUTO_CODE_DELAY);
            }
        }
        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    /**
     * Sets the image and countdown mode for the type: email change goes straight to RESTART, and
     * every other type starts the text rotation.
     */
    private void initCodeType(CodeActivationType type) {
        this.codeActivationType = type;
        switch (codeActivationType) {
            case CHANGE_EMAIL:
                img.setImageResource(R.drawable.illus_email_svg);
                countdownState.onNext(CountdownState.RESTART);
                break;
            default:
                img.setImageResource(R.drawable.illus_email_code_svg);
                createTextTimer();
                break;
        }
    }

    /**
     * Setting each box fires its text watcher, so focus steps from box to box, and the fourth
     * box's onDone finds all four filled and calls checkCode. For "4821" the boxes get "4", "8",
     * "2" and "1".
     */
    private void autoPopulateCode(String code) {
        if (null != code && !code.isEmpty()) {
            cetFirst.setText(code.substring(0, 1));
            cetSecond.setText(code.substring(1, 2));
            cetThird.setText(code.substring(2, 3));
            cetFourth.setText(code.substring(3, 4));
        }
    }

    /**
     * Clearing first keeps a single rotation subscription. The first tick comes five seconds after
     * subscribing, and each tick flips the state through getNextState on the main thread. The
     * timed value itself is not used.
     */
    private void createTextTimer() {
        compositeDisposable.clear();
        compositeDisposable.add(
                Observable.interval(5, TimeUnit.SECONDS) // interval of 5 seconds
                        .timeInterval()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> {
                            countdownState.onNext(getNextState(countdownState.getValue()));
                        })
        );
    }

    /**
     * INITIAL goes to SECONDARY, and any other state goes back to INITIAL, so a rotation that
     * starts from RESEND or RESTART falls into the INITIAL/SECONDARY cycle.
     */
    private CountdownState getNextState(CountdownState currentState) {
        if (currentState == CountdownState.INITIAL) {
            return CountdownState.SECONDARY;
        } else {
            return CountdownState.INITIAL;
        }
    }

    /**
     * onNewIntent called if activity already on foreground
     * is called when app receives deep link
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Common.hideKeyboard(this);
        super.onNewIntent(intent);

        // Unlike onCreate, this path reads only the code and type from the new intent; email,
        // username and password keep their earlier values.
        Bundle data = intent.getBundleExtra("data");
        code = data.getString("code");

        CodeActivationType type = (CodeActivationType) data.getSerializable("type");
        initCodeType(type);

        if (!TextUtils.isEmpty(code) && code.length() == 4) {
            //has code. lets autopopulate after 1 second
            Handler handler = new Handler();
            handler.postDelayed(() -> autoPopulateCode(code), AUTO_CODE_DELAY);
        }
    }

    private void initializeRxBindings() {
        compositeDisposable = new CompositeDisposable();
        // The BehaviorSubject emits INITIAL straight away, so this subscription shows the default
        // "fail to receive" text before any timer runs.
        countdownState.subscribe(this::updateCountdown);
    }

    private void updateCountdown(CountdownState state) {
        switch (state) {
            case SECONDARY:
                btnResend.setText(getString(R.string.code_activation_resend));
                tsCountdown.setText(setCountdownTextStyle(getString(R.string.code_activation_check_spam)));
                break;
            // Stops the five-second rotation so it cannot overwrite the per-second countdown text
            // that initCountDownTimer writes.
            case COUNTDOWN:
                compositeDisposable.clear();
                btnResend.setText(getString(R.string.code_activation_resend));
                initCountDownTimer();
                break;
            // Also stops the rotation, so the "new code" hint stays until the user resends.
            case RESEND:
                compositeDisposable.clear();
                btnResend.setText(getString(R.string.code_activation_resend));
                tsCountdown.setText(setCountdownTextStyle(getString(R.string.code_activation_new_code)));
                break;
            case RESTART:
                btnResend.setText(getString(R.string.code_activation_start_over));
                tsCountdown.setText(setCountdownTextStyle(getString(R.string.code_activation_having_problems)));
                break;
            default:
                btnResend.setText(getString(R.string.code_activation_resend));
                tsCountdown.setText(setCountdownTextStyle(getString(R.string.code_activation_fail_receive)));
                break;
        }
    }

    /**
     * Renders the given text in the OpenSans italic font for the countdown switcher.
     */
    private SpannableString setCountdownTextStyle(String value) {
        return TextHelper.formatTextWithFont(this, value, TextHelper.FontType.OPENSANS_ITALIC);
    }


    private void initializeViews() {
        keyboardVisibilityListener = new KeyboardVisibilityListener(this, this);
        initializeEditTexts(cetFirst, false);
        initializeEditTexts(cetSecond, false);
        initializeEditTexts(cetThird, false);
        initializeEditTexts(cetFourth, true);

        // The TextSwitcher builds its two TextViews from this factory; it must be set before any
        // setText call on the switcher.
        tsCountdown.setFactory(() -> {
            TextView textView = new TextView(this, null, R.style.BaseTextView_OpenSansItalic_Small);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            return textView;
        });

        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        in.setDuration(TEXT_ANIMATION_DURATION);

        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        out.setDuration(TEXT_ANIMATION_DURATION);
        tsCountdown.setInAnimation(in);
        tsCountdown.setOutAnimation(out);

        softInputAssist = new SoftInputAssist(this);
    }

    /**
     * Assigning the params again is what makes the ConstraintLayout move the guideline to the new
     * fraction of its size.
     */
    private void updateGuideline(Guideline guideline, float percent) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        params.guidePercent = percent;
        guideline.setLayoutParams(params);
    }

    /**
     * Sets up one square code box; the last box submits through onDone, and the others move focus
     * through onNext.
     */
    private void initializeEditTexts(CustomEditText editText, boolean isLast) {
        editText.getEditText().setTextSize(20);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.code_activation_dimension),
                getResources().getDimensionPixelSize(R.dimen.code_activation_dimension));
        editText.getEditText().setLayoutParams(params);
        editText.getEditText().setCursorVisible(false);
        //set number
        editText.setKeyboardType(InputType.TYPE_CLASS_PHONE, 1);
        editText.getEditText().setGravity(Gravity.CENTER);
        editText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box, for example after clearError wipes it, does not move focus or
                // submit.
                if (editable.length() > 0) {
                    if (!isLast) {
                        onNext(editText);
                    } else {
                        onDone(editText);
                    }
                }
            }
        });
        // Registers this activity for the box's validation callbacks; needsValidation and validate
        // here always return false and true.
        editText.setValidationActions(this);
    }

    /**
     * True only when each of the four boxes holds at least one character.
     */
    private boolean checkAllNumberValid() {
        return cetFirst.getText().length() > 0 && cetSecond.getText().length() > 0 &&
                cetThird.getText().length() > 0 && cetFourth.getText().length() > 0;
    }

    public void startPageAnim() {
        Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_shake);
        img.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        img.startAnimation(shakeAnim);
    }

    /**
     * A single RestRepository, built with the application's session id, is shared by all four use
     * cases.
     */
    private void initPresenter() {
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        RestRepository repository = new RestRepository(this, app.getSessionId());
        mCodeActivationPresenter = new CodeActivationPresenter(
                new CodeActivationUseCase(repository),
                new AuthenticateUserUseCase(repository),
                new ChangeEmailCodeActivationUseCase(repository),
                new OneMIDCodeActivationUseCase(repository));
        mCodeActivationPresenter.attachView(this);
    }

    /**
     * Also bound to the on-screen back button. For email change, confirming the dialog returns to
     * the profile without success; for the other types, this activity is passed as the dialog
     * handler, so onCancel runs.
     */
    @OnClick(R.id.back_button)
    @Override
    public void onBackPressed() {
        switch (codeActivationType) {
            case CHANGE_EMAIL:
                new GenericDialog().showDialog(this,
                        () -> cancelEmailChange(false),
                        getString(R.string.code_activation_change_email_cancel),
                        "",
                        getString(R.string.code_activation_change_email_cancel_button),
                        R.drawable.illus_modal_alert_svg, true);
                break;
            default:
                new GenericDialog().showDialog(this,
                        this,
                        getString(R.string.code_activation_not_activated_dialog_info),
                        "",
                        getString(R.string.code_activation_not_activated_dialog_button),
                        R.drawable.illus_cancel_registration_svg, true);
                break;
        }
    }

    /**
     * Opens the profile screen on top of its parent stack through a TaskStackBuilder pending
     * intent, passing whether the change succeeded, and then finishes this activity.
     */
    private void cancelEmailChange(boolean success) {
        Intent upIntent = new Intent(CodeActivationActivity.this, ProfileViewActivity.class);
        upIntent.putExtra("isSuccess", success);
        PendingIntent upPendingIntent = TaskStackBuilder.create(CodeActivationActivity.this)
                .addNextIntentWithParentStack(upIntent)
                .getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        try {
            upPendingIntent.send(CodeActivationActivity.this, 0, upIntent);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
        finish();
    }

    @OnClick(R.id.btn_resend)
    public void onResend() {
        // For email change the button reads "start over" and leaves the flow. The other types
        // disable the button, ask for a new code, and move to COUNTDOWN, which keeps the button
        // disabled until the timer ends.
        switch (codeActivationType) {
            case CHANGE_EMAIL:
                cancelEmailChange(false);
                break;
            case ACTIVATE_1MID_ACCOUNT:
                btnResend.setEnabled(false);
                btnResend.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDisable));
                mCodeActivationPresenter.resendCode1MIDAccountActivation(username, PURPOSE_CONFIRM_EMAIL);
                countdownState.onNext(CountdownState.COUNTDOWN);
                break;
            default:
                btnResend.setEnabled(false);
                btnResend.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDisable));
                boolean isConfirmation = codeActivationType != CodeActivationType.ACTIVATE_ACCOUNT;
                mCodeActivationPresenter.resendCodeAccountActivation(username, isConfirmation ? PURPOSE_CHANGE_EMAIL : PURPOSE_CONFIRM_EMAIL);
                countdownState.onNext(CountdownState.COUNTDOWN);
                break;
        }

    }

    /**
     * Counts down 120 s in 1 s ticks. Each tick writes the text without the fade animation, for
     * example 45 300 ms left shows 45 seconds. When it finishes, it returns to INITIAL, enables
     * the button and restarts the text rotation.
     */
    public void initCountDownTimer() {
        timer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long l) {
                int secondDifference = (int) (l / 1000);
                tsCountdown.setCurrentText(setCountdownTextStyle(getString(R.string.please_wait) + " " + secondDifference + " " + getString(R.string.time_seconds)));
            }

            @Override
            public void onFinish() {
                countdownState.onNext(CountdownState.INITIAL);
                btnResend.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                btnResend.setEnabled(true);
                createTextTimer();
            }
        }.start();
    }

    private void showChangeEmailSuccess() {
        cancelEmailChange(true);
    }

    /**
     * Opens the directory list with a slide-up transition and closes this screen; showSnackbar is
     * true only when the user was already activated.
     */
    private void goToDirectoryList(boolean showSnackbar) {
        Intent intent = new Intent(getApplicationContext(), DirectoryListActivity.class);
        intent.putExtra("has_custom_anim", true);
        intent.putExtra("showSnackbar", showSnackbar);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }

    /**
     * Launches without a "data" extra, so onCreate keeps the ACTIVATE_ACCOUNT defaults and empty
     * credentials.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CodeActivationActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onActivationSuccess() {

        // After activation, email change returns to the profile with success. The other types log
        // in silently with device details: 1MID accounts log in with the email, and the rest with
        // the username.
        switch (codeActivationType) {
            case CHANGE_EMAIL:
                showChangeEmailSuccess();
                break;
            case ACTIVATE_1MID_ACCOUNT:
                String deviceId = DeviceInfo.getDeviceId(this);
                String manufacturer = DeviceInfo.getManufacturer();
                String model = DeviceInfo.getModel();
                int appVersion = 635;
                mCodeActivationPresenter.silentLogin(email, password, deviceId, manufacturer, model, String.valueOf(appVersion));
                break;
            default:
                String devId = DeviceInfo.getDeviceId(this);
                String make = DeviceInfo.getManufacturer();
                String mod = DeviceInfo.getModel();
                int version = 635;
                mCodeActivationPresenter.silentLogin(username, password, devId, make, mod, String.valueOf(version));
                break;
        }
    }

    @Override
    public void onActivationFailed(int messageId) {
        setError(getString(messageId));
    }

    /**
     * After the shake-and-clear error, the email-change flow offers "start over", and the other
     * types show the new-code hint.
     */
    @Override
    public void onActivationCodeExpired() {
        setError(getString(R.string.code_activation_expired));
        switch (codeActivationType) {
            case CHANGE_EMAIL:
                countdownState.onNext(CountdownState.RESTART);
                break;
            default:
                countdownState.onNext(CountdownState.RESEND);
                break;
        }
    }

    @Override
    public void onUserAlreadyActivated() {
        goToDirectoryList(true);
    }

    /**
     * Drops the "at" header and hides the address once a new code has been sent.
     */
    @Override
    public void onResendSuccess() {
        msgBox.setText(getString(R.string.code_activation_header));
        userEmail.setVisibility(View.GONE);
    }

    /**
     * Opens the failure screen with the OTHERS type and the message looked up from messageId.
     */
    @Override
    public void getErrorMessage(int messageId, String errorMsg) {
        Intent intent = new Intent();
        intent.setClass(CodeActivationActivity.this, FailureActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("failtype", FailureActivity.FailType.OTHERS);
        data.putString("msg", getString(messageId));
        intent.putExtra("data", data);
        startActivity(intent);
    }

    @Override
    public void onSuccessLogin(AuthUser user) {
        //save authUser to EServiceMobileApplication
        ((EServiceMobileApplication) getApplication()).saveAuthUser(user);

        // Records the login under the username, even when the silent login used the email for a
        // 1MID account.
        recordLoginAnalytics(username, LocaleHelper.getLanguage(this), true, "Success", "none");
        goToDirectoryList(false);
    }

    @Override
    public boolean needsValidation(CustomEditText editText) {
        return false;
    }

    @Override
    public void onFocusChanged(CustomEditText editText, boolean hasFocus) {

    }

    @Override
    public void onTextChanged(CustomEditText editText, String text) {

    }

    /**
     * Moves focus to the box after the one just filled, or submits through checkIfDone once all
     * four are full.
     */
    @Override
    public void onNext(CustomEditText editText) {
        if (editText == cetFirst) {
            checkIfDone(cetSecond);
        } else if (editText == cetSecond) {
            checkIfDone(cetThird);
        } else if (editText == cetThird) {
            checkIfDone(cetFourth);
        }
    }

    @Override
    public void onDone(CustomEditText editText) {
        checkIfDone(cetFirst); //focus first unless all boxes are filled
    }

    /**
     * Submits when all four boxes are filled; otherwise it only moves focus to the given view.
     */
    private void checkIfDone(View v) {
        if (!checkAllNumberValid()) {
            v.requestFocus();
        } else {
            checkCode();
        }
    }

    @Override
    public boolean validate(CustomEditText editText) {
        return true;
    }

    @Override
    public void showProgress() {
        super.showLoading();
    }

    @Override
    public void hideProgress() {
        super.hideLoading();
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    /**
     * Moving focus to the hidden view and hiding the keyboard comes first, so no box stays focused
     * while the request runs. Email change is handled by the final else branch.
     */
    private void checkCode() {
        focusThief.requestFocus();
        Common.hideKeyboard(this);
        // Joins the four boxes in order, for example "7", "0", "3" and "9" give "7039".
        String code = cetFirst.getText() + cetSecond.getText() + cetThird.getText() + cetFourth.getText();

        if (codeActivationType == CodeActivationType.ACTIVATE_ACCOUNT) {
            mCodeActivationPresenter.activateCodeAccountActivation(username, PURPOSE_CONFIRM_EMAIL, code);
        } else if (codeActivationType == CodeActivationType.ACTIVATE_1MID_ACCOUNT) {
            mCodeActivationPresenter.activateCode1MIDAccountActivation(username, PURPOSE_CONFIRM_EMAIL, code);
        } else {
            mCodeActivationPresenter.activateCodeChangeEmail(username, PURPOSE_CHANGE_EMAIL, code);
        }
    }

    @Override
    public void onConnectionActivateError() {

    }

    @Override
    public void onConnectionResendError() {

    }

    /**
     * Uses one shared shake animation on all four boxes. When it ends, each box loses its error
     * mark and is emptied so the code can be typed again, and the message replaces the header
     * while the address is hidden.
     */
    private void setError(String errorMsg) {
        Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_btn_shake);

        shakeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearError(cetFirst);
                clearError(cetSecond);
                clearError(cetThird);
                clearError(cetFourth);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        showError(cetFirst, shakeAnim);
        showError(cetSecond, shakeAnim);
        showError(cetThird, shakeAnim);
        showError(cetFourth, shakeAnim);

        msgBox.setText(errorMsg);
        userEmail.setVisibility(View.GONE);
    }

    private void showError(CustomEditText editText, Animation shakeAnim) {
        editText.setError("");
        editText.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        editText.startAnimation(shakeAnim);
    }

    private void clearError(CustomEditText editText) {
        editText.forceRemoveError();
        editText.setText("");
    }

    /**
     * Stops the 120 s timer and the rotation so neither updates views after destruction, and
     * overwrites the application's temporary username with an empty string.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        compositeDisposable.clear();
        ((EServiceMobileApplication) getApplication()).saveTempUsername("");
        softInputAssist.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onKeyboardShown(int keyboardHeight, int keyboardSize) {
        tvAlmostThere.setVisibility(View.GONE);
        tsCountdown.setVisibility(View.GONE);
        btnResend.setVisibility(View.GONE);
        img.setImageResource(R.drawable.illus_code_svg);
        updateGuideline(verticalGuideline, 0.25f);
    }

    @Override
    public void onKeyboardHidden() {
        tvAlmostThere.setVisibility(View.VISIBLE);
        tsCountdown.setVisibility(View.VISIBLE);
        btnResend.setVisibility(View.VISIBLE);
        // Restores the image that matches the flow type, because onKeyboardShown swapped it out.
        img.setImageResource(codeActivationType == CodeActivationType.CHANGE_EMAIL ? R.drawable.illus_email_svg : R.drawable.illus_email_code_svg);
        updateGuideline(verticalGuideline, 0.50f);
    }

    @Override
    public void onCancel() {
        // Runs the activity's normal back handling and then logs the user out; the dialog path for
        // non-email-change types ends here.
        super.onBackPressed();
        logOut();
    }

    @Override
    protected void onPause() {
        super.onPause();
        softInputAssist.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        softInputAssist.onResume();
    }
}
