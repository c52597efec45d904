/*
 * Checks start-up routing and the home directory against scripted server state and remote-config
 * defaults. fromSplash starts the launcher and follows every activity it starts to the last one,
 * home opens the directory and idles while it loads, and remoteConfig pushes key/value pairs as
 * Firebase defaults. StandInTestHooks schedules maintenance notices and the server's minimum
 * version. dialogText reads a dialog's message after checking that it contrasts with its card. A
 * recursive walk over the home screen fails on any shown clickable view that has an id but no
 * click listener.
 */
package mf.myeg.com.eservicemobile.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mf.myeg.com.eservicemobile.AppTestBase;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.MaintenanceActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.SplashActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.service.MaintenanceIntentService;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

/** Start-up routing, the home directory (services, maintenance notices) and the forced update. */
public class HomeTest extends AppTestBase {

    /** Signs in through the app's repository, as the login screen does. */
    private void signIn() {
        // Calls the repository's authenticate directly and blocks on the Single with blockingGet,
        // skipping the use-case layer that SignedInTestBase goes through.
        app.saveAuthUser(new RestRepository(app, "").authenticate("aminah88", "Secret123", "device", "maker", "model", "635").blockingGet());
    }

    /** Starts the launcher screen and follows the screens it starts. */
    private Activity fromSplash() {
        Activity screen = start(SplashActivity.class);
        idle(1500);
        // Each started activity may start another; the loop stops once nothing is queued, so the
        // last screen reached is returned.
        while (shadowOf(app).peekNextStartedActivity() != null) {
            screen = next();
        }
        return screen;
    }

    private Activity home() {
        Activity home = start(DirectoryListActivity.class);
        idle(2500);
        return home;
    }

    private static void remoteConfig(Object... keyValues) {
        Map<String, Object> values = new HashMap<>();
        // Arguments go as key, value pairs; an odd count would index past the end on its last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put((String) keyValues[i], keyValues[i + 1]);
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
        // setDefaultsAsync is asynchronous, so idling lets the new defaults land before the next
        // screen reads them.
        idle(300);
    }

    /** The dialog's message, which reads on the dialog's own card. */
    private static String dialogText(Dialog dialog) {
        idle(100);
        TextView info = dialog.findViewById(R.id.tv_info);
        // 4.5 is the minimum contrast ratio accepted between the message and the dialog behind it.
        assertTrue("the message reads on its card", contrast(dialog.getWindow().getDecorView(), info) >= 4.5);
        return info.getText().toString();
    }

    @Test
    public void startUpSendsValidSessionHomeAndStaleSessionToLogin() {
        signIn();
        assertEquals(DirectoryListActivity.class, fromSplash().getClass());

        // This user carries a session the server does not know, so start-up must drop it and route
        // to login.
        app.saveAuthUser(new AuthUser("aminah88", "stale-session", "aminah@mail.test", "Aminah", "Ali", "0123456789", false, null, false));
        assertEquals(LoginActivity.class, fromSplash().getClass());
        assertFalse(app.userAlreadyLoggedIn());
    }

    @Test
    public void homeListsServicesWithZakatAndWaqfOnlyWhenFlagsAllow() {
        signIn();
        Activity home = home();
        List<String> shown = texts(home);
        // a fresh home opens on its services, help and support below them
        assertTrue(top(home.findViewById(R.id.popularDirTitle)) < top(home.findViewById(R.id.helpDirTitle)));
        assertTrue(shown.contains("Renew Road Tax"));
        assertTrue(shown.contains("DBKL Assessment Tax"));
        assertTrue(shown.contains("Pay Zakat Fitrah"));
        assertTrue(shown.contains("Contribute Waqf"));

        // minVersion 0 keeps the forced-update dialog out of this check, so only the two flags
        // change what home shows.
        remoteConfig("isZakatEnable", false, "isWakafEnable", false, "minVersion", "0");
        shown = texts(home());
        assertFalse(shown.contains("Pay Zakat Fitrah"));
        assertFalse(shown.contains("Contribute Waqf"));
    }

