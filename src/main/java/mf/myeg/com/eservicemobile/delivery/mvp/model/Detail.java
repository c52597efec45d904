/*
 * Gson model of one delivery item. The JSON fields give a status code, ticket id and date, courier
 * name and tracking number, address, delivery date and time, and a person, all read-only. Two
 * transient flags hold screen state.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * One delivery item of a delivery status answer. Dates are yyyy-MM-dd.
 */
public class Detail {

    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("ticketId")
    private String ticketId;
    @SerializedName("ticketDate")
    private String ticketDate;
    @SerializedName("courierCompanyName")
    private String courierCompanyName;
    @SerializedName("courierTrackingNo")
    private String courierTrackingNo;
    @SerializedName("fullAddress")
    private String fullAddress;
    @SerializedName("deliveryDate")
    private String deliveryDate;
    @SerializedName("deliveryTime")
    private String deliveryTime;
    @SerializedName("person")
    private String person;

    /**
     * transient keeps Gson from reading or writing this flag, so it is false on every parsed item
     * and is never sent. The setter and isExpanded let a list remember which rows are open.
     */
    private transient boolean expanded;
    /**
     * Also transient and false after parsing. It has a setter but no getter here.
     */
    private transient boolean liveChatActive;

    public int getStatusCode() {
        return statusCode;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketDate() {
        return ticketDate;
    }

    public String getCourierCompanyName() {
        return courierCompanyName;
    }

    public String getCourierTrackingNo() {
        return courierTrackingNo;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getPerson() {
        return person;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setLiveChatActive(boolean liveChatActive) {
        this.liveChatActive = liveChatActive;
    }
}
