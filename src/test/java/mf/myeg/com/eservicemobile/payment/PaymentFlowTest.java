/*
 * Walks a service order from its confirmation through the payment method list and card or bank
 * form to the gateway screen and the outcome screen it leads to. logIn and roadTaxConfirmation set
 * up the session and the order, methodForm and fillCard move through the list and fill the form,
 * and payAndFollowGateway completes the gateway step by hand. A screen started after a network
 * reply is waited for with await; a screen started straight from a click is taken with next. One
 * test switches the outcome to paid and resets it afterwards, so the others see an unpaid order.
 */
package mf.myeg.com.eservicemobile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import mf.myeg.com.eservicemobile.AppTestBase;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentGatewayActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodDetailActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.SuccessActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

/**
 * A service's order confirmation through the payment screens to the gateway and its outcome screen.
 */
public class PaymentFlowTest extends AppTestBase {

    /** Signs aminah88 in as the login and landing screens do: session saved, profile stored. */
    static void logIn(AppTestBase test, mf.myeg.com.eservicemobile.EServiceMobileApplication app) {
        // Authentication runs with an empty session and is saved first, because the profile
        // request on the next line takes its session id from the saved user.
        app.saveAuthUser(new RestRepository(app, "").authenticate("aminah88", "Secret123", "device", "maker", "model", "635").blockingGet());
        // The profile is fetched with that session, then added to the app database and saved, as
        // the landing screen would leave it.
        ProfileTable profile = new ProfileTable(new RestRepository(app, app.getSessionId()).getProfile().blockingGet());
        app.getDatabase().addProfile(profile);
        profile.save();
    }

