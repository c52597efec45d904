/*
 * Signs in, opens the delivery landing and picks its second card, which leads to the delivery
 * status screen. A search by vehicle number and IC lists the record's delivered status, ticket and
 * date, with its header text drawn white; an empty search shows the empty-vehicle-number error and
 * lists nothing.
 */
package mf.myeg.com.eservicemobile.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.delivery.mvp.activity.DeliveryLandingActivity;
import mf.myeg.com.eservicemobile.delivery.mvp.activity.DeliveryStatusActivity;
import mf.myeg.com.eservicemobile.jpj.SignedInTestBase;

/** Tracking a road-tax delivery from the delivery landing: the status history of the stand-in's record. */
public class DeliveryStatusTest extends SignedInTestBase {

    @Test
    public void tracksRoadTaxDeliveryAndSeesItsStatus() {
        signIn();
        Activity landing = fromHome("Delivery Status");
        RecyclerView cards = landing.findViewById(R.id.rv_delivery_options);
        // The second card, at index 1, opens the status screen.
        cards.getChildAt(1).findViewById(R.id.card_view).performClick();
        Activity screen = nextScreen();
        assertEquals(DeliveryStatusActivity.class, screen.getClass());
        // The first box takes the vehicle number, the second the IC.
        type(screen, R.id.cet_first, "WXY1234");
        type(screen, R.id.cet_second, "850101145678");
        click(screen, R.id.btn_search);
        RecyclerView list = screen.findViewById(R.id.search_list);
        // Results load after the search, so this waits for a first row.
        until(() -> list.getChildCount() > 0);
        assertTrue(texts(screen).containsAll(Arrays.asList("Delivered", "TKT-240501-001", "01-May-2024")));
        assertTrue("the delivered item's green header reads", drawsWhite(list.getChildAt(0), R.id.tv_title, R.id.tv_id, R.id.tv_date, R.id.iv_down));
    }

    @Test
    public void emptySearchIsRefused() {
        signIn();
        Activity landing = start(DeliveryLandingActivity.class);
        ((RecyclerView) landing.findViewById(R.id.rv_delivery_options)).getChildAt(1).findViewById(R.id.card_view).performClick();
        Activity screen = nextScreen();
        // Nothing is typed before searching.
        click(screen, R.id.btn_search);
        assertTrue(texts(screen).contains(screen.getString(R.string.error_empty_vehicle_number)));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.search_list)).getChildCount());
    }
}
