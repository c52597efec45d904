/*
 * Checks pages reached from the profile menu after a login: the terms text, the notification list,
 * the language switch and how it carries to other screens, and the server address screen. Each
 * page is opened by clicking its menu row and taken with waitNext. drawsWhite checks that the
 * bar's arrow and title read against the bar.
 */
package mf.myeg.com.eservicemobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.account.AccountTestBase;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.NotificationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileSettingsActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.UAT_Server_Activity;
import mf.myeg.com.eservicemobile.user.mvp.activities.PrivacyActivity;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;

public class MenuPagesTest extends AccountTestBase {

    @Test
    public void termsPageShowsTheTerms() {
        logIn("aminah88", "Secret123");
        Activity menu = profileMenu();
        click(menu, R.id.gotoTerms);
        Activity terms = waitNext();
        assertEquals(PrivacyActivity.class, terms.getClass());
        assertTrue("the purple bar's title and arrow read", drawsWhite(terms.getWindow().getDecorView(), R.id.iv_back, R.id.tv_title));
        assertTrue(String.join("\n", texts(terms)).contains("These terms apply to every use of this app"));
    }

    @Test
    public void notificationsPageListsTheNotifications() {
        logIn("aminah88", "Secret123");
        Activity menu = profileMenu();
        click(menu, R.id.goToNotifications);
        Activity notifications = waitNext();
        assertEquals(NotificationActivity.class, notifications.getClass());
        assertTrue("the purple bar's title and arrow read", drawsWhite(notifications.getWindow().getDecorView(), R.id.iv_back, R.id.tv_title));
        RecyclerView list = notifications.findViewById(R.id.recycler_notification);
        // Counts items in the adapter, not laid-out children, so rows off screen count too.
        assertEquals(16, list.getAdapter().getItemCount());
    }

    @Test
    public void settingsSwitchTheLanguage() {
        logIn("aminah88", "Secret123");
        click(profileMenu(), R.id.gotoSettings);
        ProfileSettingsActivity settings = (ProfileSettingsActivity) waitNext();
        // The right option gives the Malay texts and the left the English; three switches check
        // each direction after the other.
        settings = switchLanguage(settings, R.id.btn_option_right, "Tetapan", "Perbaharui Cukai Jalan", "Log keluar", "Log masuk");
        assertFalse(LocaleHelper.isEnglishLanguage(app));
        assertTrue(texts(settings).contains("Bahasa") && texts(settings).contains("Log masuk biometrik"));
        settings = switchLanguage(settings, R.id.btn_option_left, "Settings", "Renew Road Tax", "Log out", "Sign in");
        assertTrue(LocaleHelper.isEnglishLanguage(app));
        switchLanguage(settings, R.id.btn_option_right, "Tetapan", "Perbaharui Cukai Jalan", "Log keluar", "Log masuk");
    }

    /** Taps a language, then checks the screens opened after it: the settings again, home, its profile menu, the login. */
    private ProfileSettingsActivity switchLanguage(ProfileSettingsActivity settings, int option, String title, String homeRow, String logOut, String signIn) {
        // Choosing a language reopens the settings screen, so the new instance is returned and
        // used from then on.
        click(settings, option);
        ProfileSettingsActivity reopened = (ProfileSettingsActivity) waitNext();
        assertTrue(texts(reopened).contains(title));
        // Home is started fresh, so it is built in the language just chosen.
        DirectoryListActivity home = start(DirectoryListActivity.class);
        click(home, R.id.toolbar_profile_icon);
        // The profile menu opened from home shows its log-out label in that language.
        assertTrue(texts(waitNext()).contains(logOut));
        assertTrue(texts(home).contains(homeRow));
        assertTrue(texts(home).contains(LocaleHelper.isEnglishLanguage(app) ? "Delivery" : "Penghantaran"));
        // The login screen, started last, shows its sign-in label in the same language.
        assertTrue(texts(start(LoginActivity.class)).contains(signIn));
        return reopened;
    }

    @Test
    public void serverSwitchSendsTheAppToTheTypedServer() {
        // No login first: the server screen is used signed out.
        UAT_Server_Activity uat = start(UAT_Server_Activity.class);
        // Points at the local server's port with a trailing slash, and getURL is expected to
        // return it unchanged.
        String typed = "http://localhost:" + server.getPort() + "/";
        type(uat, R.id.edittext_server_URL, typed);
        click(uat, R.id.button_submit);
        assertEquals(LoginActivity.class.getName(), waitNextName());
        assertEquals(typed, app.getURL());
        // logIn returns the name of the screen it reaches; landing on home shows that requests now
        // go to the typed server.
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah88", "Secret123"));
    }
}
