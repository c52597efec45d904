/*
 * Walks account deletion from profile settings. The user ticks the disclaimer, passes a reminder
 * dialog, confirms with the password and reaches a success screen that returns to login. Signing
 * in again with the same credentials must then open the deletion-requested screen instead of home.
 * Along the way, the test checks that the reminder's text and the confirmation bar's title and
 * close icon stay readable.
 */
package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.account.mvp.activities.DeleteAccountActivity;
import mf.myeg.com.eservicemobile.account.mvp.activities.DeleteAccountConfirmationActivity;
import mf.myeg.com.eservicemobile.account.mvp.activities.DeleteAccountRequestedActivity;
import mf.myeg.com.eservicemobile.account.mvp.activities.DeleteAccountSuccessActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileSettingsActivity;

public class DeleteAccountTest extends AccountTestBase {

    @Test
    public void deletedAccountNoLongerLogsInToHome() {
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah88", "Secret123"));
        click(profileMenu(), R.id.gotoSettings);
        ProfileSettingsActivity settings = (ProfileSettingsActivity) waitNext();
        click(settings, R.id.rl_delete_account);
        DeleteAccountActivity terms = (DeleteAccountActivity) waitNext();
        ((CheckBox) terms.findViewById(R.id.cb_disclaimer)).setChecked(true);
        // Tapped only after the disclaimer box is checked, as the screen requires it before the
        // reminder.
        click(terms, R.id.btn_delete);
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue("the warning reads on its card", contrast(reminder.getWindow().getDecorView(), reminder.findViewById(R.id.tv_info)) >= 4.5);
        // The reminder's button with the cancel id is the one that moves on to the confirmation
        // screen.
        click(reminder, R.id.btn_cancel);

        DeleteAccountConfirmationActivity confirm = (DeleteAccountConfirmationActivity) waitNext();
        // drawsWhite passes only when every opaque pixel of both views is near white and each view
        // draws at least one pixel.
        assertTrue("the purple bar's title and cross read", drawsWhite(confirm.getWindow().getDecorView(), R.id.iv_close, R.id.tv_title));
        type(confirm, R.id.cet_password, "Secret123");
        click(confirm, R.id.btn_confirm);
        DeleteAccountSuccessActivity done = (DeleteAccountSuccessActivity) waitNext();
        click(done, R.id.btn_done);
        assertEquals(LoginActivity.class.getName(), waitNextName());

        // The same credentials still authenticate, but they now lead to the deletion-requested
        // screen.
        assertEquals(DeleteAccountRequestedActivity.class.getName(), logIn("aminah88", "Secret123"));
    }
}
