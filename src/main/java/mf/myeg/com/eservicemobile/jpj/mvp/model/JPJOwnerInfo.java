/*
 * Vehicle owner details kept as a DBFlow model with a long id key. The fields are protected so the
 * helper in this package can reach id directly. Apart from plain accessors, getTranslatedDuration
 * turns the stored duration code into a month count text.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class JPJOwnerInfo extends BaseModel {

    protected long id;
    protected String icNumber;
    protected String vehicleNo;
    protected String citizenship;
    protected String ownerName;
    protected String phoneNo;
    protected String email;
    protected String duration;
    /**
     * Settable after construction through setForAnotherPerson, unlike the other fields apart from
     * id.
     */
    protected boolean isForAnotherPerson;

    public JPJOwnerInfo() {
    }

    public JPJOwnerInfo(long id, String icNumber, String vehicleNo, String citizenship, String ownerName, String
            phoneNo, String email, String duration, boolean isForAnotherPerson) {
        this.id = id;
        this.icNumber = icNumber;
        this.vehicleNo = vehicleNo;
        this.citizenship = citizenship;
        this.ownerName = ownerName;
        this.phoneNo = phoneNo;
        this.email = email;
        this.duration = duration;
        this.isForAnotherPerson = isForAnotherPerson;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIcNumber() {
        return icNumber;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isForAnotherPerson() {
        return isForAnotherPerson;
    }

    public void setForAnotherPerson(boolean forAnotherPerson) {
        isForAnotherPerson = forAnotherPerson;
    }

    public String getTranslatedDuration(){
        // A duration of "1" gives "6", and any other value, such as "2", gives "12"; a null
        // duration throws.
        return duration.equals("1")? "6" : "12";
    }
}
