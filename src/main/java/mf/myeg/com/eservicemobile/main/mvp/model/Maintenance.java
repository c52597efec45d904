/*
 * Groups the scheduled notices and server statuses read from JSON into two lists.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Maintenance {

    /**
     * Both lists stay null when their key is absent. The getters return the stored list itself, so
     * callers must check for null.
     */
    @SerializedName("scheduledNotice")
    @Expose
    List<ScheduledNotice> scheduledNotice = null;
    @SerializedName("serverStatus")
    @Expose
    List<Serverstatus> serverStatus = null;

    public List<ScheduledNotice> getScheduledNotice() {
        return scheduledNotice;
    }

    public void setScheduledNotice(List<ScheduledNotice> scheduledNotice) {
        this.scheduledNotice = scheduledNotice;
    }

    public List<Serverstatus> getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(List<Serverstatus> serverStatus) {
        this.serverStatus = serverStatus;
    }
}
