/*
 * Holds the credentials, device details, app version and session id for a login request.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class LoginRequest {

    private String username;
    private String password;
    private String deviceid;
    private String deviceMake;
    private String deviceModel;
    private String sessionId;
    private String versionNumber;

    /**
     * The sixth argument is the version number and the seventh is the session id, which is the
     * reverse of the field order.
     */
    public LoginRequest(String username, String password, String deviceid, String deviceMake, String deviceModel, String versionNumber, String sessionId) {
        this.username = username;
        this.password = password;
        this.deviceid = deviceid;
        this.deviceMake = deviceMake;
        this.deviceModel = deviceModel;
        this.sessionId = sessionId;
        this.versionNumber = versionNumber;
    }

}
