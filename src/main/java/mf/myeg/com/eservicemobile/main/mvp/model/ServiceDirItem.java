/*
 * Mutable bean for one row of the home directory list: a numeric id, text content, two type
 * strings and an optional drawable. It can be built empty and filled through setters, or built in
 * one step; nothing checks that the fields agree.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import android.graphics.drawable.Drawable;

/**
 * An item of the home directory list, or a notice shown above it.
 */
public class ServiceDirItem {

    private int id;
    private String content;
    private String contentType;
    private String type;
    /**
     * Holds the Drawable object itself, not a resource id, and may be null.
     */
    private Drawable image;

    /**
     * Leaves id at 0 and every other field null until the setters run.
     */
    public ServiceDirItem() {
    }

    public ServiceDirItem(int id, String content, String contentType, String type, Drawable image) {
        this.id = id;
        this.content = content;
        this.contentType = contentType;
        this.type = type;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }
}
