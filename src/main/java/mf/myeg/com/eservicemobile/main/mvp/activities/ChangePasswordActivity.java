/*
 * Lets a signed-in user change their password. onCreate binds the views, builds the
 * change-password and profile presenters on one session-scoped RestRepository, and shows an avatar
 * from the stored profile. When the device is online it also fetches the profile, which refreshes
 * the stored ProfileTable and the avatar. Each CustomEditText calls back through
 * IValidationActions for per-field checks. The change button runs full validation and then
 * cngPassword, and results open SuccessActivity or FailureActivity.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.diagonallayout.DiagonalLayout;

import io.reactivex.disposables.CompositeDisposable;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.GetChangePasswordResponse;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangePasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.presenters.ChangePasswordPresenter;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GetProfilePresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.ChangePasswordView;
import mf.myeg.com.eservicemobile.main.mvp.view.GetProfileView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.ViewUtils;

public class ChangePasswordActivity extends BaseCompatActivity
        implements GetProfileView,ChangePasswordView, IValidationActions {

    @BindView(R.id.edittext_password)
    CustomEditText etOldPassword;
    /**
     * The new-password field is bound to the edittext_password_confirm id, and validate() branches
     * on that id.
     */
    @BindView(R.id.edittext_password_confirm)
    CustomEditText etNewPassword;
    @BindView(R.id.button_change_password)
    Button mButtonUpdate;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_profile)
    ImageView profilepic ;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.profile_loading_progress)
    ProgressBar mLoadingProgress;
    @BindView(R.id.diagonalLayout)DiagonalLayout diagonalLayout;
    @BindView(R.id.focus_thief)
    View focusThief;
    @BindView(R.id.rl_root)
    View root;


    /**
     * Presenter that validates both passwords and submits the change; it reports back through the
     * ChangePasswordView callbacks below.
     */
    private ChangePasswordPresenter mChangePasswordPresenter;
    /**
     * Stored profile whose username is sent as the phone value. It may be null until a profile
     * exists and is replaced in onSuccessGetProfile.
     */
    private ProfileTable profileTable;
    private GetProfilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cngpassword);
        ButterKnife.bind(this);
        setNetworkConnectionListener(this);
        // Must run before initView, which calls presenter.getProfile and hooks validation that
        // goes through mChangePasswordPresenter.
        initializePresenter();
        initView();
        // Shows the avatar from the stored profile at once; offline, no fetch starts, so this is
        // the only source.
        prepopulateProfile();
        //Analytics
        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    private void initView() {
        tv_title.setText(R.string.title_activity_cngpassword);
        // The profile is fetched only when online, and the spinner is tinted only in that case.
        if (NetworkHelper.isNetworkAvailable(this)) {
            presenter.getProfile();
            mLoadingProgress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }
        etOldPassword.setValidationActions(this);
        etNewPassword.setValidationActions(this);
        // Only the new-password field gets the PASSWORD keyboard type here; the old-password field
        // keeps its own setting.
        etNewPassword.setKeyboardType(KeyboardManager.PASSWORD, 64);
    }
    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }


    private void initializePresenter() {
        EServiceMobileApplication application = (EServiceMobileApplication)getApplication();
        // A single repository, carrying the application's session id, backs both use cases.
        RestRepository repository = new RestRepository(this, application.getSessionId());
        mChangePasswordPresenter = new ChangePasswordPresenter(new GetChangePasswordResponse(repository));

        presenter = new GetProfilePresenter(new GetUserProfileUseCase(repository));
        presenter.attachView(this);

        mChangePasswordPresenter.attachView(this);
        // May be null when no profile is stored; onClickChange then sends an empty username.
        profileTable = application.getDatabase().getProfile();

    }

    /**
     * Both the back arrow and the logo close the screen, hiding the keyboard before finish.
     */
    @OnClick({R.id.iv_back, R.id.iv_logo})
    public void OnClickClose(){
        Common.hideKeyboard(this);
        finish();
        //Analytics
        recordActionAnalytics(getClass().getSimpleName(), "back");
    }

    private void prepopulateProfile() {
        populateProfile(((EServiceMobileApplication) getApplication()).getDatabase().getProfile());
    }

    @OnClick(R.id.button_change_password)
    void onClickChange()
    {
        if (NetworkHelper.isNetworkAvailable(this))
        {
            // With no stored profile, an empty string goes to validation and to the request.
            String phone =profileTable != null ? profileTable.getUsername() : "";

            String oldPassword  = etOldPassword.getText();
            String newPassword   = etNewPassword.getText();

            // cngPassword is called only when the presenter's full validation passes.
            if(mChangePasswordPresenter.onValidChangePassword(phone,oldPassword,newPassword)==true)
            {
                mChangePasswordPresenter.cngPassword(phone,oldPassword,newPassword);
            }
        }
        else
        {
            // Offline, a failure screen opens; the analytics call below runs in both branches.
            showError(R.string.error_no_connection);
        }
        //Analytics
        recordActionAnalytics(getClass().getSimpleName(), "proceed");
    }
    @Override
    public void requestFocusOldPasswordField() {
        etOldPassword.requestFocus();
    }

    @Override
    public void requestFocusNewPasswordField() {
        etNewPassword.requestFocus();
    }

    /**
     * Called by the presenter to show an inline error on the old-password field.
     */
    @Override
    public void showErrorOldPassword(int resourceId) {
        etOldPassword.setError(getString(resourceId));

    }

    @Override
    public void showErrorNewPassword(int resourceId) {
        etNewPassword.setError(getString(resourceId));
    }

    @Override
    public boolean validate(CustomEditText editText) {
        // Dispatches by view id. New-password validation also gets the old field's current text,
        // and any other field passes.
        if (editText.getId() == R.id.edittext_password) {
            return mChangePasswordPresenter.validateOldPassword(editText.getText());
        } else if (editText.getId() == R.id.edittext_password_confirm) {
            return mChangePasswordPresenter.validateNewPassword(editText.getText(),etOldPassword.getText());
        }
        return true;
    }

    @Override
    public void onDone(CustomEditText editText) {
        // Moving focus to a dedicated view takes it off the edit text before the keyboard is
        // hidden.
        focusThief.requestFocus();
        Common.hideKeyboard(this);
    }

    @Override
    public boolean needsValidation(CustomEditText editText) {
        // Every field is validated.
        return true;
    }

    /**
     * Next, focus-change and text-change events get no extra handling on this screen.
     */
    @Override
    public void onNext(CustomEditText editText) {

    }

    @Override
    public void onFocusChanged(CustomEditText editText, boolean hasFocus) {

    }

    @Override
    public void onTextChanged(CustomEditText editText, String text) {

    }

    @Override
    public void onChangePassword(ChangePasswordResponse res) {
        // Compared case-insensitively, so "false" also fails; any other status counts as success.
        if(res.getStatus().equalsIgnoreCase("FALSE"))
        {
            FailureActivity.start(this, getString(R.string.error_invalid_username_id));
        }
        else {
            SuccessActivity.start(this, getString(R.string.change_password_success),
                       SuccessActivity.Type.CNG_PASSWORD, "");
        }
    }

    /**
     * Both overloads open FailureActivity with the message.
     */
    @Override
    public void getErrorMessage(int resourceId) {
        FailureActivity.start(this, getString(resourceId));
    }

    @Override
    public void getErrorMessage(String message) {
        FailureActivity.start(this, message);
    }

    @Override
    public void showError(int resourceId) {
        // Packs the failure type OTHERS and the message into a bundle under "data" for
        // FailureActivity; onSessionExpired builds the same shape with EXPIRED.
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("failtype", FailureActivity.FailType.OTHERS);
        bundle.putString("msg", getString(resourceId));
        intent.putExtra("data",bundle);
        startActivity(intent);
    }

    @Override
    public void onSuccessGetProfile(UserProfile userProfile) {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        // Re-reads the stored profile, updates it or inserts a new one, then saves it in either
        // case before refreshing the avatar.
        profileTable = application.getDatabase().getProfile();
        if (profileTable != null)
        {
            profileTable.updateProfile(userProfile);
        }
        else
        {
            profileTable = new ProfileTable(userProfile);
            application.getDatabase().addProfile(profileTable);
        }
        profileTable.save();
        populateProfile(profileTable);
    }
    private void populateProfile(ProfileTable profileInfo) {
        // The stored gender string is compared with the enum names; any other value, or a null
        // profile, gives the anonymous avatar.
        if(profileInfo !=null ) {
            if (profileInfo.getGender().equals(Gender.MALE.getName()))
                profilepic.setImageResource(R.drawable.avatar_male_svg);
            else if (profileInfo.getGender().equals(Gender.FEMALE.getName()))
                profilepic.setImageResource(R.drawable.avatar_female_svg);
            else
                profilepic.setImageResource(R.drawable.avatar_anonymous_svg);
        }
        else
            profilepic.setImageResource(R.drawable.avatar_anonymous_svg);
    }

    @Override
    public void showProgressBar() {
        // Presenter progress is shown with the base class's loading indicator.
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    @Override
    public void onSessionExpired(int resourceId) {
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("failtype", FailureActivity.FailType.EXPIRED);
        bundle.putString("msg", getString(resourceId));
        intent.putExtra("data",bundle);
        startActivity(intent);
    }

    @Override
    public CompositeDisposable getDisposables() {
        // Returns the base class's disposable container, so presenters add their subscriptions
        // there.
        return super.getCompositeDisposables();
    }

    @Override
    public void connectionStatus(boolean connected) {
        super.connectionStatus(connected);
        // Always passes true as the third argument, whereas onConnectionEstablished passes the
        // inverse of the connection state.
        ViewUtils.updateDiagonalLayoutHeight(230, this, true, diagonalLayout);
    }

    @Override
    public void onConnectionEstablished(boolean isConnected) {
        super.onConnectionEstablished(isConnected);
        ViewUtils.updateDiagonalLayoutHeight(230, this, !isConnected, diagonalLayout);

    }

    @Override
    public void onConnectionError() {

    }
}
