/*
 * Carries a single agency id, fixed at construction, with no accessors.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

public class HaulYearRequest {

	private String agencyId;

	public HaulYearRequest(String agencyId) {
		this.agencyId = agencyId;
	}
}
