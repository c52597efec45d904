/*
 * Search result that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the fields in exactly
 * the same order, because a Parcel stores values by position with no names. CREATOR is the hook
 * Android uses to rebuild instances. Nullable numbers and the Boolean carry a leading marker byte
 * so that null survives the round trip.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PDRMResponse implements Parcelable {

	@SerializedName("userFullName")
	@Expose
	private String userFullName;
	@SerializedName("icNo")
	@Expose
	private String icNo;
	@SerializedName("serviceCharge")
	@Expose
	private Integer serviceCharge;
	@SerializedName("gstChargeForEServiceCharge")
	@Expose
	private Double gstChargeForEServiceCharge;
	@SerializedName("gstPercent")
	@Expose
	private Integer gstPercent;
	@SerializedName("passportNo")
	@Expose
	private String passportNo;
	@SerializedName("listSize")
	@Expose
	private String listSize;
	@SerializedName("summonList")
	@Expose
	private List<SummonList> summonList = null;
	@SerializedName("foreignCard")
	private Boolean foreignCard = false;
	@SerializedName("requestId")
	@Expose
	private String requestId;
	@SerializedName("serverStatus")
	@Expose
	private String serverStatus;
	@SerializedName("agencyCode")
	@Expose
	private String agencyCode;
	@SerializedName("agencyMessage")
	@Expose
	private String agencyMessage;

	public PDRMResponse(String userFullName, String icNo, Integer serviceCharge, Double gstChargeForEServiceCharge,
	                    Integer gstPercent, String passportNo, String listSize, List<SummonList> summonList,
	                    String requestId, String serverStatus, String agencyCode, String agencyMessage) {
		this.userFullName = userFullName;
		this.icNo = icNo;
		this.serviceCharge = serviceCharge;
		this.gstChargeForEServiceCharge = gstChargeForEServiceCharge;
		this.gstPercent = gstPercent;
		this.passportNo = passportNo;
		this.listSize = listSize;
		this.summonList = summonList;
		this.requestId = requestId;
		this.serverStatus = serverStatus;
		this.agencyCode = agencyCode;
		this.agencyMessage = agencyMessage;
	}

	/**
	 * Mirrors writeToParcel field for field. Adding or reordering a field here without the same
	 * change there shifts every later read and corrupts the object.
	 */
	protected PDRMResponse(Parcel in) {
		userFullName = in.readString();
		icNo = in.readString();
		// A 0 marker means the writer saw null and no int follows. Any other value means an int
		// comes next; for example, marker 1 followed by 5 gives serviceCharge 5.
		if (in.readByte() == 0) {
			serviceCharge = null;
		} else {
			serviceCharge = in.readInt();
		}
		if (in.readByte() == 0) {
			gstChargeForEServiceCharge = null;
		} else {
			gstChargeForEServiceCharge = in.readDouble();
		}
		if (in.readByte() == 0) {
			gstPercent = null;
		} else {
			gstPercent = in.readInt();
		}
		passportNo = in.readString();
		listSize = in.readString();
		// SummonList must be Parcelable with its own CREATOR, and a null list written by
		// writeTypedList comes back here as null.
		summonList = in.createTypedArrayList(SummonList.CREATOR);
		byte tmpForeignCard = in.readByte();
		// Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, such as
		// the 2 written for false, gives false.
		foreignCard = tmpForeignCard == 0 ? null : tmpForeignCard == 1;
		requestId = in.readString();
		serverStatus = in.readString();
		agencyCode = in.readString();
		agencyMessage = in.readString();
	}

	public static final Creator<PDRMResponse> CREATOR = new Creator<PDRMResponse>() {
		@Override
		public PDRMResponse createFromParcel(Parcel in) {
			return new PDRMResponse(in);
		}

		@Override
		public PDRMResponse[] newArray(int size) {
			return new PDRMResponse[size];
		}
	};

	public String getUserFullName() {
		return userFullName;
	}

	public String getIcNo() {
		return icNo;
	}

	public Integer getServiceCharge() {
		return serviceCharge;
	}

	public Double getGstChargeForEServiceCharge() {
		return gstChargeForEServiceCharge;
	}

	public Integer getGstPercent() {
		return gstPercent;
	}

	public String getPassportNo() {
		return passportNo;
	}

	public String getListSize() {
		return listSize;
	}

	public List<SummonList> getSummonList() {
		return summonList;
	}

	public Boolean getForeignCard() {
		return foreignCard;
	}

	public void setForeignCard(Boolean foreignCard) {
		this.foreignCard = foreignCard;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getServerStatus() {
		return serverStatus;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public String getAgencyMessage() {
		return agencyMessage;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userFullName);
		dest.writeString(icNo);
		// A presence byte goes before each nullable number so the reader knows whether a value
		// follows; a null writes only the 0 byte.
		if (serviceCharge == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(serviceCharge);
		}
		if (gstChargeForEServiceCharge == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(gstChargeForEServiceCharge);
		}
		if (gstPercent == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(gstPercent);
		}
		dest.writeString(passportNo);
		dest.writeString(listSize);
		// Writes the list length and then each element through its own writeToParcel; a null list
		// is written as length -1.
		dest.writeTypedList(summonList);
		// 0 = null, 1 = true, 2 = false
		dest.writeByte((byte) (foreignCard == null
		                       ? 0
		                       : foreignCard
		                         ? 1
		                         : 2));
		// The remaining strings follow the Boolean byte, matching the read order in the Parcel
		// constructor.
		dest.writeString(requestId);
		dest.writeString(serverStatus);
		dest.writeString(agencyCode);
		dest.writeString(agencyMessage);
	}
}
