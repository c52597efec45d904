/*
 * Requests an access token with the client-credentials grant as a form-encoded call. Its Basic
 * authorization header is built once per instance from the key and secret constants. The request
 * runs on the IO scheduler, and the result reaches the observer on the main thread.
 */
package mf.myeg.com.eservicemobile.main.domain;

import android.util.Base64;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.utils.Constants;

/**
 * Use case to get an access token of the API gateway (delivery status) by client credentials.
 */
public class GetTokenUseCase implements UseCase<GetTokenResponse> {

    /**
     * The header value is Base64 of "key:secret"; NO_WRAP keeps the encoded text on one line,
     * because an inserted line break would corrupt the header.
     */
    public final String authorization = "Basic " + Base64.encodeToString(
            (Constants.TOKEN_KEY + ":" + Constants.TOKEN_SECRET).getBytes(), Base64.NO_WRAP);
    public final String contentType = "application/x-www-form-urlencoded";
    public final String grantType = "client_credentials";

    private final Repository mRepository;

    public GetTokenUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    public void execute(SingleObserver<GetTokenResponse> observer) {
        mRepository.getToken(authorization, contentType, grantType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
