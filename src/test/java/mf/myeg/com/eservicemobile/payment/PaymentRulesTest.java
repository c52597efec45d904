/*
 * Opens the payment detail form directly, with the extras the method list would pass, and checks
 * its card rules in two ways. The presenter's validators are called one by one; each returns a
 * result and writes its error into the form. Then the form is filled for different services, and
 * the errors, the surcharge and the proceed button are read.
 */
package mf.myeg.com.eservicemobile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

import mf.myeg.com.eservicemobile.AppTestBase;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodDetailActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwChannelRequest;
import mf.myeg.com.eservicemobile.main.mvp.presenters.PaymentMethodDetailPresenter;
import mf.myeg.com.eservicemobile.rest.RestRepository;

/**
 * The card rules of the payment detail screen: number, security code and expiry checks, and the
 * foreign-card and AMEX rules per service.
 */
public class PaymentRulesTest extends AppTestBase {

    @Before
    public void signIn() {
        // Runs before each test so that the channel request in cardForm has a session.
        PaymentFlowTest.logIn(this, app);
    }

    /** The card form, opened as the method list opens it for the stand-in's card channel. */
    private PaymentMethodDetailActivity cardForm(ServiceType type, String amount) {
        Bundle details = new Bundle();
        details.putString("order_no", "ORDER-1");
        Bundle data = new Bundle();
        data.putString("serviceId", "2");
        // The first channel returned for the service is passed as the method, as the list does for
        // its first row.
        data.putParcelable("method", new RestRepository(app, app.getSessionId()).getPaymentChannel(new PgwChannelRequest("2"))
                .blockingGet().getData().getPaymentMethods().get(0));
        data.putBundle("paymentDetails", details);
        // Service type and amount go as top-level extras, beside the data bundle.
        return (PaymentMethodDetailActivity) start(new Intent(app, PaymentMethodDetailActivity.class).putExtra("data", data)
                .putExtra("type", type).putExtra("amount", amount));
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void cardNumberSecurityCodeAndExpiryChecks() {
        PaymentMethodDetailActivity screen = cardForm(ServiceType.RTX, "95.40");
        // A presenter with no collaborators is enough, since only its validators are used;
        // attaching the form gives them a place to write errors.
        PaymentMethodDetailPresenter rules = new PaymentMethodDetailPresenter(null, null, null);
        rules.attachView(screen);

        assertFalse(rules.validateCreditCardNumber(""));
        assertEquals("Please enter your card number.", shown(screen, R.id.tv_error_cc_num));
        // Twelve digits are refused and thirteen pass, so 13 is the shortest accepted length.
        assertFalse(rules.validateCreditCardNumber("411111111111"));
        assertEquals("The card number is too short.", shown(screen, R.id.tv_error_cc_num));
        assertTrue(rules.validateCreditCardNumber("4111111111111"));

        assertFalse(rules.validateSecurityCode(""));
        assertEquals("Please enter the security code.", shown(screen, R.id.tv_error_security_code));
        assertFalse(rules.validateSecurityCode("12"));
        assertEquals("The security code must have at least 3 digits.", shown(screen, R.id.tv_error_security_code));
        assertTrue(rules.validateSecurityCode("123"));

        Calendar now = Calendar.getInstance();
        now.add(Calendar.MONTH, -1);
        // %ty gives the two-digit year and %<tm reuses the same Calendar for the two-digit month,
        // so the expiry has four digits, year first.
        String lastMonth = String.format(Locale.ROOT, "%ty%<tm", now);
        // Moving forward one month restores the current month for the passing case below.
        now.add(Calendar.MONTH, 1);
        assertFalse(rules.validateCardExpDate(lastMonth));
        assertEquals("Please enter a valid expiry date.", shown(screen, R.id.tv_error_exp_date));
        assertFalse(rules.validateCardExpDate("12ab"));
        // The current month still counts as valid.
        assertTrue(rules.validateCardExpDate(String.format(Locale.ROOT, "%ty%<tm", now)));
    }

    @Test
    public void foreignCardsAreRefusedSurchargedForPdrmAndAmexRefusedForZakat() {
        Activity roadTax = cardForm(ServiceType.RTX, "95.40");
        // The test expects this number to count as issued outside Malaysia; for road tax that is
        // an error, and proceed stays disabled.
        PaymentFlowTest.fillCard(roadTax, "4000000000000002", "123");
        assertEquals("Cards issued outside Malaysia are not accepted for this payment.", shown(roadTax, R.id.tv_error_cc_num));
        assertFalse(roadTax.findViewById(R.id.btn_proceed).isEnabled());

        Activity pdrm = cardForm(ServiceType.PDRMSUMMONS, "100.00");
        PaymentFlowTest.fillCard(pdrm, "4000000000000002", "123");
        // For a summons the same card is taken with a surcharge: 1.80 on 100.00, making 101.80
        // due.
        assertTrue(shown(pdrm, R.id.foreign_value).endsWith("1.80"));
        assertEquals("101.80", shown(pdrm, R.id.tv_amount_due_card));
        assertTrue(pdrm.findViewById(R.id.btn_proceed).isEnabled());

        Activity zakat = cardForm(ServiceType.ZAKAT, "7.00");
        // A four-digit code goes with this number; for zakat the card type itself is refused.
        PaymentFlowTest.fillCard(zakat, "378282246310005", "1234");
        assertEquals("American Express cards are not accepted for this payment.", shown(zakat, R.id.tv_error_cc_num));
    }
}
