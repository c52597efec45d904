/*
 * Recipients and subject of a mail, set through setters. Because "to" is a list, one
 * personalization can address several recipients.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.sendmail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Personalization {

    @SerializedName("to")
    private List<To> to;
    @SerializedName("subject")
    private String subject;

    public void setTo(List<To> to) {
        this.to = to;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
