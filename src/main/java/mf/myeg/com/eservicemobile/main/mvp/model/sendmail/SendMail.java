/*
 * Assembles the mail request body from the sendmail classes: personalizations, one sender, content
 * parts and attachments, each set through its own setter before Gson writes the object. The lists
 * are stored by reference, so later changes to a passed list show up in the body.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.sendmail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST mail/send (a v3 mail-API shape).
 */
public class SendMail {

    @SerializedName("personalizations")
    private List<Personalization> personalizations;
    @SerializedName("from")
    private From from;
    @SerializedName("content")
    private List<Content> content;
    @SerializedName("attachments")
    private List<Attachments> attachments;

    public void setPersonalizations(List<Personalization> personalizations) {
        this.personalizations = personalizations;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }
}
