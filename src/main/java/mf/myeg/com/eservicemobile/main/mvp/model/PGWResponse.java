/*
 * Holds the order record the server returns for a payment, including zakat calculation details,
 * all as strings set by the constructor or by Gson. Only the order number has a getter; the other
 * eight fields are not exposed.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of PUT auth/newPgw: the order created for the payment.
 */
public class PGWResponse {

    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("username")
    private String username;
    @SerializedName("zakatCalculationType")
    private String zakatCalculationType;
    @SerializedName("noOfPerson")
    private String noOfPerson;
    @SerializedName("agencyId")
    private String agencyId;
    @SerializedName("haulYear")
    private String haulYear;
    @SerializedName("zakatAmount")
    private String zakatAmount;
    @SerializedName("riceRate")
    private String riceRate;
    @SerializedName("status")
    private String status;

    public PGWResponse(String orderNo, String username, String zakatCalculationType, String noOfPerson, String agencyId, String haulYear, String zakatAmount, String riceRate, String status) {
        this.orderNo = orderNo;
        this.username = username;
        this.zakatCalculationType = zakatCalculationType;
        this.noOfPerson = noOfPerson;
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.zakatAmount = zakatAmount;
        this.riceRate = riceRate;
        this.status = status;
    }

    /**
     * Null when the answer lacked "orderNo"; no default is filled in.
     */
    public String getOrderNo() {
        return orderNo;
    }
}
