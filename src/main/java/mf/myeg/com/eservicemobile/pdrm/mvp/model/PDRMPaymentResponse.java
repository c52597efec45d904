/*
 * Holds what Gson reads back from a payment call: a URL, an encrypted string and an order number.
 * Each is set only by the constructor and read through a getter, and no setter can change it.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDRMPaymentResponse {

	@SerializedName("url")
	@Expose
	private String url;
	@SerializedName("encryptedString")
	@Expose
	private String encryptedString;
	@SerializedName("orderNo")
	@Expose
	private String orderNo;

	public PDRMPaymentResponse(String url, String encryptedString, String orderNo) {
		this.url = url;
		this.encryptedString = encryptedString;
		this.orderNo = orderNo;
	}

	public String getUrl() {
		return url;
	}

	public String getEncryptedString() {
		return encryptedString;
	}

	public String getOrderNo() {
		return orderNo;
	}
}
