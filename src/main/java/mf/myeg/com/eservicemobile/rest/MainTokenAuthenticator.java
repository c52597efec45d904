/*
 * OkHttp Authenticator that handles 401 or 403 responses. It synchronously fetches a new access
 * token, stores it on the saved profile, and retries the request with a Bearer header. It returns
 * null, which stops the retry, when the prior response was already 401 or 403. It logs the user
 * out when the token call yields null or when it is called for any other status. The context given
 * to the constructor is cast to Activity during logout.
 */
package mf.myeg.com.eservicemobile.rest;

import android.app.Activity;
import android.content.Context;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.GetMainTokenUseCase;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import timber.log.Timber;

public class MainTokenAuthenticator implements Authenticator {

    private static final String AUTHORIZATION = "Authorization";
    private Context context;
    /**
     * Holds the most recently fetched access token; it is shared by every request that goes
     * through this authenticator instance.
     */
    private String token = "";


    MainTokenAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) {

        // A new repository and use case are built on each challenge. The use case supplies the
        // authorization, content type and grant type values for the token call.
        RestRepository repository = new RestRepository(  context,"");
        GetMainTokenUseCase useCase = new GetMainTokenUseCase(repository);

        Timber.e("response code  : %s", response.code());

        // A prior 401 or 403 means this request was already retried once with a fresh token.
        // Returning null keeps OkHttp from looping and hands the failed response back to the
        // caller.
        Response prior = response.priorResponse();
        if (prior != null && (prior.code() == 401 || prior.code() == 403)) {
            return null;
        }

        if (response.code() == 401 || response.code() == 403) {
            // Locking this instance makes concurrent refreshes through the same authenticator run
            // one at a time. It does not stop a waiting thread from fetching again after the first
            // one finishes.
            synchronized (MainTokenAuthenticator.this) {
                // blockingGet runs the token call on the OkHttp thread. If that call errors, the
                // exception propagates out of authenticate instead of reaching the null branch
                // below.
                GetTokenResponse  mainTokenResponse = repository.getMainUatToken(useCase.authorization, useCase.contentType, useCase.grantType).blockingGet();
                Timber.d("TokenResponse " + mainTokenResponse);
                if (mainTokenResponse != null) {
                    token = mainTokenResponse.getAccessToken();
                    updateTokens(mainTokenResponse.getAccessToken());
                    Timber.e("case 1111");
                   // header() replaces any existing Authorization header, so the retry carries
                   // only the new token.
                   return response.request().newBuilder()
                            .header(AUTHORIZATION, "Bearer " + token)
                            .build();
                } else {
                    Timber.e("case 4444");
                    logout();

                    return null;
                }
            }
        } else {
            // Any other status that reaches the authenticator logs the user out and returns null,
            // so no retry happens.
            logout();
        }
        return null;
    }

    /**
     * Writes the token into the stored profile. If there is no profile row, nothing is saved, but
     * the retry still uses the in-memory token.
     */
    private void updateTokens(String token) {
        ProfileTable profile = ((EServiceMobileApplication) context.getApplicationContext()).getDatabase().getProfile();

        if (profile != null) {
            profile.setAccessToken(token);
            profile.save();
        }
    }

    /**
     * Clears the session through the application, opens LoginActivity, then finishes the current
     * screen. The cast to Activity means the constructor's context must be an Activity.
     */
    private void logout() {
        ((EServiceMobileApplication) context.getApplicationContext()).processLogout();
        LoginActivity.start(context);
        ((Activity) context).finish();

    }

}
