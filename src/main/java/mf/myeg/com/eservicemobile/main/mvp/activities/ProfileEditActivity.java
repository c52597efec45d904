/*
 * Lets the user edit their stored profile. The form is filled from the local ProfileTable row, and
 * the gender and nationality choices are held in BehaviorSubjects and plain fields. A combined
 * RxJava stream enables the update button only while the inputs satisfy one of three rules. On
 * update, the form values are copied into the row and saved locally, then the presenter's
 * onSaveProfile is called. The presenter reports back through the EditProfileView callbacks: field
 * errors, focus requests, success or failure. On success, the app's stored auth user is rebuilt
 * from the row, and the activity either finishes or, for a 1MID account whose username changed,
 * shows a logout dialog.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.diagonallayout.DiagonalLayout;
import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ISelectActions;
import mf.myeg.com.eservicemobile.callbacks.IToggleBtnAction;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.CustomToggleButton;
import mf.myeg.com.eservicemobile.customs.InputEditText;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.SaveUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Address;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.presenters.EditProfilePresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.EditProfileView;
import mf.myeg.com.eservicemobile.main.mvp.view.GetProfileView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.ViewUtils;

/**
 * The activity serves as its own listener for the toggles, field validation and spinner selection.
 * It is also the view that the presenter calls with errors, focus requests and results.
 */
public class ProfileEditActivity extends BaseCompatActivity implements GetProfileView, IToggleBtnAction, EditProfileView, IValidationActions, ISelectActions {
    /**
     * Mirrors isForeign as a plain value so that validate, revalidatePassport and updateSingleton
     * can read it synchronously. populateForm and the nationality toggle handlers update both
     * together.
     */
    NationalityOptions nationalityOptions = NationalityOptions.MALAYSIAN;
    private EServiceMobileApplication app;
    @BindView(R.id.cet_first_name)
    CustomEditText cetFirstName;
    @BindView(R.id.cet_last_name)
    CustomEditText cetLastName;
    @BindView(R.id.cet_mykad)
    CustomEditText cetMyKad;
    @BindView(R.id.cet_passport)
    CustomEditText cetPassport;
    @BindView(R.id.cet_contact_no)
    CustomEditText cetContactMobile;
    @BindView(R.id.sp_maritial_status)
    CustomSpinner sMaritial;
    @BindView(R.id.ctb_gender)
    CustomToggleButton ctbGender;

