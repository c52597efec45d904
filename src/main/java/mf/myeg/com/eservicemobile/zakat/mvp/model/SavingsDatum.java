package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One savings account of the PPZ savings calculator: its lowest balance (second) and whether it is a deposit account (third).
 */
public class SavingsDatum {

    @SerializedName("second")
    @Expose
    private int second;
    @SerializedName("third")
    @Expose
    private boolean third;

    public SavingsDatum(int second, boolean third) {
        this.second = second;
        this.third = third;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public boolean getThird() {
        return third;
    }

    public void setThird(boolean third) {
        this.third = third;
    }
}
