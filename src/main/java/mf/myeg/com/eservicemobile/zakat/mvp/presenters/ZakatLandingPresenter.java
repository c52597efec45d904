package mf.myeg.com.eservicemobile.zakat.mvp.presenters;

import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatLandingView;

public class ZakatLandingPresenter implements Presenter<ZakatLandingView> {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void attachView(ZakatLandingView view) {
    }
}
