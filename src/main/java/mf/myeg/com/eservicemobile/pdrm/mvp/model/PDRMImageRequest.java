/*
 * Holds the two identifiers that Gson writes out as a request body, under the JSON keys named by
 * each annotation.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDRMImageRequest{

	/**
	 * No constructor or setter assigns this, so it stays null.
	 */
	@SerializedName("verifyId")
	@Expose
	private String verifyId = null;
	@SerializedName("smnId")
	@Expose
	private String smnId;
	@SerializedName("icNumber")
	@Expose
	private String icNumber;

	public PDRMImageRequest(String smnId, String icNumber) {
		this.smnId = smnId;
		this.icNumber = icNumber;
	}

	public void setSmnId(String smnId) {
		this.smnId = smnId;
	}

	public void setIcNumber(String icNumber) {
		this.icNumber = icNumber;
	}
}
