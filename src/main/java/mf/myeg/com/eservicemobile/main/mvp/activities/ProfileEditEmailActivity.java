/*
 * Screen where a user replaces the email address on their profile. onCreate builds the presenter
 * from one RestRepository and three use cases, loads the stored profile row, and fills in the
 * current email and an avatar chosen by gender. A tap on the change button asks the presenter to
 * validate the new address. The presenter then calls showEmailIsAvailable, which sends the change
 * request, and onSuccessRequestEmailChange opens code activation and closes this screen. Errors
 * appear either inline on the field or in FailureActivity, and every step that needs the profile
 * is skipped when profileTable is null.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.ChangeEmailCodeActivationUseCase;
import mf.myeg.com.eservicemobile.main.domain.EmailAvailabilityUseCase;
import mf.myeg.com.eservicemobile.main.domain.OneMidEmailUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.presenters.EditEmailPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.EditEmailView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

import timber.log.Timber;

public class ProfileEditEmailActivity extends BaseCompatActivity implements EditEmailView, IValidationActions {

	/**
	 * This purpose value is sent with each change request made from this screen.
	 */
	private static final String PURPOSE_CHANGE_EMAIL = "change_email";

	@BindView(R.id.iv_profile)
	ImageView ivProfile;
	@BindView(R.id.tv_current_email)
	TextView currentEmail;
	@BindView(R.id.cet_new_email)
	CustomEditText cetNewEmail;
	@BindView(R.id.btn_change_email)
	Button btnChangeEmail;
	@BindView(R.id.focus_thief)
	View focusThief;

	private EditEmailPresenter presenter;
	private EServiceMobileApplication app;
	private ProfileTable profileTable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_edit_email);
		// Binding must come after setContentView so the annotated views exist in the layout.
		ButterKnife.bind(this);

		// initializePresenter loads profileTable, which populateForm reads; in the reverse order
		// the screen would show no email and the anonymous avatar.
		initializePresenter();
		initView();
		populateForm();
		recordScreenViewAnalytics(getClass().getSimpleName());
	}

	private void initView() {
		cetNewEmail.setValidationActions(this);
		cetNewEmail.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Length is checked before trimming, so a field holding only spaces still enables
				// the button; clearing the field disables it and switches the label.
				boolean enabled = cetNewEmail.getText().length() > 0;

				if (enabled) {
					btnChangeEmail.setText(getString(R.string.profile_change_email_address));
				} else {
					btnChangeEmail.setText(getString(R.string.pdrm_summons_button_empty));
				}

				btnChangeEmail.setEnabled(enabled);
			}
		});
	}

	private void populateForm() {
		if (profileTable != null) {
			Timber.e("populateForm: " + profileTable.getEmail());

			currentEmail.setText(profileTable.getEmail());

			// Only exact matches with the enum names pick a gendered avatar; any other value falls
			// back to the anonymous one.
			if (profileTable.getGender().equals(Gender.MALE.getName())) {
				ivProfile.setImageResource(R.drawable.avatar_male_svg);
			} else if (profileTable.getGender().equals(Gender.FEMALE.getName())) {
				ivProfile.setImageResource(R.drawable.avatar_female_svg);
			} else {
				ivProfile.setImageResource(R.drawable.avatar_anonymous_svg);
			}
		} else {
			ivProfile.setImageResource(R.drawable.avatar_anonymous_svg);
		}
	}

	private void initializePresenter() {
		app = (EServiceMobileApplication) getApplication();
		// The profile row may be null here; later handlers test for it before using it.
		profileTable = app.getDatabase().getProfile();

		// The repository is created once with the session id current at creation time.
		RestRepository repository = new RestRepository(this, app.getSessionId());

		ChangeEmailCodeActivationUseCase actionUseCase = new ChangeEmailCodeActivationUseCase(repository);
		OneMidEmailUseCase onemidEmailUseCase = new OneMidEmailUseCase(repository);
		EmailAvailabilityUseCase emailAvailabilityUseCase = new EmailAvailabilityUseCase(repository);

		presenter = new EditEmailPresenter(actionUseCase, onemidEmailUseCase, emailAvailabilityUseCase);
		presenter.attachView(this);
	}

	@Override
	public void showError(int messageResId) {
		// The message resource is resolved to text here and packed with type OTHERS into a bundle
		// under "data" for FailureActivity.
		Intent intent = new Intent();
		intent.setClass(ProfileEditEmailActivity.this, FailureActivity.class);

		Bundle bundle = new Bundle();
		bundle.putSerializable("failtype", FailureActivity.FailType.OTHERS);
		bundle.putString("msg", getString(messageResId));

		intent.putExtra("data", bundle);
		startActivity(intent);
	}

	@Override
	public void showEmailError(int messageResId) {
		cetNewEmail.setError(getString(messageResId));
	}

	@Override
	public void showEmailIsAvailable() {
		// Connectivity is checked again before the change request, separately from the check made
		// when the button was tapped.
		if (NetworkHelper.isNetworkAvailable(this)) {
			if (profileTable != null) {
				// The request carries the username, the stored email, the trimmed new email and
				// the change purpose.
				presenter.requestEmailChange(
						profileTable.getUsername(),
						profileTable.getEmail(),
						cetNewEmail.getText().trim(),
						PURPOSE_CHANGE_EMAIL);
			}
		} else {
			showError(R.string.error_no_connection);
		}
	}

	@Override
	public void showEmailNotAvailable() {
		// Unlike the other paths, this error text uses the untrimmed input, then the two
		// not-available strings, with a line break between them.
		cetNewEmail.setError(cetNewEmail.getText() + " " + getString(R.string.error_email_not_available) + "\n"
				+ getString(R.string.error_email_not_available_subtext));
	}

	@Override
	public void showOneMidEmailAvailableError() {
		cetNewEmail.setError(getString(R.string.error_onemid_email_not_available));
	}

	@Override
	public void onSuccessRequestEmailChange() {
		Intent intent = new Intent(this, CodeActivationActivity.class);
		Bundle data = new Bundle();
		// If the profile is missing, an empty username is sent to the activation screen.
		data.putString("username", profileTable != null ? profileTable.getUsername() : "");
		data.putString("email", cetNewEmail.getText().trim());
		data.putSerializable("type", CodeActivationActivity.CodeActivationType.CHANGE_EMAIL);
		// The flag marks that the slide animation set just after startActivity replaces the
		// default transition.
		intent.putExtra("has_custom_anim", true);
		intent.putExtra("data", data);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		// Finishing here means Back from code activation does not return to this form.
		finish();
	}

	@Override
	public void showProgressBar() {
		super.showLoading();
	}

	@Override
	public void hideProgressBar() {
		super.hideLoading();
	}

	@Override
	public void onSessionExpired(int messageResId) {
		Intent intent = new Intent();
		intent.setClass(ProfileEditEmailActivity.this, FailureActivity.class);

		Bundle bundle = new Bundle();
		// This differs from showError only in sending type EXPIRED instead of OTHERS.
		bundle.putSerializable("failtype", FailureActivity.FailType.EXPIRED);
		bundle.putString("msg", getString(messageResId));

		intent.putExtra("data", bundle);
		startActivity(intent);
	}

	@Override
	public void onFailedRequestEmailChange(int messageResId) {
		showError(messageResId);
	}

	@Override
	public CompositeDisposable getDisposables() {
		// Disposables are owned by the base activity, so the presenter's subscriptions follow its
		// lifecycle.
		return super.getCompositeDisposables();
	}

	/**
	 * The back arrow and the logo both close the screen.
	 */
	@OnClick({R.id.iv_back, R.id.iv_logo})
	public void OnClickClose() {
		finish();
		// finish only schedules closing, so the analytics call after it still runs.
		recordActionAnalytics(getClass().getSimpleName(), "back");
	}

	@OnClick(R.id.btn_change_email)
	void onChangeEmailClicked() {
		if (NetworkHelper.isNetworkAvailable(this)) {
			if (profileTable != null) {
				// Validation gets both the stored and the new address, so the presenter can
				// compare them.
				presenter.validateEmail(profileTable.getEmail(), cetNewEmail.getText().trim());
			}
		} else {
			showError(R.string.error_no_connection);
		}
	}

	@Override
	public void onFocusChanged(CustomEditText customEditText, boolean hasFocus) {
		// ignore
	}

	@Override
	public void onDone(CustomEditText customEditText) {
		// Moving focus to the hidden focusThief view takes it off the text field before the
		// keyboard is hidden.
		focusThief.requestFocus();
		Common.hideKeyboard(this);
	}

	@Override
	public void onTextChanged(CustomEditText customEditText, String text) {
		// do nothing
	}

	@Override
	public void onNext(CustomEditText customEditText) {
		// do nothing
	}

	@Override
	public boolean validate(CustomEditText customEditText) {
		// Together with needsValidation this turns off the field's own checks; email errors come
		// only through setError calls.
		return false;
	}

	@Override
	public boolean needsValidation(CustomEditText customEditText) {
		return false;
	}

	/**
	 * The screen is started with no extras; it reads everything it needs from the local profile.
	 */
	public static void start(Context context) {
		Intent starter = new Intent(context, ProfileEditEmailActivity.class);
		context.startActivity(starter);
	}
}
