package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.CodeActivationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DeepLinkManagerActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

public class DeepLinkTest extends AccountTestBase {

    @Test
    public void activationLinkFromTheMailActivatesTheAccount() throws Exception {
        LoginActivity first = start(LoginActivity.class);
        type(first, R.id.edittext_username, "tanwk77");
        type(first, R.id.edittext_password, "Password77");
        click(first, R.id.sign_in_button);
        Activity activation = waitNext();
        click(activation, R.id.btn_resend);
        // The resend goes out on a network thread, so the outbox is polled until it holds a mail.
        waitFor(() -> !StandInTestHooks.outbox(server).isEmpty());
        // Takes the first standalone four-digit number in the mail text; for example, "code 4821."
        // yields 4821, while digits inside a longer number do not match.
        Matcher code = Pattern.compile("\\b(\\d{4})\\b").matcher(StandInTestHooks.outbox(server).get(0).get("text").getAsString());
        assertTrue(code.find());

        start(new Intent(Intent.ACTION_VIEW, Uri.parse("myeg://open/mobile-code-for/account-creation?username=tanwk77&code="
                + code.group(1))).setClass(app, DeepLinkManagerActivity.class));
        // the activation screen is single-task: the link reaches the one that the login opened
        Intent link = shadowOf(app).getNextStartedActivity();
        // The link activity starts the activation screen; its intent is taken off the queue here,
        // so no second copy is started.
        assertEquals(CodeActivationActivity.class.getName(), link.getComponent().getClassName());
        // Reads the launch mode from the manifest, so delivering the link to the open screen
        // matches how the device would behave.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(new ComponentName(app, CodeActivationActivity.class), 0).launchMode);
        // Runs onNewIntent on the screen the login opened, which must then finish activation and
        // open home.
        deliver(activation, link);
        assertEquals(DirectoryListActivity.class.getName(), waitNextName());
    }

    @Test
    public void backArrowOfTheCodeScreenAsksThenLeavesForTheLogin() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edittext_username, "tanwk77");
        type(login, R.id.edittext_password, "Password77");
        click(login, R.id.sign_in_button);
        Activity activation = waitNext();
        click(activation, R.id.back_button);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        // In this dialog, the button with the cancel id is the one that leaves for login.
        click(asked, R.id.btn_cancel);
        assertEquals(LoginActivity.class.getName(), waitNextName());
    }
}
