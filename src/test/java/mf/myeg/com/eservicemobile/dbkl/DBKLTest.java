/*
 * Signs in and pays city-hall items through two home rows, compounds and assessment tax.
 * searchAndPay checks that an unknown id shows the no-result panel, searches an IC that has two
 * results, expands the first, pays it and expects the confirmation total before paying by new
 * card. Paid status is off for the first order, so no receipt is mailed; with it on for the
 * second, the single mail must carry the total and one PDF attachment naming the payer. A search
 * for a single space is refused with the empty-id message.
 */
package mf.myeg.com.eservicemobile.dbkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.dbkl.mvp.activities.DBKLCheckSummonsActivity;
import mf.myeg.com.eservicemobile.jpj.SignedInTestBase;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

/** City-hall compounds and assessments: an unknown id finds none; the first of two found paid up to the gateway. */
public class DBKLTest extends SignedInTestBase {

    private static void search(Activity screen, String id) {
        ((SuggestionEditTextView) screen.findViewById(R.id.set_search)).setText(id);
        click(screen, R.id.btn_search);
    }

    private void searchAndPay(String homeRow) {
        Activity screen = fromHome(homeRow);
        search(screen, "ZZZ999");
        until(() -> shown(screen, R.id.rl_no_result));
        assertTrue(shown(screen, R.id.rl_no_result));

        search(screen, "850101145678");
        RecyclerView list = screen.findViewById(R.id.search_list);
        // The IC has two items; the first is expanded and paid.
        until(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.ll_header_summons).performClick();
        idle(300);
        click(screen, R.id.btn_pay_summons);
        Activity confirmation = nextScreen();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        // 150.00 + e-service 1.00 + SST 0.08
        assertTrue(texts(confirmation).contains("RM 151.08"));
        payByNewCard(confirmation);
    }

    @Test
    public void paysSummonsesAndAssessmentsUpToTheGateway() {
        signIn();
        searchAndPay("DBKL Compounds");
        assertTrue("no receipt for an unpaid order", StandInTestHooks.outbox(server).isEmpty());
        StandInTestHooks.setPaid(true);
        try {
            searchAndPay("DBKL Assessment Tax");
        } finally {
            StandInTestHooks.setPaid(false);
        }
        // The outbox was empty before, so the first mail is the second order's receipt.
        JsonObject mail = StandInTestHooks.outbox(server).get(0);
        assertEquals("aminah@mail.test", mail.get("to").getAsString());
        assertTrue(mail.get("text").getAsString(), mail.get("text").getAsString().contains("RM 151.08"));
        assertEquals(1, mail.getAsJsonArray("attachments").size());
        // ISO-8859-1 maps each decoded byte to one character, keeping the PDF text searchable;
        // inside it the parentheses are escaped as in PDF strings.
        String pdf = new String(Base64.getDecoder().decode(mail.getAsJsonArray("attachments").get(0).getAsJsonObject()
                .get("content").getAsString()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.contains("Payer: Aminah Binti Ali \\(aminah88\\)"));
    }

    @Test
    public void emptySearchIsRefused() {
        signIn();
        Activity screen = start(DBKLCheckSummonsActivity.class);
        search(screen, " ");
        assertTrue(texts(screen).contains(screen.getString(R.string.error_invalid_id_empty)));
    }
}
