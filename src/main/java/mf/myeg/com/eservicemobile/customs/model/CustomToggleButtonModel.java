/*
 * Describes a two-sided toggle: a header, text and an int resource for each side, and which side
 * starts selected. It reports the TOGGLE model kind, and its values cannot be changed after
 * construction.
 */
package mf.myeg.com.eservicemobile.customs.model;

public class CustomToggleButtonModel implements IModel {
    private String headerText;
    private String leftText;
    private String rightText;
    private int leftSrc;
    private int rightSrc;
    /**
     * Stored as given, with no range check against the two sides.
     */
    private int initialSelection;
    private boolean useDefaultMargin;

    public CustomToggleButtonModel(String headerText, String leftText, String rightText, int leftSrc, int rightSrc, int initialSelection) {
        this.headerText = headerText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftSrc = leftSrc;
        this.rightSrc = rightSrc;
        this.initialSelection = initialSelection;
        // useDefaultMargin is set to true here and has no setter, so it is true for every
        // instance.
        this.useDefaultMargin = true;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public int getLeftSrc() {
        return leftSrc;
    }

    public int getRightSrc() {
        return rightSrc;
    }

    public int getInitialSelection() {
        return initialSelection;
    }

    public boolean isUseDefaultMargin() {
        return useDefaultMargin;
    }

    @Override
    public ModelType getModelType() {
        return ModelType.TOGGLE;
    }
}
