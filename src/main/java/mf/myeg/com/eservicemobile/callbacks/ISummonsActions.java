/*
 * Callbacks for summons rows: expansion by position, and selection flagged as pre-assign or not.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface ISummonsActions {
    void onSummonsExpanded(int position);
    void onSummonsSelected(boolean isPreAssign, int position);
}
