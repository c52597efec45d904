/*
 * Holds the summon-lookup reply as mapped by Gson: status and error fields, the requester's
 * identity fields, two nullable charge amounts, and a list of Mainvect entries, one per summon. It
 * implements Parcelable so the whole reply, nested entries included, can be passed between Android
 * components in a Bundle or Intent. writeToParcel and the Parcel constructor walk the fields in
 * one fixed order. The entry list is written with writeTypedList and read back through
 * Mainvect.CREATOR. Each Double is preceded by a presence byte so that null survives the round
 * trip. No value is validated or derived here.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the POJO class that represent the API Response for each user Summon
 * registered in JPJ.
 */
public class SummonResponse implements Parcelable{

    /**
     * Codes such as statusCode and responseCode are kept as strings, exactly as Gson read them.
     * Checks against them must therefore be string comparisons, not numeric ones.
     */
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
     * Starts as an empty list. With the no-args constructor, a reply whose JSON has no mainvect
     * key still yields an empty list rather than null. The full constructor and setMainvect can
     * still set it to null.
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
     * Bound to the JSON key eServiceCharge even though the field name differs. It is a boxed
     * Double, so a missing amount stays null instead of becoming 0.0.
     */
    @SerializedName("eServiceCharge")
    @Expose
    private Double geteServiceCharge;
    @SerializedName("gstChargeForEServiceCharge")
    @Expose
    private Double gstChargeForEServiceCharge;
    @SerializedName("serverStatus")
    @Expose
    private String serverStatus;
    @SerializedName("agencyCode")
    @Expose
    private String agencyCode;
    @SerializedName("agencyMessage")
    @Expose
    private String agencyMessage;

    /**
     * No args constructor for use in serialization
     *
     */
    public SummonResponse() {
    }

