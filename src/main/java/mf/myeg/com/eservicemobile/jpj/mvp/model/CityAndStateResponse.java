/*
 * Gson model of a lookup answer: a code string and the list of Areas it carries, each a city with
 * its state. Both getters return the stored values as they are.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityAndStateResponse {

    @SerializedName("code")
    private String code;
    @SerializedName("areas")
    private ArrayList<Areas> areas;

    public CityAndStateResponse(String code, ArrayList<Areas> areas) {
        this.code = code;
        this.areas = areas;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<Areas> getAreas() {
        return areas;
    }
}
