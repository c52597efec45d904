/*
 * Describes a number picker: a header, integer bounds, a float step, a flag to disable zero, an
 * info flag with an int resource, and singular and plural label text. It reports the PICKER model
 * kind and is read-only after construction.
 */
package mf.myeg.com.eservicemobile.customs.model;

public class NumberPickerModel implements IModel {
    private String header;
    private int maxValue;
    private int minValue;
    private boolean disableZero;
    private boolean showInfo;
    private int src;
    private String singleText;
    private String pluralText;
    /**
     * A float step size, unlike the int bounds; it is stored without validation.
     */
    private float increments;

    /**
     * Takes maxValue before minValue. Nothing checks that minValue is at most maxValue, so the
     * bounds are stored exactly as passed.
     */
    public NumberPickerModel(String header, int maxValue, int minValue, boolean disableZero, boolean showInfo, int src, String singleText, String pluralText, float increments) {
        this.header = header;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.disableZero = disableZero;
        this.showInfo = showInfo;
        this.src = src;
        this.singleText = singleText;
        this.pluralText = pluralText;
        this.increments = increments;
    }

    public String getHeader() {
        return header;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public boolean isDisableZero() {
        return disableZero;
    }

    public boolean isShowInfo() {
        return showInfo;
    }

    public int getSrc() {
        return src;
    }

    public String getSingleText() {
        return singleText;
    }

    public String getPluralText() {
        return pluralText;
    }

    public float getIncrements() {
        return increments;
    }

    @Override
    public ModelType getModelType() {
        return ModelType.PICKER;
    }
}
