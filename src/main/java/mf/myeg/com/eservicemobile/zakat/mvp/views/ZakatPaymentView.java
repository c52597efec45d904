/*
 * Callbacks driven by ZakatPaymentPresenter: haul years, a progress toggle that is always set to
 * false after a result, and failures as resource ids.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.views;

import java.util.List;

import mf.myeg.com.eservicemobile.main.mvp.view.IView;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;

public interface ZakatPaymentView extends IView {
    void showOnFailedHaulYears(int resId);

    void showZakatAgencyProgress(boolean b);

    void setHaulYears(List<HaulYear> haulYearList);
}
