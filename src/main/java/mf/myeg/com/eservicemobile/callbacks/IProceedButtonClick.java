/*
 * Callback for a proceed button click, passing whether the user is eligible.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface IProceedButtonClick {
    void proceedBtnClick(boolean isEligible);
}
