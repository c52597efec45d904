/*
 * Callbacks a screen implements to learn about maintenance status: the fetched Maintenance object,
 * upcoming or current maintenance, a special event, or errors.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;

public interface GetMaintenanceView extends IView {
    void onSuccessGetMaintenance(Maintenance maintenance);
    /**
     * Upcoming maintenance passes its date and start time plus two flags, one about blocking
     * offline use and one about showing the offline state.
     */
    void onBeforeMaintenance(String date, String timeStart, boolean isBlockOffline, boolean isShowOffline);
    void onMaintenance(String date, String timeStart);
    /**
     * A special event also carries a title and a message.
     */
    void onSpecialEvent(String date, String timeStart, String title, String message);
    void showMaintenanceError(int messageId);
    void onUnreachableResponse();
    void onSessionExpired(int messageId);
}
