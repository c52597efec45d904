/*
 * Contract for a zakat calculator screen: show and hide progress, connection errors, string
 * resource error ids, and the ZakatCalculatorReturn result to display.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.views;

import mf.myeg.com.eservicemobile.main.mvp.view.IView;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public interface ZakatCalculatorView extends IView {
    void onConnectionError();

    void showProgressBar();

    void hideProgressBar();

    void getErrorMessage(int resId);

    void setZakatCalculation(ZakatCalculatorReturn calculatorReturn);
}
