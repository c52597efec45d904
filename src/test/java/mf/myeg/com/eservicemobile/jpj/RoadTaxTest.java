/*
 * Walks road-tax renewal from the status check to payment, and checks the delivery-address screen
 * on its own. The main test checks a plate and ID and proceeds to the renewal form, where a bad
 * referral code is rejected and a good one accepted, then opens the digital quote. It then returns
 * to the same form, switches to a physical copy and continues through address, express delivery
 * and confirmation to a paid receipt. openDelivery gives the other delivery tests the same path up
 * to the address screen, and lookUp triggers the postcode lookup the way the keyboard's Next key
 * would.
 */
package mf.myeg.com.eservicemobile.jpj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.GenericDeliveryActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJRoadTaxRenewalActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJRoadTaxStatusActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodListActivity;

/**
 * Road-tax status and renewal for 12 months, from home: the referral code offered for a vehicle insured with the
 * provider (a wrong code refused, a valid one discounted), as a digital copy and then as a physical copy delivered
 * by express, whose price on the delivery card is the fee charged; back from the payment methods, proceeding again
 * and paying mails a receipt that names the payer.
 */
public class RoadTaxTest extends SignedInTestBase {

    @Test
    public void renewsRoadTaxWithReferralDiscountDigitalOrDeliveredAtTheShownPrice() {
        signIn();
        Activity status = fromHome("Renew Road Tax");
        // The contrast between the link text and the window behind it must reach 4.5:1.
        assertTrue("the private-cars link reads", contrast(status.getWindow().getDecorView(), status.findViewById(R.id.tPrivate)) >= 4.5);
        type(status, R.id.cet_vehicle_number, "WXY1234");
        type(status, R.id.cet_id, "850101145678");
        click(status, R.id.btn_check);
        // Proceed only shows once the status answer has arrived, so it is the signal that the
        // check finished.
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
        // A wrong code keeps the form on screen with the invalid-code message instead of moving
        // on; the assertion follows because until does not fail by itself.
        until(() -> texts(renewal).contains(renewal.getString(R.string.jpj_rtx_invalid_ref_code)));
        assertTrue(texts(renewal).contains(renewal.getString(R.string.jpj_rtx_invalid_ref_code)));

        // Retyping the field on the same form replaces the rejected code; with a valid one, the
        // collection button moves to the next screen.
        type(renewal, R.id.cet_promo_code, "JL49");
        click(renewal, R.id.jpj_collection_method_button);
        Activity digital = nextScreen();
        JPJRoadTaxResponse digitalQuote = digital.getIntent().getBundleExtra("data").getParcelable("roadTax");
        // road tax 90.00 + e-service 5.00 + 8% SST 0.40, less the referral's 10.00 up to the charges (5.40)
        assertEquals("90.00", digitalQuote.getGrandTotal());
        assertTrue(texts(digital).containsAll(Arrays.asList("- RM 5.40", "RM 90.00")));

        // The renewal form is still alive under the digital screen, so clicking it switches the
        // same order to a physical copy.
        click(renewal, R.id.roadtax_renew_physical_copy_yes_button);
        // the chosen option of each pair draws apart from the other (background and text), and looks alike across pairs
        TextView yes = renewal.findViewById(R.id.roadtax_renew_physical_copy_yes_button);
        TextView no = renewal.findViewById(R.id.roadtax_renew_physical_copy_no_button);
        // background renders each option's drawable into a bitmap, so the chosen and unchosen
        // states are compared by pixels rather than by drawable objects.
        assertFalse(background(yes).sameAs(background(no)));
        assertNotEquals(yes.getCurrentTextColor(), no.getCurrentTextColor());
        // Matching the chosen 12-month button's text colour ties the chosen look of both pairs
        // together.
        assertEquals(((TextView) renewal.findViewById(R.id.roadtax_renew_12months_button)).getCurrentTextColor(), yes.getCurrentTextColor());
        click(renewal, R.id.jpj_collection_method_button);
        Activity delivery = nextScreen();
        assertEquals(GenericDeliveryActivity.class, delivery.getClass());
        click(delivery, R.id.rl_delivery);
        type(delivery, R.id.cet_address_1, "12 Jalan Ampang");
        CustomEditText postcode = delivery.findViewById(R.id.cet_postcode);
        postcode.setText("50450");
        // The postcode lookup is driven by the editor's Next action, as lookUp does for the other
        // tests.
        postcode.getEditText().onEditorAction(EditorInfo.IME_ACTION_NEXT);
        until(() -> texts(delivery).contains("Wilayah Persekutuan Kuala Lumpur"));
        assertTrue(texts(delivery).contains("Kuala Lumpur"));
        click(delivery, R.id.btn_express_delivery);
        // The card header is read before Confirm so it can be compared with the quote the
        // confirmation carries.
        String card = ((TextView) delivery.findViewById(R.id.tv_first_cardview_header)).getText().toString();
        click(delivery, R.id.btn_confirm_details);

        Activity confirmation = nextScreen();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        JPJRoadTaxResponse quote = confirmation.getIntent().getBundleExtra("data").getParcelable("roadTax");
        assertEquals("12", quote.getRenewalperiod());
        // The header quotes the normal price from delAmt1 even with express chosen; the express
        // fee appears as its own RM 15.00 line.
        assertEquals("Normal delivery to Klang Valley: RM" + quote.getDelAmt1(), card);
        // road tax 90.00 + express delivery 15.00 + e-service 5.00 + 8% SST on both 1.60, less the referral's 10.00
        assertEquals("101.60", quote.getGrandTotal());
        assertTrue(texts(confirmation).containsAll(Arrays.asList("RM 15.00", "- RM 10.00", "RM 101.60")));

        // Proceed, back from the payment methods, and pay: the receipt names the payer
        click(confirmation, R.id.btn_proceed);
        Activity methods = nextScreen();
        assertEquals(PaymentMethodListActivity.class, methods.getClass());
        methods.onBackPressed();
        // paidReceipt has the gateway answer paid and returns the mailed PDF as text, where
        // parentheses inside a literal string are escaped with backslashes, hence the escaped
        // pattern.
        String pdf = paidReceipt(confirmation);
        assertTrue(pdf, pdf.contains("Payer: Aminah Binti Ali \\(aminah88\\)"));
    }

