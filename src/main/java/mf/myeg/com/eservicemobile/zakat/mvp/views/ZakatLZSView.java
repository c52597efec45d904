/*
 * Contract for the LZS zakat screen: switching between the fitrah and haul year displays, and
 * receiving fitrah amounts, haul years, and nisab data.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.views;

import java.util.List;

import mf.myeg.com.eservicemobile.main.mvp.view.IView;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatFitrahResponse;

public interface ZakatLZSView extends IView {

    /**
     * Two separate error callbacks, both taking a string resource id.
     */
    void showOnFailed(int resId);

    void showError(int resId);

    void showZakatFitrah();

    void showHaulYears();

    void setZakatFitrahAmount(ZakatFitrahResponse zakatFitrahResponse);

    void setHaulYears(List<HaulYear> haulYearList);

    void calculateFitrah();

    /**
     * Takes a single HaulYear for the fitrah nisab, while setNisab takes the whole list.
     */
    void setFitrahNisab(HaulYear haulYear);

    void setNisab(List<HaulYear> haulYearList);
}
