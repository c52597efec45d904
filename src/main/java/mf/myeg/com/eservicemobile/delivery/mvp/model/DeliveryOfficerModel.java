/*
 * Gson model of a delivery officer, holding first name, last name and contact number under the
 * same JSON keys. The fields are set only through the constructor and have no getters.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryOfficerModel {

    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("contactNo")
    private String contactNo;

    public DeliveryOfficerModel(String firstName, String lastName, String contactNo) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.contactNo = contactNo;
    }
}
