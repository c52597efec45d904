/*
 * Callback a landing screen implements to be sent to login with an int action.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface LandingPageView extends IView {
    /**
     * Redirects to login, passing an int action code.
     */
    void redirectToLogin(int action);
}
