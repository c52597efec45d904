/*
 * Holds one summons lookup reply as a plain data object that Gson fills from JSON, with each
 * @SerializedName giving the JSON key for its field. Status and error details arrive as strings,
 * the payable items as a list of Mainvect, and the two charges as boxed Double values. The
 * constructor and setters only store what they are given, and the getters return the same
 * references, so no field is checked, copied or derived.
 */
package mf.myeg.com.eservicemobile.dbkl.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;

public class SummonResponse {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("requestID")
    @Expose
    private String requestID;
    @SerializedName("wsRequestId")
    @Expose
    private String wsRequestId;
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    /**
     * Kept exactly as received, with no trimming or case change, so exact string comparisons
     * against it see the server's own text.
     */
    @SerializedName("errorDescriptionBM")
    @Expose
    private String errorDescriptionBM;
    @SerializedName("idNo")
    @Expose
    private String idNo;
    @SerializedName("categoryFromJPJ")
    @Expose
    private String categoryFromJPJ;
    @SerializedName("idType")
    @Expose
    private String idType;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("gst")
    @Expose
    private String gst;
    @SerializedName("offenceDescription")
    @Expose
    private String offenceDescription;
    /**
     * Starts as an empty list, but the constructor and setMainvect replace it with their argument
     * as is, so a null passed there leaves it null.
     */
    @SerializedName("mainvect")
    @Expose
    private List<Mainvect> mainvect = new ArrayList<>();
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("summonType")
    @Expose
    private String summonType;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    /**
     * Bound to the JSON key eServiceCharge even though the field name differs; as a boxed Double
     * it stays null until something sets it, rather than reading as 0.0.
     */
    @SerializedName("eServiceCharge")
    @Expose
    private Double geteServiceCharge;
    /**
     * Also a nullable boxed Double; nothing here computes it from geteServiceCharge or gst, it is
     * only stored.
     */
    @SerializedName("gstChargeForEServiceCharge")
    @Expose
    private Double gstChargeForEServiceCharge;

    /**
     * Assigns all seventeen arguments in declared field order; many neighbouring parameters are
     * Strings, so swapped arguments still compile and the caller must get the order right.
     */
    public SummonResponse(String statusCode, String requestID, String wsRequestId, String responseCode, String errorDescriptionBM, String idNo,
                          String categoryFromJPJ, String idType, String mtid, String gst, String offenceDescription, List<Mainvect> mainvect,
                          String name, String summonType, String statusMessage, Double geteServiceCharge, Double gstChargeForEServiceCharge) {
        this.statusCode = statusCode;
        this.requestID = requestID;
        this.wsRequestId = wsRequestId;
        this.responseCode = responseCode;
        this.errorDescriptionBM = errorDescriptionBM;
        this.idNo = idNo;
        this.categoryFromJPJ = categoryFromJPJ;
        this.idType = idType;
        this.mtid = mtid;
        this.gst = gst;
        this.offenceDescription = offenceDescription;
        this.mainvect = mainvect;
        this.name = name;
        this.summonType = summonType;
        this.statusMessage = statusMessage;
        this.geteServiceCharge = geteServiceCharge;
        this.gstChargeForEServiceCharge = gstChargeForEServiceCharge;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setWsRequestId(String wsRequestId) {
        this.wsRequestId = wsRequestId;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setErrorDescriptionBM(String errorDescriptionBM) {
        this.errorDescriptionBM = errorDescriptionBM;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setCategoryFromJPJ(String categoryFromJPJ) {
        this.categoryFromJPJ = categoryFromJPJ;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setOffenceDescription(String offenceDescription) {
        this.offenceDescription = offenceDescription;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show through
     * getMainvect.
     */
    public void setMainvect(List<Mainvect> mainvect) {
        this.mainvect = mainvect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSummonType(String summonType) {
        this.summonType = summonType;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setGeteServiceCharge(Double geteServiceCharge) {
        this.geteServiceCharge = geteServiceCharge;
    }

    public void setGstChargeForEServiceCharge(Double gstChargeForEServiceCharge) {
        this.gstChargeForEServiceCharge = gstChargeForEServiceCharge;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getWsRequestId() {
        return wsRequestId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getErrorDescriptionBM() {
        return errorDescriptionBM;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getCategoryFromJPJ() {
        return categoryFromJPJ;
    }

    public String getIdType() {
        return idType;
    }

    public String getMtid() {
        return mtid;
    }

    public String getGst() {
        return gst;
    }

    public String getOffenceDescription() {
        return offenceDescription;
    }

    /**
     * Returns the stored list rather than a copy, so a caller's edits change this object's
     * contents.
     */
    public List<Mainvect> getMainvect() {
        return mainvect;
    }

    public String getName() {
        return name;
    }

    public String getSummonType() {
        return summonType;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Callers must check for null before unboxing this to a double.
     */
    public Double getGeteServiceCharge() {
        return geteServiceCharge;
    }

    public Double getGstChargeForEServiceCharge() {
        return gstChargeForEServiceCharge;
    }
}
