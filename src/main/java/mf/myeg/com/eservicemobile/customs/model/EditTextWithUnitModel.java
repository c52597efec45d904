/*
 * Describes a numeric text input with a header, a unit label placed by an int alignment value, and
 * a flag for whether decimals are allowed. It reports the EDITTEXT model kind.
 */
package mf.myeg.com.eservicemobile.customs.model;

public class EditTextWithUnitModel implements IModel {
    private String header;
    private String unit;
    private int unitAlignment;
    private boolean hasDecimals;

    /**
     * Shorthand for the four-argument form with hasDecimals set to true.
     */
    public EditTextWithUnitModel(String header, String unit, int unitAlignment) {
        this.header = header;
        this.unit = unit;
        this.unitAlignment = unitAlignment;
        this.hasDecimals = true;
    }

    public EditTextWithUnitModel(String header, String unit, int unitAlignment, boolean hasDecimals) {
        this.header = header;
        this.unit = unit;
        this.unitAlignment = unitAlignment;
        // The caller picks decimals here; the fields have no setters.
        this.hasDecimals = hasDecimals;
    }

    public String getHeader() {
        return header;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnitAlignment() {
        return unitAlignment;
    }

    public boolean isHasDecimals() {
        return hasDecimals;
    }

    @Override
    public ModelType getModelType() {
        return ModelType.EDITTEXT;
    }
}
