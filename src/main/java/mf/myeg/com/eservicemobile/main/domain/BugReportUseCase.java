package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.SendMail;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Response;

/**
 * Domain layer for sendMail REST API call.
 */
public class BugReportUseCase implements UseCase<Response<Void>> {

    private final Repository mRepository;
    private SendMail mailInfo;

    /**
     * Constructs an instance of {@link BugReportUseCase}.
     *
     * @param repository repository access class.
     */
    public BugReportUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to access data.
     *
     * @param sendMail mail to be sent.
     */
    public void setMailInfo(SendMail sendMail) {
        mailInfo = sendMail;
    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(final SingleObserver<Response<Void>> singleObserver) {
        mRepository.sendMail(mailInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver);
    }
}
