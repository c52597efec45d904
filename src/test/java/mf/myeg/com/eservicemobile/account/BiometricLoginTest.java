/*
 * Checks biometric login end to end. After a password login, the user turns biometrics on in
 * profile settings, confirming with the password. After logout, the login screen then shows a
 * biometric button whose successful prompt opens home. A second test turns the setting on and then
 * off, where turning it off needs the password and then a confirmation dialog. Both tests run on a
 * device prepared by the @Before hook: a test key store, a fixed ANDROID_ID and a biometric
 * manager that reports it can authenticate.
 */
package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileSettingsActivity;

public class BiometricLoginTest extends AccountTestBase {

    @Before
    public void deviceWithFingerprint() {
        TestKeyStore.install();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    @Test
    public void enabledInSettingsThenFingerprintLogsIn() {
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah88", "Secret123"));
        click(profileMenu(), R.id.gotoSettings);
        ProfileSettingsActivity settings = (ProfileSettingsActivity) waitNext();
        click(settings, R.id.switch_biometric);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 4.5:1 is the WCAG level for normal text. contrast() measures the label's text colour
        // against the colour drawn most inside the button.
        assertTrue("the button's label reads on its red", contrast(dialog.findViewById(R.id.enable_button), dialog.findViewById(R.id.signintext)) >= 4.5);
        findEditText(dialog.findViewById(R.id.edittext_password)).setText("Secret123");
        click(dialog, R.id.enable_button);
        // Enabling finishes only after a network answer arrives on another thread, so the test
        // polls the app's flag instead of asserting at once.
        waitFor(app::isBiometricEnabled);
        // The following login screen starts logged out; the test expects the biometric setting to
        // survive logout, since it asserts the button is visible.
        app.processLogout();

        LoginActivity login = start(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.biometric_login).getVisibility());
        click(login, R.id.biometric_login);
        // Robolectric completes the prompt that the tap opened, as a matched fingerprint would.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(DirectoryListActivity.class.getName(), waitNextName());
        assertTrue(app.userAlreadyLoggedIn());
    }

    @Test
    public void enabledInSettingsThenDisabledWithTheSamePassword() {
        assertEquals(DirectoryListActivity.class.getName(), logIn("aminah88", "Secret123"));
        click(profileMenu(), R.id.gotoSettings);
        ProfileSettingsActivity settings = (ProfileSettingsActivity) waitNext();
        click(settings, R.id.switch_biometric);
        Dialog enable = ShadowDialog.getLatestDialog();
        findEditText(enable.findViewById(R.id.edittext_password)).setText("Secret123");
        click(enable, R.id.enable_button);
        waitFor(app::isBiometricEnabled);

        // Tapping the now-checked switch opens the disable dialog, which uses the same field and
        // button ids as the enable dialog.
        click(settings, R.id.switch_biometric);
        Dialog disable = ShadowDialog.getLatestDialog();
        findEditText(disable.findViewById(R.id.edittext_password)).setText("Secret123");
        click(disable, R.id.enable_button);
        // getLatestDialog now returns the confirmation shown after the password check, not the
        // password dialog above it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("the right password leads to the confirmation", confirm.findViewById(R.id.btn_disable));
        click(confirm, R.id.btn_disable);
        assertFalse(app.isBiometricEnabled());
        // Both the stored flag and the switch on screen must read off.
        assertFalse(((CompoundButton) settings.findViewById(R.id.switch_biometric)).isChecked());
    }
}
