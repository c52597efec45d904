/*
 * Holds one result row with a header, an amount already formatted as text, and optional info text
 * with a flag saying whether info is shown. Unlike the layout models, it does not implement
 * IModel, and every field has a setter.
 */
package mf.myeg.com.eservicemobile.customs.model;

public class ZakatCalculatorResultItemModel {
    private String amountHeader;
    private String amount;
    private String info;
    private boolean hasInfo;

    /**
     * Sets info to an empty string so getInfo does not return null when no info text is given.
     * hasInfo is stored separately and is not derived from info, so true with empty info is
     * possible.
     */
    public ZakatCalculatorResultItemModel(String amountHeader, String amount, boolean hasInfo) {
        this.amountHeader = amountHeader;
        this.amount = amount;
        this.info = "";
        this.hasInfo = hasInfo;
    }

    public ZakatCalculatorResultItemModel(String amountHeader, String amount, boolean hasInfo, String info) {
        this.amountHeader = amountHeader;
        this.amount = amount;
        this.info = info;
        this.hasInfo = hasInfo;
    }

    public String getAmountHeader() {
        return amountHeader;
    }

    public void setAmountHeader(String amountHeader) {
        this.amountHeader = amountHeader;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isHasInfo() {
        return hasInfo;
    }

    public void setHasInfo(boolean hasInfo) {
        this.hasInfo = hasInfo;
    }
}
