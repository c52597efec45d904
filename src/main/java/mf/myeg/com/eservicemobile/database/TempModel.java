/*
 * Holds one record for a DBFlow table: a long key, a service type and up to three linked records
 * (JPJ delivery info, JPJ owner info and zakat info). The companion table adapter stores each link
 * only as the linked record's id and loads it back with a separate query. The accessors do no
 * checks, so any field may be null.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo;

public class TempModel extends BaseModel {

    /**
     * Primary key, used alone to match rows in update, delete and exists checks.
     */
    private long id;

    /**
     * Stored as the enum constant's name; a stored text that matches no constant loads back as
     * null.
     */
    private ServiceType serviceType;

    private JPJDeliveryInfo deliveryInfo;

    private JPJOwnerInfo ownerInfo;

    private ZakatInfo zakatInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public JPJDeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(JPJDeliveryInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public JPJOwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(JPJOwnerInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ZakatInfo getZakatInfo() {
        return zakatInfo;
    }

    public void setZakatInfo(ZakatInfo zakatInfo) {
        this.zakatInfo = zakatInfo;
    }
}
