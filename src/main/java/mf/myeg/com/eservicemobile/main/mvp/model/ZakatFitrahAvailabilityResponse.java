/*
 * Holds seven independent availability flags that Gson fills from the JSON keys PPZ, LZS, TBS,
 * LZNK, PBMAINS, MUIS and ZPP, each with its own getter and setter. Key matching is
 * case-sensitive, and a flag whose key is absent from the JSON stays false.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class ZakatFitrahAvailabilityResponse {

    @SerializedName("PPZ")
    private boolean isPPZAvailable;

    @SerializedName("LZS")
    private boolean isLZSAvailable;

    @SerializedName("TBS")
    private boolean isTBSAvailable;

    @SerializedName("LZNK")
    private boolean isLZNKAvailable;

    @SerializedName("PBMAINS")
    private boolean isPBMAINSAvailable;

    @SerializedName("MUIS")
    private boolean isMUISAvailable;

    @SerializedName("ZPP")
    private boolean isZPPAvailable;

    /**
     * All seven parameters are booleans, so the argument order must match the parameter order
     * exactly. A swapped pair still compiles but sets the wrong flags.
     */
    public ZakatFitrahAvailabilityResponse(boolean isPPZAvailable, boolean isLZSAvailable, boolean isTBSAvailable, boolean isLZNKAvailable, boolean isPBMAINSAvailable, boolean isMUISAvailable, boolean isZPPAvailable) {
        this.isPPZAvailable = isPPZAvailable;
        this.isLZSAvailable = isLZSAvailable;
        this.isTBSAvailable = isTBSAvailable;
        this.isLZNKAvailable = isLZNKAvailable;
        this.isPBMAINSAvailable = isPBMAINSAvailable;
        this.isMUISAvailable = isMUISAvailable;
        this.isZPPAvailable = isZPPAvailable;
    }

    public boolean isPPZAvailable() {
        return isPPZAvailable;
    }

    /**
     * Each setter's parameter name differs from the field by dropping the "is" prefix, so the
     * field can be assigned without "this.".
     */
    public void setPPZAvailable(boolean PPZAvailable) {
        isPPZAvailable = PPZAvailable;
    }

    public boolean isLZSAvailable() {
        return isLZSAvailable;
    }

    public void setLZSAvailable(boolean LZSAvailable) {
        isLZSAvailable = LZSAvailable;
    }

    public boolean isTBSAvailable() {
        return isTBSAvailable;
    }

    public void setTBSAvailable(boolean TBSAvailable) {
        isTBSAvailable = TBSAvailable;
    }

    public boolean isLZNKAvailable() {
        return isLZNKAvailable;
    }

    public void setLZNKAvailable(boolean LZNKAvailable) {
        isLZNKAvailable = LZNKAvailable;
    }

    public boolean isPBMAINSAvailable() {
        return isPBMAINSAvailable;
    }

    public void setPBMAINSAvailable(boolean PBMAINSAvailable) {
        isPBMAINSAvailable = PBMAINSAvailable;
    }

    public boolean isMUISAvailable() {
        return isMUISAvailable;
    }

    public void setMUISAvailable(boolean MUISAvailable) {
        isMUISAvailable = MUISAvailable;
    }

    public boolean isZPPAvailable() {
        return isZPPAvailable;
    }

    public void setZPPAvailable(boolean ZPPAvailable) {
        isZPPAvailable = ZPPAvailable;
    }
}