    /** A vehicle without valid insurance checked first, then the insured one: Proceed renews its road tax. */
    @Test
    public void validVehicleAfterUninsuredOneProceedsToRenewal() {
        signIn();
        Activity status = fromHome("Renew Road Tax");
        type(status, R.id.cet_vehicle_number, "PKL8821");
        type(status, R.id.cet_id, "770315085533");
        click(status, R.id.btn_check);
        // The uninsured vehicle shows the expired-insurance message; its fields are then
        // overwritten on the same screen for the insured one.
        until(() -> texts(status).contains(status.getString(R.string.jpj_rtx_insurance_expired)));
        assertTrue(texts(status).contains(status.getString(R.string.jpj_rtx_insurance_expired)));
        type(status, R.id.cet_vehicle_number, "WXY1234");
        type(status, R.id.cet_id, "850101145678");
        click(status, R.id.btn_check);
        until(() -> texts(status).contains(status.getString(R.string.jpj_rtx_insurance_current)));
        click(status, R.id.btn_proceed);
        assertEquals(JPJRoadTaxRenewalActivity.class, nextScreen().getClass());
    }

    /** An unknown postcode leaves City to be typed (and its error on leaving it empty); the right one fills City and clears it. */
    @Test
    public void mistypedPostcodeCorrectedLetsDeliveryBeConfirmed() {
        // openDelivery signs in and goes through the status check and the physical-copy renewal,
        // so this test starts on the address screen.
        Activity delivery = openDelivery();
        click(delivery, R.id.rl_delivery);
        // Tapping the delivery row opens the express offer dialog, which is the latest one
        // Robolectric recorded.
        Dialog offered = ShadowDialog.getLatestDialog();
        TextView offer = offered.findViewById(R.id.tv_info);
        assertTrue("the offer reads on its card", contrast(offered.getWindow().getDecorView(), offer) >= 4.5);
        assertTrue(offer.getText().toString().contains(delivery.getString(R.string.delivery_express)));
        type(delivery, R.id.cet_address_1, "7 Jalan Penampang");
        // An unknown postcode brings up the state spinner so the address can be completed by hand.
        lookUp(delivery, "99999");
        until(() -> shown(delivery, R.id.sp_state));
        CustomEditText postcode = delivery.findViewById(R.id.cet_postcode);
        // Moving focus to the postcode takes it off the empty City field, which is when the city
        // error is shown.
        postcode.getEditText().requestFocus();
        String cityError = delivery.getString(R.string.error_empty_city);
        assertTrue(texts(delivery).contains(cityError));
        // A known postcode fills City, and the empty-city error goes with it, so Confirm stays
        // enabled.
        lookUp(delivery, "89500");
        until(() -> texts(delivery).contains("Penampang"));
        assertFalse(texts(delivery).contains(cityError));
        assertTrue(delivery.findViewById(R.id.btn_confirm_details).isEnabled());
        click(delivery, R.id.btn_confirm_details);
        assertEquals(GenericConfirmationActivity.class, nextScreen().getClass());
    }

