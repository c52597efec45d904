package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;

public class LoginTest extends AccountTestBase {

    @Test
    public void rightPasswordGoesHome() {
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah88", "Secret123"));
    }

    @Test
    public void wrongPasswordShowsWrongCredential() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edittext_username, "aminah88");
        type(login, R.id.edittext_password, "Wrong1234");
        click(login, R.id.sign_in_button);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.error_wrong_credential), ShadowToast.getTextOfLatestToast());
    }
}
