/*
 * Drives the waqf contribution flow through its screens: projects and a general waqf go into the
 * cart, cart rows are edited and removed, contributor and on-behalf details are filled, and the
 * order is paid at the gateway. Static cart state is reset before each test and gateway approval
 * is switched off after each one. login signs in through the use cases rather than the login
 * screen. The helpers hand activity results back by hand (filter, addProject), wait for
 * single-result use cases (await) and lay out lists so their rows exist (row). Each click or fill
 * is followed by an idle, and some checks wait seconds for work the screens do after a delay.
 */
package mf.myeg.com.eservicemobile.waqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;


import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.database.WaqfCartDbHelper;
import mf.myeg.com.eservicemobile.main.FromHomeTestBase;
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentGatewayActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodListActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.DeviceInfo;
import mf.myeg.com.eservicemobile.waqf.domain.WaqfPgwUseCase;
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfDashboardActivity;
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfEditCartActivity;
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfGeneralContributionActivity;
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfPaymentSuccessActivity;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwRequest;
import retrofit2.Response;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

/**
 * Covers the unchecked casts in await and of the gateway response.
 */
@SuppressWarnings("unchecked")
public class WaqfTest extends FromHomeTestBase {

    @Before
    public void freshProcess() {
        // the cart's static state, as a new process has it (earlier tests' screens stay alive and observe it)
        WaqfGeneralContributionActivity.waqfCartList.clear();
        // New live-data instances are set rather than the old ones being cleared, so screens left
        // from earlier tests still observe the old objects and do not react to this test.
        WaqfGeneralContributionActivity.Companion.setTotalWaqf(new MutableLiveData<>(0.0));
        WaqfEditCartActivity.Companion.setEdited(new MutableLiveData<>());
    }

    @After
    public void unpaid() {
        // The paid flag is static, so it would carry into the next test; false is the default that
        // the first payment in gatewayOutcomeLeadsToFailureOrToSuccessAndReceipt depends on.
        StandInTestHooks.setPaid(false);
    }

    @Test
    public void userFillsCartFromProjectsAndGeneralWaqfAndReachesPaymentChannels() throws Exception {
        login();
        Activity dashboard = fromHome("Contribute Waqf");
        assertEquals(WaqfDashboardActivity.class, dashboard.getClass());
        row(dashboard, R.id.rv_waqf_options, 0).performClick();
        Activity selection = next();
        // Tapping the first option stores this state on the app, and the later waqf screens read
        // it there.
        assertEquals("ppz", app.getWakafState());
        click(selection, R.id.btn_view_projects);
        Activity list = next();
        assertTrue(texts(list).containsAll(List.of("3 projects", "Tahfiz School Library", "Community Dialysis Machines", "Asnaf Family Shelter")));

        // The health filter narrows the list from 3 projects to 1; a project is then added while
        // the filter is still on.
        filter(list, R.id.cv_health);
        assertTrue(texts(list).contains("1 projects"));
        assertFalse(texts(list).contains("Tahfiz School Library"));
        addProject(list, R.id.btn_price3);
        assertTrue(list.findViewById(R.id.cv_added_project).isShown());
        assertNull("the added card shows no dead button", list.findViewById(R.id.cv_added_project).findViewById(R.id.btn_contribute));
        // Resetting the filter brings back all 3 projects before a second project is added from
        // the first row.
        filter(list, R.id.rl_reset);
        assertTrue(texts(list).contains("3 projects"));
        addProject(list, R.id.btn_price1);

        // The selection screen is still alive underneath, so the general waqf is added from it.
        click(selection, R.id.btn_contribute);
        Activity general = next();
        click(general, R.id.tv_rm50);
        click(general, R.id.btn_contribute);
        Activity cart = next();
        // Two projects plus the general waqf make three rows; since the general waqf is RM 50, the
        // two projects together come to RM 60 of the RM 110 total.
        assertEquals(3, new WaqfCartDbHelper(app).getWaqfCartList().size());
        assertTrue(texts(cart).contains("RM 110.00"));
        for (int i = 0; i < 3; i++) {
            View item = row(cart, R.id.rv_project_list, i);
            // Both labels must reach a 4.5 contrast ratio against their row's background.
            assertTrue("Edit and Remove read on the row's grey", contrast(item, item.findViewById(R.id.tv_edit)) >= 4.5
                    && contrast(item, item.findViewById(R.id.tv_remove)) >= 4.5);
        }
        // Row 2 is opened for editing before row 1, so row 1's amount is changed while another row
        // has also been opened.
        row(cart, R.id.rv_project_list, 2).findViewById(R.id.tv_edit).performClick();
        idle(300);
        row(cart, R.id.rv_project_list, 1).findViewById(R.id.tv_edit).performClick();
        idle(300);
        View edited = row(cart, R.id.rv_project_list, 1);
        ((EditTextWithUnit) edited.findViewById(R.id.et_waqf_amount)).setText("20");
        edited.findViewById(R.id.tv_done).performClick();
        idle(300);
        assertEquals("RM 20.00", ((TextView) edited.findViewById(R.id.tv_special_waqf_amount)).getText().toString());
        // RM 110 becomes RM 120 when row 1 is set to 20, so row 1 held RM 10 before the edit.
        assertTrue(texts(cart).contains("RM 120.00"));

        click(cart, R.id.btn_contribute);
        Activity confirm = next();
        fillContributor(confirm, "Aminah Binti Ali");
        // Six toggles, then one more tap on the right option, leave that option selected with work
        // from the earlier taps still pending.
        for (int i = 0; i < 3; i++) {
            click(confirm, R.id.btn_option_right);
            click(confirm, R.id.btn_option_left);
        }
        click(confirm, R.id.btn_option_right);
        // Company first, then Father: the company number is no longer asked for
        ((CustomSpinner) confirm.findViewById(R.id.sp_on_behalf)).setSelection(6);
        idle(300);
        ((CustomSpinner) confirm.findViewById(R.id.sp_on_behalf)).setSelection(1);
        idle(300);
        assertFalse("no company number for Father", texts(confirm).contains(app.getString(R.string.waqf_company_registration_number)));
        // the on-behalf name is read after a 300 ms pause; three names, as checks left from earlier taps answered at random
        for (String onBehalf : List.of("", "Ali Bin Abu", "Abu Bin Ali", "Siti Binti Abu")) {
            // The empty name comes first and must leave proceed disabled; each of the other names
            // must enable it, and the 5 s idle outlasts the 300 ms read.
            fill(confirm, R.id.cet_name_on_behalf, onBehalf);
            idle(5000);
            assertEquals(!onBehalf.isEmpty(), confirm.findViewById(R.id.btn_proceed).isEnabled());
        }
        Activity channels = proceed(confirm);
        assertEquals(PaymentMethodListActivity.class, channels.getClass());
        // The channel list must show the edited total of RM 120.00.
        assertTrue(texts(channels).containsAll(List.of("RM 120.00", "Credit Card", "Internet Banking")));
    }

