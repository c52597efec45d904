/*
 * Calls RegistrationPresenter.onClickRegister directly with a proxy view that records each method
 * ending in "Error" with its message text, and returns "valid" or the recorded errors joined with
 * "; ".
 */
package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.presenters.RegistrationPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.RegistrationView;

/** The registration form's rules (RegistrationPresenter.onClickRegister), checked before anything is sent. */
public class RegistrationRulesTest extends AccountTestBase {

    /**
     * Cleared on each check, so the result reflects one call only.
     */
    private final List<String> errors = new ArrayList<>();

    private String check(String password, String first, String last, String mykad, String passport, String contact, boolean malaysian) {
        errors.clear();
        RegistrationPresenter presenter = new RegistrationPresenter(null, null, null, null);
        presenter.attachView((RegistrationView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RegistrationView.class},
                (p, m, a) -> {
                    if (m.getName().endsWith("Error")) errors.add(m.getName() + " " + app.getString((Integer) a[0]));
                    return null;
                }));
        // Password and e-mail are passed as both entry and confirmation, so only the varied fields
        // can fail.
        boolean valid = presenter.onClickRegister("farid2024", password, password, "farid@mail.test", "farid@mail.test",
                mykad, passport, contact, first, last, malaysian);
        return valid ? "valid" : String.join("; ", errors);
    }

    @Test
    public void eachRuleRefusesWithItsMessage() {
        // Two valid cases: a Malaysian with a twelve-digit MyKad and no passport, and a
        // non-Malaysian with a passport and no MyKad.
        assertEquals("valid", check("Farid12345", "Farid", "Hassan", "900202105511", "", "0171234567", true));
        assertEquals("valid", check("Farid12345", "John", "Smith", "", "A1234567", "0171234567", false));
        assertEquals("showPasswordError " + app.getString(R.string.error_field_required),
                check("", "Farid", "Hassan", "900202105511", "", "0171234567", true));
        // Each failing case changes one field and expects exactly one error, e.g. the one-letter
        // first name "F" gives the minimum-length message.
        assertEquals("showFirstNameError " + app.getString(R.string.error_name_min),
                check("Farid12345", "F", "Hassan", "900202105511", "", "0171234567", true));
        assertEquals("showLastNameError " + app.getString(R.string.error_field_required),
                check("Farid12345", "Farid", "", "900202105511", "", "0171234567", true));
        assertEquals("showMyKadIdError " + app.getString(R.string.error_field_required),
                check("Farid12345", "Farid", "Hassan", "", "", "0171234567", true));
        // An eight-digit MyKad is refused for its length; further down, a five-digit mobile number
        // is too short.
        assertEquals("showMyKadIdError " + app.getString(R.string.error_invalid_mykad_length),
                check("Farid12345", "Farid", "Hassan", "90020210", "", "0171234567", true));
        assertEquals("showPassportError " + app.getString(R.string.error_field_required),
                check("Farid12345", "John", "Smith", "", "", "0171234567", false));
        assertEquals("showContactMobileError " + app.getString(R.string.error_mobile_too_short),
                check("Farid12345", "Farid", "Hassan", "900202105511", "", "01712", true));
    }
}
