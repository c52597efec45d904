/*
 * Payment request body built in one step. The constructor sets every field and the class exposes
 * none of them, so their values reach JSON only through Gson's field reflection, under the
 * annotated keys.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PDRMPaymentRequest {

	@SerializedName("icNo")
	@Expose
	private String icNo;
	@SerializedName("idName")
	@Expose
	private String idName;
	@SerializedName("idType")
	@Expose
	private String idType;
	@SerializedName("authToken")
	@Expose
	private String authToken;
	/**
	 * The Java name differs from the wire name, so this value goes out under the key amount.
	 */
	@SerializedName("amount")
	@Expose
	private Double totalAmount;
	@SerializedName("summonList")
	@Expose
	private List<SummonList> summonList;
	@SerializedName("requestId")
	@Expose
	private String requestId;
	/**
	 * Because this is a primitive, Gson always writes it, including false, and it can never be
	 * absent the way the nullable fields can.
	 */
	@SerializedName("isForeignCard")
	@Expose
	private boolean isForeignCard;

	public PDRMPaymentRequest(String icNo, String idName, String idType, String authToken, Double totalAmount, List<SummonList> summonList,
	                          String requestId, boolean isForeignCard) {
		this.icNo = icNo;
		this.idName = idName;
		this.idType = idType;
		this.authToken = authToken;
		this.totalAmount = totalAmount;
		this.summonList = summonList;
		this.requestId = requestId;
		this.isForeignCard = isForeignCard;
	}
}
