package mf.myeg.com.eservicemobile.standin;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

/** What only tests may do to the back-end stand-in: read its mail and identity sessions, schedule notices, raise the version, pay. */
public final class StandInTestHooks {

    private StandInTestHooks() {
    }

    public static List<JsonObject> outbox(StandInServer server) {
        return server.outbox;
    }

    public static int identitySessions(StandInServer server) {
        return server.identitySessions.size();
    }

    public static void scheduleNotice(StandInServer server, String serviceName, LocalDateTime start, LocalDateTime end,
                                      String messageEn, String messageMs) {
        server.scheduleNotice(serviceName, start, end, messageEn, messageMs);
    }

    public static void setMinVersion(StandInServer server, int version) {
        server.setMinVersion(version);
    }

    /** Whether the payment gateway approves the payments it is given from now on. */
    public static void setPaid(boolean value) {
        Billing.paid = value;
    }
}
