/*
 * Loads haul years through the GetHaulYears use case and hands them to the attached
 * ZakatPaymentView, and passes the zakat centre list straight through from ZakatCentreHelper.
 * attachView must run before getHaulYears, because the subscription is added to the view's
 * disposables and every callback writes to the view.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.utils.ZakatCentreHelper;
import mf.myeg.com.eservicemobile.zakat.domain.GetHaulYears;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatPaymentView;

import timber.log.Timber;

public class ZakatPaymentPresenter implements Presenter<ZakatPaymentView> {

    private ZakatCentreHelper mZakatCentreHelper;
    private GetHaulYears mGetHaulYears;
    private ZakatPaymentView mZakatPaymentView;
    private String LOG = "ZakatPaymentPresenter";

    public ZakatPaymentPresenter(ZakatCentreHelper zakatCentreHelper, GetHaulYears getHaulYears) {
        mZakatCentreHelper = zakatCentreHelper;
        mGetHaulYears = getHaulYears;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        // The view reference is dropped here, so attachView has to be called again before the next
        // getHaulYears.
        mZakatPaymentView = null;
    }

    @Override
    public void attachView(ZakatPaymentView view) {
        this.mZakatPaymentView = view;
    }

    @Override
    public void onError(Throwable e) {
    }

    public ArrayList<String> getZakatCentreList() {
        return mZakatCentreHelper.getList();
    }


    public void getHaulYears() {
        mGetHaulYears.execute(new SingleObserver<List<HaulYear>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the view's disposable container, so the view controls
                // when it is disposed.
                mZakatPaymentView.getDisposables().add(d);

            }

            @Override
            public void onSuccess(List<HaulYear> haulYearList) {

                // setHaulYears runs before the log lines read element 0. An empty list therefore
                // still reaches the view, then throws IndexOutOfBoundsException, and the catch
                // overrides it with error_no_user. A null list throws NullPointerException and
                // ends the same way.
                try {
                    mZakatPaymentView.setHaulYears(haulYearList);
                    mZakatPaymentView.showZakatAgencyProgress(false);
                    Timber.d(LOG, String.valueOf(haulYearList.get(0).getHaulYear()));
                    Timber.d(LOG, String.valueOf(haulYearList.get(0).getNisab()));
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    mZakatPaymentView.showOnFailedHaulYears(R.string.error_no_user);
                    mZakatPaymentView.showZakatAgencyProgress(false);
                }
            }

            @Override
            public void onError(Throwable e) {

                // Progress is hidden before any branch. Socket and RxJava timeouts map to
                // connection_timeout, and every other failure maps to error_no_user.
                mZakatPaymentView.showZakatAgencyProgress(false);
                if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                    mZakatPaymentView.showOnFailedHaulYears(R.string.connection_timeout);
                } else {
                    mZakatPaymentView.showOnFailedHaulYears(R.string.error_no_user);
                }

                Timber.e(LOG, e.toString());
            }
        });
    }

}
