/*
 * Holds the four values of a summon lookup request; Gson serialises them under the lowercase keys
 * named in @SerializedName, not under the capitalised field names.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJSummonRequest {

	@SerializedName("idNo")
	@Expose
	private String IDNo;
	@SerializedName("category")
	@Expose
	private String Category;
	@SerializedName("userid")
	@Expose
	private String UserId;
	@SerializedName("remoteAddr")
	@Expose
	private String RemoteAddr;

	public JPJSummonRequest(String IDNo, String category, String userId, String remoteAddr) {
		this.IDNo = IDNo;
		this.Category = category;
		this.UserId = userId;
		this.RemoteAddr = remoteAddr;
	}

	/**
	 * The setters can overwrite values set by the constructor. With private fields and no getters,
	 * the values are read only through reflection, such as Gson's.
	 */
	public void setIDNo(String IDNo) {
		this.IDNo = IDNo;
	}

	public void setCategory(String category) {
		this.Category = category;
	}

	public void setUserId(String userId) {
		this.UserId = userId;
	}

	public void setRemoteAddr(String remoteAddr) {
		this.RemoteAddr = remoteAddr;
	}


}
