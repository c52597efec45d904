/*
 * Drives the maintenance presenter's date check with windows set relative to the current clock. A
 * view records what comes back through its two maintenance callbacks, and one assertion checks the
 * whole list, so it fixes both which notices lead to a callback and their order.
 */
package mf.myeg.com.eservicemobile.main;

import static org.junit.Assert.assertEquals;

import io.reactivex.disposables.CompositeDisposable;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import mf.myeg.com.eservicemobile.AppTestBase;
import mf.myeg.com.eservicemobile.main.domain.GetMaintenanceUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GetMaintenancePresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.GetMaintenanceView;

/** The maintenance windows: what a notice leads to before, during and after its window. */
public class MaintenanceRulesTest extends AppTestBase {

    /**
     * Filled in call order by the view below; the other callbacks add nothing here.
     */
    private final List<String> seen = new ArrayList<>();

    private final GetMaintenanceView view = new GetMaintenanceView() {
        public void onSuccessGetMaintenance(Maintenance maintenance) {}
        // The message comes after the service, so an empty message leaves a trailing space, as the
        // expected "before MAIN " shows.
        public void onBeforeMaintenance(String message, String service, boolean sticky, boolean hidden) {
            seen.add("before " + service + " " + message + (hidden ? " hidden" : ""));
        }
        public void onMaintenance(String end, String message) {
            seen.add("maintenance until " + end + ": " + message);
        }
        public void onSpecialEvent(String service, String start, String end, String message) {}
        public void showMaintenanceError(int messageId) {}
        public void onUnreachableResponse() {}
        public void onSessionExpired(int messageId) {}
        public CompositeDisposable getDisposables() {
            return new CompositeDisposable();
        }
    };

    /**
     * Local time shifted by the given minutes, with no zone; negative minutes give past times.
     */
    private static String at(int minutes) {
        return LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    @Test
    public void noticeWindows() {
        GetMaintenancePresenter presenter = new GetMaintenancePresenter(app, null);
        presenter.attachView(view);
        String end = at(55);
        // Running now with the flag true: reported as ongoing maintenance with its own message and
        // end.
        presenter.compareDate("LOGIN", at(-5), end, "Login work", true);
        // The same window with the flag false leaves no entry in the list.
        presenter.compareDate("PGW", at(-5), end, "Gateway work", false);
        // Starts in 25 minutes: the expected warning text is built by the presenter, not taken
        // from the message passed here.
        presenter.compareDate("JPJ_RTX", at(25), end, "Road tax work", false);
        presenter.compareDate("MAIN", at(2 * 24 * 60), at(2 * 24 * 60 + 60), "Later", true);
        // Already over: a warning reading "expired" with the hidden flag set.
        presenter.compareDate("PDRM_SMN", at(-60), at(-1), "Done", false);
        assertEquals(List.of(
                "maintenance until " + end + ": Login work",
                "before JPJ_RTX JPJ road tax renewal will be under maintenance in less than 30 minutes.",
                "before MAIN ",
                "before PDRM_SMN expired hidden"), seen);
    }
}
