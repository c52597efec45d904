/*
 * Lifecycle contract shared by presenters: attach a view, start, stop and receive errors.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface Presenter<T extends IView> {
    void onStop();

    void attachView(T view);

    void onStart();

    void onError(Throwable e);
}
