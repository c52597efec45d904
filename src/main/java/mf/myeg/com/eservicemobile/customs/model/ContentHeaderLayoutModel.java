/*
 * Holds the header text, subheader text and background colour for a header block, and reports
 * itself as the HEADER kind of layout model; all values are fixed at construction.
 */
package mf.myeg.com.eservicemobile.customs.model;

public class ContentHeaderLayoutModel implements IModel {
    private String header;
    private String subHeader;
    /**
     * Kept as a plain int and returned unchanged; the class does not check or resolve it.
     */
    private int backgroundColor;

    public ContentHeaderLayoutModel(String header, String subHeader, int backgroundColor) {
        this.header = header;
        this.subHeader = subHeader;
        this.backgroundColor = backgroundColor;
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public ModelType getModelType() {
        return ModelType.HEADER;
    }
}
