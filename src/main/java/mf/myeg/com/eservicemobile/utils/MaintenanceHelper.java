/*
 * Caches the server's maintenance answer in two DBFlow tables and answers per-service availability
 * from that cache. saveMaintenanceResponse fills the cache: it clears both tables, stores the
 * whole answer as JSON, then writes one row per status entry. serverStatusCheck maps a ServiceType
 * to a service name and looks up that service's stored status row. It then parses the stored JSON
 * and checks its scheduled notices through DateHelper.
 */
package mf.myeg.com.eservicemobile.utils;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import mf.myeg.com.eservicemobile.database.MaintenanceResponseTable;
import mf.myeg.com.eservicemobile.database.ServerStatusTable;
import mf.myeg.com.eservicemobile.database.ServerStatusTable_Table;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.main.mvp.model.ScheduledNotice;
import mf.myeg.com.eservicemobile.main.mvp.model.ServerStatusConstant;
import mf.myeg.com.eservicemobile.main.mvp.model.Serverstatus;

/**
 * Keeps the last maintenance answer of the server (the whole answer in MaintenanceResponseTable,
 * one row per service status in ServerStatusTable) and tells from it whether a service is down.
 */
public class MaintenanceHelper {

    public static final int SERVER_UP = 0;
    public static final int SERVER_DOWN = 1;

    private static final String STATUS_OK = "ok";

    public static void saveMaintenanceResponse(Maintenance maintenance) {
        // Both tables are emptied first, so only the latest answer remains and
        // MaintenanceResponseTable holds at most one row, as querySingle expects.
        Delete.table(MaintenanceResponseTable.class);
        Delete.table(ServerStatusTable.class);

        MaintenanceResponseTable response = new MaintenanceResponseTable();
        response.setMaintenance(new Gson().toJson(maintenance));
        response.save();

        List<Serverstatus> statuses = maintenance.getServerStatus();
        // With no status list only the JSON row is kept, and a later check can then find the
        // service down only through a scheduled notice.
        if (statuses == null) {
            return;
        }
        // Ids come from list position, so the third entry gets id 3 and server id 2.
        for (int i = 0; i < statuses.size(); i++) {
            ServerStatusTable status = new ServerStatusTable();
            status.setId(i + 1);
            status.setServerId(i);
            status.setServerName(statuses.get(i).getServiceName());
            status.setServerStatus(statuses.get(i).getStatus());
            status.save();
        }
    }

    /**
     * SERVER_DOWN (1) when the saved answer gives the service a status other than "ok" or a
     * scheduled notice for it is running now; SERVER_UP (0) otherwise, and when nothing is saved.
     */
    public static int serverStatusCheck(ServiceType serviceType) {
        String serviceName = toServiceName(serviceType);
        MaintenanceResponseTable response = SQLite.select().from(MaintenanceResponseTable.class).querySingle();
        // Service types with no mapped name count as up, just like an empty cache.
        if (serviceName == null || response == null) {
            return SERVER_UP;
        }

        ServerStatusTable status = SQLite.select().from(ServerStatusTable.class)
                .where(ServerStatusTable_Table.serverName.eq(serviceName))
                .querySingle();
        // The comparison ignores case, so "OK" passes. A row whose status is null counts as down.
        // With no row at all, the check moves on to the notices.
        if (status != null && !STATUS_OK.equalsIgnoreCase(status.getServerStatus())) {
            return SERVER_DOWN;
        }

        // The stored JSON is parsed again on every call. A notice makes the service down only when
        // its name matches exactly, case included, and DateHelper.isWithinRange accepts its start
        // and end dates.
        Maintenance maintenance = new Gson().fromJson(response.getMaintenance(), Maintenance.class);
        if (maintenance != null && maintenance.getScheduledNotice() != null) {
            for (ScheduledNotice notice : maintenance.getScheduledNotice()) {
                if (serviceName.equals(notice.getServiceName())
                        && DateHelper.isWithinRange(notice.getStartDate(), notice.getEndDate())) {
                    return SERVER_DOWN;
                }
            }
        }
        return SERVER_UP;
    }

    /**
     * Only six ServiceType values have a service name and every other value gives null. A null
     * serviceType throws NullPointerException, because switching on a null enum does.
     */
    private static String toServiceName(ServiceType serviceType) {
        switch (serviceType) {
            case LOGIN:
                return ServerStatusConstant.LOGIN;
            case PAYMENT_GATEWAY:
                return ServerStatusConstant.PGW;
            case RTX:
                return ServerStatusConstant.JPJ_RTX;
            case CDL:
                return ServerStatusConstant.JPJ_CDL;
            case JPJSUMMONS:
                return ServerStatusConstant.JPJ_SMN;
            case PDRMSUMMONS:
                return ServerStatusConstant.PDRM_SMN;
            default:
                return null;
        }
    }
}
