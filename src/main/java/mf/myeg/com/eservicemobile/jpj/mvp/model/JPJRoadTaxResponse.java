/*
 * Carries one road tax reply as plain text fields that Gson fills by reflection, matching each
 * JSON key named in @SerializedName to its field, and lets the same data cross Android component
 * boundaries as a Parcelable. Every field is a String except the two Boolean objects, which stay
 * null when their key is absent. writeToParcel and the Parcel constructor walk all fields in one
 * shared fixed order, and CREATOR calls that constructor when Android rebuilds the object.
 * Amounts, dates and flags are kept as the raw strings received, because nothing here parses,
 * checks or converts them, so the getters and setters only hand values through.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJRoadTaxResponse implements Parcelable {

	@SerializedName("ag_code")
	@Expose
	private String agCode;
	@SerializedName("bank")
	@Expose
	private String bank;
	@SerializedName("catcode")
	@Expose
	private String catcode;
	@SerializedName("category")
	@Expose
	private String category;
	@SerializedName("coll_method")
	@Expose
	private String collMethod;
	@SerializedName("contactno")
	@Expose
	private String contactno;
	@SerializedName("del_amt1")
	@Expose
	private String delAmt1;
	@SerializedName("digi")
	@Expose
	private String digi;
	@SerializedName("email")
	@Expose
	private String email;
	/**
	 * The key is err_Code with a capital C, so a reply carrying err_code instead would leave this
	 * field null.
	 */
	@SerializedName("err_Code")
	@Expose
	private String errCode;
	/**
	 * The field name begins with a lowercase e, which is why its accessors are geteServiceCharge
	 * and seteServiceCharge rather than following the usual capitalisation.
	 */
	@SerializedName("eServiceCharge")
	@Expose
	private String eServiceCharge;
	@SerializedName("express")
	@Expose
	private String express;
	/**
	 * Held as received text, not a number; a caller that sums or compares amounts must parse it
	 * and handle null when the key was missing.
	 */
	@SerializedName("grandTotal")
	@Expose
	private String grandTotal;
	@SerializedName("gstamt")
	@Expose
	private String gstamt;
	@SerializedName("idNo")
	@Expose
	private String idNo;
	@SerializedName("inqrequestid")
	@Expose
	private String inqrequestid;
	@SerializedName("kioskpymtmethod")
	@Expose
	private String kioskpymtmethod;
	@SerializedName("lkm_renewal_amt")
	@Expose
	private String lkmRenewalAmt;
	@SerializedName("machine_no")
	@Expose
	private String machineNo;
	@SerializedName("msgCode")
	@Expose
	private String msgCode;
	@SerializedName("msgDesc")
	@Expose
	private String msgDesc;
	@SerializedName("newEffectedDate")
	@Expose
	private String newEffectedDate;
	@SerializedName("newExpiredDate")
	@Expose
	private String newExpiredDate;
	@SerializedName("pserial")
	@Expose
	private String pserial;
	@SerializedName("rebatcollect")
	@Expose
	private String rebatcollect;
	@SerializedName("renewalFee")
	@Expose
	private String renewalFee;
	@SerializedName("renewalperiod")
	@Expose
	private String renewalperiod;
	@SerializedName("requesterName")
	@Expose
	private String requesterName;
	@SerializedName("requestid")
	@Expose
	private String requestid;
	@SerializedName("status_code")
	@Expose
	private String statusCode;
	@SerializedName("status_msg")
	@Expose
	private String statusMsg;
	@SerializedName("trans_user_id")
	@Expose
	private String transUserId;
	@SerializedName("transDate")
	@Expose
	private String transDate;
	/**
	 * Like err_Code, this key mixes case and must be matched exactly.
	 */
	@SerializedName("translated_Cause")
	@Expose
	private String translatedCause;
	@SerializedName("usertype")
	@Expose
	private String usertype;
	@SerializedName("veh_new_lkm_eff_date")
	@Expose
	private String vehNewLkmEffDate;
	@SerializedName("veh_new_lkm_exp_date")
	@Expose
	private String vehNewLkmExpDate;
	@SerializedName("veh_owner_name")
	@Expose
	private String vehOwnerName;
	@SerializedName("veh_owner_ref_no")
	@Expose
	private String vehOwnerRefNo;
	@SerializedName("veh_ref_no")
	@Expose
	private String vehRefNo;
	@SerializedName("vehicleNo")
	@Expose
	private String vehicleNo;
	@SerializedName("vehicleregno")
	@Expose
	private String vehicleregno;
	/**
	 * A single String, not a collection: Gson binds it only when the reply sends a JSON string
	 * here, and keeps that string whole without splitting it.
	 */
	@SerializedName("voucherList")
	@Expose
	private String voucherList;
	@SerializedName("serverStatus")
	@Expose
	private String serverStatus;
	@SerializedName("agencyCode")
	@Expose
	private String agencyCode;
	@SerializedName("agencyMessage")
	@Expose
	private String agencyMessage;
	@SerializedName("gstPercent")
	@Expose
	private String gstPercent;
	/**
	 * Keeps its snake_case Java name, so its accessors are getVeh_usage_code and
	 * setVeh_usage_code; here the key and the field name are identical.
	 */
	@SerializedName("veh_usage_code")
	@Expose
	private String veh_usage_code;
	/**
	 * A Boolean object rather than boolean, so an absent key leaves it null, and the parcel code
	 * keeps that null instead of turning it into false.
	 */
	@SerializedName("insuranceWithMyeg")
	@Expose
	private Boolean insuranceWithMyeg;
	@SerializedName("promoCode")
	@Expose
	private String promoCode;
	@SerializedName("promoAmt")
	@Expose
	private String promoAmt;
	@SerializedName("promoDesc")
	@Expose
	private String promoDesc;
	/**
	 * Handled like the other nullable Boolean; isPromoValidity reports null as false.
	 */
	@SerializedName("promoValidity")
	@Expose
	private Boolean promoValidity;
	@SerializedName("laminationCharge")
	@Expose
	private String laminationCharge;
	/**
	 * The JSON key laminationchk fills a field named isLaminated, and it is a String, not a
	 * Boolean, so whatever text the reply holds is kept as is.
	 */
	@SerializedName("laminationchk")
	@Expose
	private String isLaminated;


	/**
	 * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. A
	 * Parcel carries no field names, so inserting, removing or reordering a field on only one side
	 * shifts every later value into the wrong field. A String written as null reads back as null.
	 */
	public JPJRoadTaxResponse(Parcel in) {
		agCode = in.readString();
		bank = in.readString();
		catcode = in.readString();
		category = in.readString();
		collMethod = in.readString();
		contactno = in.readString();
		delAmt1 = in.readString();
		digi = in.readString();
		email = in.readString();
		errCode = in.readString();
		eServiceCharge = in.readString();
		express = in.readString();
		grandTotal = in.readString();
		gstamt = in.readString();
		idNo = in.readString();
		inqrequestid = in.readString();
		kioskpymtmethod = in.readString();
		lkmRenewalAmt = in.readString();
		machineNo = in.readString();
		msgCode = in.readString();
		msgDesc = in.readString();
		newEffectedDate = in.readString();
		newExpiredDate = in.readString();
		pserial = in.readString();
		rebatcollect = in.readString();
		renewalFee = in.readString();
		renewalperiod = in.readString();
		requesterName = in.readString();
		requestid = in.readString();
		statusCode = in.readString();
		statusMsg = in.readString();
		transUserId = in.readString();
		transDate = in.readString();
		translatedCause = in.readString();
		usertype = in.readString();
		vehNewLkmEffDate = in.readString();
		vehNewLkmExpDate = in.readString();
		vehOwnerName = in.readString();
		vehOwnerRefNo = in.readString();
		vehRefNo = in.readString();
		vehicleNo = in.readString();
		vehicleregno = in.readString();
		voucherList = in.readString();
		serverStatus = in.readString();
		agencyCode = in.readString();
		agencyMessage = in.readString();
		gstPercent = in.readString();
		veh_usage_code = in.readString();
		// readValue reads back the type tag that writeValue stored, so a written null returns null
		// and a written Boolean returns that Boolean; the cast is needed because readValue returns
		// Object.
		insuranceWithMyeg = (Boolean) in.readValue(Boolean.class.getClassLoader());
		promoCode = in.readString();
		promoAmt = in.readString();
		promoDesc = in.readString();
		// Must stay between promoDesc and laminationCharge to match the writeValue at the same
		// position in writeToParcel.
		promoValidity = (Boolean) in.readValue(Boolean.class.getClassLoader());
		laminationCharge = in.readString();
		isLaminated = in.readString();
	}

	/**
	 * Android finds this factory through the public static final field named CREATOR when
	 * unparcelling, so its name and modifiers must not change; createFromParcel delegates to the
	 * Parcel constructor.
	 */
	public static final Creator<JPJRoadTaxResponse> CREATOR = new Creator<JPJRoadTaxResponse>() {
		@Override
		public JPJRoadTaxResponse createFromParcel(Parcel in) {
			return new JPJRoadTaxResponse(in);
		}

		// Only allocates an array of the requested size whose slots all start null, for Parcel to
		// use when reading arrays of this type.
		@Override
		public JPJRoadTaxResponse[] newArray(int size) {
			return new JPJRoadTaxResponse[size];
		}
	};

	/**
	 * Returns 0 because the object holds only strings and Booleans, with no file descriptors to
	 * flag.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes each field in the same order the Parcel constructor reads them. flags is ignored
	 * because there is no nested Parcelable whose writing depends on it, and writeString accepts
	 * null, so unset fields round-trip as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(agCode);
		dest.writeString(bank);
		dest.writeString(catcode);
		dest.writeString(category);
		dest.writeString(collMethod);
		dest.writeString(contactno);
		dest.writeString(delAmt1);
		dest.writeString(digi);
		dest.writeString(email);
		dest.writeString(errCode);
		dest.writeString(eServiceCharge);
		dest.writeString(express);
		dest.writeString(grandTotal);
		dest.writeString(gstamt);
		dest.writeString(idNo);
		dest.writeString(inqrequestid);
		dest.writeString(kioskpymtmethod);
		dest.writeString(lkmRenewalAmt);
		dest.writeString(machineNo);
		dest.writeString(msgCode);
		dest.writeString(msgDesc);
		dest.writeString(newEffectedDate);
		dest.writeString(newExpiredDate);
		dest.writeString(pserial);
		dest.writeString(rebatcollect);
		dest.writeString(renewalFee);
		dest.writeString(renewalperiod);
		dest.writeString(requesterName);
		dest.writeString(requestid);
		dest.writeString(statusCode);
		dest.writeString(statusMsg);
		dest.writeString(transUserId);
		dest.writeString(transDate);
		dest.writeString(translatedCause);
		dest.writeString(usertype);
		dest.writeString(vehNewLkmEffDate);
		dest.writeString(vehNewLkmExpDate);
		dest.writeString(vehOwnerName);
		dest.writeString(vehOwnerRefNo);
		dest.writeString(vehRefNo);
		dest.writeString(vehicleNo);
		dest.writeString(vehicleregno);
		dest.writeString(voucherList);
		dest.writeString(serverStatus);
		dest.writeString(agencyCode);
		dest.writeString(agencyMessage);
		dest.writeString(gstPercent);
		dest.writeString(veh_usage_code);
		// writeValue stores a type tag before the value, which lets null travel distinct from
		// false; changing it here requires the matching change to readValue in the Parcel
		// constructor.
		dest.writeValue(insuranceWithMyeg);
		dest.writeString(promoCode);
		dest.writeString(promoAmt);
		dest.writeString(promoDesc);
		dest.writeValue(promoValidity);
		dest.writeString(laminationCharge);
		// The last value written; a new field appended here must also be read last in the Parcel
		// constructor.
		dest.writeString(isLaminated);
	}

	/**
	 * Leaves every field null. Gson uses a no-argument constructor when one exists and then sets
	 * only the fields whose keys appear in the JSON, so missing keys stay null.
	 */
	public JPJRoadTaxResponse(){}

	/**
	 * Sets every field from positional arguments in declaration order. Nearly all parameters are
	 * Strings, so two arguments passed in swapped positions still compile and are stored in each
	 * other's fields; callers must follow the exact parameter sequence.
	 */
	public JPJRoadTaxResponse(String agCode, String bank, String catcode,
							  String category, String collMethod, String contactno, String delAmt1,
							  String digi, String email, String errCode, String eServiceCharge,
							  String express, String grandTotal, String gstamt, String idNo,
							  String inqrequestid, String kioskpymtmethod, String lkmRenewalAmt,
							  String machineNo, String msgCode, String msgDesc,
							  String newEffectedDate, String newExpiredDate, String pserial,
							  String rebatcollect, String renewalFee, String renewalperiod,
							  String requesterName, String requestid, String statusCode,
							  String statusMsg, String transUserId, String transDate,
							  String translatedCause, String usertype, String vehNewLkmEffDate,
							  String vehNewLkmExpDate, String vehOwnerName, String vehOwnerRefNo,
							  String vehRefNo, String vehicleNo, String vehicleregno,
							  String voucherList, String serverStatus,
							  String agencyCode, String agencyMessage, String gstPercent, String veh_usage_code, Boolean insuranceWithMyeg, String promoCode, String promoAmt, String promoDesc, Boolean promoValidity, String laminationCharge, String isLaminated) {
		super();
		this.agCode = agCode;
		this.bank = bank;
		this.catcode = catcode;
		this.category = category;
		this.collMethod = collMethod;
		this.contactno = contactno;
		this.delAmt1 = delAmt1;
		this.digi = digi;
		this.email = email;
		this.errCode = errCode;
		this.eServiceCharge = eServiceCharge;
		this.express = express;
		this.grandTotal = grandTotal;
		this.gstamt = gstamt;
		this.idNo = idNo;
		this.inqrequestid = inqrequestid;
		this.kioskpymtmethod = kioskpymtmethod;
		this.lkmRenewalAmt = lkmRenewalAmt;
		this.machineNo = machineNo;
		this.msgCode = msgCode;
		this.msgDesc = msgDesc;
		this.newEffectedDate = newEffectedDate;
		this.newExpiredDate = newExpiredDate;
		this.pserial = pserial;
		this.rebatcollect = rebatcollect;
		this.renewalFee = renewalFee;
		this.renewalperiod = renewalperiod;
		this.requesterName = requesterName;
		this.requestid = requestid;
		this.statusCode = statusCode;
		this.statusMsg = statusMsg;
		this.transUserId = transUserId;
		this.transDate = transDate;
		this.translatedCause = translatedCause;
		this.usertype = usertype;
		this.vehNewLkmEffDate = vehNewLkmEffDate;
		this.vehNewLkmExpDate = vehNewLkmExpDate;
		this.vehOwnerName = vehOwnerName;
		this.vehOwnerRefNo = vehOwnerRefNo;
		this.vehRefNo = vehRefNo;
		this.vehicleNo = vehicleNo;
		this.vehicleregno = vehicleregno;
		this.voucherList = voucherList;
		this.serverStatus = serverStatus;
		this.agencyCode = agencyCode;
		this.agencyMessage = agencyMessage;
		this.gstPercent = gstPercent;
		this.veh_usage_code = veh_usage_code;
		this.insuranceWithMyeg = insuranceWithMyeg;
		this.promoCode = promoCode;
		this.promoAmt = promoAmt;
		this.promoDesc = promoDesc;
		this.promoValidity = promoValidity;
		this.laminationCharge = laminationCharge;
		this.isLaminated = isLaminated;
	}

	/**
	 * 
	 * @return
	 * The agCode
	 */
	public String getAgCode() {
		return agCode;
	}

	/**
	 * 
	 * @param agCode
	 * The ag_code
	 */
	public void setAgCode(String agCode) {
		// Setters replace the stored text directly with no validation; null is accepted and is
		// later written to a Parcel as null.
		this.agCode = agCode;
	}

	/**
	 * 
	 * @return
	 * The bank
	 */
	public String getBank() {
		return bank;
	}

	/**
	 * 
	 * @param bank
	 * The bank
	 */
	public void setBank(String bank) {
		this.bank = bank;
	}

	/**
	 * 
	 * @return
	 * The catcode
	 */
	public String getCatcode() {
		return catcode;
	}

	/**
	 * 
	 * @param catcode
	 * The catcode
	 */
	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}

	/**
	 * 
	 * @return
	 * The category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * 
	 * @param category
	 * The category
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * 
	 * @return
	 * The collMethod
	 */
	public String getCollMethod() {
		return collMethod;
	}

	/**
	 * 
	 * @param collMethod
	 * The coll_method
	 */
	public void setCollMethod(String collMethod) {
		this.collMethod = collMethod;
	}

	/**
	 * 
	 * @return
	 * The contactno
	 */
	public String getContactno() {
		return contactno;
	}

	/**
	 * 
	 * @param contactno
	 * The contactno
	 */
	public void setContactno(String contactno) {
		this.contactno = contactno;
	}

	/**
	 * 
	 * @return
	 * The delAmt1
	 */
	public String getDelAmt1() {
		return delAmt1;
	}

	/**
	 * 
	 * @param delAmt1
	 * The del_amt1
	 */
	public void setDelAmt1(String delAmt1) {
		this.delAmt1 = delAmt1;
	}

	/**
	 * 
	 * @return
	 * The digi
	 */
	public String getDigi() {
		return digi;
	}

	/**
	 * 
	 * @param digi
	 * The digi
	 */
	public void setDigi(String digi) {
		this.digi = digi;
	}

	/**
	 * 
	 * @return
	 * The email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * 
	 * @param email
	 * The email
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * 
	 * @return
	 * The errCode
	 */
	public String getErrCode() {
		return errCode;
	}

	/**
	 * 
	 * @param errCode
	 * The err_Code
	 */
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	/**
	 * 
	 * @return
	 * The eServiceCharge
	 */
	public String geteServiceCharge() {
		return eServiceCharge;
	}

	/**
	 * 
	 * @param eServiceCharge
	 * The eServiceCharge
	 */
	public void seteServiceCharge(String eServiceCharge) {
		this.eServiceCharge = eServiceCharge;
	}

	/**
	 * 
	 * @return
	 * The express
	 */
	public String getExpress() {
		return express;
	}

	/**
	 * 
	 * @param express
	 * The express
	 */
	public void setExpress(String express) {
		this.express = express;
	}

	/**
	 * 
	 * @return
	 * The grandTotal
	 */
	public String getGrandTotal() {
		// Returns the total exactly as received, for example the text "123.50" comes back as
		// "123.50", with no rounding or currency formatting.
		return grandTotal;
	}

	/**
	 * 
	 * @param grandTotal
	 * The grandTotal
	 */
	public void setGrandTotal(String grandTotal) {
		this.grandTotal = grandTotal;
	}

	/**
	 * 
	 * @return
	 * The gstamt
	 */
	public String getGstamt() {
		return gstamt;
	}

	/**
	 * 
	 * @param gstamt
	 * The gstamt
	 */
	public void setGstamt(String gstamt) {
		this.gstamt = gstamt;
	}

	/**
	 * 
	 * @return
	 * The idNo
	 */
	public String getIdNo() {
		return idNo;
	}

	/**
	 * 
	 * @param idNo
	 * The idNo
	 */
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	/**
	 * 
	 * @return
	 * The inqrequestid
	 */
	public String getInqrequestid() {
		return inqrequestid;
	}

	/**
	 * 
	 * @param inqrequestid
	 * The inqrequestid
	 */
	public void setInqrequestid(String inqrequestid) {
		this.inqrequestid = inqrequestid;
	}

	/**
	 * 
	 * @return
	 * The kioskpymtmethod
	 */
	public String getKioskpymtmethod() {
		return kioskpymtmethod;
	}

	/**
	 * 
	 * @param kioskpymtmethod
	 * The kioskpymtmethod
	 */
	public void setKioskpymtmethod(String kioskpymtmethod) {
		this.kioskpymtmethod = kioskpymtmethod;
	}

	/**
	 * 
	 * @return
	 * The lkmRenewalAmt
	 */
	public String getLkmRenewalAmt() {
		return lkmRenewalAmt;
	}

	/**
	 * 
	 * @param lkmRenewalAmt
	 * The lkm_renewal_amt
	 */
	public void setLkmRenewalAmt(String lkmRenewalAmt) {
		this.lkmRenewalAmt = lkmRenewalAmt;
	}

	/**
	 * 
	 * @return
	 * The machineNo
	 */
	public String getMachineNo() {
		return machineNo;
	}

	/**
	 * 
	 * @param machineNo
	 * The machine_no
	 */
	public void setMachineNo(String machineNo) {
		this.machineNo = machineNo;
	}

	/**
	 * 
	 * @return
	 * The msgCode
	 */
	public String getMsgCode() {
		return msgCode;
	}

	/**
	 * 
	 * @param msgCode
	 * The msgCode
	 */
	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	/**
	 * 
	 * @return
	 * The msgDesc
	 */
	public String getMsgDesc() {
		return msgDesc;
	}

	/**
	 * 
	 * @param msgDesc
	 * The msgDesc
	 */
	public void setMsgDesc(String msgDesc) {
		this.msgDesc = msgDesc;
	}

	/**
	 * 
	 * @return
	 * The newEffectedDate
	 */
	public String getNewEffectedDate() {
		// Dates are strings in whatever format the reply used; nothing here turns them into date
		// objects, so any format check belongs to the caller.
		return newEffectedDate;
	}

	/**
	 * 
	 * @param newEffectedDate
	 * The newEffectedDate
	 */
	public void setNewEffectedDate(String newEffectedDate) {
		this.newEffectedDate = newEffectedDate;
	}

	/**
	 * 
	 * @return
	 * The newExpiredDate
	 */
	public String getNewExpiredDate() {
		return newExpiredDate;
	}

	/**
	 * 
	 * @param newExpiredDate
	 * The newExpiredDate
	 */
	public void setNewExpiredDate(String newExpiredDate) {
		this.newExpiredDate = newExpiredDate;
	}

	/**
	 * 
	 * @return
	 * The pserial
	 */
	public String getPserial() {
		return pserial;
	}

	/**
	 * 
	 * @param pserial
	 * The pserial
	 */
	public void setPserial(String pserial) {
		this.pserial = pserial;
	}

	/**
	 * 
	 * @return
	 * The rebatcollect
	 */
	public String getRebatcollect() {
		return rebatcollect;
	}

	/**
	 * 
	 * @param rebatcollect
	 * The rebatcollect
	 */
	public void setRebatcollect(String rebatcollect) {
		this.rebatcollect = rebatcollect;
	}

	/**
	 * 
	 * @return
	 * The renewalFee
	 */
	public String getRenewalFee() {
		return renewalFee;
	}

	/**
	 * 
	 * @param renewalFee
	 * The renewalFee
	 */
	public void setRenewalFee(String renewalFee) {
		this.renewalFee = renewalFee;
	}

	/**
	 * 
	 * @return
	 * The renewalperiod
	 */
	public String getRenewalperiod() {
		return renewalperiod;
	}

	/**
	 * 
	 * @param renewalperiod
	 * The renewalperiod
	 */
	public void setRenewalperiod(String renewalperiod) {
		this.renewalperiod = renewalperiod;
	}

	/**
	 * 
	 * @return
	 * The requesterName
	 */
	public String getRequesterName() {
		return requesterName;
	}

	/**
	 * 
	 * @param requesterName
	 * The requesterName
	 */
	public void setRequesterName(String requesterName) {
		this.requesterName = requesterName;
	}

	/**
	 * 
	 * @return
	 * The requestid
	 */
	public String getRequestid() {
		return requestid;
	}

	/**
	 * 
	 * @param requestid
	 * The requestid
	 */
	public void setRequestid(String requestid) {
		this.requestid = requestid;
	}

	/**
	 * 
	 * @return
	 * The statusCode
	 */
	public String getStatusCode() {
		// Returns the raw status text, or null if the reply had no status_code key.
		return statusCode;
	}

	/**
	 * 
	 * @param statusCode
	 * The statusCode
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * 
	 * @return
	 * The statusMsg
	 */
	public String getStatusMsg() {
		return statusMsg;
	}

	/**
	 * 
	 * @param statusMsg
	 * The status_msg
	 */
	public void setStatusMsg(String statusMsg) {
		this.statusMsg = statusMsg;
	}

	/**
	 * 
	 * @return
	 * The transUserId
	 */
	public String getTransUserId() {
		return transUserId;
	}

	/**
	 * 
	 * @param transUserId
	 * The trans_user_id
	 */
	public void setTransUserId(String transUserId) {
		this.transUserId = transUserId;
	}

	/**
	 * 
	 * @return
	 * The transDate
	 */
	public String getTransDate() {
		return transDate;
	}

	/**
	 * 
	 * @param transDate
	 * The transDate
	 */
	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	/**
	 * 
	 * @return
	 * The translatedCause
	 */
	public String getTranslatedCause() {
		return translatedCause;
	}

	/**
	 * 
	 * @param translatedCause
	 * The translated_Cause
	 */
	public void setTranslatedCause(String translatedCause) {
		this.translatedCause = translatedCause;
	}

	/**
	 * 
	 * @return
	 * The usertype
	 */
	public String getUsertype() {
		return usertype;
	}

	/**
	 * 
	 * @param usertype
	 * The usertype
	 */
	public void setUsertype(String usertype) {
		this.usertype = usertype;
	}

	/**
	 * 
	 * @return
	 * The vehNewLkmEffDate
	 */
	public String getVehNewLkmEffDate() {
		return vehNewLkmEffDate;
	}

	/**
	 * 
	 * @param vehNewLkmEffDate
	 * The veh_new_lkm_eff_date
	 */
	public void setVehNewLkmEffDate(String vehNewLkmEffDate) {
		this.vehNewLkmEffDate = vehNewLkmEffDate;
	}

	/**
	 * 
	 * @return
	 * The vehNewLkmExpDate
	 */
	public String getVehNewLkmExpDate() {
		return vehNewLkmExpDate;
	}

	/**
	 * 
	 * @param vehNewLkmExpDate
	 * The veh_new_lkm_exp_date
	 */
	public void setVehNewLkmExpDate(String vehNewLkmExpDate) {
		this.vehNewLkmExpDate = vehNewLkmExpDate;
	}

	/**
	 * 
	 * @return
	 * The vehOwnerName
	 */
	public String getVehOwnerName() {
		return vehOwnerName;
	}

	/**
	 * 
	 * @param vehOwnerName
	 * The veh_owner_name
	 */
	public void setVehOwnerName(String vehOwnerName) {
		this.vehOwnerName = vehOwnerName;
	}

	/**
	 * 
	 * @return
	 * The vehOwnerRefNo
	 */
	public String getVehOwnerRefNo() {
		return vehOwnerRefNo;
	}

	/**
	 * 
	 * @param vehOwnerRefNo
	 * The veh_owner_ref_no
	 */
	public void setVehOwnerRefNo(String vehOwnerRefNo) {
		this.vehOwnerRefNo = vehOwnerRefNo;
	}

	/**
	 * 
	 * @return
	 * The vehRefNo
	 */
	public String getVehRefNo() {
		return vehRefNo;
	}

	/**
	 * 
	 * @param vehRefNo
	 * The veh_ref_no
	 */
	public void setVehRefNo(String vehRefNo) {
		this.vehRefNo = vehRefNo;
	}

	/**
	 * 
	 * @return
	 * The vehicleNo
	 */
	public String getVehicleNo() {
		// vehicleNo and vehicleregno come from separate keys and are held independently; this
		// class never copies one into the other.
		return vehicleNo;
	}

	/**
	 * 
	 * @param vehicleNo
	 * The vehicleNo
	 */
	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}

	/**
	 * 
	 * @return
	 * The vehicleregno
	 */
	public String getVehicleregno() {
		return vehicleregno;
	}

	/**
	 * 
	 * @param vehicleregno
	 * The vehicleregno
	 */
	public void setVehicleregno(String vehicleregno) {
		this.vehicleregno = vehicleregno;
	}

	/**
	 * 
	 * @return
	 * The voucherList
	 */
	public String getVoucherList() {
		// Returns the voucher data as one unsplit string, or null when the reply had no
		// voucherList key.
		return voucherList;
	}

	/**
	 * 
	 * @param voucherList
	 * The voucherList
	 */
	public void setVoucherList(String voucherList) {
		this.voucherList = voucherList;
	}

	/**
	 *
	 * @return
	 * The serverStatus
	 */
	public String getServerStatus() {
		return serverStatus;
	}

	/**
	 *
	 * @param serverStatus
	 * The serverStatus
	 */
	public void setServerStatus(String serverStatus) {
		this.serverStatus = serverStatus;
	}

	/**
	 *
	 * @return
	 * The agencyCode
	 */
	public String getAgencyCode() {
		return agencyCode;
	}

	/**
	 *
	 * @param agencyCode
	 * The agencyCode
	 */
	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	/**
	 *
	 * @return
	 * The agencyMessage
	 */
	public String getAgencyMessage() {
		return agencyMessage;
	}

	/**
	 *
	 * @param agencyMessage
	 * The agencyMessage
	 */
	public void setAgencyMessage(String agencyMessage) {
		this.agencyMessage = agencyMessage;
	}

	/**
	 *
	 * @return
	 * The gstPercent
	 */
	public String getGstPercent() {
		return gstPercent;
	}

	/**
	 *
	 * @param gstPercent
	 * The gstPercent
	 */
	public void setGstPercent(String gstPercent) {
		this.gstPercent = gstPercent;
	}

	/**
	 * Returns the field under its snake_case name; Gson binds the field directly and does not go
	 * through this getter.
	 */
	public String getVeh_usage_code() {
		return veh_usage_code;
	}

	public void setVeh_usage_code(String veh_usage_code) {
		this.veh_usage_code = veh_usage_code;
	}

	/**
	 * Collapses the nullable field to a primitive: Boolean.TRUE.equals(x) is true only when x is
	 * TRUE, so null and FALSE both give false and no unboxing NullPointerException can occur. For
	 * example, right after the no-argument constructor this returns false.
	 */
	public boolean isInsuranceWithMyeg() {
		return Boolean.TRUE.equals(insuranceWithMyeg);
	}

	/**
	 * Takes a primitive boolean that is autoboxed into the field, so this setter can never restore
	 * null; only JSON binding, the Parcel constructor or the full constructor can leave the field
	 * null.
	 */
	public void setInsuranceWithMyeg(boolean insuranceWithMyeg) {
		this.insuranceWithMyeg = insuranceWithMyeg;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	/**
	 * Text like the other amounts; null means no promoAmt key was present or it was never set.
	 */
	public String getPromoAmt() {
		return promoAmt;
	}

	public void setPromoAmt(String promoAmt) {
		this.promoAmt = promoAmt;
	}

	public String getPromoDesc() {
		return promoDesc;
	}

	public void setPromoDesc(String promoDesc) {
		this.promoDesc = promoDesc;
	}

	/**
	 * Same null-to-false mapping as isInsuranceWithMyeg, so through this getter a reply with no
	 * promoValidity key cannot be told apart from an explicit false.
	 */
	public boolean isPromoValidity() {
		return Boolean.TRUE.equals(promoValidity);
	}

	/**
	 * Autoboxes like setInsuranceWithMyeg, so after this call the flag is never null.
	 */
	public void setPromoValidity(boolean promoValidity) {
		this.promoValidity = promoValidity;
	}


	/**
	 * Returns the charge string unparsed, or null if unset.
	 */
	public String getLaminationCharge() {
		return laminationCharge;
	}

	public void setLaminationCharge(String laminationCharge) {
		this.laminationCharge = laminationCharge;
	}

	/**
	 * Returns the raw laminationchk text, not a boolean: whatever string the reply sent, or null,
	 * comes back unchanged.
	 */
	public String getIsLaminated() {
		return isLaminated;
	}

	/**
	 * Stores any string, including null; nothing checks it against expected flag values.
	 */
	public void setIsLaminated(String isLaminated) {
		this.isLaminated = isLaminated;
	}
}
