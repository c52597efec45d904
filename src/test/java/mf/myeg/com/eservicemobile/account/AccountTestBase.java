package mf.myeg.com.eservicemobile.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import mf.myeg.com.eservicemobile.AppTestBase;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;

/** Steps shared by the account and profile tests: typing into fields, waiting for answers, logging in. */
public abstract class AccountTestBase extends AppTestBase {

    /** Types into a LoginEditText or CustomEditText (both wrap an EditText) or a plain EditText. */
    protected static void type(Activity a, int fieldId, String text) {
        android.view.View field = a.findViewById(fieldId);
        EditText input = field instanceof EditText ? (EditText) field : findEditText(field);
        input.setText(text);
    }

    protected static EditText findEditText(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Taps a view, then lets the main looper run (ButterKnife ignores a second tap until then). */
    protected static void click(Activity a, int viewId) {
        a.findViewById(viewId).performClick();
        idle(100);
    }

    protected static void click(android.app.Dialog d, int viewId) {
        d.findViewById(viewId).performClick();
        idle(100);
    }

    /** Lets the app run until the condition holds (network answers come on real threads), at most ~10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) idle(100);
    }

    /** Waits until the app starts a screen, then starts it. */
    protected Activity waitNext() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next();
    }

    /** Waits until the app starts a screen and returns the name of its class (the screen is not started). */
    protected String waitNextName() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Opens home, as the login does, and the profile menu from its profile button. */
    protected Activity profileMenu() {
        click(start(DirectoryListActivity.class), R.id.toolbar_profile_icon);
        return waitNext();
    }

    /** Logs in through the login screen and returns the name of the screen that follows. */
    protected String logIn(String username, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edittext_username, username);
        type(login, R.id.edittext_password, password);
        click(login, R.id.sign_in_button);
        return waitNextName();
    }
}
