/*
 * Holds one payment choice of a calculated zakat as three display strings (amount, duration, info)
 * plus a selected flag. Only the flag can change after construction, through setSelected, so a
 * list of these can mark which option the user picked.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

/**
 * One payment option (yearly or monthly) of a calculated zakat.
 */
public class PpzZakatAmount {

    private String amount;
    private String duration;
    private String info;
    private boolean selected;

    public PpzZakatAmount(String amount, String duration, String info, boolean selected) {
        this.amount = amount;
        this.duration = duration;
        this.info = info;
        this.selected = selected;
    }

    public String getAmount() {
        return amount;
    }

    public String getDuration() {
        return duration;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
