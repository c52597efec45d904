/*
 * Wraps one version string under the JSON key "versionNumber"; it has no getter.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class VersionNumber {

    @SerializedName("versionNumber")
    private String versionNumber;

    public VersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