    @Test
    public void upcomingMaintenanceShowsCardAndCountdownDialogAndOngoingOpensMaintenanceScreen() {
        signIn();
        // A payment-gateway notice starting in 8 minutes and ending at 60 is upcoming, not
        // running, so home only warns.
        StandInTestHooks.scheduleNotice(server, "PGW", LocalDateTime.now().plusMinutes(8), LocalDateTime.now().plusMinutes(60), "Gateway work", "Kerja gerbang");
        Activity home = home();
        idle(3000);
        // Home starts the maintenance service; its class is checked from the shadow's
        // started-service queue.
        assertEquals(MaintenanceIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        String card = String.format(app.getString(R.string.less_10_min), app.getString(R.string.payment_service));
        assertTrue(texts(home).contains(card));
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).startsWith("The payment service will be under maintenance in 8 minutes."));
        // with a notice in the list, "Up" scrolls back to the top
        tap(home, R.id.gotoHelp);
        tap(home, R.id.takeMeUp_button);
        assertEquals(top(home.findViewById(R.id.directoryScrollView)), top(home.findViewById(R.id.popularDirTitle)));

        // A login notice that began 5 minutes ago is running, so opening home starts the
        // maintenance screen instead.
        StandInTestHooks.scheduleNotice(server, "LOGIN", LocalDateTime.now().minusMinutes(5), LocalDateTime.now().plusMinutes(55), "Login work", "Kerja log masuk");
        home();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), started.getComponent().getClassName());
        // start launches the intent that home queued, so the maintenance screen's own texts can be
        // read.
        List<String> maintenance = texts(start(started));
        assertTrue(maintenance.contains("Login work"));
        assertTrue(maintenance.contains("Expected to be back at"));
    }

    @Test
    public void freshHomeMarksServiceUnderRunningNotice() {
        signIn();
        // A running road-tax notice marks that row and turns its tap into the notice dialog.
        StandInTestHooks.scheduleNotice(server, "JPJ_RTX", LocalDateTime.now().minusMinutes(5), LocalDateTime.now().plusMinutes(55), "Road tax work", "Kerja cukai jalan");
        RecyclerView services = home().findViewById(R.id.recycler_popular_option);
        for (int i = 0; i < services.getChildCount(); i++) {
            View row = services.getChildAt(i);
            if ("Renew Road Tax".contentEquals(((TextView) row.findViewById(R.id.item_detail)).getText())) {
                View mark = row.findViewById(R.id.icon_server_down);
                assertEquals(View.VISIBLE, mark.getVisibility());
                // the mark shows on the white card: its middle is drawn opaque and not white
                Bitmap drawn = Bitmap.createBitmap(mark.getWidth(), mark.getHeight(), Bitmap.Config.ARGB_8888);
                mark.draw(new Canvas(drawn));
                int middle = drawn.getPixel(mark.getWidth() / 2, mark.getHeight() / 2);
                // Full alpha rules out a transparent icon, and the white check rules out one lost
                // on the card.
                assertTrue(Color.alpha(middle) == 255 && middle != Color.WHITE);
                row.findViewById(R.id.card_view).performClick();
            }
        }
        assertEquals("Road tax work", dialogText(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void forceUpdateFromRemoteMinVersionOrServerVersionError() {
        signIn();
        // A remote minimum of 700 triggers the update dialog and sets the app's need-update flag.
        remoteConfig("minVersion", "700");
        home();
        assertEquals(app.getString(R.string.update_app_dialog), dialogText(ShadowDialog.getLatestDialog()));
        assertTrue(app.getAppNeedUpdate());

        // The remote value and the stored flag are cleared and the dialog record reset, so the
        // second dialog can only come from the server's minimum version.
        remoteConfig("minVersion", "0");
        app.saveAppNeedUpdate(false);
        StandInTestHooks.setMinVersion(server, 700);
        ShadowDialog.reset();
        home();
        assertEquals(app.getString(R.string.update_app_dialog), dialogText(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void remoteMinVersionThatIsNoWholeNumberForcesNoUpdate() {
        signIn();
        // A dotted version is not a whole number, so the check forces nothing and home loads
        // normally.
        remoteConfig("minVersion", "6.4.0");
        Activity home = home();
        assertTrue(texts(home).contains("Renew Road Tax"));
        assertFalse(app.getAppNeedUpdate());
        // Either no dialog was ever created or the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void imageRowShowsItsLabelOverItsImage() {
        signIn();
        View row = row(home(), "Pay Zakat Fitrah");
        View label = row.findViewById(R.id.item_detail);
        View image = row.findViewById(R.id.item_thumb);
        assertTrue(label.getHeight() > 0);
        // the image fills the row, behind the label
        assertEquals(row.findViewById(R.id.card_wrapper).getHeight(), image.getHeight());
        Rect labelBox = new Rect();
        Rect imageBox = new Rect();
        label.getGlobalVisibleRect(labelBox);
        image.getGlobalVisibleRect(imageBox);
        assertTrue(imageBox.contains(labelBox));

        // with zakat fitrah off the waqf row takes the image, and its label reads on it
        remoteConfig("isZakatEnable", false, "isWakafEnable", true, "minVersion", "0");
        // With zakat fitrah off, the waqf row is the one with the image, so its label's contrast
        // is checked against the whole row.
        View waqf = row(home(), "Contribute Waqf");
        assertTrue("the waqf label reads on its image", contrast(waqf, waqf.findViewById(R.id.item_detail)) >= 4.5);
    }

    /** The home row with the given label. */
    private static View row(Activity home, String label) {
        // Only rows currently bound in the RecyclerView are searched; a label not among them fails
        // with its name.
        RecyclerView rows = home.findViewById(R.id.recycler_popular_option);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.item_detail)).getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void shownControlsDoWhatTheirHandlersSay() {
        signIn();
        Activity home = home();
        assertShownControlsAnswer(home.getWindow().getDecorView());
        // CALL_PHONE is granted before the taps, the first of which expects a tel: intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ((TabLayout) home.findViewById(R.id.tab_service_counter)).getTabAt(1).select();
        // The ids and expected data strings are parallel arrays, checked pairwise against the next
        // started activity.
        int[] taps = {R.id.rlContactMyegKL, R.id.url, R.id.tv_view_map_withoutiwt};
        String[] opened = {"tel:03-0000 0003", "https://example.com", "https://www.google.com/maps/search/?api=1&query=Building B, Example Town"};
        for (int i = 0; i < taps.length; i++) {
            tap(home, taps[i]);
            assertEquals(opened[i], shadowOf(app).getNextStartedActivity().getDataString());
        }
        tap(home, R.id.email_lex);
        // The mail row starts a chooser, so the addressed intent is read from its EXTRA_INTENT.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("lex@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // the quick-nav "Help" and "Up" scroll the list to their sections
        NestedScrollView list = home.findViewById(R.id.directoryScrollView);
        tap(home, R.id.gotoHelp);
        assertEquals(top(list), top(home.findViewById(R.id.helpDirTitle)));
        tap(home, R.id.takeMeUp_button);
        assertEquals(top(list), top(home.findViewById(R.id.popularDirTitle)));
    }

    /** Each control with an id that shows answers a tap. */
    private static void assertShownControlsAnswer(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so hidden controls are
        // not checked.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only clickable views with an id count; a missing listener fails with the id's resource
        // name.
        if (view.isClickable() && view.getId() != View.NO_ID && !view.hasOnClickListeners()) {
            fail(view.getResources().getResourceEntryName(view.getId()) + " does nothing");
        }
        // The instanceof test in the loop condition stops leaf views at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertShownControlsAnswer(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // A full second of idling lets scrolls and started activities settle before the caller
        // measures.
        idle(1000);
    }

    private static int top(View view) {
        int[] at = new int[2];
        // These are screen coordinates, so the list's top and a section title's top match when
        // that title is scrolled to the top.
        view.getLocationOnScreen(at);
        return at[1];
    }
}
