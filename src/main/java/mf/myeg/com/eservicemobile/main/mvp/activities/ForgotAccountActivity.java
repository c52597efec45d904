/*
 * Runs account recovery in two modes picked by tabs: password recovery from a username and an NRIC
 * field, or username recovery from a OneMid id. onCreate binds the views and builds a
 * LoginPresenter, which validates fields through validate and sends the requests. Results come
 * back through the LoginView callbacks onPasswordReset and onUsernameReset, and most other
 * LoginView callbacks are left empty here. The hasError flag, set by showAuthenticationError and
 * cleared by resetError, switches the single action button between sending the request and
 * clearing the form. No connection and an unknown id go to FailureActivity, and success goes to
 * SuccessActivity.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvovia.mydidsignet.SignetClientHelper;
import com.elvovia.mydidsignet.data.TokenResponse;
import com.elvovia.mydidsignet.data.UserInfo;

import io.reactivex.disposables.CompositeDisposable;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.ForgotPasswordValidity;
import mf.myeg.com.eservicemobile.main.domain.ForgotUsernameValidity;
import mf.myeg.com.eservicemobile.main.domain.GetTokenUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetPasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetUsernameResponse;
import mf.myeg.com.eservicemobile.main.mvp.presenters.LoginPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.LoginView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.AssetUtils;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.SignetClientWrapper;

/**
 * Forgot Account Activity
 */
public class ForgotAccountActivity extends BaseCompatActivity implements LoginView, IValidationActions {

