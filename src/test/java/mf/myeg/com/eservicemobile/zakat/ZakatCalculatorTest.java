/*
 * Runs every zakat calculator screen end to end through check(), which builds the launch bundle
 * with haul years fetched through RestRepository and starts a fresh ZakatCalculatorActivity. It
 * then runs an optional callback that switches the form's mode and types the values into the
 * visible amount fields in on-screen order. Finally it presses calculate and compares the due
 * amount with zakat() of the expected zakatable figure. Each trailing amount must also appear
 * among the screen's texts, formatted by money(). Because each call starts its own activity, the
 * cases inside a test method do not depend on each other.
 */
package mf.myeg.com.eservicemobile.zakat;

import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatAgency.LZS;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatAgency.MAIWP;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatTypes.BUSINESS;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatTypes.EPF;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatTypes.FARMING;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatTypes.GOLD;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatTypes.INCOME;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatTypes.SAVINGS;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatTypes.SHARES;
import static mf.myeg.com.eservicemobile.utils.ZakatHelper.ZakatTypes.SILVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.Test;

import mf.myeg.com.eservicemobile.AppTestBase;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.CustomToggleButton;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.mvp.activities.ZakatCalculatorActivity;

/**
 * Each calculator of the PPZ and LZS families, for haul year 2024 (nisab RM 24000, gold RM 282.35/g in seed.json):
 * the form filled as a user would, the request answered by the stand-in, and the zakat shown checked against
 * notes/zakat.md §2: 2.5% of the zakatable amount when it reaches the nisab (gold/silver by weight, EPF always).
 */
public class ZakatCalculatorTest extends AppTestBase {

    /**
     * Rounds twice. The first rounding absorbs float error in products such as 50 * 282.35, which
     * gives 14117.5 after rounding to cents. That times 0.025 is 352.9375, so the expected zakat
     * is 352.94.
     */
    private static double zakat(double zakatable) {
        double rounded = Math.round(zakatable * 100) / 100.0;
        return Math.round(rounded * 0.025 * 100) / 100.0;
    }

    @Test
    public void ppzCalculators() {
        // 30000 is above the RM 24000 nisab, so the expected zakat is 750.00.
        check(MAIWP, INCOME, null, new String[]{"30000"}, zakat(30000), 30000);
        // net: 50000 less self 9000, parents 2000, EPF 5500, others 500; shows the allowances and the zakat
        check(MAIWP, INCOME, a -> a.findViewById(R.id.btn_net).performClick(), new String[]{"50000", "2000", "5500", "500"},
                zakat(33000), 17000);
        // The shown zakatable value is the weight times the gold price, 100 * 282.35.
        check(MAIWP, GOLD, null, new String[]{"100"}, zakat(100 * 282.35), 100 * 282.35);
        // used gold: only what is above the 150 g uruf
        check(MAIWP, GOLD, a -> a.findViewById(R.id.btn_used).performClick(), new String[]{"200"}, zakat(50 * 282.35), 50 * 282.35);
        // 8000 is under the nisab, yet a zakat of 200.00 is still expected.
        check(MAIWP, EPF, null, new String[]{"8000"}, zakat(8000), 8000);
        // working capital (current assets - liabilities) x share, growth capital, without accounts
        check(MAIWP, BUSINESS, a -> business(a, 1), new String[]{"100000", "40000", "50"}, zakat(30000), 30000);
        // Growth capital fills five fields. Only the resulting zakatable 40000 is asserted, in the
        // due amount and among the texts.
        check(MAIWP, BUSINESS, a -> business(a, 2), new String[]{"200000", "50000", "120000", "30000", "40"}, zakat(40000), 40000);
        // Without accounts, the expected 30000 is the first entered amount less the second.
        check(MAIWP, BUSINESS, a -> business(a, 3), new String[]{"90000", "60000"}, zakat(30000), 30000);
        // 10000 units at 2.5 give 25000 zakatable, so the expected zakat is 625.00.
        check(MAIWP, SHARES, a -> a.findViewById(R.id.btn_owned).performClick(), new String[]{"10000", "2.5"}, zakat(25000), 25000);
        // The test expects 10000 * 3 = 30000, so the third value, not the second, sets the amount.
        check(MAIWP, SHARES, a -> a.findViewById(R.id.btn_traded).performClick(), new String[]{"10000", "2", "3"}, zakat(30000), 30000);
    }

