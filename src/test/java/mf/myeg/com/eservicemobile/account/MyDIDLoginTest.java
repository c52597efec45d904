/*
 * Signs in through the external identity app's certificate flow. answerWithCertificate taps that
 * button, checks that the activity started for a result asks for ACTION_MYDID_CERTIFICATE, and
 * feeds back a JSON result whose payload carries an IC number. A known IC leads home under its
 * account; with a separate identity URL saved, the identity session is opened there and not on the
 * main server. An unknown IC opens the account registration form with the IC filled in, and the
 * test completes the form, activates with the mailed code and finds the state name on the profile.
 */
package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.CodeActivationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.register.mvp.activities.AccountRegistrationActivity;
import mf.myeg.com.eservicemobile.standin.StandInServer;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

public class MyDIDLoginTest extends AccountTestBase {

    /** Taps the MyDigital ID button and answers as that app does: its data, whose payload carries the holder's IC. */
    private void answerWithCertificate(LoginActivity login, String ic) {
        click(login, R.id.tl_btn_login);
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        // Also takes the same start off the application's list of started activities.
        shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.ACTION_MYDID_CERTIFICATE, asked.intent.getAction());
        // The result extra "data" carries version, request type, rss and a payload of "cert:"
        // followed by the IC.
        String data = "{\"version\":\"1.0\",\"requestType\":\"login\",\"rss\":\"r1\",\"payload\":\"cert:" + ic + "\"}";
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("data", data));
    }

    @Test
    public void certificateOfAnAccountHolderGoesHome() {
        LoginActivity login = start(LoginActivity.class);
        answerWithCertificate(login, "850101145678");
        assertEquals(DirectoryListActivity.class.getName(), waitNextName());
        assertEquals("aminah88", app.getUserName());
    }

    @Test
    public void identityIsAskedOfTheSignInServiceNotTheServerUrl() throws Exception {
        StandInServer identity = new StandInServer();
        // Port 0 lets the second server take any free port; its URL is read back after start.
        identity.start(0);
        try {
            app.saveIdentitySandboxURL(identity.getUrl());
            answerWithCertificate(start(LoginActivity.class), "850101145678");
            assertEquals(DirectoryListActivity.class.getName(), waitNextName());
            // Exactly one identity session on the second server and none on the main one.
            assertEquals(1, StandInTestHooks.identitySessions(identity));
            assertEquals(0, StandInTestHooks.identitySessions(server));
        } finally {
            // Stopped in finally, so a failed assertion does not leave it running.
            identity.stop();
        }
    }

    @Test
    public void certificateWithoutAccountRegistersWithItsDetailsAndActivates() {
        LoginActivity login = start(LoginActivity.class);
        answerWithCertificate(login, "900202105566");
        Activity form = waitNext();
        assertEquals(AccountRegistrationActivity.class, form.getClass());
        assertTrue(texts(form).contains("900202105566"));

        // Each field is focused, filled, then left by focusing the next one, so whatever runs when
        // a field loses focus runs as it would for a user.
        EditText email = findEditText(form.findViewById(R.id.edittext_email));
        email.requestFocus();
        email.setText("siti@mail.test");
        findEditText(form.findViewById(R.id.edittext_contact_mobile)).requestFocus();
        type(form, R.id.edittext_contact_mobile, "0191234567");
        type(form, R.id.edittext_password, "Siti123456");
        // Continue is enabled only once the first page's fields are accepted, so this waits for
        // it.
        waitFor(() -> form.findViewById(R.id.btn_continue).isEnabled());
        click(form, R.id.btn_continue);

        EditText postcode = findEditText(form.findViewById(R.id.cet_postcode));
        postcode.requestFocus();
        postcode.setText("40000");
        findEditText(form.findViewById(R.id.cet_address_1)).requestFocus();
        // Leaving postcode 40000 fills the city, which the test waits for before typing the
        // address.
        waitFor(() -> findEditText(form.findViewById(R.id.cet_city)).length() > 0);
        type(form, R.id.cet_address_1, "No 1 Jalan Mawar");
        assertEquals(app.getString(R.string.registration_pdpa) + " " + app.getString(R.string.registration_toc_text),
                ((TextView) form.findViewById(R.id.checkboxTncTxt)).getText().toString());
        ((CheckBox) form.findViewById(R.id.checkboxTnC)).setChecked(true);
        click(form, R.id.btn_create_acc);
        Activity activation = waitNext();
        assertEquals(CodeActivationActivity.class, activation.getClass());

        // The newest mail is the activation one; its first standalone four-digit number is the
        // code, typed one digit per box.
        JsonObject mail = StandInTestHooks.outbox(server).get(StandInTestHooks.outbox(server).size() - 1);
        assertEquals("siti@mail.test", mail.get("to").getAsString());
        Matcher code = Pattern.compile("\\b(\\d{4})\\b").matcher(mail.get("text").getAsString());
        assertTrue(code.find());
        int[] boxes = {R.id.cet_first, R.id.cet_second, R.id.cet_third, R.id.cet_fourth};
        for (int i = 0; i < 4; i++) type(activation, boxes[i], code.group(1).substring(i, i + 1));
        assertEquals(DirectoryListActivity.class.getName(), waitNextName());
        // the registration sent the state's code; the profile shows its name
        click(profileMenu(), R.id.gotoEditProfile);
        Activity profile = waitNext();
        waitFor(() -> texts(profile).stream().anyMatch(t -> t.contains("Selangor")));
        assertTrue(texts(profile).stream().anyMatch(t -> t.contains("Selangor")));
    }
}
