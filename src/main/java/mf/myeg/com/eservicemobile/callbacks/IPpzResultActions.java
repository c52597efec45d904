/*
 * Callback fired when pay is clicked, carrying its data as a string.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface IPpzResultActions {
    void onPayClicked(String data);
}
