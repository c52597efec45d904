/*
 * Read-only holder for a summons id and its image text as Gson maps them from a response; only the
 * constructor and the getters touch the fields.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDRMImageResponse {

	@SerializedName("summonId")
	@Expose
	private String summonId;
	@SerializedName("imageInString")
	@Expose
	private String imageInString;

	public PDRMImageResponse(String summonId, String imageInString) {
		this.summonId = summonId;
		this.imageInString = imageInString;
	}

	public String getSummonId() {
		return summonId;
	}

	public String getImageInString() {
		return imageInString;
	}
}
