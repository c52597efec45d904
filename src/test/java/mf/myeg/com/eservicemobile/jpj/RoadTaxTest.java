package mf.myeg.com.eservicemobile.jpj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.GenericDeliveryActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJRoadTaxStatusActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;

/** Road-tax status, renewal for 12 months with a physical copy delivered, up to the confirmation. */
public class RoadTaxTest extends SignedInTestBase {

    @Test
    public void renewsRoadTaxForTwelveMonthsDeliveredToConfirmation() {
        signIn();
        Activity status = start(JPJRoadTaxStatusActivity.class);
        type(status, R.id.cet_vehicle_number, "WXY1234");
        type(status, R.id.cet_id, "850101145678");
        click(status, R.id.btn_check);
        until(() -> shown(status, R.id.btn_proceed));
        assertTrue(texts(status).contains(status.getString(R.string.jpj_rtx_insurance_current)));
        click(status, R.id.btn_proceed);

        Activity renewal = nextScreen();
        type(renewal, R.id.cet_name, "AMINAH BINTI ALI");
        click(renewal, R.id.roadtax_renew_12months_button);
        click(renewal, R.id.roadtax_renew_physical_copy_yes_button);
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
        click(delivery, R.id.btn_confirm_details);

        Activity confirmation = nextScreen();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        JPJRoadTaxResponse quote = confirmation.getIntent().getBundleExtra("data").getParcelable("roadTax");
        assertEquals("12", quote.getRenewalperiod());
        // the stand-in's price: road tax 90.00 + normal delivery 6.00 + e-service 5.00 + 8% SST on both 0.88
        assertEquals("101.88", quote.getGrandTotal());
        assertTrue(texts(confirmation).contains("RM 101.88"));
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
