package mf.myeg.com.eservicemobile.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;

/** The local database as the Application starts it: the order carried between screens and the saved searches. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRepositoryTest {
    private final DatabaseRepository database =
            ((EServiceMobileApplication) RuntimeEnvironment.getApplication()).getDatabase();

    @Test
    public void tempModelIsSavedAndReadBack() {
        TempModel order = database.getTempModel();
        order.setServiceType(ServiceType.RTX);
        order.setOwnerInfo(new JPJOwnerInfo(1, "850101145678", "WXY1234", "1", "Aminah", "0123456789", "a@mail.test", "12", false));
        database.updateTempModel(order);

        TempModel read = database.getTempModel();
        assertEquals(ServiceType.RTX, read.getServiceType());
        assertEquals("WXY1234", read.getOwnerInfo().getVehicleNo());

        database.clearTempModel();
        assertEquals(null, database.getTempModel().getOwnerInfo());
    }

    @Test
    public void summonsSuggestionsComeBackNewestFirstAndClearByKind() {
        database.addJPJSummonsSuggestions("850101145678", new Date(1000));
        database.addJPJSummonsSuggestions("770315085533", new Date(2000));
        assertEquals(Arrays.asList("770315085533", "850101145678"), database.getJPJSummonsSuggestions(5));
        assertEquals(1, database.getJPJSummonsSuggestions(1).size());

        database.addPDRMSummonsSuggestions("850101145678", new Date(), true);
        database.addPDRMSummonsSuggestions("WXY1234", new Date(), false);
        database.clearPDRMSummonsSuggestionsList(true);
        assertTrue(database.getPDRMSummonsSuggestions(5, true).isEmpty());
        assertEquals(Arrays.asList("WXY1234"), database.getPDRMSummonsSuggestions(5, false));
    }
}
