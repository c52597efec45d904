/*
 * Records one server's status as a row id, a numeric server id, a name and a status text, each
 * read and written through plain accessors.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ServerStatusTable extends BaseModel {
    private long id;

    /**
     * This is a separate value from the row's own long id; nothing here keeps the two in step or
     * checks either for uniqueness.
     */
    private int serverId;

    private String serverName;

    private String serverStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }
}