    @Test
    public void gatewayOutcomeLeadsToFailureOrToSuccessAndReceipt() throws Exception {
        login();
        Activity channels = contribute(confirmGeneralWaqf(), "Aminah Binti Ali");
        // The same parcelled payment detail is used for both gateway attempts.
        WaqfPgwRequest order = channels.getIntent().getBundleExtra("data").getParcelable("payment_detail");

        // With the paid flag off, the gateway leads to the failure screen, and the cart must
        // already be empty.
        assertEquals(FailureActivity.class, payAtGateway(channels, order).getClass());
        assertTrue(new WaqfCartDbHelper(app).getWaqfCartList().isEmpty());

        StandInTestHooks.setPaid(true);
        Activity success = payAtGateway(channels, order);
        assertEquals(WaqfPaymentSuccessActivity.class, success.getClass());
        click(success, R.id.btn_download_receipt);
        idle(1500);
        // The receipt is offered through a chooser, whose wrapped intent must carry the PDF type.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        File receipt = new File(app.getExternalFilesDir(null), "wakaf_receipt.pdf");
        // Reading the bytes as ISO-8859-1 maps each byte to one char, so the check is on the
        // file's "%PDF" signature.
        assertTrue(new String(Files.readAllBytes(receipt.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void proceedStaysDisabledWithoutContributorName() throws Exception {
        login();
        Activity confirm = confirmGeneralWaqf();
        fillContributor(confirm, "");
        // With an empty contributor name, the other filled fields are not enough to enable
        // proceed.
        assertFalse(confirm.findViewById(R.id.btn_proceed).isEnabled());
        fill(confirm, R.id.cet_name, "Aminah Binti Ali");
        // Entering the name alone enables proceed, so the other fields that fillContributor filled
        // already pass.
        assertTrue(confirm.findViewById(R.id.btn_proceed).isEnabled());
    }

    @Test
    public void cartHoldsOneGeneralWaqfAndRemovesRowsOnlyOnConfirmation() {
        // Started directly with the agency extra, with no sign-in.
        Activity general = start(new Intent(app, WaqfGeneralContributionActivity.class).putExtra("agency", "ppz"));
        click(general, R.id.tv_rm25);
        click(general, R.id.btn_contribute);
        next();
        // The general screen is tapped again after the cart has opened; it must show the refusal
        // toast, and the cart it then leads to holds one row.
        click(general, R.id.btn_contribute);
        assertEquals("Already have general waqf in cart", ShadowToast.getTextOfLatestToast());
        Activity cart = next();
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.rv_project_list)).getAdapter().getItemCount());
        row(cart, R.id.rv_project_list, 0).findViewById(R.id.tv_remove).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(100);
        assertTrue("Back to cart reads", contrast(dialog.getWindow().getDecorView(), dialog.findViewById(R.id.tv_back_to_cart)) >= 4.5);
        dialog.findViewById(R.id.tv_back_to_cart).performClick();
        // Going back to the cart from the dialog must keep the row stored.
        assertEquals(1, new WaqfCartDbHelper(app).getWaqfCartList().size());

        row(cart, R.id.rv_project_list, 0).findViewById(R.id.tv_remove).performClick();
        // Confirming removal deletes the stored row and brings the shown total down to RM 0.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove).performClick();
        idle(300);
        assertTrue(new WaqfCartDbHelper(app).getWaqfCartList().isEmpty());
        assertTrue(texts(cart).contains("RM 0.00"));

        Activity empty = start(WaqfEditCartActivity.class);
        // A fresh cart screen over an empty cart keeps contribute disabled.
        assertFalse(empty.findViewById(R.id.btn_contribute).isEnabled());
    }

    @Test
    public void doneWithClearedAmountKeepsRowInEditAndAmountStored() throws Exception {
        login();
        row(fromHome("Contribute Waqf"), R.id.rv_waqf_options, 0).performClick();
        click(next(), R.id.btn_contribute);
        Activity general = next();
        click(general, R.id.tv_rm50);
        click(general, R.id.btn_contribute);
        Activity cart = next();
        row(cart, R.id.rv_project_list, 0).findViewById(R.id.tv_edit).performClick();
        idle(300);
        View edited = row(cart, R.id.rv_project_list, 0);
        ((EditTextWithUnit) edited.findViewById(R.id.et_waqf_amount)).setText("");
        edited.findViewById(R.id.tv_done).performClick();
        idle(300);
        // Done with an empty amount keeps the stored amount as the string "50.0", and the row must
        // stay in edit mode.
        assertEquals("50.0", new WaqfCartDbHelper(app).getWaqfCartList().get(0).getAmount());
        assertTrue("still in edit mode", edited.findViewById(R.id.ll_waqf_amount).isShown());
    }

    @Test
    public void switchingFromFatherToCompanyAsksForCompanyNumber() throws Exception {
        login();
        row(fromHome("Contribute Waqf"), R.id.rv_waqf_options, 0).performClick();
        click(next(), R.id.btn_contribute);
        Activity general = next();
        click(general, R.id.tv_rm50);
        click(general, R.id.btn_contribute);
        click(next(), R.id.btn_contribute);
        Activity confirm = next();
        fillContributor(confirm, "Aminah Binti Ali");
        click(confirm, R.id.btn_option_right);
        ((CustomSpinner) confirm.findViewById(R.id.sp_on_behalf)).setSelection(1);
        idle(300);
        fill(confirm, R.id.cet_name_on_behalf, "Ali Bin Abu");
        idle(5000);
        assertTrue(confirm.findViewById(R.id.btn_proceed).isEnabled());
        ((CustomSpinner) confirm.findViewById(R.id.sp_on_behalf)).setSelection(6);
        idle(1000);
        assertFalse("Company needs its registration number", confirm.findViewById(R.id.btn_proceed).isEnabled());
    }

    /** Signs in as the login screen does, and stores the profile as the home directory does. */
    private void login() throws Exception {
        // Each repository is built from the app's session id at that moment; the profile
        // repository is built only after saveAuthUser, so it reads the id as it stands after
        // sign-in.
        AuthenticateUserUseCase auth = new AuthenticateUserUseCase(new RestRepository(app, app.getSessionId()));
        // Device details and the installed version name are passed as the login screen would pass
        // them.
        auth.fillAttributes("aminah88", "Secret123", DeviceInfo.getDeviceId(app), DeviceInfo.getManufacturer(), DeviceInfo.getModel(),
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        app.saveAuthUser(await(auth::execute));
        app.getDatabase().addProfile(new ProfileTable(await(new GetUserProfileUseCase(new RestRepository(app, app.getSessionId()))::execute)));
    }

    /** A general waqf of RM 50 in the cart, then the contributor details screen. */
    private Activity confirmGeneralWaqf() {
        Activity general = start(new Intent(app, WaqfGeneralContributionActivity.class).putExtra("agency", "ppz"));
        click(general, R.id.tv_rm50);
        click(general, R.id.btn_contribute);
        Activity cart = next();
        click(cart, R.id.btn_contribute);
        return next();
    }

    private static void fillContributor(Activity confirm, String name) {
        fill(confirm, R.id.cet_name, name);
        fill(confirm, R.id.cet_email, "Aminah@Mail.test");
        fill(confirm, R.id.cet_contact_no, "0123456789");
        fill(confirm, R.id.cet_postcode, "50450");
        ((CustomEditText) confirm.findViewById(R.id.cet_city)).getEditText().performClick();
        idle(1500);
        assertTrue(texts(confirm).containsAll(List.of("Kuala Lumpur", "Wilayah Persekutuan Kuala Lumpur")));
        fill(confirm, R.id.cet_address_1, "12 Jalan Ampang");
        idle(300);
    }

    /** Fills the contributor details, proceeds (contribute, then prepare) and returns the payment channel list. */
    private Activity contribute(Activity confirm, String name) {
        fillContributor(confirm, name);
        return proceed(confirm);
    }

    private Activity proceed(Activity confirm) {
        click(confirm, R.id.btn_proceed);
        // The first idle covers the contribute and prepare calls, and the one after next gives the
        // channel screen time to load.
        idle(1500);
        Activity channels = next();
        idle(1000);
        return channels;
    }

    /**
     * Posts the order to the gateway with the use case the payment detail screen runs for waqf, opens the gateway
     * page as that screen does, follows the page's redirect in its web view, and returns the screen that comes next.
     */
    private Activity payAtGateway(Activity channels, WaqfPgwRequest order) {
        // A payment channel is set on the order before it is posted to the gateway.
        order.setPaymentChannelId("FPX_MBB");
        WaqfPgwUseCase pay = new WaqfPgwUseCase(new RestRepository(app, app.getSessionId()));
        pay.setDetail("ppz", order);
        // The response body is the gateway page that the gateway screen is opened with.
        String page = ((Response<String>) await(pay::execute)).body();
        PaymentGatewayActivity.start(channels, page, order.getOrderNo(), ServiceType.WAQF, "aminah@mail.test");
        Activity gateway = next();
        // The redirect target is the text after url= up to the next double quote; a page holding
        // url=ABC" yields ABC.
        Matcher redirect = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(redirect.find());
        WebView web = gateway.findViewById(R.id.webview);
        // The shadow web view does not load the page, so the client's onPageFinished is called
        // with the redirect target to act as the redirect.
        shadowOf(web).getWebViewClient().onPageFinished(web, redirect.group(1));
        idle(1500);
        return next();
    }

    /** Opens the sector filter from the project list, taps a chip (or Reset) and applies it. */
    private static void filter(Activity list, int chipId) {
        click(list, R.id.rl_filter);
        // The filter screen is started for a result; the test starts it itself and hands its
        // result back to the list by hand.
        ShadowActivity.IntentForResult launched = shadowOf(list).getNextStartedActivityForResult();
        Activity filter = start(launched.intent);
        click(filter, chipId);
        click(filter, R.id.btn_filter);
        shadowOf(list).receiveResult(launched.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle(1000);
    }

    /** Contributes on the first listed project: a preset amount on its details, back to the list and into the cart. */
    private static void addProject(Activity list, int amountId) {
        row(list, R.id.rv_project_list, 0).findViewById(R.id.btn_contribute).performClick();
        // Same for-result handoff as filter, with the project details screen in place of the
        // filter.
        ShadowActivity.IntentForResult launched = shadowOf(list).getNextStartedActivityForResult();
        Activity details = start(launched.intent);
        click(details, amountId);
        click(details, R.id.btn_contribute);
        shadowOf(list).receiveResult(launched.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        idle(500);
    }

    /**
     * The use case is given an observer that stores either the value or the error; the test polls
     * up to 100 rounds of 100 ms.
     */
    private static <T> T await(Consumer<SingleObserver<T>> useCase) {
        List<Object> result = new ArrayList<>();
        useCase.accept(new SingleObserver<T>() {
            public void onSubscribe(Disposable d) {
            }

            public void onSuccess(T value) {
                result.add(value);
            }

            public void onError(Throwable e) {
                result.add(e);
            }
        });
        for (int i = 0; i < 100 && result.isEmpty(); i++) {
            idle(100);
        }
        // A timeout and an error both fail this same assertion; otherwise the stored value is cast
        // to the expected type.
        assertFalse(result.isEmpty() || result.get(0) instanceof Throwable);
        return (T) result.get(0);
    }

    private static void fill(Activity a, int id, String text) {
        ((CustomEditText) a.findViewById(id)).setText(text);
        idle(100);
    }

    private static void click(Activity a, int id) {
        // performClick returns true only when a click listener handled the click, so a view with
        // no listener fails here.
        assertTrue(a.findViewById(id).performClick());
        idle(300);
    }

    /** A row of a list, laid out tall enough to hold every row. */
    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // Measuring and laying out at 1080 by 4000 makes the list bind its rows; a position
        // outside that height gives a null holder, and then a NullPointerException.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
