/*
 * Shows the signed-in user's name and an avatar chosen by gender, and sends each menu button to
 * its screen while recording an analytics action. The header is rebuilt from the app database on
 * every resume, so it tracks profile changes made while the screen was in the background. Butter
 * Knife fills the view fields in onCreate, before onResume reads them. Connection callbacks resize
 * the diagonal header through ViewUtils.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.diagonallayout.DiagonalLayout;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.user.mvp.activities.PrivacyActivity;
import mf.myeg.com.eservicemobile.utils.ViewUtils;

/**
 * The profile menu: notifications, profile, password, settings, privacy policy, terms, bug report and log out.
 */
public class ProfileActivity extends BaseCompatActivity {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.profile_full_name)
    TextView mFullName;
    @BindView(R.id.iv_profile)
    ImageView profilepic;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageView logo;
    @BindView(R.id.diagonalLayout)
    DiagonalLayout diagonalLayout;
    @BindView(R.id.goToNotifications)
    Button goToNotification;
    @BindView(R.id.gotoSettings)
    Button chgSettings;
    @BindView(R.id.gotoEditProfile)
    Button editProfile;
    @BindView(R.id.gotoCngPassword)
    Button chgPassword;
    @BindView(R.id.gotoTnC)
    Button goToTnc;
    @BindView(R.id.gotoTerms)
    Button goToTerms;
    @BindView(R.id.btn_logout)
    Button btnLogOut;
    @BindView(R.id.gotoReport)
    Button gotoReport;
    @BindView(R.id.scrollview)
    ScrollView scrollView;

    /**
     * Static launcher that passes no extras, so callers need only a Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must follow setContentView, because the bound views exist only once the layout is
        // inflated; the toolbar field used next is null until this runs.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfile));
        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the name and avatar are read again
        // whenever the screen returns to the front.
        populateProfile(((EServiceMobileApplication) getApplication()).getDatabase().getProfile());
    }

    private void populateProfile(ProfileTable profile) {
        // With no stored profile, only the avatar is set to anonymous and the name text keeps
        // whatever the layout or an earlier call left in it.
        if (profile == null) {
            profilepic.setImageResource(R.drawable.avatar_anonymous_svg);
            return;
        }
        mFullName.setText(profile.getFullname());
        // The constant goes first in equals, so a null gender falls through to the anonymous
        // avatar instead of throwing; for example a gender matching neither enum name also ends in
        // the last branch.
        if (Gender.MALE.getName().equals(profile.getGender()))
            profilepic.setImageResource(R.drawable.avatar_male_svg);
        else if (Gender.FEMALE.getName().equals(profile.getGender()))
            profilepic.setImageResource(R.drawable.avatar_female_svg);
        else
            profilepic.setImageResource(R.drawable.avatar_anonymous_svg);
    }

    /**
     * One handler serves seven buttons and picks the target screen by view id; logout and close
     * have their own handlers below.
     */
    @OnClick({R.id.goToNotifications, R.id.gotoSettings, R.id.gotoEditProfile, R.id.gotoCngPassword,
            R.id.gotoTnC, R.id.gotoTerms, R.id.gotoReport})
    void OnClickNav(Button button) {
        int id = button.getId();
        if (id == R.id.goToNotifications) {
            NotificationActivity.start(this);
        } else if (id == R.id.gotoSettings) {
            ProfileSettingsActivity.Companion.start(this);
            // the settings screen comes back to a new profile menu
            finish();
        } else if (id == R.id.gotoEditProfile) {
            ProfileViewActivity.start(this);
        } else if (id == R.id.gotoCngPassword) {
            ChangePasswordActivity.start(this);
        } else if (id == R.id.gotoTnC) {
            // Both this and the terms branch open PrivacyActivity with the same detail text; they
            // differ only in the title strings and the final boolean.
            PrivacyActivity.start(this, R.string.profile_privacy_title, R.string.profile_privacy_title,
                    R.string.tnc_detail, false);
        } else if (id == R.id.gotoTerms) {
            PrivacyActivity.start(this, R.string.myeg_tnc, R.string.myeg_tnc, R.string.tnc_detail, true);
        } else if (id == R.id.gotoReport) {
            BugReportActivity.start(this);
        }
        // Runs after every branch and uses the button's visible label as the action name, so the
        // logged value follows the displayed text.
        recordActionAnalytics(getClass().getSimpleName(), button.getText().toString());
    }

    @OnClick(R.id.btn_logout)
    void OnClickLogout() {
        // The action is recorded before logOut is called.
        recordActionAnalytics(getClass().getSimpleName(), "logout");
        logOut();
    }

    @OnClick(R.id.iv_close)
    void OnClickClose() {
        // finish only schedules the close, so the analytics call after it still runs.
        finish();
        recordActionAnalytics(getClass().getSimpleName(), "back");
    }

    @Override
    public void connectionStatus(boolean connected) {
        super.connectionStatus(connected);
        // Both callbacks resize the header to 230 through ViewUtils; this one always passes true,
        // while onConnectionEstablished passes the negation, so isConnected true gives false.
        ViewUtils.updateDiagonalLayoutHeight(230, this, true, diagonalLayout);
    }

    @Override
    public void onConnectionEstablished(boolean isConnected) {
        super.onConnectionEstablished(isConnected);
        ViewUtils.updateDiagonalLayoutHeight(230, this, !isConnected, diagonalLayout);
    }
}
