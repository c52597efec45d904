/*
 * Callback a listener implements to react when an action is cancelled.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface ICancelActions {
    void onCancel();
}
