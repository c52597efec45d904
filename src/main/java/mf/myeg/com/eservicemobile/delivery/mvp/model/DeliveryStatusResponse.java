/*
 * Gson model of a delivery status answer: a Header, the service type, id and filter, a count and
 * the list of Detail items. Only count and details have getters.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryStatusResponse {

    @SerializedName("header")
    private Header header;
    @SerializedName("serviceType")
    private String serviceType;
    @SerializedName("serviceId")
    private String serviceId;
    @SerializedName("filter")
    private String filter;
    /**
     * count is stored as sent, not derived from details, so it can differ from details.size(), for
     * example after clear().
     */
    @SerializedName("count")
    private int count;
    @SerializedName("details")
    private List<Detail> details;

    public DeliveryStatusResponse(Header header, String serviceType, String serviceId, String filter, int count, List<Detail> details) {
        this.header = header;
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        this.filter = filter;
        this.count = count;
        this.details = details;
    }

    public int getCount() {
        return count;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * Empties the list in place, so a caller holding the list from getDetails sees it empty too.
     * Throws NullPointerException if the answer carried no details list.
     */
    public void clear() {
        details.clear();
    }
}