    /**
     *
     * @param statusCode
     * @param requestID
     * @param wsRequestId
     * @param responseCode
     * @param errorDescriptionBM
     * @param idNo
     * @param categoryFromJPJ
     * @param idType
     * @param mtid
     * @param gst
     * @param offenceDescription
     * @param mainvect
     * @param statusMessage
     * @param agencyCode
     * @param agencyMessage
     */
    public SummonResponse(String statusCode, String requestID, String wsRequestId, String responseCode, String errorDescriptionBM, String idNo, String categoryFromJPJ, String idType, String mtid, String gst, String offenceDescription, List<Mainvect> mainvect, String name, String summonType, String statusMessage, Double geteServiceCharge, Double gstChargeForEServiceCharge, String serverStatus, String agencyCode, String agencyMessage) {
        super();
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
        // Stores the caller's list reference itself, not a copy. Changes the caller later makes to
        // that list are therefore seen through this response.
        this.mainvect = mainvect;
        this.name = name;
        this.summonType = summonType;
        this.statusMessage = statusMessage;
        this.geteServiceCharge = geteServiceCharge;
        this.gstChargeForEServiceCharge = gstChargeForEServiceCharge;
        this.serverStatus = serverStatus;
        this.agencyCode = agencyCode;
        this.agencyMessage = agencyMessage;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. The list and the optional amounts
     * take a varying number of values, so one out-of-order read would misalign every value after
     * it.
     */
    protected SummonResponse(Parcel in) {
        statusCode = in.readString();
        requestID = in.readString();
        wsRequestId = in.readString();
        responseCode = in.readString();
        errorDescriptionBM = in.readString();
        idNo = in.readString();
        categoryFromJPJ = in.readString();
        idType = in.readString();
        mtid = in.readString();
        gst = in.readString();
        offenceDescription = in.readString();
        // Rebuilds each entry with Mainvect.CREATOR, matching writeTypedList in writeToParcel. A
        // list that was written as null reads back as null.
        mainvect = in.createTypedArrayList(Mainvect.CREATOR);
        name = in.readString();
        summonType = in.readString();
        statusMessage = in.readString();
        // A 0 byte means the amount was null and no double follows, so the double is read only
        // after a 1 byte. Reading it unconditionally would consume the bytes that belong to the
        // next value.
        if (in.readByte() == 0) {
            geteServiceCharge = null;
        } else {
            geteServiceCharge = in.readDouble();
        }
        if (in.readByte() == 0) {
            gstChargeForEServiceCharge = null;
        } else {
            gstChargeForEServiceCharge = in.readDouble();
        }
        serverStatus = in.readString();
        agencyCode = in.readString();
        agencyMessage = in.readString();
    }

    /**
     * Required by Parcelable so Android can recreate a response. createFromParcel hands off to the
     * Parcel constructor, and newArray returns an array of null slots.
     */
    public static final Creator<SummonResponse> CREATOR = new Creator<SummonResponse>() {
        @Override
        public SummonResponse createFromParcel(Parcel in) {
            return new SummonResponse(in);
        }

        @Override
        public SummonResponse[] newArray(int size) {
            return new SummonResponse[size];
        }
    };

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getWsRequestId() {
        return wsRequestId;
    }

    public void setWsRequestId(String wsRequestId) {
        this.wsRequestId = wsRequestId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getErrorDescriptionBM() {
        return errorDescriptionBM;
    }

    public void setErrorDescriptionBM(String errorDescriptionBM) {
        this.errorDescriptionBM = errorDescriptionBM;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getCategoryFromJPJ() {
        return categoryFromJPJ;
    }

    public void setCategoryFromJPJ(String categoryFromJPJ) {
        this.categoryFromJPJ = categoryFromJPJ;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getMtid() {
        return mtid;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getOffenceDescription() {
        return offenceDescription;
    }

    public void setOffenceDescription(String offenceDescription) {
        this.offenceDescription = offenceDescription;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * this response and what writeToParcel will later write.
     */
    public List<Mainvect> getMainvect() {
        return mainvect;
    }

    public void setMainvect(List<Mainvect> mainvect) {
        this.mainvect = mainvect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummonType() {
        return summonType;
    }

    public void setSummonType(String summonType) {
        this.summonType = summonType;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * May return null when the reply carried no eServiceCharge value or the Parcel held a 0
     * presence byte. Callers must check before unboxing it to a double.
     */
    public Double getGeteServiceCharge() {
        return geteServiceCharge;
    }

    public void setGeteServiceCharge(Double geteServiceCharge) {
        this.geteServiceCharge = geteServiceCharge;
    }

    public Double getGstChargeForEServiceCharge() {
        return gstChargeForEServiceCharge;
    }

    public void setGstChargeForEServiceCharge(Double gstChargeForEServiceCharge) {
        this.gstChargeForEServiceCharge = gstChargeForEServiceCharge;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public String getAgencyMessage() {
        return agencyMessage;
    }

    public void setAgencyMessage(String agencyMessage) {
        this.agencyMessage = agencyMessage;
    }

    @Override
    public int describeContents() {
        // Zero, because neither this object nor its entries hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence defines the Parcel layout and must stay in step with the Parcel
        // constructor. The strings come first, then the entry list, three more strings, the two
        // charge blocks and the last three strings.
        parcel.writeString(statusCode);
        parcel.writeString(requestID);
        parcel.writeString(wsRequestId);
        parcel.writeString(responseCode);
        parcel.writeString(errorDescriptionBM);
        parcel.writeString(idNo);
        parcel.writeString(categoryFromJPJ);
        parcel.writeString(idType);
        parcel.writeString(mtid);
        parcel.writeString(gst);
        parcel.writeString(offenceDescription);
        // Writes the entry count and then each Mainvect through its own writeToParcel. The
        // per-entry layout is therefore set by Mainvect and must match its Parcel constructor, not
        // this class.
        parcel.writeTypedList(mainvect);
        parcel.writeString(name);
        parcel.writeString(summonType);
        parcel.writeString(statusMessage);
        // Writes a presence byte before the value. For example, 2.5 is written as byte 1 followed
        // by 2.5, while null is written as a single byte 0 with no double after it.
        if (geteServiceCharge == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(geteServiceCharge);
        }
        if (gstChargeForEServiceCharge == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(gstChargeForEServiceCharge);
        }
        // These last three strings follow the two charge blocks both here and in the reader.
        // Moving them ahead of the blocks in only one place would misread all three.
        parcel.writeString(serverStatus);
        parcel.writeString(agencyCode);
        parcel.writeString(agencyMessage);
    }

}
