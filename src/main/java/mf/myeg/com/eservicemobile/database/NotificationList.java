/*
 * Carries one notification as a flat record: an id, a Date, an int display value, and several text
 * fields such as content, header, type, status, priority, expiry and action. Every field is read
 * and written through its own getter and setter, with no validation or conversion. Object fields
 * therefore stay null until set, and the two numeric fields start at zero.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class NotificationList extends BaseModel {
    private long id;

    /**
     * The Date object is stored and returned by reference, so a caller that mutates the returned
     * Date also changes this record.
     */
    private Date date;

    private String content;

    private String type;

    private String status;

    private String priority;

    /**
     * This is a primitive int, so a record whose display was never set reads 0 rather than null.
     */
    private int display;

    private String header;

    /**
     * Unlike date, the expiry is kept as raw text. Nothing here parses or compares it, so it holds
     * whatever format the caller stores.
     */
    private String expireAt;

    private String action;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
