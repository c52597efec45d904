/*
 * Exercises the profile screens on a signed-in account, each test starting from the profile menu
 * and the profile view that openProfile leaves open. Screens are driven through the base class's
 * click, type, waitNext and waitFor helpers. Results are checked on screen through texts and
 * contrast, and on the server by reading the profile back with the app's session in serverProfile
 * or by reading the mail outbox through StandInTestHooks. The assertions rely on the account's
 * starting values, such as the first name "Aminah" and the shown identity number.
 */
package mf.myeg.com.eservicemobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.account.AccountTestBase;
import mf.myeg.com.eservicemobile.main.mvp.activities.CodeActivationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditAddressActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileViewActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.SuccessActivity;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

public class ProfileTest extends AccountTestBase {

    /**
     * The profile view opened before each test; it stays alive under the edit screens, so a test
     * can click it again after an edit screen finishes.
     */
    private ProfileViewActivity profile;
    /**
     * The profile menu, kept so tests can start from its other entries (password change, bug
     * report) and check its close cross.
     */
    private Activity menu;

    /** A signed-in user who has opened the profile menu and the profile. */
    @Before
    public void openProfile() {
        // logIn returns the class name of the screen reached, so asserting the directory list
        // proves the sign-in worked before any profile step runs.
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah88", "Secret123"));
        menu = profileMenu();
        click(menu, R.id.gotoEditProfile);
        // The cast fails with a ClassCastException if the menu entry opens any other screen.
        profile = (ProfileViewActivity) waitNext();
        // The name view is filled only after the profile has loaded, so without this wait the
        // tests could read empty texts.
        waitFor(() -> ((TextView) profile.findViewById(R.id.tv_fullname)).length() > 0);
    }

    @Test
    public void profileShowsTheAccount() {
        assertTrue(texts(profile).contains("Aminah Binti Ali"));
        assertTrue(texts(profile).contains("850101145678"));
        // nothing fills a billing address, so its heading does not show; the menu's cross reads on its purple bar
        assertFalse(texts(profile).contains(app.getString(R.string.billing_address)));
        // A contrast ratio of 3 is the bar for this icon, looser than the 4.5 that the waqf tests
        // require for text labels.
        assertTrue("the cross reads on the purple bar", contrast(menu.getWindow().getDecorView(), menu.findViewById(R.id.iv_close)) >= 3);
    }

