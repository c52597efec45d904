/*
 * Holds the Gson-decoded result of a username check: the name that was checked, whether it is
 * available (read from the JSON key "status"), and the alternatives as one unsplit string.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class UsernameAvailability {

    @SerializedName("username")
    private String username;

    @SerializedName("status")
    private boolean isAvailable;

    /**
     * The constructor does not set this, so it stays null unless Gson fills it.
     */
    @SerializedName("availableUserNames")
    private String availableUsernames;

    public UsernameAvailability(String username, boolean isAvailable) {
        this.username = username;
        this.isAvailable = isAvailable;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public String getUsername() {
        return username;
    }

    public String getAvailableUsernames() {
        return availableUsernames;
    }

    @Override
    public String toString() {
        // availableUsernames is left out of this text.
        return "UsernameAvailability{" +
                "username='" + username + '\'' +
                ", isAvailable=" + isAvailable +
                '}';
    }
}