    /**
     * In the kifayah case the first three values sum to 75000 and the deductions to 16250, leaving
     * 58750. All three totals must be shown.
     */
    @Test
    public void lzsCalculators() {
        // income with kifayah: 75000 income less self 10750, EPF 4000, tabung haji 1000, cooperative 500
        check(LZS, INCOME, a -> toggle(a).getRightBtn().performClick(), new String[]{"60000", "10000", "5000", "4000", "1000", "500"},
                zakat(58750), 75000, 16250, 58750);
        // savings method 3: the lowest balances of three accounts
        check(LZS, SAVINGS, a -> spinner(a).setSelection(3), new String[]{"10000", "8000", "7000"}, zakat(25000), 25000);
        // jewellery above the 150 g uruf, and other gold (coins, certificates, other jewellery, bars) from 85 g
        check(LZS, GOLD, null, new String[]{"200", "300"}, zakat(60000), 60000);
        // The right toggle button switches to the other gold entry. Here five fields take the
        // values, not two.
        check(LZS, GOLD, a -> toggle(a).getRightBtn().performClick(), new String[]{"50", "20", "10", "10", "300"}, zakat(27000), 27000);
        // 600 g at 3.5 per gram gives 2100.
        check(LZS, SILVER, null, new String[]{"600", "3.5"}, zakat(2100), 2100);
        // The first six values total 31500 and the last four 1000, which matches the expected
        // 30500.
        check(LZS, SHARES, null, new String[]{"20000", "5000", "3000", "2000", "1000", "500", "100", "200", "300", "400"},
                zakat(30500), 30500);
        check(LZS, EPF, null, new String[]{"10000"}, zakat(10000), 10000);
        // No shown amounts are passed, so only the due amount and the title are checked. The data
        // gives 35000 less 5000.
        check(LZS, BUSINESS, null, new String[]{"20000", "10000", "5000", "3000", "1000", "1000"}, zakat(30000));
        check(LZS, FARMING, null, new String[]{"30000"}, zakat(30000), 30000);
    }

    /** Opens the calculator as type selection does, fills the visible fields in order, calculates and checks the result. */
    private void check(ZakatHelper.ZakatAgency agency, ZakatHelper.ZakatTypes type, Consumer<Activity> prepare, String[] values,
                       double zakat, double... shown) {
        Bundle data = new Bundle();
        data.putSerializable("zakatagency", agency);
        data.putSerializable("zakattype", type);
        data.putString("haulyear", "2024");
        // blockingGet() makes the haul-year list ready before the activity reads the bundle.
        data.putParcelableArrayList("haulyears",
                new ArrayList<>(new RestRepository(app, "").getHaulYear(ZakatHelper.getAgencyId(agency)).blockingGet()));
        Activity calculator = start(new Intent(app, ZakatCalculatorActivity.class).putExtra("data", data));
        // prepare runs before the fields are collected, because switching a mode can show or hide
        // fields. The idle lets the form rebuild.
        if (prepare != null) {
            prepare.accept(calculator);
            idle(100);
        }
        List<EditTextWithUnit> fields = new ArrayList<>();
        // A depth-first walk keeps values[i] in on-screen order. Fields beyond values.length stay
        // empty, and more values than fields throws IndexOutOfBoundsException.
        visibleFields(calculator.findViewById(R.id.fl_placeholder), fields);
        Set<String> headers = new HashSet<>();
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
            TextView header = fields.get(i).findViewById(R.id.tv_header);
            // Set.add returns false for a repeated header, so a visible header asked twice fails.
            // Hidden headers are exempt.
            assertTrue(agency + " " + type + " asks twice for " + header.getText(),
                    header.getVisibility() != View.VISIBLE || headers.add(header.getText().toString()));
        }
        // Lets the form react to the typed text before the calculate button's enabled state is
        // read.
        idle(100);
        View calculate = calculator.findViewById(R.id.btn_proceed);
        assertTrue(agency + " " + type + " " + texts(calculator), calculate.isEnabled());
        calculate.performClick();
        // A longer wait, for the calculation request to be answered.
        idle(1500);

        List<String> texts = texts(calculator);
        for (double amount : shown) {
            assertTrue(agency + " " + type + " " + texts, texts.contains(money(amount)));
        }
        TextView due = calculator.findViewById(R.id.fl_result_placeholder).findViewById(R.id.tv_amount_due);
        // The due amount is compared without the currency text, unlike the shown amounts, which go
        // through money().
        assertEquals(Common.formatDoublePriceDisplay(zakat), due.getText().toString());
        assertTrue(texts.contains(app.getString(R.string.zakat_ppz_result_entitled_zakat,
                ZakatHelper.getZakatStringFromType(app, type), "2024")));
    }

    /**
     * Wraps the price display in the currency format so it matches the shown texts.
     */
    private String money(double amount) {
        return Common.formatCurrency(app, Common.formatDoublePriceDisplay(amount));
    }

    private static void business(Activity a, int type) {
        ((CustomSpinner) a.findViewById(R.id.cs_business_type)).setSelection(type);
    }

    /**
     * Assumes the toggle is the first child of ll_placeholder. Any other view there throws
     * ClassCastException.
     */
    private static CustomToggleButton toggle(Activity a) {
        return (CustomToggleButton) ((ViewGroup) a.findViewById(R.id.ll_placeholder)).getChildAt(0);
    }

    private static CustomSpinner spinner(Activity a) {
        return (CustomSpinner) ((ViewGroup) a.findViewById(R.id.ll_placeholder)).getChildAt(0);
    }

    /**
     * Skips a hidden view with its whole subtree. An EditTextWithUnit is collected and never
     * descended into.
     */
    private static void visibleFields(View view, List<EditTextWithUnit> fields) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditTextWithUnit) {
            fields.add((EditTextWithUnit) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleFields(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
