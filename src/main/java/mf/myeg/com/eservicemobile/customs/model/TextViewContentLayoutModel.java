/*
 * Holds a header, a body text and an info text for a read-only text row, and reports the TEXTVIEW
 * model kind. All three strings are set once and have no setters.
 */
package mf.myeg.com.eservicemobile.customs.model;

public class TextViewContentLayoutModel implements IModel {
    private String header;
    private String content;
    private String info;

    public TextViewContentLayoutModel(String header, String content, String info) {
        this.header = header;
        this.content = content;
        this.info = info;
    }

    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public ModelType getModelType() {
        return ModelType.TEXTVIEW;
    }
}
