/*
 * Callbacks for zakat eligibility selection: reporting nisab results, enabling proceed, and
 * reading the nisab and the chosen haul year.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface IZakatSelectionActions {
    void setResults(boolean isEligible, String nisabAnnual, String nisabNotFully);

    void setCanProceed(boolean isEnabled);

    String getNisab();

    String getSelectedHaulYear();
}
