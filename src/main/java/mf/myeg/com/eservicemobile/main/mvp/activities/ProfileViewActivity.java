/*
 * Shows the signed-in user's profile. The stored ProfileTable fills the screen at once, then a
 * fresh request through GetProfilePresenter replaces it whenever the activity resumes with a
 * network connection. The presenter calls back into onSuccessGetProfile, which merges the response
 * into the stored record, saves it and redraws, so the same record serves as the offline copy.
 * Three buttons open edit screens for a result, and onActivityResult confirms successful edits
 * with a snackbar. Presenter errors and expired sessions open FailureActivity with a bundle under
 * the key "data".
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.diagonallayout.DiagonalLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GetProfilePresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.GetProfileView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;
import mf.myeg.com.eservicemobile.utils.TranslateHelperAPI;
import mf.myeg.com.eservicemobile.utils.ViewUtils;

import timber.log.Timber;

public class ProfileViewActivity extends BaseCompatActivity implements GetProfileView {

    private static final String LOG_TAG = "ProfileViewActivity";

    /**
     * Created and attached in initializePresenter; getProfile calls it only when the network check
     * passes.
     */
    private GetProfilePresenter presenter;

    // UI references.
    @BindView(R.id.tv_user_email)
    TextView tvUseremail;
    @BindView(R.id.btn_change_email)
    Button btnChangeEmail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_profile) ImageView ivProfile;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_fullname)
    TextView tvFullname;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_mykad)
    TextView tvMyKad;
    @BindView(R.id.tv_passport)
    TextView tvPassport;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_maritial_status)
    TextView tvMaritialStatus;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_billing_address)
    TextView tvBillingAddress;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.diagonalLayout)
    DiagonalLayout diagonalLayout;

    /**
     * Assigned in initializePresenter, so any method that reads the database through it must run
     * after that call.
     */
    private EServiceMobileApplication app;
    /**
     * Turns stored gender and marital values into display text inside populateProfile.
     */
    private TranslateHelperAPI mTranslateHelperAPI;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they must
     * stay distinct so that each result reaches its own branch.
     */
    private static int EDIT_PROFILE_ACTIVITY_RESULT = 1000;
    private static int EDIT_EMAIL_ACTIVITY_RESULT = 1001;
    private static int EDIT_ADDRESS_ACTIVITY_RESULT = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_view);
        ButterKnife.bind(this);
        setNetworkConnectionListener(this);
        tv_title.setText(R.string.title_activity_viewprofile);
        mTranslateHelperAPI = new TranslateHelperAPI(this);

        // Must come before prepopulateProfile, because this is where app is assigned, and
        // prepopulateProfile reads the database through it.
        initializePresenter();

        // Draws the cached record straight away, so the screen has content while the network
        // request runs.
        prepopulateProfile();

        // returning from a successful email change
        if(getIntent().getBooleanExtra("isSuccess", false)) {
            getProfile();
            ViewUtils.showSnackbar(btnChangeEmail, TextHelper.formatTextWithFont(this, getString(R.string.code_activation_change_email_success), TextHelper.FontType.OPENSANS_REGULAR),4000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both its request code and RESULT_OK, so a cancelled edit shows
        // nothing; the refreshed data itself arrives through onResume, which Android calls after
        // this callback.
        if(requestCode == EDIT_ADDRESS_ACTIVITY_RESULT && resultCode == RESULT_OK) {
            ViewUtils.showSnackbar(btnChangeEmail, TextHelper.formatTextWithFont(this, getString(R.string.profile_update_address_success), TextHelper.FontType.OPENSANS_REGULAR),4000);
        } else if(requestCode == EDIT_EMAIL_ACTIVITY_RESULT && resultCode == RESULT_OK) {

        } else if(requestCode == EDIT_PROFILE_ACTIVITY_RESULT && resultCode == RESULT_OK) {
            ViewUtils.showSnackbar(btnChangeEmail, TextHelper.formatTextWithFont(this, getString(R.string.profile_update_success), TextHelper.FontType.OPENSANS_REGULAR),4000);
        }
    }

    private void prepopulateProfile() {
        // Null when nothing has been stored yet, in which case populateProfile leaves every view
        // unchanged.
        ProfileTable profileTable = app.getDatabase().getProfile();
        populateProfile(profileTable);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, including after an edit screen finishes, so changes
        // made there are fetched again.
        getProfile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getProfile() {
        // Offline, the stored record is redrawn instead; onSuccessGetProfile is not reached, so
        // nothing is saved on this path.
        if(NetworkHelper.isNetworkAvailable(this)) {
            presenter.getProfile();
        } else {
            ProfileTable profileTable = app.getDatabase().getProfile();
            populateProfile(profileTable);
        }
    }

    private void initializePresenter() {
        this.app = (EServiceMobileApplication) getApplication();
        // Builds the chain repository, then use case, then presenter, with the application's
        // current session id.
        RestRepository restRepository = new RestRepository(ProfileViewActivity.this, app.getSessionId());
        presenter = new GetProfilePresenter(new GetUserProfileUseCase(restRepository));
        // Gives the presenter this activity as its GetProfileView, which is how the callbacks
        // below get called.
        presenter.attachView(this);
    }

    /**
     * The launched screen gets no extras, so the isSuccess branch in onCreate stays off for this
     * path.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProfileViewActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_change_email)
    void onChangeEmailClicked(){
        startActivityForResult(new Intent(this, ProfileEditEmailActivity.class), EDIT_EMAIL_ACTIVITY_RESULT);
    }

    @OnClick(R.id.btn_edit_details)
    void onEditDetailsClicked() {
        startActivityForResult(new Intent(this, ProfileEditActivity.class), EDIT_PROFILE_ACTIVITY_RESULT);
    }

    @OnClick(R.id.btn_edit_addresses)
    void onEditAddressesClicked() {
        startActivityForResult(new Intent(this, ProfileEditAddressActivity.class), EDIT_ADDRESS_ACTIVITY_RESULT);
    }

    /**
     * Bound to both the back arrow and the logo; either one closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_logo} )
    public void OnClickClose() {
        finish();
    }

    @Override
    public void showError(int messageResId) {
        // The failure screen receives a fail type of OTHERS and the resolved message text, not the
        // resource id, both inside the "data" bundle.
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("failtype", FailureActivity.FailType.OTHERS);
        bundle.putString("msg", getString(messageResId));

        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void onSuccessGetProfile(UserProfile data) {
        // Looks the application up again rather than reading the field; getApplication returns the
        // same object either way.
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();

        ProfileTable profileTable = app.getDatabase().getProfile();
        // Updates the existing row in place, or on the first successful fetch creates one and
        // registers it; either way save() persists it before the screen is redrawn from the stored
        // row.
        if(profileTable != null){
            profileTable.updateProfile(data);
        } else {
            profileTable = new ProfileTable(data);
            app.getDatabase().addProfile(profileTable);
        }
        profileTable.save();
        populateProfile(profileTable);
    }

    private void populateProfile(ProfileTable data) {
        // Null means no stored profile; every getter below is dereferenced directly, so each one
        // must return a non-null string.
        if(data != null) {
            // A non-empty NRIC marks the user as Malaysian; for example "" gives false, shows the
            // non-Malaysian label and leaves the MyKad view as it was.
            boolean isMalayasian = data.getNric().length() > 0 ? true : false;
            tvUsername.setText(data.getUsername());
            tvUseremail.setText(data.getEmail());
            Timber.e(data.getEmail());
            // Built only when the first name is non-empty: "Aminah" and "Lee" give "Aminah Lee",
            // while an empty first name gives "" even if a last name is set.
            String fullname =  data.getFirstName().length() > 0 ? data.getFirstName() + " " + data.getLastName() : "";
            tvFullname.setText(fullname);
            tvContactNumber.setText(data.getContactMobile().length() > 0 ? data.getContactMobile() : "");
            String translatedMaritial = mTranslateHelperAPI.getMaritalTranslated(data.getMaritalStatus());
            String translatedGender = mTranslateHelperAPI.getGenderTranslated(data.getGender());

            // Empty values get a styled placeholder reason in place of blank text.
            setupEmpty(translatedGender, getString(R.string.profile_no_gender), tvGender);
            setupEmpty(translatedMaritial, getString(R.string.profile_no_maritial_status), tvMaritialStatus);
            setupEmpty(data.getDisplayAddress(), getString(R.string.profile_no_delivery_address), tvDeliveryAddress);

            if(isMalayasian) {
                tvNationality.setText(R.string.user_malaysian);
                tvMyKad.setText(data.getNric());
            } else {
                tvNationality.setText(R.string.user_non_malaysian);
            }
            tvPassport.setText(data.getPassport());

            // Compared against the Gender names; any other value, including an empty one, gets the
            // anonymous avatar.
            if(data.getGender().equals(Gender.MALE.getName())){
                ivProfile.setImageResource(R.drawable.avatar_male_svg);
            } else if(data.getGender().equals(Gender.FEMALE.getName())){
                ivProfile.setImageResource(R.drawable.avatar_female_svg);
            } else{
                ivProfile.setImageResource(R.drawable.avatar_anonymous_svg);
            }

            // Hides the change-email button for records flagged is1MID and shows it for all
            // others.
            if(data.is1MID())
            {
                btnChangeEmail.setVisibility(View.GONE);
            }
            else
            {
                btnChangeEmail.setVisibility(View.VISIBLE);

            }
            // Mirrors the email into the application each time, and the mobile number only when it
            // is non-empty, so an empty number never overwrites one saved earlier.
            app.saveEmail(data.getEmail());
            if (!data.getContactMobile().isEmpty()) {
                app.saveContactNo(data.getContactMobile());
            }
        }
    }

    /**
     * Shows item when it is non-empty and otherwise shows the reason in the placeholder style;
     * item must not be null.
     */
    private void setupEmpty (String item, String emptyReason, TextView textView) {
        if(!item.isEmpty()) {
            textView.setText(item);
        } else {
            createEmptyStyle(emptyReason, textView);
        }
    }

    private void createEmptyStyle(String reason, TextView textView) {
        // A single-segment call: one text, one italic font and one accent color, each wrapped in a
        // one-element list.
        TextHelper.setTextWithMultipleTypefaceAndColor(this, textView, Collections.singletonList(reason), Collections.singletonList(TextHelper.FontType.OPENSANS_ITALIC), Collections.singletonList(R.color.colorAccent), true);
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
    public void onSessionExpired(int errorCode) {
        // Closes this screen first and then opens the failure screen with fail type EXPIRED;
        // errorCode is used as a string resource id.
        finish();
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("failtype", FailureActivity.FailType.EXPIRED);
        bundle.putString("msg", getString(errorCode));

        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public CompositeDisposable getDisposables() {
        // Hands the presenter the base activity's disposable container, so its subscriptions are
        // held there.
        return super.getCompositeDisposables();
    }

    @Override
    public void connectionStatus(boolean isConnected) {
        super.connectionStatus(isConnected);
        // Here the flag is fixed at true whatever isConnected is, while onConnectionEstablished
        // passes the inverse of its argument; both use the same height of 230.
        ViewUtils.updateDiagonalLayoutHeight(230, this,true, diagonalLayout);
    }

    @Override
    public void onConnectionEstablished(boolean isEstablished) {
        super.onConnectionEstablished(isEstablished);
        ViewUtils.updateDiagonalLayoutHeight(230, this, !isEstablished, diagonalLayout);
    }
}
