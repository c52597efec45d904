/*
 * Callback asking a listener to fetch a summons image using a token.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface ISummonsImageActions {
    void getSummonImage(String token);
}
