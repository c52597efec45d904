package mf.myeg.com.eservicemobile.zakat.domain.calculator;

import android.view.View;
import android.view.ViewGroup;

public interface IZakatCalculator {
    /**
     * Populate data to UI
     */
    void populateData();

    /**
     * Return the root layout of the zakat calculator view
     * @return the root view
     */
    View getRootLayout();

    /**
     * Return <code>true</code> if we have to inflate the nisab info layout
     * @return whether we have to inflate the nisab layout
     */
    boolean showNisab();

    /**
     * Return the header title of the zakat calculator view
     * @return header title
     */
    String getHeaderTitle();

    /**
     * Return the content header of the zakat calculator view
     * @return content header
     */
    String getContentHeader();

    /**
     * Return the information of the zakat calculator to
     * describe and guide user how to fill the form
     * @return the information
     */
    String getContentInfo();

    /**
     * Proceed to calculate the zakat amount based on the form that user filled
     */
    void proceed();

    /**
     * Inflate the corresponding result layout
     * @param viewContainer view container
     * @param amount total zakat amount
     * @param currentNisab the current nisab
     * @return the inflated view
     */
    View inflateResultLayout(ViewGroup viewContainer, double amount, double currentNisab);

    /**
     * Trigger <code>FormChanged</code> of <code>ITextChangedListener</code>
     */
    void triggerFormChanged();

    enum IncomeType {
        GROSS,
        NET
    }

    enum BusinessType {
        WORKING_CAPITAL,
        GROWTH_CAPITAL,
        WITHOUT_ACCOUNT,
        NONE
    }

    enum GoldType {
        KEPT,
        USED
    }

    enum SharesType {
        OWNED,
        TRADED
    }

    enum LzsSavingsType {
        METHOD1,
        METHOD2,
        METHOD3,
        NONE
    }

    enum LzsGoldType {
        JEWELLERIES,
        OTHERS
    }

    enum LzsIncomeType {
        METHOD1,
        METHOD2
    }
}
