/*
 * Holds one notification as plain strings set once by the constructor. Afterwards only readStat
 * can change, and only type, time stamp, read state and short message have getters.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

/**
 * A message of the notification list; readStat is "0" (unread) or "1" (read).
 */
public class Notification {

    private String id;
    private String type;
    private String timeStamp;
    private String readStat;
    private String shortMessage;
    private String longMessage;
    private String action;
    private String link;

    public Notification(String id, String type, String timeStamp, String readStat, String shortMessage,
                        String longMessage, String action, String link) {
        this.id = id;
        this.type = type;
        this.timeStamp = timeStamp;
        this.readStat = readStat;
        this.shortMessage = shortMessage;
        this.longMessage = longMessage;
        this.action = action;
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getReadStat() {
        return readStat;
    }

    /**
     * Replaces the read state in place; the value is stored as given, with no check that it is "0"
     * or "1".
     */
    public void setReadStat(String readStat) {
        this.readStat = readStat;
    }

    public String getShortMessage() {
        return shortMessage;
    }
}