    @BindView(R.id.ctb_nationality)
    CustomToggleButton ctbNationality;
    @BindView(R.id.btn_update_profile)
    Button btnUpdateProfile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.focus_thief)
    View focusThief;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.ic_edit_info)
    TextView icEditInfo;
    @BindView(R.id.passport_edit_info)
    TextView passportEditInfo;
    private EditProfilePresenter editProfilePresenter;
    private ProfileTable profileTable;

    /**
     * Set from the "Is1Mid" preference in populateForm. The button combiner reads it with
     * getValue(), so a change here does not re-evaluate the button by itself; the new value takes
     * effect on the next emission of another source.
     */
    private final BehaviorSubject<Boolean> isOneMid = BehaviorSubject.createDefault(false);
    /**
     * UNKNOWN counts as "no gender chosen", which keeps the gender condition false in the
     * update-button rule.
     */
    private final BehaviorSubject<GenderOptions> genderOption = BehaviorSubject.createDefault(GenderOptions.UNKNOWN);
    @BindView(R.id.diagonalLayout)
    DiagonalLayout diagonalLayout;
    /**
     * True when the non-Malaysian (right) nationality is selected. It makes the button rule accept
     * a passport in place of a MyKad number.
     */
    private final BehaviorSubject<Boolean> isForeign = BehaviorSubject.createDefault(false);

    /**
     * The order matters. initializePresenter loads profileTable, which populateForm reads.
     * populateForm pushes values into the subjects before initRxBindings subscribes, so the first
     * button evaluation already sees the loaded profile.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        ButterKnife.bind(this);

        setNetworkConnectionListener(this);
        initializePresenter();
        populateForm();
        initView();
        initRxBindings();
        recordScreenViewAnalytics(this.getClass().getSimpleName());
    }

    /**
     * combineLatest emits only after every source has emitted once. RxBinding's textChanges and
     * itemSelections emit their current value on subscribe, and the subjects replay their latest
     * value, so the button state is computed immediately. Each input is reduced to a boolean
     * first. Names need at least 2 characters, MyKad and passport at least 4, and the spinner a
     * position above 0. The contact number needs a length of 9 to 11: for example, "0123456789"
     * (10) passes, while 8 or 12 characters fail. The button enables if the local rule, the
     * foreign (passport) rule, or the 1MID rule (marital and contact only) holds.
     */
    private void initRxBindings() {
        Observable.combineLatest(
                RxTextView.textChanges(cetFirstName.getEditText()).map(charSequence -> charSequence.length() > 1).distinctUntilChanged(),
                RxTextView.textChanges(cetLastName.getEditText()).map(charSequence -> charSequence.length() > 1).distinctUntilChanged(),
                RxTextView.textChanges(cetMyKad.getEditText()).map(charSequence -> charSequence.length() > 3).distinctUntilChanged(),
                RxTextView.textChanges(cetPassport.getEditText()).map(charSequence -> charSequence.length() > 3).distinctUntilChanged(),
                RxAdapterView.itemSelections(sMaritial.getSpinner()).map(integer -> integer > 0).distinctUntilChanged(),
                RxTextView.textChanges(cetContactMobile.getEditText()).map(charSequence -> charSequence.length() > 8 && charSequence.length() < 12).distinctUntilChanged(),
                genderOption.map(genderOptions -> genderOptions != GenderOptions.UNKNOWN).distinctUntilChanged(),
                isForeign.distinctUntilChanged(),
                (isValidFname, isValidLname, isValidNric, isValidPasspport, isValidMarital, isValidContactNo, isValidGender, isForeignSelected) ->
                        (isValidFname && isValidLname && isValidMarital && isValidNric && isValidContactNo && isValidGender) ||
                                (isForeignSelected && isValidFname && isValidLname && isValidMarital && isValidPasspport && isValidContactNo && isValidGender) ||
                                (isOneMid.getValue() && isValidMarital && isValidContactNo)).distinctUntilChanged()
                .subscribe(aBoolean -> btnUpdateProfile.setEnabled(aBoolean));
    }

    /**
     * Registers this activity as the listener for both toggles and as the validator for every text
     * field. The contact field gets no setKeyboardType call here.
     */
    private void initView() {
        ctbGender.setToggleButtonListener(this);
        ctbNationality.setToggleButtonListener(this);
        tvTitle.setText(R.string.title_activity_editprofile);
        cetFirstName.setValidationActions(this);
        cetFirstName.setKeyboardType(KeyboardManager.NAME, 50);

        cetLastName.setValidationActions(this);
        cetLastName.setKeyboardType(KeyboardManager.NAME, 50);

        cetMyKad.setValidationActions(this);
        cetMyKad.setKeyboardType(KeyboardManager.MYKAD, 13);

        cetContactMobile.setValidationActions(this);

        cetPassport.setValidationActions(this);
        cetPassport.setKeyboardType(KeyboardManager.PASSPORT, 20);

    }

    private void initTnC() {

    }

    /**
     * profileTable may be null if the database has no profile row. Attaching the view lets the
     * presenter call back into the error, focus and result methods below.
     */
    private void initializePresenter() {
        app = (EServiceMobileApplication) getApplication();
        profileTable = app.getDatabase().getProfile();
        RestRepository restRepository = new RestRepository(this, app.getSessionId());
        editProfilePresenter = new EditProfilePresenter(new SaveUserProfileUseCase(restRepository));
        editProfilePresenter.attachView(this);
    }

    /**
     * Nothing is filled in when no profile row exists. onSuccessGetProfile also calls this method,
     * so it can run again after the listeners are registered.
     */
    private void populateForm() {
        if (profileTable != null) {
            cetFirstName.setText(profileTable.getFirstName());
            cetLastName.setText(profileTable.getLastName());
            cetContactMobile.setText(profileTable.getContactMobile());

            // When isAllowEdit is false, the nationality toggle and the MyKad field are locked and
            // the MyKad edit notice is shown. isAllowPsEdit below locks the toggle and the
            // passport field in the same way, so either flag alone disables the toggle.
            if(!profileTable.isAllowEdit()){
                ctbNationality.setToggleButtonListener(null);
                ctbNationality.setEnabled(false);
                ctbNationality.setAlpha(0.7f);
                cetMyKad.setEnabled(false);
                cetMyKad.setAlpha(0.7f);
                icEditInfo.setVisibility(View.VISIBLE);
            }else {
                icEditInfo.setVisibility(View.GONE);
            }
            if (!profileTable.isAllowPsEdit()) {
                ctbNationality.setToggleButtonListener(null);
                ctbNationality.setEnabled(false);
                ctbNationality.setAlpha(0.7f);
                cetPassport.setEnabled(false);
                cetPassport.setAlpha(0.7f);
                passportEditInfo.setVisibility(View.VISIBLE);
            }else{
                passportEditInfo.setVisibility(View.GONE);
            }

            // A non-empty NRIC selects the left toggle (Malaysian) and shows the MyKad field. For
            // Malaysians the passport is filled only if one is stored.
            if (profileTable.getNric() != null && profileTable.getNric().length() > 0) {
                cetMyKad.setVisibility(View.VISIBLE);
                ctbNationality.setSelection(CustomToggleButton.ToggleButtonSelection.LEFT);
                cetMyKad.setText(profileTable.getNric());
                nationalityOptions = NationalityOptions.MALAYSIAN;
                isForeign.onNext(false);
                if (profileTable.getPassport() != null && profileTable.getPassport().length() > 0) {
                    cetPassport.setText(profileTable.getPassport());
                }
            } else {
                // An empty or null NRIC selects the right toggle (non-Malaysian) and hides the
                // MyKad field, leaving the passport as the identity field.
                cetMyKad.setVisibility(View.GONE);
                ctbNationality.setSelection(CustomToggleButton.ToggleButtonSelection.RIGHT);
                cetPassport.setText(profileTable.getPassport());
                nationalityOptions = NationalityOptions.NON_MALAYSIAN;
                isForeign.onNext(true);
            }

            // The stored marital string is passed directly to the spinner, which matches it to an
            // entry.
            String marital = profileTable.getMaritalStatus();
            sMaritial.setSelection(marital);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            isOneMid.onNext(preferences.getBoolean("Is1Mid", false));

            // A 1MID account hides every identity field, leaving only contact and marital status.
            // This matches the 1MID branch of the button rule.
            if (isOneMid.getValue()) {
                cetFirstName.setVisibility(View.GONE);
                cetLastName.setVisibility(View.GONE);
                ctbNationality.setVisibility(View.GONE);
                cetMyKad.setVisibility(View.GONE);
                ctbGender.setVisibility(View.GONE);
                cetPassport.setVisibility(View.GONE);
                icEditInfo.setVisibility(View.GONE);

            }

            // The stored gender string is compared with the names from the Gender enum. A value
            // that matches neither MALE nor FEMALE shows the anonymous avatar and leaves gender
            // UNKNOWN, which keeps the button disabled unless the 1MID rule applies.
            if (profileTable.getGender().equals(Gender.MALE.getName())) {
                ctbGender.setSelection(CustomToggleButton.ToggleButtonSelection.LEFT);
                genderOption.onNext(GenderOptions.MALE);
                ivProfile.setImageResource(R.drawable.avatar_male_svg);
            } else if (profileTable.getGender().equals(Gender.FEMALE.getName())) {
                ivProfile.setImageResource(R.drawable.avatar_female_svg);
                ctbGender.setSelection(CustomToggleButton.ToggleButtonSelection.RIGHT);
                genderOption.onNext(GenderOptions.FEMALE);
            } else {
                ivProfile.setImageResource(R.drawable.avatar_anonymous_svg);
                ctbGender.setSelection(CustomToggleButton.ToggleButtonSelection.NONE);
                genderOption.onNext(GenderOptions.UNKNOWN);
            }


        }
    }


    /**
     * On the gender toggle, right means female. On the nationality toggle, right means
     * non-Malaysian. initView re-registers this activity as the nationality listener after
     * populateForm, so the isAllowEdit check here still blocks the switch when MyKad editing is
     * locked.
     */
    @Override
    public void onRightButtonClick(View view) {
        if (view == ctbGender) {
            genderOption.onNext(GenderOptions.FEMALE);
            ivProfile.setImageResource(R.drawable.avatar_female_svg);
        } else if (view == ctbNationality) {
            if (!profileTable.isAllowEdit()) {
                return;
            }
            isForeign.onNext(true);
            cetMyKad.setVisibility(View.GONE);
            // nationalityOptions must be updated before revalidatePassport, because that method
            // validates against the current nationality.
            nationalityOptions = NationalityOptions.NON_MALAYSIAN;
            revalidatePassport();
        }
    }

    /**
     * Left means male on the gender toggle and Malaysian on the nationality toggle. Switching back
     * to Malaysian shows the MyKad field again and rechecks both identity fields against the new
     * nationality.
     */
    @Override
    public void onLeftButtonClick(View view) {
        if (view == ctbGender) {
            genderOption.onNext(GenderOptions.MALE);
            ivProfile.setImageResource(R.drawable.avatar_male_svg);
        } else if (view == ctbNationality) {
            if (!profileTable.isAllowEdit()) {
                return;
            }

            isForeign.onNext(false);
            cetMyKad.setVisibility(View.VISIBLE);
            nationalityOptions = NationalityOptions.MALAYSIAN;
            revalidateId();
            revalidatePassport();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemSelected(View v, int pos) {
    }


    /**
     * Called by each CustomEditText to check its own input, and delegates to the matching
     * presenter rule. For a Malaysian, the passport is optional: a blank or whitespace-only entry
     * such as "  " skips the presenter and falls through to return true. For a non-Malaysian, the
     * passport is always validated. Fields not matched here are reported as valid.
     */
    @Override
    public boolean validate(CustomEditText editText) {
        if (editText == cetFirstName) {
            return editProfilePresenter.validateFirstName(editText.getText());
        } else if (editText == cetLastName) {
            return editProfilePresenter.validateLastName(editText.getText());
        } else if (editText == cetMyKad) {
            return editProfilePresenter.validateId(editText.getText());
        } else if (editText == cetPassport) {
            if (nationalityOptions == NationalityOptions.MALAYSIAN) {
                if (!TextUtils.isEmpty(cetPassport.getText().trim())) {
                    return editProfilePresenter.validatePassport(editText.getText(), nationalityOptions == NationalityOptions.MALAYSIAN);
                }
            } else {
                return editProfilePresenter.validatePassport(editText.getText(), nationalityOptions == NationalityOptions.MALAYSIAN);
            }
        } else if (editText == cetContactMobile) {
            return editProfilePresenter.validateContactNo(editText.getText());
        }
        return true;
    }

    @Override
    public void onNext(CustomEditText editText) {

    }

    /**
     * Moves focus to the focusThief view so that no input keeps focus, then hides the soft
     * keyboard.
     */
    @Override
    public void onDone(CustomEditText editText) {
        focusThief.requestFocus();
        Common.hideKeyboard(this);
    }

    /**
     * When the passport field loses focus while empty for a Malaysian, its state is reset to
     * NORMAL. This is consistent with validate treating a blank passport as acceptable in that
     * case.
     */
    @Override
    public void onFocusChanged(CustomEditText customEditText, boolean hasFocus) {
        if (customEditText.getId() == R.id.cet_passport) {
            if (!hasFocus) {
                if (nationalityOptions == NationalityOptions.MALAYSIAN && TextUtils.isEmpty(customEditText.getText())) {
                    customEditText.setRefreshEditTextState(InputEditText.InputEditTextState.NORMAL);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CustomEditText customEditText, String text) {

    }

    /**
     * Every field is always checked through validate.
     */
    @Override
    public boolean needsValidation(CustomEditText editText) {
        return true;
    }

    /**
     * Opens FailureActivity with a bundle under "data" that carries the OTHERS fail type and the
     * resolved message text. onClickUpdate uses this when there is no network.
     */
    @Override
    public void showError(int msgId) {
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("failtype", FailureActivity.FailType.OTHERS);
        b.putString("msg", getString(msgId));
        intent.putExtra("data", b);
        startActivity(intent);
    }

    /**
     * The local row was already updated by updateSingleton before saving, so the auth user is
     * rebuilt from it first. The activity then stays open with the logout dialog only for a 1MID
     * account whose username the presenter reports as changed; in every other case it returns
     * RESULT_OK and finishes.
     */
    @Override
    public void onSuccessEditProfile() {
        updateSharedPreferences();
        if (profileTable != null) {
            if (profileTable.is1MID() && editProfilePresenter.isUsernameChanged()) {
                showLogoutDialog();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Reloads the row from the database and either updates it or creates a new one from the
     * response. It then saves the row and refills the form from it.
     */
    @Override
    public void onSuccessGetProfile(UserProfile userProfile) {

        profileTable = app.getDatabase().getProfile();
        if (profileTable != null) {
            profileTable.updateProfile(userProfile);
        } else {
            profileTable = new ProfileTable(userProfile);
            app.getDatabase().addProfile(profileTable);
        }
        profileTable.save();
        populateForm();
    }

    @Override
    public void showProgressBar() {
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    /**
     * Starts the activity without requesting a result, so the RESULT_OK set elsewhere reaches a
     * caller only if that caller launched it for a result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both the close and cancel buttons leave without saving. The analytics call still runs
     * because finish() does not stop the method.
     */
    @OnClick({R.id.btn_close, R.id.btn_cancel_profile})
    public void OnClickClose() {
        finish();
        recordActionAnalytics(getClass().getSimpleName(),"back");
    }

    /**
     * Only promotes a non-empty, valid MyKad to VALIDATED and clears its error. An invalid value
     * keeps whatever state and error it already had.
     */
    private void revalidateId() {
        if (!TextUtils.isEmpty(cetMyKad.getText()) && editProfilePresenter.validateId(cetMyKad.getText())) {
            cetMyKad.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
            cetMyKad.clearError();
        }
    }

    /**
     * An empty passport is reset to NORMAL with its error cleared, whatever the nationality. A
     * non-empty, valid passport becomes VALIDATED. A non-empty, invalid one is left unchanged.
     */
    private void revalidatePassport() {
        if (!TextUtils.isEmpty(cetPassport.getText())) {
            if (editProfilePresenter.validatePassport(cetPassport.getText(), nationalityOptions == NationalityOptions.MALAYSIAN)) {
                cetPassport.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
                cetPassport.clearError();
            }
        } else {
            cetPassport.setRefreshEditTextState(InputEditText.InputEditTextState.NORMAL);
            cetPassport.clearError();
        }
    }

    /**
     * The positive button is created with a null listener and replaced after show(), because
     * getButton returns the button only once the dialog is shown. The replacement listener
     * dismisses the dialog and then logs out. Touching outside the dialog does not close it.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ProfileEditActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_profile_logout, null);
        TextView profileEmail = dialogLayout.findViewById(R.id.profile_email);
        if (profileTable != null) {
            profileEmail.setText(profileTable.getEmail());
        }
        dialog.setView(dialogLayout);
        dialog.setTitle(R.string.profile_dialog_title);
        dialog.setPositiveButton(R.string.action_confirm, null);

        final AlertDialog alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(view -> {
            alertDialog.dismiss();
            logOut();
        });
    }

    /**
     * Builds an Address and an AuthUser from the current profile row plus the app's session id,
     * and hands them to app.saveAuthUser. The empty-string sixth Address argument and the trailing
     * false flag are passed as fixed values.
     */
    private void updateSharedPreferences() {
        if (profileTable != null) {
            Address address = new Address(
                    profileTable.getAddress1(),
                    profileTable.getAddress2(),
                    profileTable.getAddress3(),
                    profileTable.getCity(),
                    profileTable.getPostcode(),
                    "",
                    profileTable.getState(),
                    profileTable.getCountry());
            AuthUser authUser = new AuthUser(profileTable.getUsername(), app.getSessionId(),
                    profileTable.getEmail(), profileTable.getFirstName()
                    , profileTable.getLastName(), profileTable.getContactMobile(),
                    profileTable.is1MID(), address, false);
            app.saveAuthUser(authUser);
        }
    }

    /**
     * Shows the presenter's failure message through FailureActivity.start, rather than building
     * the intent by hand as showError does.
     */
    @Override
    public void onFailedUpdateProfile(int message) {
        FailureActivity.start(this, this.getResources().getString(message));
    }

    /**
     * Each getError method resolves the presenter's string resource id and shows the text on its
     * matching field or control.
     */
    @Override
    public void getErrorFirstName(int msg) {
        cetFirstName.setError(getString(msg));
    }

    @Override
    public void getErrorLastName(int msg) {
        cetLastName.setError(getString(msg));
    }

    @Override
    public void getErrorGender(int msg) {
        ctbGender.setError(getString(msg));
    }

    @Override
    public void getErrorMarital(int msg) {
        sMaritial.setError(getString(msg));
    }

    @Override
    public void getErrorNric(int msg) {
        cetMyKad.setError(getString(msg));
    }

    @Override
    public void getErrorPassport(int msg) {
        cetPassport.setError(getString(msg));
    }

    @Override
    public void getErrorContactNo(int msg) {
        cetContactMobile.setError(getString(msg));
    }

    /**
     * Each requestFocus method lets the presenter move focus to the field it rejected. The gender
     * toggle and the spinner use setFocus instead of requestFocus.
     */
    @Override
    public void requestFocusFirstname() {
        cetFirstName.requestFocus();
    }

    @Override
    public void requestFocusLastname() {
        cetLastName.requestFocus();
    }

    @Override
    public void requestFocusGender() {
        ctbGender.setFocus();
    }

    @Override
    public void requestFocusNric() {
        cetMyKad.requestFocus();
    }

    @Override
    public void requestFocusPassport() {
        cetPassport.requestFocus();
    }

    @Override
    public void requestFocusContactNo() {
        cetContactMobile.requestFocus();
    }

    @Override
    public void requestFocusMarital() {
        sMaritial.setFocus();
    }


    /**
     * Gives the presenter the base activity's CompositeDisposable.
     */
    @Override
    public CompositeDisposable getDisposables() {
        return getCompositeDisposables();
    }

    /**
     * updateSingleton copies the form into the profile row and saves it locally before
     * checkInputNotValid runs. The presenter's save proceeds only when that check returns false.
     * The check receives the trimmed MyKad and passport values, the current nationality and the
     * 1MID flag. The analytics event is recorded on every path, including when there is no
     * network.
     */
    @OnClick(R.id.btn_update_profile)
    void onClickUpdate() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            updateSingleton();
            if (!editProfilePresenter.checkInputNotValid(isOneMid.getValue(), cetMyKad.getText().trim(),
                    cetPassport.getText().trim(), nationalityOptions == NationalityOptions.MALAYSIAN)) {
                editProfilePresenter.onSaveProfile();
            }
        } else {
            showError(R.string.error_no_connection);
        }
        recordActionAnalytics(getClass().getSimpleName(),"proceed");
    }

    /**
     * Expects profileTable to be non-null. Occupation, industry and date of birth are always
     * overwritten with "". A Malaysian keeps both the NRIC and the passport, while a non-Malaysian
     * has the NRIC cleared. One trimmed contact number is written to the mobile, office and home
     * fields: for example, " 0123456789 " becomes "0123456789" in all three, and an empty field
     * sets all three to "".
     */
    private void updateSingleton() {
        profileTable.setFirstName(cetFirstName.getText().trim());
        profileTable.setLastName(cetLastName.getText().trim());
        profileTable.setMaritalStatus(sMaritial.getSelectedSavedValue());
        profileTable.setOccupation("");
        profileTable.setIndustry("");
        profileTable.setDateOfBirth("");
        if (nationalityOptions == NationalityOptions.MALAYSIAN) {
            profileTable.setNric(cetMyKad.getText().trim());
            profileTable.setPassport(cetPassport.getText().trim());
        } else if (nationalityOptions == NationalityOptions.NON_MALAYSIAN) {
            profileTable.setNric("");
            profileTable.setPassport(cetPassport.getText().trim());
        }

        if (genderOption.getValue() == GenderOptions.MALE) {
            profileTable.setGender(Gender.MALE.getName());
        } else if (genderOption.getValue() == GenderOptions.FEMALE) {
            profileTable.setGender(Gender.FEMALE.getName());
        } else {
            profileTable.setGender(Gender.UNKNOWN.getName());
        }

        if (!TextUtils.isEmpty(cetContactMobile.getText())) {
            profileTable.setContactMobile(cetContactMobile.getText().trim());
            profileTable.setContactOffice(cetContactMobile.getText().trim());
            profileTable.setContactHome(cetContactMobile.getText().trim());
        } else {
            profileTable.setContactMobile("");
            profileTable.setContactOffice("");
            profileTable.setContactHome("");
        }
        profileTable.save();
    }

    /**
     * Same as showError, except it passes the EXPIRED fail type so that FailureActivity can treat
     * the session as ended.
     */
    @Override
    public void onSessionExpired(int message) {
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("failtype", FailureActivity.FailType.EXPIRED);
        b.putString("msg", getString(message));
        intent.putExtra("data", b);
        startActivity(intent);
    }

    /**
     * Always passes true as the flag, whereas onConnectionEstablished passes the inverse of its
     * callback value.
     */
    @Override
    public void connectionStatus(boolean connectionStatus) {
        super.connectionStatus(connectionStatus);
        ViewUtils.updateDiagonalLayoutHeight(230, this, true, diagonalLayout);
    }

    @Override
    public void onConnectionEstablished(boolean connectionCallback) {
        super.onConnectionEstablished(connectionCallback);
        ViewUtils.updateDiagonalLayoutHeight(230, this, !connectionCallback, diagonalLayout);
    }

    /**
     * MALAYSIAN corresponds to the left nationality toggle and the MyKad field; NON_MALAYSIAN
     * corresponds to the right toggle and a required passport.
     */
    enum NationalityOptions {
        MALAYSIAN,
        NON_MALAYSIAN
    }

    /**
     * UNKNOWN is the starting state before a selection and is also used for unrecognised stored
     * values. It is saved as Gender.UNKNOWN's name.
     */
    enum GenderOptions {
        MALE,
        FEMALE,
        UNKNOWN
    }
}
