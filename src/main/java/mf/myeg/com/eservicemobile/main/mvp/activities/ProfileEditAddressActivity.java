/*
 * Lets the user edit a delivery address held in the local profile table and send it to the server
 * through a presenter. When the postcode field loses focus and passes validation, the presenter
 * looks up city and state and calls back here. A result fills and locks the city and state fields,
 * while a connection error unlocks city and swaps the state text field for a spinner. The flag
 * isDeliveryStateSpinnerVisible records which state input is active, and the Rx form check, focus
 * handling and saving all consult it. Saving writes the local profile first, then asks the
 * presenter to save; on success it refreshes the stored signed-in user and finishes with
 * RESULT_OK.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.PostcodeListAdapter;
import mf.myeg.com.eservicemobile.callbacks.ISelectActions;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.InputEditText;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode;
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.main.domain.SaveUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Address;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.presenters.EditAddressPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.EditAddressView;
import mf.myeg.com.eservicemobile.main.mvp.view.GetProfileView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

/**
 * This activity is responsible for displaying the address of the user for editing.
 */
public class ProfileEditAddressActivity extends BaseCompatActivity implements GetProfileView, EditAddressView, IValidationActions, ISelectActions {

    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.btn_save_changes)
    Button btnSaveChanges;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.focus_thief)
    View focusThief;

    /**
     * Both roots host the same address layout, so their child views share ids and must be bound
     * separately through IncludedAddress rather than on the activity.
     */
    @BindView(R.id.layout_profile_edit_delivery_address)
    View layoutDeliveryAddress;
    @BindView(R.id.layout_profile_edit_billing_address)
    View layoutBillingAddress;

    private IncludedAddress deliveryAddress;
    private IncludedAddress billingAddress;

    private EServiceMobileApplication app;
    private ProfileTable profileTable;

    /**
     * True while the state is picked from spinner spState and false while it is typed into
     * cetState. It starts false and is read synchronously through getValue wherever the active
     * state input matters.
     */
    private final BehaviorSubject<Boolean> isDeliveryStateSpinnerVisible = BehaviorSubject.createDefault(false);

    private EditAddressPresenter editAddressPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit_address);
        // Order matters here: views must be bound before the IncludedAddress holders wrap their
        // layouts, and initializePresenter must set the presenter and profileTable before
        // populateForm uses them.
        ButterKnife.bind(this);
        deliveryAddress = new IncludedAddress(layoutDeliveryAddress);
        billingAddress = new IncludedAddress(layoutBillingAddress);
        initializePresenter();
        populateForm();
        initView();
        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    private void initRxBindings(IncludedAddress address) {
        Observable.combineLatest(
                RxTextView.textChanges(address.cetPostcode.getEditText()).map(text -> text.length() > 0 && text.length() < 6).distinctUntilChanged(),
                RxTextView.textChanges(address.cetCity.getEditText()).map(text -> text.length() > 1).distinctUntilChanged(),
                RxTextView.textChanges(address.cetState.getEditText()).map(text -> text.length() > 0).distinctUntilChanged(),
                RxAdapterView.itemSelections(address.spState.getSpinner()).map(position -> position > 0).distinctUntilChanged(),
                RxTextView.textChanges(address.cetAddress1.getEditText()).map(text -> text.length() > 0).distinctUntilChanged(),
                (valid1, valid2, valid3, spinnerValid, valid4) -> valid1 && valid2 &&
                        ((isDeliveryStateSpinnerVisible.getValue() && spinnerValid) || (!isDeliveryStateSpinnerVisible.getValue() && valid3)) &&
                        valid4
        ).distinctUntilChanged().subscribe(valid -> btnSaveChanges.setEnabled(valid));
    }

    private void initView() {
        tvTitle.setText(R.string.title_activity_editprofile);
        // Each field reports validation and keyboard actions back to this activity, which decides
        // per field in validate.
        deliveryAddress.cetPostcode.setValidationActions(this);
        deliveryAddress.cetCity.setValidationActions(this);
        deliveryAddress.cetState.setValidationActions(this);
        deliveryAddress.cetAddress1.setValidationActions(this);
        deliveryAddress.cetAddress2.setValidationActions(this);
        deliveryAddress.cetAddress3.setValidationActions(this);
        initPostcode(deliveryAddress, false);
    }

    /**
     * Couples the city and state fields to the postcode text and starts a lookup when the postcode
     * loses focus; isBilling selects which layout the lookup targets.
     */
    private void initPostcode(IncludedAddress layout, boolean isBilling) {
        layout.cetPostcode.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text unlocks city and state, but a partial postcode also wipes them so stale
                // values from an earlier lookup do not remain. For example, "504" clears both,
                // while "50450" keeps them. Emptying the postcode clears, disables and locks both
                // fields.
                if (s.toString().length() > 0) {
                    layout.cetCity.setEnabled(true);
                    layout.cetState.setEnabled(true);
                    if (s.toString().length() < 5) {
                        layout.cetCity.setText("");
                        layout.cetState.setText("");
                    }
                } else {
                    layout.cetCity.setText("");
                    layout.cetState.setText("");
                    layout.cetCity.setEnabled(false);
                    layout.cetState.setEnabled(false);
                    layout.cetCity.setNotEditable(true);
                    layout.cetState.setNotEditable(true);
                }
            }
        });
        // Losing focus, not each keystroke, triggers validation and the city and state lookup, so
        // one request is made per edit.
        layout.cetPostcode.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                onEditTextClick(isBilling);
            }
        });
    }

    private void initializePresenter() {
        app = (EServiceMobileApplication) getApplication();
        // profileTable is null when no profile is stored; populateForm and the later callbacks
        // check for that.
        profileTable = app.getDatabase().getProfile();
        RestRepository restRepository = new RestRepository(this, app.getSessionId());
        editAddressPresenter = new EditAddressPresenter(new SaveUserProfileUseCase(restRepository), new GetCityAndStateFromPostcode(restRepository));
        editAddressPresenter.attachView(this);
    }

    private void populateForm() {
        if (profileTable != null) {
            // City is set before the postcode, so setting the postcode text runs the watcher from
            // initPostcode. A stored postcode of 5 or more characters keeps the city, while a
            // shorter one clears it. The presenter's postcode check runs before the text is set,
            // using the stored value directly.
            deliveryAddress.cetCity.setText(profileTable.getCity());
            editAddressPresenter.checkPostcodeValid(profileTable.getPostcode(), false);
            deliveryAddress.cetPostcode.setText(profileTable.getPostcode());
            deliveryAddress.cetAddress1.setText(profileTable.getAddress1());
            deliveryAddress.cetAddress2.setText(profileTable.getAddress2());
            deliveryAddress.cetAddress3.setText(profileTable.getAddress3());
            // Picks the avatar from the stored gender; any value other than male or female, or no
            // stored profile, gets the anonymous image.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean validate(CustomEditText cet) {
        if (cet == deliveryAddress.cetPostcode) {
            return editAddressPresenter.validatePostCode(cet.getText(), false);
        } else if (cet == deliveryAddress.cetCity) {
            return editAddressPresenter.validateCity(cet.getText(), false);
        } else if (cet == deliveryAddress.cetAddress1) {
            return editAddressPresenter.validateAddress(cet.getText(), false);
        }
        return true;
    }

    @Override
    public boolean needsValidation(CustomEditText cet) {
        return true;
    }

    @Override
    public void onTextChanged(CustomEditText cet, String p1) {

    }

    @Override
    public void onDone(CustomEditText cet) {
        // Moving focus to the hidden focusThief view takes it off the current field. When that
        // field is the postcode, this also fires the focus-loss lookup.
        focusThief.requestFocus();
        Common.hideKeyboard(this);
    }

    @Override
    public void onNext(CustomEditText cet) {

    }

    @Override
    public void onFocusChanged(CustomEditText cet, boolean hasFocus) {

    }

    @Override
    public void onItemSelected(View view, int position) {

    }

    @Override
    public void showError(int resourceId) {
        // Opens the failure screen with a bundle under "data" holding the fail type OTHERS and the
        // resolved message text.
        Intent i = new Intent();
        i.setClass(this, FailureActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("failtype", FailureActivity.FailType.OTHERS);
        b.putString("msg", getString(resourceId));
        i.putExtra("data", b);
        startActivity(i);
    }

    @Override
    public void onSuccessGetProfile(UserProfile userProfile) {
        // Re-reads the table and either updates the existing row or inserts a new one from the
        // server profile, saves it, then refills the form.
        profileTable = app.getDatabase().getProfile();

        if (profileTable != null)
            profileTable.updateProfile(userProfile);
        else {
            profileTable = new ProfileTable(userProfile);
            app.getDatabase().addProfile(profileTable);
        }

        profileTable.save();

        populateForm();
    }

    @Override
    public void onSuccessEditAddress() {
        // Stores the signed-in user from the already saved profile table before finishing, so the
        // rest of the app sees the new address.
        updateSharedPreferences();
        setResult(Activity.RESULT_OK);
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

    public static void start(Context context) {
        Intent intent = new Intent(context, ProfileEditAddressActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.ll_back})
    public void OnClickClose() {
        finish();
        recordActionAnalytics(getClass().getSimpleName(), "back");
    }

    /**
     * Runs a lookup only for a postcode the presenter accepts. It shows the progress spinner and
     * detaches the city and state click listeners so repeated taps cannot start another request
     * while one is pending. The listeners are attached again in onGetPostcodeSuccess and
     * getPostcodeLengthError.
     */
    private void onEditTextClick(boolean isBilling) {
        IncludedAddress address;
        if (isBilling) {
            address = billingAddress;
        } else {
            address = deliveryAddress;
        }
        if (editAddressPresenter.validatePostCode(getPostcode(isBilling), isBilling)) {
            address.cityProgress.setVisibility(View.VISIBLE);
            editAddressPresenter.getCityAndState(getPostcode(isBilling), isBilling);
            address.cetCity.getEditText().setOnClickListener(null);
            address.cetState.getEditText().setOnClickListener(null);
        }
    }

    private String getPostcode(boolean isBilling) {
        IncludedAddress address;
        if (isBilling) {
            address = billingAddress;
        } else {
            address = deliveryAddress;
        }
        return address.cetPostcode.getText();
    }

    private void updateSharedPreferences() {
        // Rebuilds the AuthUser entirely from profileTable plus the current session id; nothing is
        // saved when there is no profile.
        if (profileTable != null) {
            AuthUser authUser = new AuthUser(profileTable.getUsername(), app.getSessionId(), profileTable.getEmail(),
                    profileTable.getFirstName(), profileTable.getLastName(), profileTable.getContactMobile(), profileTable.is1MID(), new Address(profileTable.getAddress1(),
                    profileTable.getAddress2(), profileTable.getAddress3(), profileTable.getCity(), profileTable.getPostcode(), "", profileTable.getState(), profileTable.getCountry()), false);
            app.saveAuthUser(authUser);
        }
    }

    @Override
    public void onFailedUpdateProfile(int resourceId) {
        FailureActivity.start(this, getResources().getString(resourceId));
    }

    @Override
    public void getErrorCity(int resourceId, boolean isBilling) {
        // isBilling is ignored here and in the other error and focus callbacks below, so they
        // always act on the delivery layout.
        deliveryAddress.cetCity.setError(getString(resourceId));
    }

    @Override
    public void getErrorState(int resourceId, boolean isBilling) {
        deliveryAddress.spState.setError(getString(resourceId));
        deliveryAddress.cetState.setError(getString(resourceId));
    }

    @Override
    public void getErrorAddress(int resourceId, boolean isBilling) {
        deliveryAddress.cetAddress1.setError(getString(resourceId));
    }

    @Override
    public void requestFocusPostcode(boolean isBilling) {
        deliveryAddress.cetPostcode.requestFocus();
    }

    @Override
    public void requestFocusCity(boolean isBilling) {
        deliveryAddress.cetCity.requestFocus();
    }

    @Override
    public void requestFocusState(boolean isBilling) {
        // Focuses whichever state input is currently shown, according to the spinner flag.
        if (!isDeliveryStateSpinnerVisible.getValue()) {
            deliveryAddress.cetState.setFocus();
        } else {
            deliveryAddress.spState.setFocus();
        }
    }

    @Override
    public void requestFocusAddress(boolean isBilling) {
        deliveryAddress.cetAddress1.requestFocus();
    }

    @Override
    public void onSessionExpired(int resourceId) {
        // Same as showError, but with fail type EXPIRED.
        Intent i = new Intent();
        i.setClass(this, FailureActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("failtype", FailureActivity.FailType.EXPIRED);
        b.putString("msg", getString(resourceId));
        i.putExtra("data", b);
        startActivity(i);
    }

    @Override
    public void onGetPostcodeSuccess(CityAndStateResponse cityAndStateResponse) {
        // When city is already filled and equals the first returned area's city, the user chooses
        // from all areas in a dialog. Otherwise the first area fills city and state, and the state
        // text field replaces the spinner. An empty area list changes neither field but still
        // locks them below.
        if (!TextUtils.isEmpty(deliveryAddress.cetCity.getEditText().getText()) &&
                cityAndStateResponse.getAreas().size() != 0 &&
                deliveryAddress.cetCity.getText().equals(cityAndStateResponse.getAreas().get(0).getCity())) {
            showPostcodeDialog(this, cityAndStateResponse);
        } else {
            if (cityAndStateResponse.getAreas().size() != 0) {
                isDeliveryStateSpinnerVisible.onNext(false);
                deliveryAddress.cetCity.setText(cityAndStateResponse.getAreas().get(0).getCity());
                deliveryAddress.cetState.setText(cityAndStateResponse.getAreas().get(0).getState());
                deliveryAddress.cetCity.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
                deliveryAddress.cetState.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
                deliveryAddress.cetPostcode.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
                deliveryAddress.cetAddress1.setFocus();
                deliveryAddress.cetState.setVisibility(View.VISIBLE);
                deliveryAddress.spState.setVisibility(View.INVISIBLE);
            }
        }
        // After any result, city and state are locked. Tapping either one reruns the lookup for
        // the current postcode instead of allowing manual editing.
        deliveryAddress.cetCity.setNotEditable(true);
        deliveryAddress.cetState.setNotEditable(true);

        deliveryAddress.cetCity.getEditText().setOnClickListener(v -> onEditTextClick(false));
        deliveryAddress.cetState.getEditText().setOnClickListener(v -> onEditTextClick(false));
        deliveryAddress.cityProgress.setVisibility(View.GONE);
    }

    @Override
    public void getPostcodeConnectionError(int resourceId, boolean isBilling) {
        deliveryAddress.cityProgress.setVisibility(View.GONE);
        deliveryAddress.cetCity.getEditText().setOnClickListener(v -> requestFocusCity(false));
        deliveryAddress.cetPostcode.setRefreshEditTextState(InputEditText.InputEditTextState.NORMAL);
        deliveryAddress.cetCity.setNotEditable(false);
        deliveryAddress.spState.setOnItemSelectedListener(this);
        deliveryAddress.cetState.setVisibility(View.INVISIBLE);
        deliveryAddress.cetState.setText("");
        deliveryAddress.cetState.setNotEditable(false);
        deliveryAddress.spState.setVisibility(View.VISIBLE);
        deliveryAddress.spState.setSelection(profileTable != null ? profileTable.getState() : "");
        isDeliveryStateSpinnerVisible.onNext(true);
        requestFocusCity(false);
    }

    @Override
    public void getPostcodeLengthError(int resourceId, boolean isBilling) {
        // A postcode of the wrong length shows an error on the field and restores the
        // tap-to-lookup listeners removed in onEditTextClick.
        deliveryAddress.cityProgress.setVisibility(View.GONE);
        deliveryAddress.cetPostcode.setError(getString(resourceId));
        deliveryAddress.cetCity.getEditText().setOnClickListener(v -> onEditTextClick(false));
        deliveryAddress.cetState.getEditText().setOnClickListener(v -> onEditTextClick(false));
    }

    @Override
    public void onValidPostcode(boolean isBilling) {
        // Shows the state text field with the stored state and then sets up the Rx form check.
        // Each call sets up a new subscription.
        deliveryAddress.cetState.setVisibility(View.VISIBLE);
        deliveryAddress.spState.setVisibility(View.INVISIBLE);
        isDeliveryStateSpinnerVisible.onNext(false);
        deliveryAddress.cetState.setText(profileTable != null ? profileTable.getState() : "");
        initRxBindings(deliveryAddress);
    }

    @Override
    public void onInvalidPostcode(boolean isBilling) {
        // Same as onValidPostcode, but the state is taken from the spinner, with the stored state
        // shown as its selection.
        deliveryAddress.cetState.setVisibility(View.INVISIBLE);
        deliveryAddress.spState.setVisibility(View.VISIBLE);
        isDeliveryStateSpinnerVisible.onNext(true);
        deliveryAddress.spState.setDisplaySelection(profileTable != null ? profileTable.getState() : "");
        initRxBindings(deliveryAddress);
    }

    @OnClick(R.id.btn_save_changes)
    void onClickUpdate() {
        // Checks the network before validating, so offline taps go straight to the failure screen.
        // The profile table is updated locally before the presenter is asked to save.
        if (NetworkHelper.isNetworkAvailable(this)) {
            if (editAddressPresenter.isInputValid(getAddress(deliveryAddress), getCity(deliveryAddress), getState(deliveryAddress), getPostcode(deliveryAddress), false)) {
                updateProfile();
                editAddressPresenter.onSaveProfile();
                recordActionAnalytics(getClass().getSimpleName(), "proceed");
            }
        } else {
            showError(R.string.error_no_connection);
        }
    }

    /**
     * Joins address lines with ", " and skips empty second or third lines. For example, "Lot 1",
     * "" and "Area 2" give "Lot 1, Area 2".
     */
    private String getAddress(IncludedAddress address) {
        String residentialAddress = address.cetAddress1.getText();
        if (!TextUtils.isEmpty(address.cetAddress2.getText())) {
            residentialAddress += ", " + address.cetAddress2.getText();
        }
        if (!TextUtils.isEmpty(address.cetAddress3.getText())) {
            residentialAddress += ", " + address.cetAddress3.getText();
        }
        return residentialAddress;
    }

    private String getCity(IncludedAddress address) {
        return address.cetCity.getText();
    }

    /**
     * The text field or the spinner is read depending on the flag. The spinner branch always reads
     * the delivery layout, whatever layout is passed in.
     */
    private String getState(IncludedAddress address) {
        if (!isDeliveryStateSpinnerVisible.getValue()) {
            return address.cetState.getText();
        } else {
            return deliveryAddress.spState.getSelectedDisplayValue();
        }
    }

    private String getPostcode(IncludedAddress address) {
        return address.cetPostcode.getText();
    }

    private void updateProfile() {
        // Requires a non-null profileTable. Text fields are trimmed, the state comes from the
        // active input, and the date of birth is cleared to an empty string before saving.
        profileTable.setPostcode(deliveryAddress.cetPostcode.getText().trim());
        profileTable.setCity(deliveryAddress.cetCity.getText().trim());
        profileTable.setState(getState(deliveryAddress));
        profileTable.setDateOfBirth("");
        profileTable.setAddress1(deliveryAddress.cetAddress1.getText().trim());
        profileTable.setAddress2(deliveryAddress.cetAddress2.getText().trim());
        profileTable.setAddress3(deliveryAddress.cetAddress3.getText().trim());
        profileTable.save();
    }

    private void showPostcodeDialog(Context context, CityAndStateResponse cityAndStateResponse) {
        // A full-screen translucent dialog listing every area returned for the postcode. It is
        // cancelable, so dismissing it with back leaves the fields unchanged.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent80);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LayoutInflater li = getLayoutInflater();
        View v = li.inflate(R.layout.postcode_selection_dialog, null, false);
        ((TextView) v.findViewById(R.id.postcode)).setText(cityAndStateResponse.getCode());
        ListView listView = v.findViewById(R.id.postcode_list);
        listView.setAdapter(new PostcodeListAdapter(context, R.layout.postcode_listview_layout, cityAndStateResponse.getAreas()));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped row's area fills city and state, marks both validated and closes the
            // dialog.
            deliveryAddress.cetCity.setText(cityAndStateResponse.getAreas().get(position).getCity());
            deliveryAddress.cetState.setText(cityAndStateResponse.getAreas().get(position).getState());
            deliveryAddress.cetCity.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
            deliveryAddress.cetState.setRefreshEditTextState(InputEditText.InputEditTextState.VALIDATED);
            dialog.dismiss();
        });

        dialog.setContentView(v);
        dialog.show();
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    /**
     * Holds the views of one included address layout. Binding against the given root resolves the
     * shared ids inside that layout only, so the delivery and billing copies stay apart.
     */
    static class IncludedAddress {

        @BindView(R.id.cb_same_as_residential)
        AppCompatCheckBox cbSameAsResidential;
        @BindView(R.id.cet_postcode)
        CustomEditText cetPostcode;
        @BindView(R.id.cet_city)
        CustomEditText cetCity;
        @BindView(R.id.city_progress)
        ProgressBar cityProgress;
        @BindView(R.id.cet_state)
        CustomEditText cetState;
        @BindView(R.id.sp_state)
        CustomSpinner spState;
        @BindView(R.id.cet_address_1)
        CustomEditText cetAddress1;
        @BindView(R.id.cet_address_2)
        CustomEditText cetAddress2;
        @BindView(R.id.cet_address_3)
        CustomEditText cetAddress3;

        IncludedAddress(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
