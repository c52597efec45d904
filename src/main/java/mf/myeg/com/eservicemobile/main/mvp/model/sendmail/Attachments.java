package mf.myeg.com.eservicemobile.main.mvp.model.sendmail;

import com.google.gson.annotations.SerializedName;

/**
 * A file attached to a mail: base64 content and file name.
 */
public class Attachments {

    @SerializedName("content")
    private String content;
    @SerializedName("filename")
    private String filename;

    public Attachments(String content, String filename) {
        this.content = content;
        this.filename = filename;
    }
}