    @Test
    public void changedEmailIsConfirmedWithTheMailedCode() throws Exception {
        // The edit screen's submit button has the same id as the profile's change-email button, so
        // the click on the edit screen targets its own button.
        click(profile, R.id.btn_change_email);
        Activity edit = waitNext();
        type(edit, R.id.cet_new_email, "aminah.new@mail.test");
        click(edit, R.id.btn_change_email);
        Activity activation = waitNext();
        assertEquals(CodeActivationActivity.class, activation.getClass());
        // The newest mail in the outbox is used, so an earlier mail from the same run cannot
        // supply the code.
        JsonObject mail = StandInTestHooks.outbox(server).get(StandInTestHooks.outbox(server).size() - 1);
        // The code is the first standalone run of exactly four digits; the word boundaries stop a
        // longer number from matching in part, so "code 4821" yields 4821 while "12345" yields
        // nothing.
        Matcher code = Pattern.compile("\\b(\\d{4})\\b").matcher(mail.get("text").getAsString());
        assertTrue(code.find());
        int[] boxes = {R.id.cet_first, R.id.cet_second, R.id.cet_third, R.id.cet_fourth};
        // One digit per box in order: for 4821 the first box gets "4", the second "8", the third
        // "2" and the fourth "1".
        for (int i = 0; i < 4; i++) type(activation, boxes[i], code.group(1).substring(i, i + 1));
        waitFor(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        // Read from the server rather than the screen, so this proves the new address was stored
        // once the code was accepted.
        assertEquals("aminah.new@mail.test", serverProfile().get("email").getAsString());
    }

    @Test
    public void editNameAndAddressAreKept() throws Exception {
        click(profile, R.id.btn_edit_details);
        ProfileEditActivity edit = (ProfileEditActivity) waitNext();
        type(edit, R.id.cet_first_name, "Aminah Sofea");
        click(edit, R.id.btn_update_profile);
        // The edit screen finishes once the update goes through, so waiting on it keeps the
        // address step from racing the name save.
        waitFor(edit::isFinishing);

        click(profile, R.id.btn_edit_addresses);
        ProfileEditAddressActivity address = (ProfileEditAddressActivity) waitNext();
        // only the block that the form reads and saves shows
        assertFalse(address.findViewById(R.id.layout_profile_edit_billing_address).isShown());
        assertFalse(texts(address).contains(app.getString(R.string.billing_address)));
        View delivery = address.findViewById(R.id.layout_profile_edit_delivery_address);
        EditText postcode = findEditText(delivery.findViewById(R.id.cet_postcode));
        // The postcode field gets focus before it is filled and loses it to the first address
        // line, and only then does the test wait for the city, so the lookup is expected on that
        // change of focus.
        postcode.requestFocus();
        postcode.setText("40000");
        findEditText(delivery.findViewById(R.id.cet_address_1)).requestFocus();
        EditText city = findEditText(delivery.findViewById(R.id.cet_city));
        // City and state come from a lookup and arrive later: 40000 must give Shah Alam and
        // Selangor.
        waitFor(() -> city.getText().toString().equals("Shah Alam"));
        assertEquals("Selangor", findEditText(delivery.findViewById(R.id.cet_state)).getText().toString());
        findEditText(delivery.findViewById(R.id.cet_address_1)).setText("5 Jalan Kebun");
        click(address, R.id.btn_save_changes);
        waitFor(address::isFinishing);

        JsonObject kept = serverProfile();
        assertEquals("Aminah Sofea", kept.get("firstname").getAsString());
        JsonObject a = kept.getAsJsonObject("Address");
        // Joining the four fields means a mismatch reports all of them in a single failure
        // message.
        assertEquals("40000 Shah Alam Selangor 5 Jalan Kebun", a.get("postcode").getAsString() + " " + a.get("city").getAsString()
                + " " + a.get("state").getAsString() + " " + a.get("line1").getAsString());
    }

    @Test
    public void addressFormBackArrowAndCrossCloseIt() {
        // A fresh address form is opened on each pass, because the previous pass's close has
        // finished the form.
        for (int close : new int[]{R.id.iv_back, R.id.ll_back}) {
            click(profile, R.id.btn_edit_addresses);
            Activity address = waitNext();
            assertTrue("the cross reads on the white bar", contrast(address.getWindow().getDecorView(), address.findViewById(R.id.ll_back)) >= 3);
            click(address, close);
            // Checked right after the click with no wait, so the close must finish the activity
            // within the click itself.
            assertTrue(address.isFinishing());
        }
    }

    @Test
    public void emptyFirstNameIsRefused() throws Exception {
        click(profile, R.id.btn_edit_details);
        ProfileEditActivity edit = (ProfileEditActivity) waitNext();
        type(edit, R.id.cet_first_name, "");
        click(edit, R.id.btn_update_profile);
        assertTrue(texts(edit).contains(app.getString(R.string.error_field_required)));
        // The refused save must leave the server's first name at its starting value.
        assertEquals("Aminah", serverProfile().get("firstname").getAsString());
        // After focus moves to the last name and a valid first name is typed, the required-field
        // error must no longer be shown.
        findEditText(edit.findViewById(R.id.cet_last_name)).requestFocus();
        type(edit, R.id.cet_first_name, "Aminah");
        assertFalse(texts(edit).contains(app.getString(R.string.error_field_required)));
    }

    @Test
    public void changedPasswordLogsIn() {
        click(menu, R.id.gotoCngPassword);
        Activity change = waitNext();
        type(change, R.id.edittext_password, "Secret123");
        type(change, R.id.edittext_password_confirm, "NewSecret456");
        click(change, R.id.button_change_password);
        assertEquals(SuccessActivity.class.getName(), waitNextName());
        // Signing in again with the new password proves that the server accepted the change.
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah88", "NewSecret456"));
    }

    @Test
    public void bugReportIsKept() {
        click(menu, R.id.gotoReport);
        Activity report = waitNext();
        type(report, R.id.issue_edittext, "The receipt button does nothing.");
        click(report, R.id.btn_send_report);
        // The first mail is taken once any arrives, so this relies on the outbox being empty when
        // the test starts.
        waitFor(() -> !StandInTestHooks.outbox(server).isEmpty());
        JsonObject mail = StandInTestHooks.outbox(server).get(0);
        assertEquals("The receipt button does nothing.", mail.get("text").getAsString());
        // Only the end of the subject is checked against the localized report-a-bug text.
        assertTrue(mail.get("subject").getAsString().endsWith(app.getString(R.string.report_a_bug)));
    }

    /** The profile as the stand-in keeps it, asked for with the app's session. */
    private JsonObject serverProfile() throws Exception {
        // The path is appended straight to the server URL, and the request uses PUT with the app's
        // session as a bearer token, so it reads the signed-in user's profile.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + "auth/getProfile").openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("Authorization", "Bearer " + app.getSessionId());
        // The reader is closed by try-with-resources; an error status makes getInputStream throw
        // an IOException, which fails the test.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream())) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
