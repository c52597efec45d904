package mf.myeg.com.eservicemobile.zakat.mvp.views;

import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface ZakatLandingView extends IView {
}
