package mf.myeg.com.eservicemobile.jpj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.CheckBox;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJCDLRenewalActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditActivity;

/** Driving-licence (CDL) renewal: period, the licence details, the disclaimer, the confirmation; back from the payment methods, Proceed reaches them again; the receipt names its payer. */
public class CDLRenewalTest extends SignedInTestBase {

    @Test
    public void renewsLicenceForTwoYearsToConfirmation() {
        signIn();
        Activity start = fromHome("Renew Driving Licence");
        assertEquals(JPJCDLRenewalActivity.class, start.getClass());
        // "Digital licence only": its button says that it opens the profile to update, and does
        start.findViewById(R.id.ll_physical_copy).performClick();
        Dialog digital = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.update_profile), ((Button) digital.findViewById(R.id.btn_update)).getText().toString());
        digital.findViewById(R.id.btn_update).performClick();
        assertEquals(ProfileEditActivity.class, nextScreen().getClass());
        ((CustomSpinner) start.findViewById(R.id.cdl_renewal_period_spinner)).setSelection(2);
        click(start, R.id.jpj_collection_method_button);

        Activity details = nextScreen();
        until(() -> texts(details).contains("AMINAH BINTI ALI"));
        // the licence record holds the state's code; the owner's address shows its name
        assertTrue(texts(details).stream().anyMatch(t -> t.contains("50450 Wilayah Persekutuan Kuala Lumpur")));
        click(details, R.id.jpj_collection_method_button);

        Activity disclaimer = nextScreen();
        ((CheckBox) disclaimer.findViewById(R.id.cb_dislaimer)).setChecked(true);
        click(disclaimer, R.id.jpj_collection_method_button);

        Activity confirmation = nextScreen();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        JPJCDLResponse quote = confirmation.getIntent().getBundleExtra("data").getParcelable("cdl");
        assertEquals("2", quote.getDuration());
        // the stand-in's price: licence 2 x 30.00 + e-service 5.00 + 8% SST 0.40
        assertTrue(texts(confirmation).containsAll(Arrays.asList("2 years", "RM 60.00", "RM 65.40")));
        // back from the payment methods, Proceed again reaches them again
        click(confirmation, R.id.btn_proceed);
        Activity methods = nextScreen();
        assertEquals(PaymentMethodListActivity.class, methods.getClass());
        methods.onBackPressed();
        // paid, the receipt names the payer, found by the profile's ID number that the payment carries
        String pdf = paidReceipt(confirmation);
        assertTrue(pdf, pdf.contains("Payer: Aminah Binti Ali \\(aminah88\\)"));
    }

    /** A referral code typed for the digital licence is applied: the confirmation's quote is discounted. */
    @Test
    public void referralCodeDiscountsDigitalLicence() {
        signIn();
        Activity start = fromHome("Renew Driving Licence");
        ((CustomSpinner) start.findViewById(R.id.cdl_renewal_period_spinner)).setSelection(2);
        click(start, R.id.jpj_collection_method_button);
        Activity details = nextScreen();
        until(() -> texts(details).contains("AMINAH BINTI ALI"));
        type(details, R.id.cet_promo_code, "JL49");
        click(details, R.id.jpj_collection_method_button);

        Activity disclaimer = nextScreen();
        ((CheckBox) disclaimer.findViewById(R.id.cb_dislaimer)).setChecked(true);
        click(disclaimer, R.id.jpj_collection_method_button);
        Activity confirmation = nextScreen();
        JPJCDLResponse quote = confirmation.getIntent().getBundleExtra("data").getParcelable("cdl");
        assertTrue(quote.isPromoValidity());
        // licence 2 x 30.00 + e-service 5.00 + 8% SST 0.40, less the referral's 10.00 up to the charges (5.40)
        assertEquals(60.00, quote.getgTotal(), 0.001);
        assertTrue(texts(confirmation).contains("- RM 5.40"));
    }
}
