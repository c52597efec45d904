/*
 * Walks zakat payments from the home screen as the signed-in user. signIn() stores the auth user
 * and profile before each test. Each test then opens a zakat row through fromHome() and follows
 * landing, fitrah or type selection, calculator and confirmation with next(), checking the texts
 * on each screen. click() asserts a button is enabled before tapping and waits, so a disabled
 * button fails the test at that step. The calculator's result is handed back to type selection by
 * hand through Robolectric shadows.
 */
package mf.myeg.com.eservicemobile.zakat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.main.FromHomeTestBase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.zakat.mvp.activities.ZakatCalculatorActivity;
import mf.myeg.com.eservicemobile.zakat.mvp.activities.ZakatFitrahActivity;
import mf.myeg.com.eservicemobile.zakat.mvp.activities.ZakatLandingActivity;
import mf.myeg.com.eservicemobile.zakat.mvp.activities.ZakatTypeSelectionActivity;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo;

/**
 * Zakat from the home directory's zakat rows ("Pay Zakat Fitrah", "Pay Zakat") against the stand-in, for aminah88.
 */
public class ZakatTest extends FromHomeTestBase {

    /**
     * A bare activity, used only as the context from which FailureActivity is started.
     */
    private Activity home;

    @Before
    public void signIn() {
        // Must come first: the profile request below uses app.getSessionId(), which is read from
        // the saved auth user.
        app.saveAuthUser(new RestRepository(app, "").authenticate("aminah88", "Secret123", "device", "Google", "Pixel", "6.0.0")
                .blockingGet());
        // the home screen saves the profile when it comes up
        app.getDatabase().addProfile(new ProfileTable(new RestRepository(app, app.getSessionId()).getProfile().blockingGet()));
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Taps an agency of the landing list (in the order of the list). */
    private Activity pickAgency(Activity landing, int position) {
        // getChildAt counts laid-out rows, so a position matches the adapter position only while
        // the list is unscrolled.
        RecyclerView agencies = landing.findViewById(R.id.rv_zakat_agencies);
        agencies.getChildAt(position).performClick();
        return next();
    }

    private static void click(Activity activity, int id) {
        View button = activity.findViewById(id);
        assertTrue(button.isEnabled());
        button.performClick();
        // Waits long enough for a request the tap may start to be answered.
        idle(1500);
    }

    @Test
    public void fitrahForThreePersons() {
        Activity landing = fromHome("Pay Zakat Fitrah");
        assertEquals(ZakatLandingActivity.class, landing.getClass());
        assertTrue("the green bar's title and arrow read", drawsWhite(landing.getWindow().getDecorView(), R.id.iv_back, R.id.tv_title));
        RecyclerView agencies = landing.findViewById(R.id.rv_zakat_agencies);
        // Row index 3 must be disabled, so tapping it would do nothing.
        assertFalse("fitrah is closed for JZNK in the stand-in", agencies.getChildAt(3).isEnabled());
        // Row 1 opens LZS, as the check on the next screen confirms.
        agencies.getChildAt(1).performClick();

        Activity fitrah = next();
        assertTrue(texts(fitrah).contains(app.getString(R.string.zakat_lzs_agency_name)));
        // Three increments give 3 persons. At RM 7.00 each, the total is RM 21.00.
        for (int i = 0; i < 3; i++) {
            click(fitrah, R.id.number_picker_increment_button);
        }
        click(fitrah, R.id.zakat_fitrah_pay_button);

        Activity confirmation = next();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        assertTrue("the texts and arrow on the service colour read", drawsWhite(confirmation.getWindow().getDecorView(),
                R.id.iv_back, R.id.tv_title, R.id.tv_header_title, R.id.tv_content_header, R.id.tv_content_info));
        List<String> texts = texts(confirmation);
        assertTrue(texts.toString(), texts.contains("Paid for 3 persons"));
        assertTrue(texts.contains("RM 7.00"));
        assertTrue(texts.contains("RM 21.00"));
        // aminah88's address is complete: it is shown, under its label
        assertTrue(texts.contains(app.getString(R.string.address)));
        assertTrue(confirmation.findViewById(R.id.tv_address).isShown());
    }

    @Test
    public void fitrahRiceCategoryOfMaikChargesItsDescribedRate() {
        RecyclerView agencies = fromHome("Pay Zakat Fitrah").findViewById(R.id.rv_zakat_agencies);
        // findViewHolderForAdapterPosition returns null for an unbound row, so the list is
        // scrolled and left idle first.
        agencies.scrollToPosition(7); // MAIK, last of the list
        idle(100);
        agencies.findViewHolderForAdapterPosition(7).itemView.performClick();
        Activity fitrah = next();
        assertTrue(texts(fitrah).contains(app.getString(R.string.zakat_maik_agency_name)));
        ((Spinner) fitrah.findViewById(R.id.spinner_rice_category)).setSelection(1);
        idle(100);
        assertEquals("category 2 is described as RM14.00 per person", app.getString(R.string.zakat_fitrah_nisab_value, "14.00"),
                ((TextView) fitrah.findViewById(R.id.zakat_fitrah_nisab)).getText().toString());
    }

    @Test
    public void fitrahRestartedAfterFailureKeepsItsAgency() {
        // The fitrah details are saved in TempModel before the failure screen opens. Its action
        // button restarts from that saved state, and the 21 saved here is what appears as RM
        // 21.00.
        TempModel temp = app.getDatabase().getTempModel();
        temp.setZakatInfo(new ZakatInfo(1L, 7, 3, "2025", "LZS", 21));
        temp.setServiceType(ServiceType.ZAKAT);
        temp.save();
        FailureActivity.start(home, "Server down", FailureActivity.FailType.SERVICES);
        click(next(), R.id.btn_action);

        Activity fitrah = next();
        assertEquals(ZakatFitrahActivity.class, fitrah.getClass());
        List<String> texts = texts(fitrah);
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.zakat_lzs_agency_name)));
        assertTrue(texts.contains("RM 21.00"));
    }

    @Test
    public void savingsZakatCalculatedAndPaid() {
        Activity selection = pickAgency(fromHome("Pay Zakat"), 0);
        ((CustomSpinner) selection.findViewById(R.id.cs_zakat_type)).setSelection(app.getString(R.string.zakat_ppz_zakat_savings_title));
        ((CustomSpinner) selection.findViewById(R.id.cs_haul_year)).setSelection("2024");
        idle(100);
        // The amount field is still empty here, so proceeding is refused.
        assertFalse("an empty amount is refused", selection.findViewById(R.id.btn_proceed).isEnabled());

        click(selection, R.id.btn_go_to_previous);
        // The intent is started by hand so that the same intent can route the calculator's result
        // back at receiveResult below.
        Intent toCalculator = shadowOf(app).getNextStartedActivity();
        Activity calculator = start(toCalculator);
        assertEquals(ZakatCalculatorActivity.class, calculator.getClass());
        EditTextWithUnit balance = calculator.findViewById(R.id.zakat_saving_amount);
        // A plain TYPE_CLASS_NUMBER has no decimal flag, so only whole amounts can be typed.
        assertEquals("whole ringgit, as the calculator reads it", InputType.TYPE_CLASS_NUMBER, balance.getEditText().getInputType());
        balance.setText("3000");
        click(calculator, R.id.btn_proceed);
        // 3000 is under the RM 24000 nisab, so no amount due is shown.
        assertTrue(texts(calculator).contains(app.getString(R.string.zakat_ppz_result_not_exceed_nisab)));
        assertFalse(calculator.findViewById(R.id.ll_amount_due).isShown());

        balance.setText("30000");
        click(calculator, R.id.btn_proceed);
        List<String> texts = texts(calculator);
        assertTrue(texts.contains(app.getString(R.string.zakat_ppz_result_exceed_nisab)));
        // 2.5% of 30000 is 750.00, and 750 / 12 gives the monthly 62.50.
        assertTrue(texts.contains("RM 750.00"));
        assertTrue(texts.contains("RM 62.50 per month"));
        // This is the result panel's own proceed button, found inside fl_result_placeholder, not
        // the form's button.
        calculator.findViewById(R.id.fl_result_placeholder).findViewById(R.id.btn_proceed).performClick();
        assertTrue(calculator.isFinishing());
        // Delivers the finished calculator's result to selection by hand, with no real activity
        // stack in between.
        shadowOf(selection).receiveResult(toCalculator, shadowOf(calculator).getResultCode(), shadowOf(calculator).getResultIntent());
        idle(100);
        assertEquals("750.00", ((EditTextWithUnit) selection.findViewById(R.id.etu_amount)).getText());

        click(selection, R.id.btn_proceed);
        Activity confirmation = next();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        texts = texts(confirmation);
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.zakat_ppz_zakat_savings_title)));
        assertTrue(texts.contains("2024"));
        assertTrue(texts.contains("RM 750.00"));
        assertFalse("the nisab is not the zakat amount", texts.contains("RM 24000.00"));
    }

    @Test
    public void savingsCalculateStaysOpenWhenAnAccountIsAdded() {
        Activity selection = pickAgency(fromHome("Pay Zakat"), 0);
        ((CustomSpinner) selection.findViewById(R.id.cs_zakat_type)).setSelection(app.getString(R.string.zakat_ppz_zakat_savings_title));
        ((CustomSpinner) selection.findViewById(R.id.cs_haul_year)).setSelection("2024");
        idle(100);
        click(selection, R.id.btn_go_to_previous);
        Activity calculator = next();
        EditTextWithUnit balance = calculator.findViewById(R.id.zakat_saving_amount);
        balance.setText("30000");
        // Adding an account must not disable calculate while account 1 still holds 30000.
        click(calculator, R.id.btn_add_account);
        assertTrue("account 1 still holds an amount", calculator.findViewById(R.id.btn_proceed).isEnabled());

        balance.setText("");
        idle(100);
        // With account 1 cleared and the new account empty, calculate must be disabled.
        assertFalse("no account holds an amount", calculator.findViewById(R.id.btn_proceed).isEnabled());

        // a quick second tap on the added account's delete finds it already going
        RecyclerView accounts = calculator.findViewById(R.id.rv_savings);
        // Child 1 is the added account's row.
        View delete = accounts.getChildAt(1).findViewById(R.id.zakat_savings_delete_btn);
        delete.performClick();
        delete.performClick();
        idle(500);
        // The double tap must remove only the added row, leaving one account.
        assertEquals(1, accounts.getAdapter().getItemCount());
    }
}
