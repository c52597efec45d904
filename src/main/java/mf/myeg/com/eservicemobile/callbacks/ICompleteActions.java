/*
 * Callback to move to the next step, passing whether the action was confirmed.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface ICompleteActions {
    void proceedToNext(boolean actionConfirmed);
}
