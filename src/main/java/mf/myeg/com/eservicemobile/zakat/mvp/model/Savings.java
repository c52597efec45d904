/*
 * Wraps an agency id, a haul year and a list of SavingsDatum entries as one Gson request body
 * under the keys agencyId, haulYear and savingsData.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Savings {

	@SerializedName("agencyId")
	@Expose
	private String agencyId;
	@SerializedName("haulYear")
	@Expose
	private String haulYear;
	@SerializedName("savingsData")
	@Expose
	private List<SavingsDatum> savingsData;

	public Savings(String agencyId, String haulYear, List<SavingsDatum> savingsData) {
		this.agencyId = agencyId;
		this.haulYear = haulYear;
		this.savingsData = savingsData;
	}
}