    /** Express in the Klang Valley, then a postcode outside it: the options row (above Confirm) goes and normal delivery is charged. */
    @Test
    public void expressThenPostcodeOutsideKlangValleyIsChargedNormal() {
        Activity delivery = openDelivery();
        click(delivery, R.id.rl_delivery);
        type(delivery, R.id.cet_address_1, "9 Jalan Sultan Idris Shah");
        lookUp(delivery, "50450");
        until(() -> texts(delivery).contains("Kuala Lumpur"));
        View options = delivery.findViewById(R.id.ll_delivery_options);
        assertTrue(options.isShown());
        // These are window coordinates: a smaller y means the options row sits above Confirm.
        assertTrue(top(options) < top(delivery.findViewById(R.id.btn_confirm_details)));
        click(delivery, R.id.btn_express_delivery);
        // A postcode outside the Klang Valley hides the options row even after express was picked.
        lookUp(delivery, "31400");
        until(() -> texts(delivery).contains("Ipoh"));
        assertFalse(options.isShown());
        String card = ((TextView) delivery.findViewById(R.id.tv_first_cardview_header)).getText().toString();
        click(delivery, R.id.btn_confirm_details);

        JPJRoadTaxResponse quote = nextScreen().getIntent().getBundleExtra("data").getParcelable("roadTax");
        assertEquals("Normal delivery to Peninsular Malaysia: RM" + quote.getDelAmt1(), card);
        // delAmt1 becomes the 8.00 normal rate and express drops to 0.00, so the earlier express
        // choice is not charged.
        assertEquals("8.00", quote.getDelAmt1());
        assertEquals("0.00", quote.getExpress());
    }

    /** From home to the delivery address of a 12-month renewal with a physical copy. */
    private Activity openDelivery() {
        // No referral code is typed on this path, so the quote it leads to carries no discount.
        signIn();
        Activity status = fromHome("Renew Road Tax");
        type(status, R.id.cet_vehicle_number, "WXY1234");
        type(status, R.id.cet_id, "850101145678");
        click(status, R.id.btn_check);
        until(() -> shown(status, R.id.btn_proceed));
        click(status, R.id.btn_proceed);
        Activity renewal = nextScreen();
        type(renewal, R.id.cet_name, "AMINAH BINTI ALI");
        click(renewal, R.id.roadtax_renew_12months_button);
        click(renewal, R.id.roadtax_renew_physical_copy_yes_button);
        click(renewal, R.id.jpj_collection_method_button);
        return nextScreen();
    }

    /**
     * Sets the postcode and fires the editor's Next action, the step on which the delivery screen
     * looks up the postcode; callers then wait with until for the result.
     */
    private static void lookUp(Activity delivery, String code) {
        CustomEditText postcode = delivery.findViewById(R.id.cet_postcode);
        postcode.setText(code);
        postcode.getEditText().onEditorAction(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Gives the vertical position within the window, enough for comparing two views on the same
     * screen.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The background as the view draws it. */
    private static Bitmap background(View view) {
        // The view must already be laid out: Bitmap.createBitmap rejects a zero width or height.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // A drawable paints inside its bounds, so they are set to the view's size before drawing.
        view.getBackground().setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getBackground().draw(new Canvas(drawn));
        return drawn;
    }

    @Test
    public void emptyPlateIsRefused() {
        signIn();
        Activity status = start(JPJRoadTaxStatusActivity.class);
        type(status, R.id.cet_id, "850101145678");
        // Check stays disabled while the plate is empty, even with the ID filled, and turns off
        // again when the plate is cleared.
        assertFalse(status.findViewById(R.id.btn_check).isEnabled());
        type(status, R.id.cet_vehicle_number, "WXY1234");
        assertTrue(status.findViewById(R.id.btn_check).isEnabled());
        type(status, R.id.cet_vehicle_number, "");
        assertFalse(status.findViewById(R.id.btn_check).isEnabled());
    }
}