    /** The screen the app starts next, once the network answer that starts it has come in. */
    Activity await() {
        // Up to 100 rounds of idle(100), stopping as soon as a screen is queued to start.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            idle(100);
        }
        return next();
    }

    private void serviceType(ServiceType type, ZakatInfo zakatInfo) {
        // The payment screens take the service from this saved model; the zakat test starts the
        // confirmation with no extras and relies on it.
        TempModel model = app.getDatabase().getTempModel();
        model.setServiceType(type);
        model.setZakatInfo(zakatInfo);
        model.save();
    }

    /** The digital road-tax quote for WXY1234, handed to the confirmation as the road-tax screen does. */
    private Activity roadTaxConfirmation() {
        // The quote is fetched with the app token rather than the session id, then passed as a
        // parcelable so the confirmation shows it without a request of its own.
        JPJRoadTaxResponse quote = new RestRepository(app, app.getToken()).getRoadTax(new JPJRoadTaxRequest(app.getUserName(), "WXY1234",
                "850101145678", "1", "12", "0123456789", "0123456789", "aminah@mail.test", "AMINAH BINTI ALI", "44", "006371",
                "", "", "", "", "", "", "127.0.0.1", "", "aminah@mail.test", "", "0")).blockingGet();
        serviceType(ServiceType.RTX, null);
        Bundle data = new Bundle();
        data.putParcelable("roadTax", quote);
        data.putBoolean("is_digital", true);
        // The quote and the digital flag travel together inside one bundle under "data".
        return start(new Intent(app, GenericConfirmationActivity.class).putExtra("data", data));
    }

    /** Proceed on the confirmation, then the first channel (card) of the list: the card form. */
    private Activity cardForm(Activity confirmation) {
        return methodForm(confirmation, 0);
    }

    /** Proceed on the confirmation, then the payment method at the given row of the list. */
    private Activity methodForm(Activity confirmation, int row) {
        // Proceeding loads the channels over the network, hence await rather than next.
        confirmation.findViewById(R.id.btn_proceed).performClick();
        Activity list = await();
        assertEquals(PaymentMethodListActivity.class, list.getClass());
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("Credit Card", "Internet Banking")));
        RecyclerView channels = list.findViewById(R.id.payment_option_recyclerview);
        // Lets the list lay out; before that, findViewHolderForAdapterPosition returns null for
        // rows not yet bound.
        idle(1000);
        channels.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The detail screen starts straight from the row click, so next() is enough.
        Activity detail = next();
        assertEquals(PaymentMethodDetailActivity.class, detail.getClass());
        return detail;
    }

    static void fillCard(Activity detail, String number, String cvv) {
        // Chooses the new-card entry before typing into its fields.
        detail.findViewById(R.id.ll_add_card).performClick();
        ((EditText) detail.findViewById(R.id.et_cc_num)).setText(number);
        ((Spinner) detail.findViewById(R.id.spinner_month)).setSelection(12);
        ((Spinner) detail.findViewById(R.id.spinner_year)).setSelection(3);
        ((CustomEditText) detail.findViewById(R.id.name_et)).setText("AMINAH BINTI ALI");
        ((CustomEditText) detail.findViewById(R.id.security_code_et)).setText(cvv);
        // Gives the form time to check the typed values before the caller reads errors or the
        // proceed button.
        idle(2000);
    }

    /** Proceed on the card form; the gateway page it opens has loaded the stand-in's page, which sends the browser on. */
    private Activity payAndFollowGateway(Activity detail) {
        detail.findViewById(R.id.btn_proceed).performClick();
        PaymentGatewayActivity gateway = (PaymentGatewayActivity) await();
        WebView web = gateway.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadData().data;
        // The loaded page sends the browser on through a url= value; the regex takes everything
        // after it up to the closing quote.
        Matcher to = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(page, to.find());
        // The test WebView does not navigate by itself, so the client's page-finished callback is
        // called with that address, and the gateway screen starts the outcome screen from it.
        shadowOf(web).getWebViewClient().onPageFinished(web, to.group(1));
        return next();
    }

    @Test
    public void roadTaxOrderPaidByNewCardEndsOnFailureWhenUnpaid() {
        logIn(this, app);
        Activity confirmation = roadTaxConfirmation();
        assertTrue(texts(confirmation).containsAll(java.util.Arrays.asList("Renew Road Tax", "AMINAH BINTI ALI", "Amount due", "RM 95.40")));
        Activity detail = cardForm(confirmation);

        // A two-digit security code keeps proceed disabled even with a well-formed number.
        fillCard(detail, "4111111111111111", "12");
        // The number field groups the digits in fours.
        assertEquals("4111 1111 1111 1111", ((EditText) detail.findViewById(R.id.et_cc_num)).getText().toString());
        assertFalse(detail.findViewById(R.id.btn_proceed).isEnabled());

        ((CustomEditText) detail.findViewById(R.id.security_code_et)).setText("123");
        // With three digits the form becomes payable; without the paid switch the order ends
        // unpaid.
        idle(1000);
        Activity outcome = payAndFollowGateway(detail);
        assertEquals(FailureActivity.class, outcome.getClass());
        assertTrue(texts(outcome).contains("Your payment was not successful."));
    }

    @Test
    public void roadTaxOrderByInternetBankingListsBanksAndOpensTheGateway() {
        logIn(this, app);
        Activity detail = methodForm(roadTaxConfirmation(), 1);
        // Waits for the bank list to load before its names are read.
        idle(1000);
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("Maybank2u", "CIMB Clicks", "Public Bank")));
        assertFalse(detail.findViewById(R.id.btn_proceed).isEnabled());
        // The close icon is held to a ratio of 3, a lower bar than the 4.5 used for text.
        assertTrue("the cross reads on the white bar", contrast(detail.getWindow().getDecorView(), detail.findViewById(R.id.header_close)) >= 3);
        // With no card entered, the foreign-card breakdown stays hidden.
        assertFalse("no card, no foreign-card breakdown", detail.findViewById(R.id.ll_breakdown).isShown());
        RecyclerView banks = detail.findViewById(R.id.banks_recyclerview);
        banks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_wrapper).performClick();
        idle(300);
        // The holder is looked up again after idling, since the row may be rebound when it is
        // chosen.
        View chosen = banks.findViewHolderForAdapterPosition(1).itemView;
        assertTrue("the chosen bank's name reads on its green", contrast(chosen, chosen.findViewById(R.id.tv_detail)) >= 4.5);
        // Once a bank is chosen, proceed opens the gateway after a network step, hence await.
        detail.findViewById(R.id.btn_proceed).performClick();
        assertEquals(PaymentGatewayActivity.class, await().getClass());
    }

    @Test
    public void backAndCloseOfThePaymentScreensLeaveThemAndNoDeadCopyShows() {
        logIn(this, app);
        // Each pass starts a new confirmation, because the list from the previous pass is
        // finishing.
        for (int back : new int[]{R.id.iv_back, R.id.btn_go_to_previous}) {
            roadTaxConfirmation().findViewById(R.id.btn_proceed).performClick();
            Activity list = await();
            // The method list has no close button, only the two back controls tried here.
            assertNull(list.findViewById(R.id.header_close));
            list.findViewById(back).performClick();
            assertTrue(list.isFinishing());
            // Lets the finishing screen go before the next pass opens another.
            idle(300);
        }
        // The detail screen has the opposite set: header back, close and change method, and none
        // of the list's back controls.
        for (int back : new int[]{R.id.header_back, R.id.header_close, R.id.change_method_btn}) {
            Activity detail = cardForm(roadTaxConfirmation());
            assertNull(detail.findViewById(R.id.iv_back));
            assertNull(detail.findViewById(R.id.btn_go_to_previous));
            detail.findViewById(back).performClick();
            assertTrue(detail.isFinishing());
            idle(300);
        }
    }

    @Test
    public void savedCardIsListedWithItsBankAndFillsTheForm() {
        logIn(this, app);
        Activity detail = cardForm(roadTaxConfirmation());
        idle(1000);
        detail.findViewById(R.id.ll_saved_card).performClick();
        idle(500);
        // The saved cards are listed in a dialog, so its list is read from the latest dialog.
        RecyclerView cards = ShadowDialog.getLatestDialog().findViewById(R.id.full_recycler_view);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Maybank", ((TextView) detail.findViewById(R.id.card_name)).getText().toString());
        // The saved card is shown masked: its first six and last four digits, grouped in fours.
        assertEquals("4111 11** **** 1111", ((EditText) detail.findViewById(R.id.et_cc_num)).getText().toString());
        assertEquals("12", ((Spinner) detail.findViewById(R.id.spinner_month)).getSelectedItem());
        assertEquals("2028", ((Spinner) detail.findViewById(R.id.spinner_year)).getSelectedItem());
        ((CustomEditText) detail.findViewById(R.id.name_et)).setText("AMINAH BINTI ALI");
        ((CustomEditText) detail.findViewById(R.id.security_code_et)).setText("123");
        idle(1000);
        // The saved card's fields plus a name and a code are enough to enable proceed.
        assertTrue(detail.findViewById(R.id.btn_proceed).isEnabled());
        // the chosen row's label reads on its green, a saved card's as a new card's
        View saved = detail.findViewById(R.id.ll_saved_card);
        assertTrue(contrast(saved, detail.findViewById(R.id.card_name)) >= 4.5);
        // Choosing the add-card row moves the highlight there, so its first child is held to the
        // same ratio.
        detail.findViewById(R.id.ll_add_card).performClick();
        ViewGroup added = detail.findViewById(R.id.ll_add_card);
        assertTrue(contrast(added, added.getChildAt(0)) >= 4.5);
    }

    @Test
    public void paidZakatReachesSuccessAndReceipt() {
        logIn(this, app);
        // Stored before the confirmation starts with no extras, so that screen builds a zakat
        // order from the saved model.
        serviceType(ServiceType.ZAKAT, new ZakatInfo(1, 7, 1, "1447", "PPZ", ZakatHelper.ZakatTypes.FITRAH, 7, new java.util.ArrayList<>()));
        // Makes the order come back paid; the finally block resets it so later tests keep the
        // unpaid default.
        StandInTestHooks.setPaid(true);
        try {
            Activity detail = cardForm(start(GenericConfirmationActivity.class));
            fillCard(detail, "5522334455667788", "123");
            Activity success = payAndFollowGateway(detail);
            assertEquals(SuccessActivity.class, success.getClass());
            assertTrue(texts(success).toString(), texts(success).contains("Your payment was successful."));

            success.findViewById(R.id.tv_view_receipt).performClick();
            // The receipt viewer also starts after a wait, so the polling of await is repeated;
            // its intent is taken directly because only its type is checked.
            for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                idle(100);
            }
            Intent viewer = shadowOf(app).getNextStartedActivity();
            assertEquals("application/pdf", viewer.getType());
        } finally {
            StandInTestHooks.setPaid(false);
        }
    }
}
