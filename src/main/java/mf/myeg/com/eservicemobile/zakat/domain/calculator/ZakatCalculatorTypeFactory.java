/*
 * Maps an agency and a zakat type to the matching IZakatCalculator implementation, and gives each
 * one the same context, container, presenter and selection callbacks. LZS has its own class for
 * income, savings, gold, silver, EPF, farming and shares. MAIWP has its own class for income,
 * savings, gold, EPF and shares. Within each agency, any type that has no case gets that agency's
 * business calculator.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator;

import android.content.Context;
import android.view.ViewGroup;

import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs.LzsBusinessZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs.LzsEpfZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs.LzsFarmingZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs.LzsGoldZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs.LzsIncomeZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs.LzsSavingsZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs.LzsSharesZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs.LzsSilverZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz.PpzBusinessZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz.PpzEpfZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz.PpzGoldZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz.PpzIncomeZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz.PpzSavingsZakat;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz.PpzSharesZakat;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

public class ZakatCalculatorTypeFactory {

    /**
     * Returns a new calculator on every call and never returns null. A null agency throws
     * NullPointerException from the enum switch, and so does a null type under LZS or MAIWP.
     */
    public static IZakatCalculator createObject(Context context, ViewGroup viewContainer, ZakatCalculatorPresenter presenter,
                                                ZakatHelper.ZakatAgency zakatAgency, ZakatHelper.ZakatTypes zakatTypes,
                                                IZakatSelectionActions callbacks) {
        switch (zakatAgency) {
            case LZS:
                switch (zakatTypes) {
                    case INCOME:    return new LzsIncomeZakat(context, viewContainer, presenter, callbacks);
                    case SAVINGS:   return new LzsSavingsZakat(context, viewContainer, presenter, callbacks);
                    case GOLD:      return new LzsGoldZakat(context, viewContainer, presenter, callbacks);
                    case SILVER:    return new LzsSilverZakat(context, viewContainer, presenter, callbacks);
                    case EPF:       return new LzsEpfZakat(context, viewContainer, presenter, callbacks);
                    case FARMING:   return new LzsFarmingZakat(context, viewContainer, presenter, callbacks);
                    case SHARES:    return new LzsSharesZakat(context, viewContainer, presenter, callbacks);
                    default:
                        // The default covers BUSINESS and any other type not listed above.
                        return new LzsBusinessZakat(context, viewContainer, presenter, callbacks);
                }
            case MAIWP:
                // MAIWP has no silver or farming cases, so those types also fall through to
                // PpzBusinessZakat here.
                switch (zakatTypes) {
                    case INCOME:    return new PpzIncomeZakat(context, viewContainer, presenter, callbacks);
                    case SAVINGS:   return new PpzSavingsZakat(context, viewContainer, presenter, callbacks);
                    case GOLD:      return new PpzGoldZakat(context, viewContainer, presenter, callbacks);
                    case EPF:       return new PpzEpfZakat(context, viewContainer, presenter, callbacks);
                    case SHARES:    return new PpzSharesZakat(context, viewContainer, presenter, callbacks);
                    default:
                        return new PpzBusinessZakat(context, viewContainer, presenter, callbacks);
                }
            // Any agency other than LZS and MAIWP gets the PPZ income calculator, whatever the
            // type.
            default:
                return new PpzIncomeZakat(context, viewContainer, presenter, callbacks);
        }
    }
}
