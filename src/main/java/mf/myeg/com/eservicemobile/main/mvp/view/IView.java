/*
 * Base interface that every view interface in this package extends, so each view exposes its
 * CompositeDisposable.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import io.reactivex.disposables.CompositeDisposable;

public interface IView {
    /**
     * An RxJava CompositeDisposable holds several subscriptions that can be disposed together.
     */
    CompositeDisposable getDisposables();
}
