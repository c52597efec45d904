package mf.myeg.com.eservicemobile.jpj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.GenericDeliveryActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJRoadTaxStatusActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;

/**
 * Road-tax status and renewal for 12 months, from home: the referral code offered for a vehicle insured with the
 * provider (a wrong code refused, a valid one discounted), as a digital copy and then as a physical copy delivered
 * by express, whose price on the delivery card is the fee charged.
 */
public class RoadTaxTest extends SignedInTestBase {

    @Test
    public void renewsRoadTaxWithReferralDiscountDigitalOrDeliveredAtTheShownPrice() {
        signIn();
        Activity status = fromHome("Renew Road Tax");
        type(status, R.id.cet_vehicle_number, "WXY1234");
        type(status, R.id.cet_id, "850101145678");
        click(status, R.id.btn_check);
        until(() -> shown(status, R.id.btn_proceed));
        assertTrue(texts(status).contains(status.getString(R.string.jpj_rtx_insurance_current)));
        click(status, R.id.btn_proceed);

        Activity renewal = nextScreen();
        assertTrue(shown(renewal, R.id.promo_layout));
        type(renewal, R.id.cet_name, "AMINAH BINTI ALI");
        click(renewal, R.id.roadtax_renew_12months_button);
        type(renewal, R.id.cet_my_jpj_id, "aminah@mail.test");
        type(renewal, R.id.cet_promo_code, "NOPE99");
        click(renewal, R.id.jpj_collection_method_button);
        until(() -> texts(renewal).contains(renewal.getString(R.string.jpj_rtx_invalid_ref_code)));
        assertTrue(texts(renewal).contains(renewal.getString(R.string.jpj_rtx_invalid_ref_code)));

        type(renewal, R.id.cet_promo_code, "JL49");
        click(renewal, R.id.jpj_collection_method_button);
        Activity digital = nextScreen();
        JPJRoadTaxResponse digitalQuote = digital.getIntent().getBundleExtra("data").getParcelable("roadTax");
        // road tax 90.00 + e-service 5.00 + 8% SST 0.40, less the referral's 10.00 up to the charges (5.40)
        assertEquals("90.00", digitalQuote.getGrandTotal());
        assertTrue(texts(digital).containsAll(Arrays.asList("- RM 5.40", "RM 90.00")));

        click(renewal, R.id.roadtax_renew_physical_copy_yes_button);
        // the chosen option of each pair draws apart from the other (background and text), and looks alike across pairs
        TextView yes = renewal.findViewById(R.id.roadtax_renew_physical_copy_yes_button);
        TextView no = renewal.findViewById(R.id.roadtax_renew_physical_copy_no_button);
        assertFalse(background(yes).sameAs(background(no)));
        assertNotEquals(yes.getCurrentTextColor(), no.getCurrentTextColor());
        assertEquals(((TextView) renewal.findViewById(R.id.roadtax_renew_12months_button)).getCurrentTextColor(), yes.getCurrentTextColor());
        click(renewal, R.id.jpj_collection_method_button);
        Activity delivery = nextScreen();
        assertEquals(GenericDeliveryActivity.class, delivery.getClass());
        click(delivery, R.id.rl_delivery);
        type(delivery, R.id.cet_address_1, "12 Jalan Ampang");
        CustomEditText postcode = delivery.findViewById(R.id.cet_postcode);
        postcode.setText("50450");
        postcode.getEditText().onEditorAction(EditorInfo.IME_ACTION_NEXT);
        until(() -> texts(delivery).contains("Wilayah Persekutuan Kuala Lumpur"));
        assertTrue(texts(delivery).contains("Kuala Lumpur"));
        click(delivery, R.id.btn_express_delivery);
        String card = ((TextView) delivery.findViewById(R.id.tv_first_cardview_header)).getText().toString();
        click(delivery, R.id.btn_confirm_details);

        Activity confirmation = nextScreen();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        JPJRoadTaxResponse quote = confirmation.getIntent().getBundleExtra("data").getParcelable("roadTax");
        assertEquals("12", quote.getRenewalperiod());
        assertEquals("Normal delivery to Klang Valley: RM" + quote.getDelAmt1(), card);
        // road tax 90.00 + express delivery 15.00 + e-service 5.00 + 8% SST on both 1.60, less the referral's 10.00
        assertEquals("101.60", quote.getGrandTotal());
        assertTrue(texts(confirmation).containsAll(Arrays.asList("RM 15.00", "- RM 10.00", "RM 101.60")));
    }

    /** The background as the view draws it. */
    private static Bitmap background(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.getBackground().setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getBackground().draw(new Canvas(drawn));
        return drawn;
    }

    @Test
    public void emptyPlateIsRefused() {
        signIn();
        Activity status = start(JPJRoadTaxStatusActivity.class);
        type(status, R.id.cet_id, "850101145678");
        assertFalse(status.findViewById(R.id.btn_check).isEnabled());
        type(status, R.id.cet_vehicle_number, "WXY1234");
        assertTrue(status.findViewById(R.id.btn_check).isEnabled());
        type(status, R.id.cet_vehicle_number, "");
        assertFalse(status.findViewById(R.id.btn_check).isEnabled());
    }
}
