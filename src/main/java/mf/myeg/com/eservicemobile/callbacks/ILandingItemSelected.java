/*
 * Callback reporting which landing item position the user selected.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface ILandingItemSelected {
    void onItemSelected(int position);
}
