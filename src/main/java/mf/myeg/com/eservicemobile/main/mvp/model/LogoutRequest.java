/*
 * Carries only the session id for a logout request.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class LogoutRequest {

    private String sessionId;

    public LogoutRequest(String sessionId) {
        this.sessionId = sessionId;
    }
}
