/*
 * Holds one attachment's name, size, path, Base64 text and file, all set once through the
 * constructor and never changed.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import java.io.File;

/**
 * An image attached to a bug report.
 */
public class Attachment {

    private String name;
    /**
     * Size is kept as text, not a number, so callers cannot do arithmetic on it without parsing.
     */
    private String size;
    private String path;
    /**
     * Has no getter, so only code inside this class can read it.
     */
    private String base64;
    private File file;

    public Attachment(String name, String size, String path, String base64, File file) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.base64 = base64;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    public File getFile() {
        return file;
    }
}
