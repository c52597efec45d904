/*
 * Holds one maintenance entry as a pair of a numeric id and a maintenance text, read and written
 * through plain accessors on a DBFlow BaseModel subclass.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MaintenanceResponseTable extends BaseModel {
    private long id;

    private String maintenance;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }
}
