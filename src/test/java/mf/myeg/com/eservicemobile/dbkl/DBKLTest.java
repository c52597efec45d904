package mf.myeg.com.eservicemobile.dbkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.dbkl.mvp.activities.DBKLCheckAssessmentActivity;
import mf.myeg.com.eservicemobile.dbkl.mvp.activities.DBKLCheckSummonsActivity;
import mf.myeg.com.eservicemobile.jpj.SignedInTestBase;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;

/** City-hall summonses and assessments: search, pick the first, and the confirmation shows it. */
public class DBKLTest extends SignedInTestBase {

    private Activity searchAndPay(Class<? extends Activity> screenClass) {
        Activity screen = start(screenClass);
        ((SuggestionEditTextView) screen.findViewById(R.id.set_search)).setText("850101145678");
        click(screen, R.id.btn_search);
        RecyclerView list = screen.findViewById(R.id.search_list);
        until(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.ll_header_summons).performClick();
        idle(300);
        click(screen, R.id.btn_pay_summons);
        Activity confirmation = nextScreen();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        return confirmation;
    }

    @Test
    public void checksSummonsesAndAssessmentsToConfirmation() {
        signIn();
        // 150.00 + e-service 1.00 + SST 0.08
        assertTrue(texts(searchAndPay(DBKLCheckSummonsActivity.class)).contains("RM 151.08"));
        assertTrue(texts(searchAndPay(DBKLCheckAssessmentActivity.class)).contains("RM 151.08"));
    }

    @Test
    public void emptySearchIsRefused() {
        signIn();
        Activity screen = start(DBKLCheckSummonsActivity.class);
        ((SuggestionEditTextView) screen.findViewById(R.id.set_search)).setText(" ");
        click(screen, R.id.btn_search);
        assertTrue(texts(screen).contains(screen.getString(R.string.error_invalid_id_empty)));
    }
}
