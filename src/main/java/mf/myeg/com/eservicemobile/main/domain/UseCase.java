package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;

/**
 * UseCase used to extract out business logic out of Presenters. Each usecase represents
 * a single user action that the mobile app can perform
 */

public interface UseCase<T> {
    void execute(SingleObserver<T> observer);
}
