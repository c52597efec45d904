package mf.myeg.com.eservicemobile.main.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.GetReceiptUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.GetReceiptView;

import timber.log.Timber;

public class GetReceiptPresenter implements Presenter<GetReceiptView> {

    private GetReceiptUseCase getReceiptUseCase;

    private GetReceiptView view;

    public GetReceiptPresenter(GetReceiptUseCase getReceiptUseCase) {
        this.getReceiptUseCase = getReceiptUseCase;
    }

    public GetReceiptUseCase getGetReceiptUseCase() {
        return getReceiptUseCase;
    }


    /**
     * The method that will be called automatically when the lifecycle of the controller
     * is starting.
     */
    @Override
    public void onStart() {

    }

    /**
     * The method that will be called automatically when the lifecycle of the controller
     * is stopping.
     */
    @Override
    public void onStop() {

    }

    /**
     * Set the view from which this Presenter will get notified.
     *
     * @param view A {@link GetReceiptView} instance.
     */
    @Override
    public void attachView(GetReceiptView view) {
        this.view = view;
    }

    public void getReceipt() {
        view.showProgressBar();
        getReceiptUseCase.execute(new SingleObserver<GetReceiptResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(GetReceiptResponse response) {
                view.hideProgressBar();
                view.onDownloadSuccess(response.getBase64ImageEncoded());
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();
                Timber.e(e.getMessage());
                view.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    /**
     * Handles an error from a UseCase
     *
     * @param exception Throwable
     */
    @Override
    public void onError(Throwable exception) {

    }
}
