/*
 * Drives LoginActivity and the splash screen under Robolectric against the test server set up by
 * AccountTestBase. One test signs in with an e-mail username and expects the directory screen;
 * another types a wrong password, checks that the sign-in spinner contrasts with its button, and
 * expects the wrong-credential toast. A maintenance notice scheduled on the server covers the form
 * with an opaque panel, and a null active network shows the offline panel instead. The last test
 * stores a notice, waits past its end, and starts from the splash to reach a usable login.
 */
package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.SplashActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

public class LoginTest extends AccountTestBase {

    @Test
    public void rightPasswordGoesHome() {
        // an e-mail, as MyDigital ID accounts use for their username, passes the username field
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah@mail.test", "Secret123"));
    }

    @Test
    public void wrongPasswordShowsWrongCredential() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edittext_username, "aminah88");
        type(login, R.id.edittext_password, "Wrong1234");
        // while signing in, the spinner shows on the Sign in bar: its arc, drawn in its tint (untinted, the theme's
        // accent, the bar's own red), reads on the bar
        login.showProgress(true);
        // The arc's tint must be set and reach at least a 3:1 contrast ratio against the button's
        // solid background colour.
        ColorStateList arc = ((ProgressBar) login.findViewById(R.id.sign_in_progress)).getIndeterminateTintList();
        int bar = ((ColorDrawable) login.findViewById(R.id.sign_in_button).getBackground()).getColor();
        assertTrue(login.findViewById(R.id.sign_in_progress).isShown() && arc != null && ColorUtils.calculateContrast(arc.getDefaultColor(), bar) >= 3);
        login.showProgress(false);
        click(login, R.id.sign_in_button);
        // The toast appears only once the server's answer comes back, so this waits for it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.error_wrong_credential), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void panelsCoverTheFormWhileOfflineOrUnderMaintenance() {
        // The notice began five minutes ago and ends in 55, so it is in force when the activity
        // starts.
        LocalDateTime end = LocalDateTime.now().plusMinutes(55);
        StandInTestHooks.scheduleNotice(server, "LOGIN", LocalDateTime.now().minusMinutes(5), end, "Login work", "");
        LoginActivity login = start(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.maintenance_view).getVisibility());
        assertEquals("Login work", ((TextView) login.findViewById(R.id.maintenance_subtitle)).getText().toString());
        String back = ((TextView) login.findViewById(R.id.maintenance_complete_time)).getText().toString();
        // The date is checked in English as the day, the full month name and the year, followed by
        // a full stop.
        assertTrue(back, back.startsWith("Expected to be back at ") && back.endsWith(end.format(DateTimeFormatter.ofPattern("dd MMMM yyyy.", Locale.ENGLISH))));
        // the panel stands in place of the form: opaque, and the taps stop at it
        assertTrue(login.findViewById(R.id.maintenance_view).isClickable());
        assertTrue(login.findViewById(R.id.maintenance_view).getBackground().getAlpha() == 255);
        assertEquals(View.GONE, login.findViewById(R.id.no_connection_view).getVisibility());

        // With no active network, the next LoginActivity shows the no-connection panel.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        login = start(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.no_connection_view).getVisibility());
    }

    @Test
    public void loginNoticeSeenAndEndedLeavesSignInReachableFromLauncher() throws InterruptedException {
        LocalDateTime end = LocalDateTime.now().plusSeconds(2);
        StandInTestHooks.scheduleNotice(server, "LOGIN", LocalDateTime.now().minusMinutes(5), end, "Login work", "");
        // Stores the current notice, as a launch would; the loop then waits until a second past
        // its two-second end, so the stored notice has expired.
        MaintenanceHelper.saveMaintenanceResponse(new RestRepository(app, "").getMaintenance().blockingGet());
        while (!LocalDateTime.now().isAfter(end.plusSeconds(1))) Thread.sleep(100);

        start(SplashActivity.class);
        // After 1.5 s idle the splash has moved on; the next screen must be the login, with its
        // maintenance panel gone.
        idle(1500);
        Activity login = next();
        assertEquals(View.GONE, login.findViewById(R.id.maintenance_view).getVisibility());
        type(login, R.id.edittext_username, "aminah88");
        type(login, R.id.edittext_password, "Secret123");
        click(login, R.id.sign_in_button);
        assertEquals(DirectoryListActivity.class.getName(), waitNextName());
    }
}
