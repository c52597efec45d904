/*
 * Read-only holder of a maintenance notice that Gson fills from JSON: the service name, start and
 * end strings, and the message in two language variants, messageEn and messageMs.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * A scheduled maintenance notice; dates are yyyy-MM-dd'T'HH:mm:ss.
 */
public class ScheduledNotice {

    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("messageEn")
    private String messageEn;
    @SerializedName("messageMs")
    private String messageMs;

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Returned as raw text. Callers must parse it with the pattern in the class note before
     * comparing times; the same holds for the end date.
     */
    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public String getMessageMs() {
        return messageMs;
    }
}
