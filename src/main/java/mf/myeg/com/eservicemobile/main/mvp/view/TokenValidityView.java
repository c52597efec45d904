/*
 * Callback a screen implements to receive whether its token has expired.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface TokenValidityView extends IView {
    /**
     * Receives true when the token has expired.
     */
    void checkTokenValidity(boolean isTokenExpired);
}
