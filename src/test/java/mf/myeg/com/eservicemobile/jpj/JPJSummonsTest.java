/*
 * Drives the JPJ summons screen through its search box and Search button. One ID finds nothing,
 * and another lists two summonses, the second of which is paid as far as the card gateway; the
 * screen is then reopened to read the remembered IDs from the box's suggestion adapter. A
 * whitespace-only ID is checked to be rejected with an error while Search stays usable. Sign-in,
 * waiting and moving to the next screen come from the shared helpers in SignedInTestBase.
 */
package mf.myeg.com.eservicemobile.jpj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJCheckSummonsActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;

/** JPJ summons check by id: none for one id, two for another, the chosen one paid up to the gateway; past searches suggested. */
public class JPJSummonsTest extends SignedInTestBase {

    /**
     * Sets the ID on the suggestion box and presses Search through click, which then idles 300 ms
     * so the request can start.
     */
    private static void search(Activity screen, String id) {
        ((SuggestionEditTextView) screen.findViewById(R.id.set_search)).setText(id);
        click(screen, R.id.btn_search);
    }

    @Test
    public void checksTwoIdsAndPaysTheChosenSummons() {
        signIn();
        Activity screen = fromHome("JPJ Summonses");
        search(screen, "770315085533");
        until(() -> shown(screen, R.id.rl_no_result));
        // until gives up silently when its wait runs out, so this assertion is what fails the test
        // if the no-result panel never appears.
        assertTrue(shown(screen, R.id.rl_no_result));

        search(screen, "850101145678");
        RecyclerView list = screen.findViewById(R.id.search_list);
        until(() -> list.getChildCount() == 2);
        assertTrue(texts(screen).containsAll(Arrays.asList("AES", "150.00", "KEJ", "300.00")));
        // Row 1 is the second summons; its header is clicked directly, so the 300 ms idle that
        // click would add follows by hand.
        list.getChildAt(1).findViewById(R.id.ll_header_summons).performClick();
        idle(300);
        click(screen, R.id.btn_pay_summons);

        Activity confirmation = nextScreen();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        Bundle data = confirmation.getIntent().getBundleExtra("data");
        ArrayList<Mainvect> chosen = data.getParcelableArrayList("SummonDetails");
        assertEquals(1, chosen.size());
        assertEquals("KEJ2400987654", chosen.get(0).getSummonSn());
        assertNotNull(data.getString("mTID"));
        assertTrue(texts(confirmation).contains("RM 301.08"));
        payByNewCard(confirmation);

        Activity again = start(JPJCheckSummonsActivity.class);
        ListAdapter suggestions = ((SuggestionEditTextView) again.findViewById(R.id.set_search)).getAutoCompleteTextView().getAdapter();
        // Suggestions come newest first: the ID searched second sits at position 0 and the earlier
        // one at 1.
        assertEquals("850101145678", suggestions.getItem(0));
        assertEquals("770315085533", suggestions.getItem(1));
    }

    @Test
    public void emptySearchIsRefused() {
        signIn();
        Activity screen = start(JPJCheckSummonsActivity.class);
        search(screen, "  ");
        assertTrue(texts(screen).contains(screen.getString(R.string.error_invalid_id_empty)));
        assertTrue(screen.findViewById(R.id.btn_search).isEnabled());
    }
}
