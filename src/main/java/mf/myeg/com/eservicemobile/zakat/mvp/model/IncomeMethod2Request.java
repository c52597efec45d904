/*
 * Carries the inputs for one income calculation as a Gson request body: the agency and haul year,
 * three revenue figures, a set of deduction entries and three contribution entries. Every value is
 * a String, so whatever text the caller supplies is sent as a JSON string without parsing or
 * checking here. The JSON keys come from @SerializedName and use irregular casing, so each field's
 * key must be kept exactly as the server expects. Instances are built once through the
 * seventeen-argument constructor and can be adjusted through the setters before sending.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncomeMethod2Request {

	/**
	 * Gson takes the JSON key from the annotation value, not the field name. Renaming a field
	 * leaves the output unchanged, but editing an annotation changes the key sent.
	 */
	@SerializedName("agencyId")
	@Expose
	private String agencyId;
	@SerializedName("haulYear")
	@Expose
	private String haulYear;
	/**
	 * The key capitalises only the part after the underscore, and AlMustaghallat_Revenue below
	 * starts with a capital. These spellings are sent exactly as written.
	 */
	@SerializedName("annual_Salary")
	@Expose
	private String annualSalary;
	@SerializedName("release_Professional_AnnualRevenue")
	@Expose
	private String releaseProfessionalAnnualRevenue;
	@SerializedName("AlMustaghallat_Revenue")
	@Expose
	private String alMustaghallatRevenue;
	@SerializedName("self")
	@Expose
	private String self;
	/**
	 * The JSON keys Wife, EPF, Contribution and Coop_or_institutions start with a capital letter,
	 * unlike most keys in this class.
	 */
	@SerializedName("Wife")
	@Expose
	private String wife;
	@SerializedName("dependant_Studied_IPT")
	@Expose
	private String dependantStudiedIPT;
	@SerializedName("Dependent_unemployed")
	@Expose
	private String dependentUnemployed;
	/**
	 * deductionChildren_7 and deductionChildren_0 differ only in their numeric suffix, so a swap
	 * between them goes unnoticed at compile time.
	 */
	@SerializedName("deductionChildren_7")
	@Expose
	private String deductionChildren7;
	@SerializedName("deductionChildren_0")
	@Expose
	private String deductionChildren0;
	@SerializedName("children_Disability")
	@Expose
	private String childrenDisability;
	@SerializedName("dependent_Chronic_Patients")
	@Expose
	private String dependentChronicPatients;
	@SerializedName("cost_Child_Care")
	@Expose
	private String costChildCare;
	@SerializedName("EPF")
	@Expose
	private String ePF;
	@SerializedName("Contribution")
	@Expose
	private String contribution;
	@SerializedName("Coop_or_institutions")
	@Expose
	private String coopOrInstitutions;

	/**
	 * All seventeen parameters are Strings taken by position, in the same order as the field
	 * declarations. A swapped argument therefore compiles and silently sends a value under the
	 * wrong key.
	 */
	public IncomeMethod2Request(String agencyId, String haulYear, String annualSalary, String releaseProfessionalAnnualRevenue, String alMustaghallatRevenue, String self, String wife, String dependantStudiedIPT, String dependentUnemployed, String deductionChildren7, String deductionChildren0, String childrenDisability, String dependentChronicPatients, String costChildCare, String ePF, String contribution, String coopOrInstitutions) {
		// With Gson's default settings, a null argument leaves that key out of the JSON instead of
		// sending a null value.
		this.agencyId = agencyId;
		this.haulYear = haulYear;
		this.annualSalary = annualSalary;
		this.releaseProfessionalAnnualRevenue = releaseProfessionalAnnualRevenue;
		this.alMustaghallatRevenue = alMustaghallatRevenue;
		this.self = self;
		this.wife = wife;
		this.dependantStudiedIPT = dependantStudiedIPT;
		this.dependentUnemployed = dependentUnemployed;
		this.deductionChildren7 = deductionChildren7;
		this.deductionChildren0 = deductionChildren0;
		this.childrenDisability = childrenDisability;
		this.dependentChronicPatients = dependentChronicPatients;
		this.costChildCare = costChildCare;
		this.ePF = ePF;
		this.contribution = contribution;
		this.coopOrInstitutions = coopOrInstitutions;
	}

	public String getAgencyId() {
		return agencyId;
	}

	public void setAgencyId(String agencyId) {
		this.agencyId = agencyId;
	}

	public String getHaulYear() {
		return haulYear;
	}

	public void setHaulYear(String haulYear) {
		this.haulYear = haulYear;
	}

	public String getAnnualSalary() {
		return annualSalary;
	}

	public void setAnnualSalary(String annualSalary) {
		this.annualSalary = annualSalary;
	}

	public String getReleaseProfessionalAnnualRevenue() {
		return releaseProfessionalAnnualRevenue;
	}

	public void setReleaseProfessionalAnnualRevenue(String releaseProfessionalAnnualRevenue) {
		this.releaseProfessionalAnnualRevenue = releaseProfessionalAnnualRevenue;
	}

	public String getAlMustaghallatRevenue() {
		return alMustaghallatRevenue;
	}

	public void setAlMustaghallatRevenue(String alMustaghallatRevenue) {
		this.alMustaghallatRevenue = alMustaghallatRevenue;
	}

	public String getSelf() {
		return self;
	}

	public void setSelf(String self) {
		this.self = self;
	}

	public String getWife() {
		return wife;
	}

	public void setWife(String wife) {
		this.wife = wife;
	}

	public String getDependantStudiedIPT() {
		return dependantStudiedIPT;
	}

	public void setDependantStudiedIPT(String dependantStudiedIPT) {
		this.dependantStudiedIPT = dependantStudiedIPT;
	}

	public String getDependentUnemployed() {
		return dependentUnemployed;
	}

	public void setDependentUnemployed(String dependentUnemployed) {
		this.dependentUnemployed = dependentUnemployed;
	}

	public String getDeductionChildren7() {
		return deductionChildren7;
	}

	public void setDeductionChildren7(String deductionChildren7) {
		this.deductionChildren7 = deductionChildren7;
	}

	public String getDeductionChildren0() {
		return deductionChildren0;
	}

	public void setDeductionChildren0(String deductionChildren0) {
		this.deductionChildren0 = deductionChildren0;
	}

	public String getChildrenDisability() {
		return childrenDisability;
	}

	public void setChildrenDisability(String childrenDisability) {
		this.childrenDisability = childrenDisability;
	}

	public String getDependentChronicPatients() {
		return dependentChronicPatients;
	}

	public void setDependentChronicPatients(String dependentChronicPatients) {
		this.dependentChronicPatients = dependentChronicPatients;
	}

	public String getCostChildCare() {
		return costChildCare;
	}

	public void setCostChildCare(String costChildCare) {
		this.costChildCare = costChildCare;
	}

	/**
	 * The accessor is named after the field ePF. Gson reads fields directly, so accessor names do
	 * not affect the JSON.
	 */
	public String getePF() {
		return ePF;
	}

	public void setePF(String ePF) {
		this.ePF = ePF;
	}

	public String getContribution() {
		return contribution;
	}

	public void setContribution(String contribution) {
		this.contribution = contribution;
	}

	public String getCoopOrInstitutions() {
		return coopOrInstitutions;
	}

	public void setCoopOrInstitutions(String coopOrInstitutions) {
		this.coopOrInstitutions = coopOrInstitutions;
	}
}
