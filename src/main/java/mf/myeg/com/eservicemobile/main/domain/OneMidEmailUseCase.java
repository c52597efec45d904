/*
 * Checks whether an e-mail address is available by passing the stored address to the repository.
 * fillAttribute must be called before execute. The check runs on the IO scheduler, and the answer
 * is delivered on the main thread.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.EmailAvailability;
import mf.myeg.com.eservicemobile.rest.Repository;

/**
 * Use case to check whether an e-mail is free for an integrated (1MID) account.
 */
public class OneMidEmailUseCase implements UseCase<EmailAvailability> {

    private final Repository mRepository;
    private String email;

    public OneMidEmailUseCase(Repository repository) {
        mRepository = repository;
    }

    /**
     * The address is kept until it is replaced, so a later execute repeats the check with it.
     */
    public void fillAttribute(String email) {
        this.email = email;
    }

    @Override
    public void execute(SingleObserver<EmailAvailability> observer) {
        mRepository.checkOneMidEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
