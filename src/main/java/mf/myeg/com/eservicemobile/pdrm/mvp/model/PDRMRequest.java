/*
 * Mutable request body for a summons search. The constructor sets all seven fields and each has a
 * setter, so one instance can be adjusted field by field before Gson serializes it under the
 * annotated keys. Nothing in the class reads the values back.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDRMRequest {

	@SerializedName("icNo")
	@Expose
	private String icNo;
	@SerializedName("passportNo")
	@Expose
	private String passportNo;
	@SerializedName("vehicleNo")
	@Expose
	private String vehicleNo;
	@SerializedName("regNo")
	@Expose
	private String regNo;
	/**
	 * No check ties the selection or idType to which of the identifier fields are filled, so any
	 * combination is serialized as given.
	 */
	@SerializedName("summonsCriteriaSelection")
	@Expose
	private String summonsCriteriaSelection;
	@SerializedName("idType")
	@Expose
	private String idType;
	@SerializedName("ipAddress")
	@Expose
	private String ipAddress;

	public PDRMRequest(String icNo, String passportNo, String vehicleNo, String regNo, String summonsCriteriaSelection, String idType, String ipAddress) {
		this.icNo = icNo;
		this.passportNo = passportNo;
		this.vehicleNo = vehicleNo;
		this.regNo = regNo;
		this.summonsCriteriaSelection = summonsCriteriaSelection;
		this.idType = idType;
		this.ipAddress = ipAddress;
	}

	public void setIcNo(String icNo) {
		this.icNo = icNo;
	}

	public void setPassportNo(String passportNo) {
		this.passportNo = passportNo;
	}

	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}

	public void setRegNo(String regNo) {
		this.regNo = regNo;
	}

	public void setSummonsCriteriaSelection(String summonsCriteriaSelection) {
		this.summonsCriteriaSelection = summonsCriteriaSelection;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
}
