/*
 * Callback with no arguments asking a listener to update an amount.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface IUpdateAmount {
    void updateAmount();
}