    @BindView(R.id.edittext_username)
    CustomEditText etUsername;
    @BindView(R.id.edittext_nric)
    CustomEditText etNRIC;
    @BindView(R.id.edittext_onemid_id)
    CustomEditText etOneMidID;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_forget_password)
    View mForgotButton;
    @BindView(R.id.btn_forget_1mid)
    View mForgot1mid;
    @BindView(R.id.tv_forgot_onemid)
    TextView tv_forgot_onemid;
    @BindView(R.id.tv_forgot_pass)
    TextView tv_forgot_pass;
    @BindView(R.id.password_change)
    View passworcChangeView;
    @BindView(R.id.mid_change)
    View midChangeView;
    @BindView(R.id.cv_error_message)
    View cvErrorMessage;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.tv_error_message)
    TextView tvErrorMessage;
    @BindView(R.id.rl_root)
    View root;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    private LoginPresenter mLoginPresenter;
    Bundle data;
    /**
     * Null until a tab is chosen; resetError and showAuthenticationError read it to label the
     * button and mark fields, and onButtonClicked treats any value other than PASSWORD as username
     * recovery.
     */
    ForgotType forgotType;
    /**
     * True while the error banner is shown; the next action-button press then clears the form
     * instead of sending a request.
     */
    boolean hasError=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_account);

        ButterKnife.bind(this);

        tv_title.setText(R.string.title_activity_recovery);
        // hidden until a recovery option is chosen
        btnAction.setVisibility(View.GONE);

        // The presenter must exist before onStart, which forwards to it.
        initializePresenter();

        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.btn_close})
    public void OnClickClose(){
        finish();
        recordActionAnalytics(getClass().getSimpleName(),"back");
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLoginPresenter.onStart();
    }

    private void activateTab(ForgotType forgotType){
        // Clearing first wipes inputs and errors left from the other mode; the caller has already
        // set forgotType, so resetError picks this mode's button label.
        resetForm();
        if(forgotType==ForgotType.PASSWORD){
            mForgotButton.setSelected(true);
            mForgot1mid.setSelected(false);
            tv_forgot_pass.setTextColor(ContextCompat.getColor(this,R.color.colorHelp));
            tv_forgot_onemid.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            passworcChangeView.setVisibility(View.VISIBLE);
            midChangeView.setVisibility(View.GONE);
            // Validation callbacks are attached only to the fields of the chosen mode, so validate
            // is reached for a field only after its tab has been opened.
            etUsername.setValidationActions(this);
            etNRIC.setValidationActions(this);
            etNRIC.setKeyboardType(InputType.TYPE_CLASS_TEXT,20);
            btnAction.setText(getString(R.string.btn_recover_password));
            etUsername.requestFocus();
        }
        if(forgotType==ForgotType.USERNAME){
            mForgotButton.setSelected(false);
            mForgot1mid.setSelected(true);
            tv_forgot_pass.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            tv_forgot_onemid.setTextColor(ContextCompat.getColor(this,R.color.colorHelp));
            passworcChangeView.setVisibility(View.GONE);
            midChangeView.setVisibility(View.VISIBLE);
            etOneMidID.setValidationActions(this);
            etOneMidID.setKeyboardType(InputType.TYPE_CLASS_TEXT,13);
            btnAction.setText(getString(R.string.btn_recover_username));
            etOneMidID.requestFocus();
        }
        // Made visible only after the mode's fields and button label are set up.
        btnAction.setVisibility(View.VISIBLE);
    }

    private void initializePresenter() {
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        // The repository carries the application's current session id, and the same instance is
        // shared by all four use cases given to the presenter.
        RestRepository restRepository = new RestRepository(this, app.getSessionId());
        // The Signet helper is built with a PEM loaded from assets and is handed to the presenter
        // both directly and inside a SignetClientWrapper.
        SignetClientHelper signetClientHelper = new SignetClientHelper(ForgotAccountActivity.this, Boolean.TRUE, AssetUtils.loadPemFromAssets(ForgotAccountActivity.this));
        mLoginPresenter = new LoginPresenter(new AuthenticateUserUseCase(restRepository), new ForgotPasswordValidity(restRepository), new ForgotUsernameValidity(restRepository), new GetTokenUseCase(restRepository), new SignetClientWrapper(signetClientHelper), signetClientHelper);
        // Attaching this activity lets the presenter call back the LoginView methods below.
        mLoginPresenter.attachView(this);
    }
    @OnClick(R.id.btn_forget_password)
    protected void passwordOptionOnClick(){
        forgotType = ForgotType.PASSWORD;
        activateTab(forgotType);
    }

    @OnClick(R.id.btn_forget_1mid)
    protected void midOptionOnClick(){
        forgotType = ForgotType.USERNAME;
        activateTab(forgotType);
    }

    public static void start(Context context){
        Intent mIntent = new Intent(context, ForgotAccountActivity.class);
        context.startActivity(mIntent);
    }

    @OnClick(R.id.btn_action)
    void onButtonClicked(){
        // With an error shown, the button is labelled as a clear action, so the press only resets
        // the form; the analytics action below is still recorded as "proceed".
        if(hasError){
            resetForm();
        }else {
            // Moves focus off the input fields onto the root before the request is sent.
            root.requestFocus();
            if(forgotType==ForgotType.PASSWORD) {
                // Without a network the request is not attempted; a FailureActivity of type OTHERS
                // shows the no-connection message, and its action button only closes that screen.
                if (NetworkHelper.isNetworkAvailable(this)) {
                    mLoginPresenter.resetPassword(etUsername.getText(), etNRIC.getText());
                }else {
                    FailureActivity.start(this,getString(R.string.error_no_connection), FailureActivity.FailType.OTHERS);
                }
            }else {
                if (NetworkHelper.isNetworkAvailable(this)) {
                    mLoginPresenter.resetOneMidUsername(etOneMidID.getText());
                }else {
                    FailureActivity.start(this,getString(R.string.error_no_connection), FailureActivity.FailType.OTHERS);
                }
            }
        }
        recordActionAnalytics(getClass().getSimpleName(),"proceed");
    }

    @Override
    public void onSuccessLogin(AuthUser authUser) {

    }

    @Override
    public void onFailedLogin(String errorCode, String userId) {

    }

    @Override
    public void onFailedLogin(int strRes, String userId) {

    }

    @Override
    public void onFailedResetPasswordNoId() {
        // Uses the start overload that always sets type OTHERS.
        FailureActivity.start(this, getResources().getString(R.string.error_login_invalid_id));
    }

    @Override
    public void onInvalidVersionNumber() {

    }

    @Override
    public void onEmailNotActivated(String email,String errCode) {

    }

    @Override
    public void onFailedLoginNoUsername(String message) {

    }

    @Override
    public void onFailedLoginWrongCredential(String message) {

    }

    @Override
    public void onFailedLoginNotAllowed(String message) {
    }

    @Override
    public void onFailedLoginNotActivated(String message) {

    }

    @Override
    public void onAccountDeleted(AuthUser authUser) {

    }

    @Override
    public void showUsernameError(int strRes) {

    }

    @Override
    public void showPasswordError(int strRes) {

    }

    @Override
    public void requestFocusUsernameField() {

    }

    @Override
    public void requestFocusPasswordField() {

    }

    @Override
    public void setLoginButtonEnabled(boolean isEnabled) {

    }

    @Override
    public void showImageInfoPasswordVisibility(int visibility) {

    }

    @Override
    public void onSubmitCertResultSuccess(TokenResponse response) {

    }

    @Override
    public void onSubmitCertResultError(String errMessage) {

    }

    @Override
    public void onToken3DataFetched(String hashCode, String base64Doc, String base64UnsignedAtt, String base64SortContentDigest) {

    }

    @Override
    public void onUserInfoFetched(UserInfo userInfo) {

    }

    @Override
    public void onUserInfoFetchError(String errCode) {

    }

    @Override
    public void onSuccessForgotAccount() {

    }

    /**
     * Clears errors and text in all three fields, whichever mode is active, then hides the banner
     * and resets the flag and the label through resetError.
     */
    private void resetForm(){
        this.etUsername.setError(null);
        this.etNRIC.setError(null);
        this.etOneMidID.setError(null);
        this.etUsername.setText("");
        this.etNRIC.setText("");
        this.etOneMidID.setText("");
        resetError();
    }

    private void resetError(){
        hasError=false;
        cvErrorMessage.setVisibility(View.GONE);
        // Any forgotType other than PASSWORD, including null, gets the recover-username label.
        btnAction.setText(getString(forgotType==ForgotType.PASSWORD?R.string.btn_recover_password:R.string.btn_recover_username));
    }

    /**
     * Marks the failure in three places: the banner text, the button relabelled to clear data, and
     * error state on the fields of the current mode; hasError makes the next button press a reset.
     */
    private void showAuthenticationError(String message){
        hasError=true;
        cvErrorMessage.setVisibility(View.VISIBLE);
        tvErrorMessage.setText(message);
        btnAction.setText(getString(R.string.clear_data));
        if(forgotType==ForgotType.PASSWORD) {
            etUsername.setError("");
            etNRIC.setError("");
        }else {
            etOneMidID.setError("");
        }
    }

    @Override
    public void showForgotUsernameError(int strRes) {
        etUsername.setError(getString(strRes));
    }

    @Override
    public void showForgotIdError(int strRes) {
        etNRIC.setError(getString(strRes));
    }

    @Override
    public void showForgotOneMidIdError(int strRes) {
        etOneMidID.setError(getString(strRes));
    }

    @Override
    public void requestFocusForgotUsername() {
        etUsername.requestFocus();
    }

    @Override
    public void requestFocusForgotId() {
        etNRIC.requestFocus();
    }

    @Override
    public void requestFocusOneMidID() {
        etOneMidID.requestFocus();
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onPasswordReset(ResetPasswordResponse resetPasswordResponse) {
        String status = resetPasswordResponse.getStatus();
        // A status of "FALSE", in any letter case, means the username and id were not accepted;
        // any other status is appended after a space to the success text passed to
        // SuccessActivity, and this screen closes.
        if(status.equalsIgnoreCase("FALSE")){
            showAuthenticationError(getString(R.string.error_invalid_username_id));
        }else {
            SuccessActivity.start(this,getResources().getString(R.string.login_dialog_forget_password_success)+" "+status, SuccessActivity.Type.FORGOT_PASSWORD,"");
            finish();
        }
        // Progress is hidden on both outcomes, which also re-enables the action button through
        // showProgress.
        showProgress(false);
    }

    @Override
    public void onUsernameReset(ResetUsernameResponse resetUsernameResponse) {
        String status = resetUsernameResponse.getStatus();
        if(status.equalsIgnoreCase("FALSE")){
            showAuthenticationError(getString(R.string.error_invalid_username_id));
        }else {
            finish();
            SuccessActivity.start(this,getResources().getString(R.string.login_dialog_forgot_1mid_success)+" "+status, SuccessActivity.Type.FORGOT_USERNAME,"");
        }
        showProgress(false);
    }

    @Override
    public boolean validate(CustomEditText customEditText) {
        // Each field is checked by the presenter rule for its id; a valid value also clears any
        // error banner shown, so correcting an input restores the submit label. Fields with other
        // ids pass unchecked.
        if (customEditText.getId() == R.id.edittext_username) {
            boolean isValid = mLoginPresenter.validateUsername(customEditText.getText());
            if(isValid)resetError();
            return isValid;
        }else if (customEditText.getId() == R.id.edittext_nric) {
            boolean isValid = mLoginPresenter.validateId(customEditText.getText());
            if(isValid)resetError();
            return isValid;
        }else if (customEditText.getId() == R.id.edittext_onemid_id) {
            boolean isValid = mLoginPresenter.validateMidId(customEditText.getText());
            if(isValid)resetError();
            return isValid;
        }
        return true;
    }

    @Override
    public void onNext(CustomEditText customEditText) {
    }

    @Override
    public void onDone(CustomEditText customEditText) {
        // Finishing input on a field moves focus to the root and closes the keyboard; nothing is
        // submitted.
        root.requestFocus();
        Common.hideKeyboard(this);
    }

    @Override
    public boolean needsValidation(CustomEditText customEditText) {
        // Every field always goes through validate.
        return true;
    }

    @Override
    public void onTextChanged(CustomEditText customEditText, String text) {

    }

    @Override
    public void onFocusChanged(CustomEditText customEditText, boolean hasFocus) {

    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            super.showLoading();
        } else {
            super.hideLoading();
        }
        // The action button is disabled while loading, which blocks a second request until
        // progress is turned off.
        btnAction.setEnabled(!show);
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    /**
     * PASSWORD and USERNAME select which fields, button label and presenter request are used.
     */
    public enum ForgotType{
        PASSWORD,
        USERNAME
    }
}
