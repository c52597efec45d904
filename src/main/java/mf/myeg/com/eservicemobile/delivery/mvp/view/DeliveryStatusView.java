/*
 * Contract the delivery-status presenter drives: progress display, a result or empty state, field
 * errors and error pages, with messages passed as string resource ids.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.view;

import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryStatusResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface DeliveryStatusView extends IView {

    void showProgressBar();

    void hideProgressBar();

    void setResult(DeliveryStatusResponse response);

    void noResult();

    void showErrorFirstField(int message);

    void showErrorSecondField(int message);

    void getConnectionError();

    void showErrorPage(int message);
}
