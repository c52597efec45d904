/*
 * Tests account recovery from the login screen. The first test resets a password: it reads the
 * temporary password from the mail the test server recorded and signs in with it. The second
 * recovers a username by ID number. The third checks the inline error for a wrong ID and that
 * clearing or switching tabs empties the form without field errors. Contrast checks cover the
 * chosen tab's label, the close cross and the loading spinner.
 */
package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ForgotAccountActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.SuccessActivity;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

public class ForgotAccountTest extends AccountTestBase {

    @Test
    public void forgotPasswordMailsATemporaryPasswordThatLogsIn() {
        click(start(LoginActivity.class), R.id.button_forgot_password_midusername);
        ForgotAccountActivity forgot = (ForgotAccountActivity) waitNext();
        // Chooses the password tab, which shows the username and ID fields filled below.
        click(forgot, R.id.btn_forget_password);
        assertTrue("the chosen tab's label reads", contrast(forgot.findViewById(R.id.btn_forget_password), forgot.findViewById(R.id.tv_forgot_pass)) >= 4.5);
        // 3:1 is the WCAG level for graphics such as an icon, lower than the 4.5:1 used for text.
        assertTrue("the cross reads on the white bar", contrast(forgot.getWindow().getDecorView(), forgot.findViewById(R.id.btn_close)) >= 3);
        type(forgot, R.id.edittext_username, "aminah88");
        type(forgot, R.id.edittext_nric, "850101145678");
        click(forgot, R.id.btn_action);
        // the loading dialog's window is transparent: its spinner lies on the white screen, dimmed
        Dialog loading = ShadowDialog.getLatestDialog();
        // The spinner is taken as the first child of the dialog's content view.
        ProgressBar spinner = (ProgressBar) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0);
        // The dim is black at alpha 255 × dimAmount over white; for example, dimAmount 0.5 gives
        // alpha 127 and a grey of about 128.
        int dimmed = ColorUtils.compositeColors(Color.argb((int) (255 * loading.getWindow().getAttributes().dimAmount), 0, 0, 0), Color.WHITE);
        // The spinner's tint is measured against that dimmed grey rather than against the dialog's
        // own see-through window.
        assertTrue("the spinner shows on the dimmed screen", ColorUtils.calculateContrast(spinner.getIndeterminateTintList().getDefaultColor(), dimmed) >= 3);
        assertEquals(SuccessActivity.class.getName(), waitNextName());

        // Takes the most recent mail, the one this request caused.
        JsonObject mail = StandInTestHooks.outbox(server).get(StandInTestHooks.outbox(server).size() - 1);
        assertEquals("aminah@mail.test", mail.get("to").getAsString());
        // Captures the non-blank run after "password is " up to its final dot; for example,
        // "password is Ab12cd." yields Ab12cd.
        Matcher temp = Pattern.compile("password is (\\S+)\\.").matcher(mail.get("text").getAsString());
        assertTrue(temp.find());
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah88", temp.group(1)));
    }

    @Test
    public void forgotUsernameMailsTheUsername() {
        click(start(LoginActivity.class), R.id.button_forgot_password_midusername);
        ForgotAccountActivity forgot = (ForgotAccountActivity) waitNext();
        click(forgot, R.id.btn_forget_1mid);
        type(forgot, R.id.edittext_onemid_id, "850101145678");
        click(forgot, R.id.btn_action);
        assertEquals(SuccessActivity.class.getName(), waitNextName());
        // No mail was sent earlier in this test, so the first mail is the one this request caused.
        assertTrue(StandInTestHooks.outbox(server).get(0).get("text").getAsString().contains("aminah88"));
    }

    @Test
    public void wrongIdShowsTheInlineError() {
        click(start(LoginActivity.class), R.id.button_forgot_password_midusername);
        ForgotAccountActivity forgot = (ForgotAccountActivity) waitNext();
        // neither form shows before a recovery option is chosen
        assertEquals(View.GONE, forgot.findViewById(R.id.password_change).getVisibility());
        // Both forms are hidden until a recovery tab is chosen.
        assertEquals(View.GONE, forgot.findViewById(R.id.mid_change).getVisibility());
        click(forgot, R.id.btn_forget_password);
        // Clear, and a switch of tabs there and back, empty the form and show no error under its fields
        for (int[] taps : new int[][]{{R.id.btn_action}, {R.id.btn_forget_1mid, R.id.btn_forget_password}}) {
            type(forgot, R.id.edittext_username, "aminah88");
            type(forgot, R.id.edittext_nric, "111111111111");
            click(forgot, R.id.btn_action);
            // The lookup answers on a network thread, so the test polls for the error card.
            waitFor(() -> forgot.findViewById(R.id.cv_error_message).getVisibility() == View.VISIBLE);
            assertEquals(app.getString(R.string.error_invalid_username_id),
                    ((TextView) forgot.findViewById(R.id.tv_error_message)).getText().toString());
            for (int tap : taps) click(forgot, tap);
            assertEquals("", ((CustomEditText) forgot.findViewById(R.id.edittext_username)).getText());
            // Neither a required-field nor an empty-ID error may appear after the form is emptied.
            assertFalse(texts(forgot).contains(app.getString(R.string.error_field_required)));
            assertFalse(texts(forgot).contains(app.getString(R.string.error_invalid_id_empty)));
        }
        // A rejected ID sends no mail in either round.
        assertTrue(StandInTestHooks.outbox(server).isEmpty());
    }
}
