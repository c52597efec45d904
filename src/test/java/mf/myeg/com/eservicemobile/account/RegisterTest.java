/*
 * Covers the registration screen opened from the login. The main test checks the layout (top bar
 * above the form, a one-sentence terms line, the nationality labels), registers a Malaysian user,
 * activates with the four-digit code from the last mail in the server's outbox, logs out and signs
 * back in. Another test types a taken and then a free username and follows the InputEditText state
 * that the server's answer produces. The last checks that the top bar's cross closes the form and
 * that no second close button shows.
 */
package mf.myeg.com.eservicemobile.account;

import static mf.myeg.com.eservicemobile.customs.InputEditText.InputEditTextState.ERROR;
import static mf.myeg.com.eservicemobile.customs.InputEditText.InputEditTextState.VALIDATED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Layout;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.InputEditText;
import mf.myeg.com.eservicemobile.main.mvp.activities.CodeActivationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.RegistrationActivity;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

public class RegisterTest extends AccountTestBase {

    @Test
    public void registerActivateLogOutAndLogInAgain() {
        click(start(LoginActivity.class), R.id.button_register);
        RegistrationActivity form = (RegistrationActivity) waitNext();
        // the top bar stays above the form
        assertEquals(0, form.findViewById(R.id.topnavbar).getTop());
        // The form's root must start at or below the bar's bottom edge, so nothing slides under
        // it.
        assertTrue(form.findViewById(R.id.rl_root).getTop() >= form.findViewById(R.id.topnavbar).getBottom());
        // the terms line reads as one sentence
        assertEquals(app.getString(R.string.registration_pdpa) + " " + app.getString(R.string.registration_toc_text),
                ((TextView) form.findViewById(R.id.checkboxTncTxt)).getText().toString());
        // Non-Malaysian hides MyKad with its label, and its own label breaks between words only
        click(form, R.id.btn_nonmalay_option);
        assertFalse(texts(form).contains(app.getString(R.string.mykad_number)));
        Layout label = ((TextView) form.findViewById(R.id.btn_nonmalay_option)).getLayout();
        // Every line of the label except the last must end with a space or a hyphen, so no word is
        // cut between lines; e.g. a line ending at "Non-" passes.
        for (int i = 0; i < label.getLineCount() - 1; i++) assertTrue(" -".indexOf(label.getText().charAt(label.getLineEnd(i) - 1)) >= 0);
        click(form, R.id.btn_malay_option);
        // Going back to Malaysian restores the MyKad label.
        assertTrue(texts(form).contains(app.getString(R.string.mykad_number)));
        type(form, R.id.edittext_username, "farid2024");
        type(form, R.id.edittext_email, "farid@mail.test");
        type(form, R.id.edittext_password, "Farid12345");
        type(form, R.id.edittext_first_name, "Farid");
        type(form, R.id.edittext_last_name, "Hassan");
        type(form, R.id.cet_mykad, "900202105511");
        type(form, R.id.edittext_contact_mobile, "0171234567");
        ((CheckBox) form.findViewById(R.id.checkboxTnC)).setChecked(true);
        click(form, R.id.button_register);
        Activity activation = waitNext();
        assertEquals(CodeActivationActivity.class, activation.getClass());

        // The newest mail goes to the address typed; its first standalone four-digit number is the
        // code, typed one digit per box.
        JsonObject mail = StandInTestHooks.outbox(server).get(StandInTestHooks.outbox(server).size() - 1);
        assertEquals("farid@mail.test", mail.get("to").getAsString());
        Matcher code = Pattern.compile("\\b(\\d{4})\\b").matcher(mail.get("text").getAsString());
        assertTrue(code.find());
        int[] boxes = {R.id.cet_first, R.id.cet_second, R.id.cet_third, R.id.cet_fourth};
        for (int i = 0; i < 4; i++) type(activation, boxes[i], code.group(1).substring(i, i + 1));
        assertEquals(DirectoryListActivity.class.getName(), waitNextName());

        Activity menu = profileMenu();
        click(menu, R.id.btn_logout);
        assertEquals(LoginActivity.class.getName(), waitNextName());
        // Logging out leaves no session id behind.
        assertEquals("", app.getSessionId());

        assertEquals(DirectoryListActivity.class.getName(), logIn("farid2024", "Farid12345"));
    }

    @Test
    public void usernameIsPassedOnlyWhenTheServerFindsItFree() {
        click(start(LoginActivity.class), R.id.button_register);
        RegistrationActivity form = (RegistrationActivity) waitNext();
        InputEditText username = (InputEditText) findEditText(form.findViewById(R.id.edittext_username));
        EditText email = findEditText(form.findViewById(R.id.edittext_email));
        // Focus, text, then focus elsewhere: the check is made when the field is left.
        username.requestFocus();
        username.setText("aminah88");
        email.requestFocus();
        // Right after leaving the field, the state must not yet be VALIDATED, since a taken name
        // is only known once the server answers.
        assertNotEquals("passed before the server answers", VALIDATED, username.getState());
        // The first name typed already has an account, so the answer turns the field to ERROR.
        waitFor(() -> username.getState() == ERROR);
        assertEquals(ERROR, username.getState());

        username.requestFocus();
        username.setText("farid2024");
        email.requestFocus();
        // A free name turns the field to VALIDATED.
        waitFor(() -> username.getState() == VALIDATED);
        assertEquals(VALIDATED, username.getState());
    }

    @Test
    public void topBarCrossClosesTheForm() {
        click(start(LoginActivity.class), R.id.button_register);
        RegistrationActivity form = (RegistrationActivity) waitNext();
        // The form's own close button must be hidden, leaving only the top-bar cross.
        assertFalse("one cross only", form.findViewById(R.id.btn_close).isShown());
        click(form, R.id.iv_nav_close);
        assertTrue(form.isFinishing());
    }
}
