/*
 * Sends a bug-report mail through BugReportUseCase and passes the outcome to the attached
 * BugReportView. Call attachView before reportBug, because every callback uses the view field.
 * reportBug stores the mail on the use case with setMailInfo before execute runs it. The
 * subscription goes into the view's disposable container so the view can cancel it. The lifecycle
 * hooks and onError here do nothing.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.BugReportUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.SendMail;
import mf.myeg.com.eservicemobile.main.mvp.view.BugReportView;

import retrofit2.Response;

import timber.log.Timber;

public class BugReportPresenter implements Presenter<BugReportView>{

    private BugReportUseCase bugReportUseCase;
    private BugReportView view;

    public BugReportPresenter(BugReportUseCase bugReportUseCase) {
        this.bugReportUseCase = bugReportUseCase;
    }

    public BugReportUseCase bugReportUseCase() {
        return bugReportUseCase;
    }

    @Override
    public void attachView(BugReportView view) {
        this.view = view;
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable e) {

    }

    public void reportBug(SendMail mail) {
        this.bugReportUseCase.setMailInfo(mail);
        this.bugReportUseCase.execute(new SingleObserver<Response<Void>>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(Response<Void> response) {
                view.hideProgressBar();
                // Retrofit still delivers a non-2xx status here as a success, so such a response
                // gets the same server-down message as a thrown error.
                if (response.isSuccessful()) {
                    view.onSuccess();
                } else {
                    view.getErrorMessage(R.string.error_server_down);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The progress bar is hidden on failure as well as on success, so it does not stay
                // on screen after a failed request.
                view.hideProgressBar();
                Timber.e(e.getMessage());
                view.getErrorMessage(R.string.error_server_down);
            }
        });
    }
}
