/*
 * Holds a postal address as eight strings, each written and read by Gson under a JSON key of the
 * same name; there are no getters, so the values are reachable only through serialization.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class MyDIDAddress {

    @SerializedName("line1")
    private String line1;
    @SerializedName("line2")
    private String line2;
    @SerializedName("line3")
    private String line3;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;

    /**
     * Takes the eight parts in field order, line1 first and country last, and stores each as
     * given, null included, with no checks.
     */
    public MyDIDAddress(String line1, String line2, String line3, String postcode, String city, String district, String state, String country) {
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.postcode = postcode;
        this.city = city;
        this.district = district;
        this.state = state;
        this.country = country;
    }
}
