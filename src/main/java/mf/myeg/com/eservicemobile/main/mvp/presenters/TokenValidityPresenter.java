/*
 * Asks the server whether the current token is still valid and passes the answer to
 * TokenValidityView.checkTokenValidity. A success forwards getIsValid, and any error is reported
 * as an invalid token. The subscription is handed to the view's disposable container. attachView
 * must be called before onTokenValidityCheck.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.main.domain.TokenValidityUsecase;
import mf.myeg.com.eservicemobile.main.mvp.model.TokenValidityResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.TokenValidityView;

import timber.log.Timber;

public class TokenValidityPresenter implements Presenter<TokenValidityView>{

    private TokenValidityUsecase mTokenValidityUsecase;
    private TokenValidityView mTokenValidityView;

    public TokenValidityPresenter(TokenValidityUsecase tokenValidityUsecase){
        this.mTokenValidityUsecase = tokenValidityUsecase;
    }

    @Override public void attachView(TokenValidityView view) {
        this.mTokenValidityView = view;
    }

    @Override public void onStart() {

    }

    @Override public void onStop() {

    }

    @Override public void onError(Throwable e) {

    }

    public void onTokenValidityCheck() {
        mTokenValidityUsecase.execute(new SingleObserver<TokenValidityResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mTokenValidityView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(TokenValidityResponse isTokenValid) {
                mTokenValidityView.checkTokenValidity(isTokenValid.getIsValid());
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage());
                // A failed check is treated the same as an invalid token, so the view gets false
                // whether the request failed or the token was rejected.
                mTokenValidityView.checkTokenValidity(false);
            }
        });
    }


}
